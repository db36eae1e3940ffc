/*
 * Runs the order-list, order-detail and money-application requests through HsModel and reports
 * their results through the view's two-argument setData. Every callback hides a dialog, yet none
 * of these methods shows one, so the caller must show it before calling. Success results share
 * setData: 0 carries either an ArrayList of BeanHsInfo for the list or a single BeanHsInfo for the
 * detail, and 1 with null marks a successful money application. The view therefore tells list from
 * detail by the type of the second argument.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanHsInfo;
import com.lannevan.cf_hospitalapp.my.model.HsModel;
import com.lannevan.cf_hospitalapp.my.view.HsContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

public class HsPresenter<T extends HsContract.IHsView> extends BasePresenter<HsContract.IHsView>
    implements HsContract.IHsPresenter{

    HsContract.IHsModel model = new HsModel();
    @Override
    public void getHsOrderList(final Context context, String pageNo, String status) {
        if (reference.get()!=null){
            // Unlike CfPresenter, no showDialog is called before the request.
            model.getHsOrderList(context, pageNo,status, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }

                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            ArrayList<BeanHsInfo> info = JsonUtil.getJsonSourceListWithHead(string, BeanHsInfo.class,context);
                            // info goes to the view even when it is null, whereas getHsOrderDetail
                            // skips a null result.
                            reference.get().setData(0,info);
                        } catch (Exception e) {
                            e.printStackTrace();
                            reference.get().showErrorMess(e.toString());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getHsOrderDetail(final Context context, String orderId) {
        if (reference.get()!=null){
            model.getHsOrderDetail(context, orderId, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }

                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // A detail that fails to parse is only printed, so the view gets no
                            // message for it.
                            BeanHsInfo info = JsonUtil.getJsonSourceWithHead(string, context, BeanHsInfo.class);
                            if (info!=null){
                                reference.get().setData(0,info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
    }

    @Override
    public void applyMoney(final Context context, String orderId, String money) {
        if (reference.get()!=null){
            model.applyMoney(context, orderId, money, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    // The raw response is logged before the view check, so it is logged even when
                    // no view is attached.
                    Log.i("tag",string);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // Only a success code reaches the view, as setData(1, null); a
                            // non-success code gives the view no data and no message.
                            boolean isSuc = JsonUtil.isCodeSuccessWithHead(string,context);
                            if (isSuc){
                                reference.get().setData(1,null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            reference.get().showErrorMess(e.toString());
                        }
                    }
                }
            });
        }
    }
}
