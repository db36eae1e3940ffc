/*
 * Connects an order list view to OrderModel: each call pulls its inputs from the view, sends the
 * request, and turns the raw response into a view callback. getOrderList parses the text into
 * BeanOrder rows for getDataFinish, and cancleOrder checks the response code before calling
 * cancleFinish.
 */
package com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

public class OrderPresenter<T extends OrderContract.IOrderView> extends BasePresenter<OrderContract.IOrderView>
        implements  OrderContract.IOrderPresenter {
    OrderContract.IOrderModel model = new OrderModel();
    /**
     * Shared by both requests and overwritten by each; the response handlers read context from
     * here when the answer arrives.
     */
    String type;
    Context context;
    String id;
    String page;
    @Override
    public void getOrderList() {
        if (reference.get() != null) {
            type = reference.get().getType();
            context = reference.get().getContext();
            page = reference.get().getPageSize();
            Log.i("tag","TYPE: "+type);
            // type+"" turns a null type into the text "null" instead of failing.
            model.getOrderList(context, type+"",page,new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() != null) reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String data) {
                    try {
                        Log.i("tag",data);
                        ArrayList<BeanOrder> result = JsonUtil.getJsonSourceList2(data, BeanOrder.class,context);
                        // No view callback runs when parsing gives null or throws, so the view
                        // keeps its current rows.
                        if (result != null && reference.get() != null) {
                            reference.get().getDataFinish(result);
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
        if (reference.get() != null) {
            context = reference.get().getContext();
            id = reference.get().getOrderId();
            type = reference.get().getStatus();
            // Action "3" is fixed; type is the cancelled order's type from getStatus, not the list
            // type.
            model.cancleOrder(context,"3", id, type+"", new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() != null) reference.get().showErrorMess(error);

                }

                @Override
                public void onComplete2(String data) {
                    try {
                        // cancleFinish runs only when JsonUtil reports a successful code and the
                        // view is still present.
                        if (JsonUtil.isCodeSuccess2(data, context) && reference.get() != null) {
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
