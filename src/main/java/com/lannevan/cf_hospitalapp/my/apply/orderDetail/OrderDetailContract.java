/*
 * Declares the three roles of the order detail screen. The presenter has load, alternate load and
 * cancel entry points. The model issues the matching network calls with a Context and a
 * GetDataCallBack. The view is driven by the presenter and also supplies the id, type and Context
 * that requests need.
 */
package com.lannevan.cf_hospitalapp.my.apply.orderDetail;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;

public class OrderDetailContract {
    interface  IOrderDetailPresenter{
        void getDetail(String id);
        void getScDetail(String id);
        void cancleOrder();
    }
    interface  IOrderDetailModel{
        void getDetail(Context context, String orderId,GetDataCallBack callBack);
        void getScDetail(Context context, String orderId,GetDataCallBack callBack);
        void cancleOrder(Context context, String status, String orderId,String type, GetDataCallBack callBack);
    }
    interface  IOrderDetailView{
        void showErrorMess(String mess);
        String getOrderId();
        int getType();
        void cancleFinish();
        void getDataFinish(BeanApplyInfo aInfo, BeanScInfo scInfo);
        Context getContext();
        void showDialog();
        void hideDialog();
    }
}
