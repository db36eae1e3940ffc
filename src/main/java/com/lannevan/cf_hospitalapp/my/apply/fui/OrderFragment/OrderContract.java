/*
 * Defines the contract for an order list screen. The view hands out its list type, page number,
 * the order chosen for cancelling and that order's type. The presenter reads these to call the
 * model, and results come back through the view's callbacks.
 */
package com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;

import java.util.ArrayList;

public class OrderContract {
    interface IOrderView {
        String getType();
        Context getContext();
        void getDataFinish(ArrayList<BeanOrder> list);
        void showErrorMess(String error);
        String  getOrderId();
        void cancleFinish();
        String getStatus();
        String getPageSize();
        void showDialog();
        void hideDialog();
    }
    interface IOrderPresenter {
        void getOrderList();
        void cancleOrder();
    }
    interface IOrderModel {
        void getOrderList(Context mContext, String type, String page, GetDataCallBack callBack);
        void cancleOrder(Context mContext, String action, String orderId, String type, GetDataCallBack callBack);
    }
}
