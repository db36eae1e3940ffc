/*
 * Connects the doctor-list view to DocWModel. getDocList forwards its arguments to the model
 * together with an anonymous GetDataCallBack. That callback parses a successful reply into
 * BeanDocListInfo items for setData, or passes the error text to showErrorMess. No request is made
 * while reference.get() returns null.
 */
package com.lannevan.cf_hospitalapp.home.presenter.docwork;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;

import java.util.ArrayList;

public class DocWPresenter<T extends DocWContract.IDocWView> extends BasePresenter<DocWContract.IDocWView>
        implements DocWContract.IDocWPresenter {
    private Context context;


    /**
     * Each presenter builds its own model, and the model keeps no state between calls.
     */
    DocWContract.IDrugModel model = new DocWModel();

    @Override
    public void getDocList(Context context, String departId, String searchName, String docTitleId, String hosgradId, String askType, String sortType, String type, String page,String orderType) {
        // With no view attached, the request is never sent and no callback runs.
        if (reference.get() != null) {
            model.getDocList(context, departId, searchName, docTitleId, hosgradId, askType, sortType, type, page,orderType, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    // The view is looked up again when the reply arrives instead of being kept
                    // from the start of the call.
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String json) {
                    if (reference.get() != null) {
                        Logger.e("DocWorkFragment=" + json);
                        try {
                            // Parsing uses the context argument of getDocList, because that
                            // parameter shadows the context field inside the callback.
                            ArrayList<BeanDocListInfo> listInfos = JsonUtil.getJsonSourceListWithHead(json, BeanDocListInfo.class,context);
                            // A null list leaves the view untouched. Otherwise setData always
                            // receives 0 as its second argument.
                            if(listInfos != null) {
                                reference.get().setData(listInfos,0);
                            }
                        }catch (Exception e ) {
                            // A parse failure is only logged, so the view shows neither new data
                            // nor an error.
                            Log.i("tag",String.valueOf(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }
}
