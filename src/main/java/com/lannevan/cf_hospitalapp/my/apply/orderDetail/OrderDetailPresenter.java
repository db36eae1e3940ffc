/*
 * Coordinates the order detail screen. It takes the Context, id and type from the attached view,
 * asks OrderDetailModel for data, parses the returned JSON with JsonUtil and pushes the results
 * back to the view. Each entry point returns silently when no view is attached. The context, id
 * and type fields are overwritten on every call and read later inside the callbacks. Parsing
 * errors are caught and only printed, so in that case the view receives nothing.
 */
package com.lannevan.cf_hospitalapp.my.apply.orderDetail;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

public class OrderDetailPresenter<T extends OrderDetailContract.IOrderDetailView> extends BasePresenter<OrderDetailContract.IOrderDetailView>
implements OrderDetailContract.IOrderDetailPresenter {
    /**
     * The model keeps no state, so one instance serves all three calls.
     */
    OrderDetailContract.IOrderDetailModel model=new OrderDetailModel();
    Context context;
    String id;
    int type;

    @Override
    public void getDetail(String orderId) {
        // reference.get() yields the attached view or null. Skipping the call when it is null
        // avoids asking a missing view for its Context.
        if(reference.get()!=null){
            context=reference.get().getContext();
            model.getDetail(context, orderId, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String s) {
                    try {
                        Log.i("tag",s);
                        // A null parse result is ignored, so the view keeps its layout text.
                        BeanApplyInfo aInfo= (BeanApplyInfo) JsonUtil.getJsonSource2(s,context,BeanApplyInfo.class);
                        if(aInfo!=null){
                            // Detail loads pass null for the second bean.
                            reference.get().getDataFinish(aInfo,null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });
        }
    }

    @Override
    public void getScDetail(String orderId) {
        if(reference.get()!=null){
            context=reference.get().getContext();
            model.getScDetail(context, orderId, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String s) {
                    try {
                        Log.i("tag",s);
                        // The same body is parsed twice, first into BeanScInfo and then into
                        // BeanApplyInfo, and both results go to getDataFinish.
                        BeanScInfo scInfo= (BeanScInfo) JsonUtil.getJsonSource2(s,context,BeanScInfo.class);
                        if(scInfo!=null){
                            // the screening's state (status) comes from the same answer
                            reference.get().getDataFinish((BeanApplyInfo) JsonUtil.getJsonSource2(s,context,BeanApplyInfo.class),scInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });
        }
    }

    @Override
    public void cancleOrder() {
        if(reference.get()!=null){
            context=reference.get().getContext();
            id=reference.get().getOrderId();
            type=reference.get().getType();
            // Cancelling sends status "3", the view's order id and its type as text. With
            // OrderDetailActivity, the type is "1".
            model.cancleOrder(context, "3", id, type+"", new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String s) {
                    try {
                        // Only a response that isCodeSuccess2 accepts closes the screen. Otherwise
                        // this callback leaves the view unchanged.
                        if(JsonUtil.isCodeSuccess2(s, context)){
                            reference.get().cancleFinish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });
        }
    }

}
