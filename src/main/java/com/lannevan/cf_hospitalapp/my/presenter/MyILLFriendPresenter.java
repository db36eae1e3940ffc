/*
 * Loads one page of the ill-friend list through the model and passes the result to the attached
 * view. A loading dialog is shown before the request and hidden on either reply. On success the
 * response is read twice: once for the server's totalCount and once for the row list. The rows go
 * to the view with tag 0, and then a has-more flag goes with tag 2. Every callback checks again
 * that a view is still attached before it touches it.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.MyillFrientBean;
import com.lannevan.cf_hospitalapp.my.model.illFriendModel;
import com.lannevan.cf_hospitalapp.my.view.IllFriendContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyILLFriendPresenter<T extends IllFriendContract.illFriendView> extends BasePresenter<IllFriendContract.illFriendView> implements IllFriendContract.illFriendPresenter {
    /**
     * Each presenter instance builds its own model when it is constructed, and all getList calls
     * go through it.
     */
    IllFriendContract.illFriendModel illFriendModel = new illFriendModel();
    @Override
    public void getList(Context context, String type, String pageIndex, String pageSize) {
        // With no view attached, no dialog is shown and no request is made.
        if(reference.get()!=null){
            reference.get().showDialog();
            // The reply can arrive after the view has gone, so each callback checks
            // reference.get() again.
            illFriendModel.getList( context, type, pageIndex, pageSize, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        Log.e("reference",str);
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            // getInt throws if totalCount is absent or not numeric. The catch
                            // below then swallows it, so the view gets neither rows nor flag,
                            // although the dialog is already hidden.
                            int total = jsonObject.getInt("totalCount");
                            ArrayList<MyillFrientBean.DataBean> beans = JsonUtil.getJsonSourceListWithHead(str, MyillFrientBean.DataBean.class, context);
                            // A null list sends nothing to the view, including no has-more flag.
                            if (beans != null) {
                                // Rows are handed over before the flag is worked out. If pageSize
                                // is not numeric, parseInt throws after this point and only the
                                // flag is skipped.
                                reference.get().setData(beans, 0);
                                // More rows remain only when this page came back full and the
                                // server total is larger. totalCount 10 with 10 rows gives false;
                                // a page shorter than pageSize also gives false.
                                if (total > beans.size() && beans.size() >= Integer.parseInt(pageSize)) {
                                    reference.get().setData(true, 2);
                                } else {
                                    reference.get().setData(false, 2);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
            });
        }
    }
}
