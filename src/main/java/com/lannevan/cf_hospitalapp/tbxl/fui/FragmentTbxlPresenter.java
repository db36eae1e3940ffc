/*
 * Presenter that asks the model for three kinds of data and hands the parsed results to the view.
 * Each request first checks that the view is still present and reads what the request needs from
 * it. It then passes a GetDataCallBack to the model. The callback's error path shows the error
 * text only if the view is still there. The success path parses the JSON string into a bean list
 * with JsonUtil and passes it to the view. The head list and the full list both end in
 * getTopDataSuss, so the view shows either one through the same method.
 */
package com.lannevan.cf_hospitalapp.tbxl.fui;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtBaseListBean;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;

import java.util.ArrayList;

/**
 * T is the view type. BasePresenter supplies the reference through which the view is read; it can
 * yield null, so each request checks it before starting.
 */
public class FragmentTbxlPresenter<T extends FragmentTbxlContract.IPersonHtView> extends BasePresenter<T> implements FragmentTbxlContract.IPersonHtPresenter {

    /**
     * Created once in the constructor and reused for every request.
     */
    FragmentTbxlContract.IPersonHtModel model;
    /**
     * Refreshed from the view at the start of each request and read again inside the callbacks for
     * parsing, so a later request replaces the context that an earlier pending callback will use.
     */
    Context context;
    String topicId;
    int pageSize;

    public FragmentTbxlPresenter(){
        model=new FragmentTbxlModel();
    }


    @Override
    public void getHtList() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            // The topic id and page size are read fresh on each call, so paging follows the view's
            // current state and is not tracked here.
            topicId=reference.get().getTopicId();
            pageSize=reference.get().getPageSize();
            model.getHtList(pageSize,topicId,context, new GetDataCallBack() {
                @Override
                public void onError(String errorDesc) {
                    FragmentTbxlContract.IPersonHtView view = reference.get();
                    if (view != null) view.showErrorMess(errorDesc);
                }
                @Override
                public void onComplete2(String jsonStr) {
                    Log.e("onComplete222",jsonStr);
                    try {
                        // Parse errors here are caught and only logged, so the view gets no
                        // callback when the list cannot be read.
                        ArrayList<HtBaseListBean> list= JsonUtil.getJsonSourceList2(jsonStr,HtBaseListBean.class, context);
                        reference.get().getHtlistDataSuss(list);
                    }catch (Exception e){
                        e.getStackTrace();
                        Logger.e(e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void getHeadList() {
        if (reference.get()!=null) {
            context = reference.get().getContext();
            model.getHeadList(new GetDataCallBack() {
                @Override
                public void onError(String errorDesc) {
                    FragmentTbxlContract.IPersonHtView view = reference.get();
                    if (view != null) view.showErrorMess(errorDesc);
                }

                @Override
                public void onComplete2(String jsonStr) {
                    Log.e("onComplete21",jsonStr);
                    // A failure here is passed to the view but not logged.
                    try {
                        ArrayList<HtTitleBean.DataBean> list= JsonUtil.getJsonSourceList2(jsonStr,HtTitleBean.DataBean.class, context);
                        reference.get().getTopDataSuss(list);
                    }catch (Exception e){
                        FragmentTbxlContract.IPersonHtView view = reference.get();
                        if (view != null) view.showErrorMess("数据解析异常");
                    }
                }
            });
        }
    }

    @Override
    public void getAllHtList() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            model.getAllHtList(new GetDataCallBack() {
                @Override
                public void onError(String errorDesc) {
                    FragmentTbxlContract.IPersonHtView view = reference.get();
                    if (view != null) view.showErrorMess(errorDesc);
                }

                @Override
                public void onComplete2(String jsonStr) {
                    try{
                        ArrayList<HtTitleBean.DataBean> list= JsonUtil.getJsonSourceList2(jsonStr,HtTitleBean.DataBean.class, context);
                        reference.get().getTopDataSuss(list);
                    }catch (Exception e){
                        FragmentTbxlContract.IPersonHtView view = reference.get();
                        if (view != null) view.showErrorMess("数据解析异常");
                    }
                }
            });
        }
    }

}
