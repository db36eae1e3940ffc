/*
 * Connects the topic-list view to MyHtModel. Each method first checks that the view reference is
 * still set, takes the context from the view, and calls the model. The callbacks then pass results
 * back to the view. getHtList parses the response into HtBaseListBean rows. del sends the id taken
 * from the view and, when JsonUtil reports success, tells the view to drop that row.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.myht;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtBaseListBean;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.ArrayList;

public class MyHtPresenter<T extends MyHtContract.IMyHtView>  extends BasePresenter<MyHtContract.IMyHtView> implements MyHtContract.IMyHtPresenter  {

    MyHtContract.IMyHtModel myHtModel = new MyHtModel();
    /**
     * Overwritten on every call and read later inside the callbacks, so the most recent call's
     * context is the one used for parsing.
     */
    Context context;
    String id;

    @Override
    public void getHtList() {
        if(null != reference.get()) {
            context = reference.get().getContext();
            // The token is read from SaveUtils under "paient_token", with "0" as the default when
            // nothing is stored.
            myHtModel.getHtList((String) SaveUtils.get(context,"paient_token","0"), context, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String response) {
                    // The view may be gone by the time the response arrives, so it is checked
                    // again here.
                    if (reference.get() != null) {
                        Log.e("onComplete3213", response);
                        reference.get().hideDialog();
                        try {
                            ArrayList<HtBaseListBean> list = JsonUtil.getJsonSourceListWithHead(response, HtBaseListBean.class, context);
                            // A null parse result skips getListFinish, and the view keeps its
                            // current rows.
                            if (list != null) {
                                reference.get().getListFinish(list);
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed; the view receives neither a list
                            // nor an error message.
                            e.printStackTrace();
                        }

                    }
                }

            });
        }
    }

    @Override
    public void del() {
        if (null != reference.get()) {
            context = reference.get().getContext();
            // The id is read from the view at call time, so it must already be set when del is
            // called.
            id = reference.get().getId();
            myHtModel.del(id, context, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String response) {
                    Log.i("tag",response);
                    try {
                        // Only a response that JsonUtil treats as success triggers delFinish. Any
                        // other response leaves the list unchanged.
                        if(JsonUtil.isCodeSuccessWithHead(response,context)){
                            reference.get().delFinish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
