/*
 * Drives the topic list screen: it asks the view for its context, id and type, calls the model,
 * and turns the model's raw string replies into view calls. Lists are parsed with JsonUtil before
 * they reach getDataSuss. Follow and unfollow replies go through a success-code check and end in
 * addGzSuss or cancleGzSuss, or else in showErrorMess with an empty message. The view comes from
 * BasePresenter's reference.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htlist;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

public class TbxlPresenter<T extends TbxlContract.ITbxlView> extends BasePresenter<T> implements TbxlContract.ITbxlPresenter {
    /**
     * Always a TbxlModel.
     */
    TbxlContract.ITbxlModel model = new TbxlModel();
    Context context;
    /**
     * context, id and type are refreshed from the view at the start of each addGz or cancleGz; the
     * reply handlers read context from here.
     */
    String id;
    String type;
    @Override
    public void getList() {
        final Context context = reference.get().getContext();
        if(reference.get() != null){
            model.getList(context, new GetDataCallBack() {


                @Override
                public void onError(String string) {
if(reference.get()!=null){
// The model's message is ignored and a fixed network message is shown instead; this also clears
// the view's in-flight flag.
reference.get().showErrorMess("网络不佳，请检查网络");
}
                }

                @Override
                public void onComplete2(String sourece) {
                    Log.i("tag",sourece);
                    try {
                        // Parses the raw reply into topic items; the list goes to getDataSuss,
                        // which rebuilds the adapter.
                        ArrayList<HtTitleBean.DataBean> jsonSourceList2 = JsonUtil.getJsonSourceList2(sourece, HtTitleBean.DataBean.class, context);
                        if(reference.get()!=null){
                            reference.get().getDataSuss(jsonSourceList2);
                        }


                    } catch (Exception e) {
                        // A parse failure is only printed, so the view receives neither data nor
                        // an error message.
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public void addGz() {
        if(reference.get() != null){
            context= reference.get().getContext();
            // The id that the view stored for the last accepted tap.
            id=reference.get().getId();
            type=reference.get().getType();

            model.addGz(id, type, context, new GetDataCallBack() {
                @Override
                public void onError(String string) {
if(reference.get()!=null){
// Passes on the model's fixed network message, which also lets the view accept another tap.
reference.get().showErrorMess(string);
}
                }

                @Override
                public void onComplete2(String sourece) {
                    try {
                        // A reply whose code is not success leaves the item unchanged; the empty
                        // message only tells the view that the request has ended.
                        if(JsonUtil.isCodeSuccess2(sourece,context)){
                            reference.get().addGzSuss();
                        }else{
                            reference.get().showErrorMess("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public void cancleGz() {
        if(reference.get() != null){
            context= reference.get().getContext();
            id=reference.get().getId();
            type=reference.get().getType();

            model.cancleGz(id, type, context, new GetDataCallBack() {
                @Override
                public void onError(String string) {
if(reference.get()!=null){
reference.get().showErrorMess(string);
}
                }

                @Override
                public void onComplete2(String sourece) {
                    Log.i("tag",sourece);
                    try {
                        // Unfollow replies are checked with isCodeSuccessWithHead, whereas follow
                        // replies use isCodeSuccess2.
                        if(JsonUtil.isCodeSuccessWithHead(sourece,context)){
                            reference.get().cancleGzSuss();
                        }else{
                            reference.get().showErrorMess("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }
}
