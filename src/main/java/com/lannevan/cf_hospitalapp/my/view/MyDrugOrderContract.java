/*
 * Model, view and presenter interfaces for a single order's screen. Each presenter method matches
 * a model method by name and arguments, minus the trailing GetDataCallBack through which the model
 * reports. Every result reaches the view through one setData(Object, which).
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

/**
 * Unlike DrugContract, payZyOrder keeps the same argument order (orderId, logisticsManageId, visitId, addressId)
 * in both the model and the presenter.
 */
public class MyDrugOrderContract {
    public interface IMyDrugOrderModel {
        void getZhongYaoOrderDetail(Context mContext, String orderId, GetDataCallBack getDataCallBack);

        void queryExpressFeeByOrderAndAddress(Context mContext, String orderId, String addressId, GetDataCallBack getDataCallBack);

        void getKfTell(Context mContext, GetDataCallBack getDataCallBack);

        void getWlMess(Context mContext,  GetDataCallBack getDataCallBack);

        void updatePrescribeToSelfDecoction(Context mContext,  String orderId, GetDataCallBack getDataCallBack);

        /**
         * All four ids are Strings, so swapping two of them still compiles; keep the order shown.
         */
        void payZyOrder(Context mContext,  String orderId, String logisticsManageId, String  visitId, String addressId, GetDataCallBack getDataCallBack);

        void cancelZyOrder(Context mContext,  String orderId, GetDataCallBack getDataCallBack);

        void deliverGoodsRequest(Context mContext, String orderId, GetDataCallBack getDataCallBack);


    }

    public interface IMyDrugOrderView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        /**
         * This is the only result channel. The view must branch on which and cast data, so a new
         * request type needs a new which code that both sides agree on.
         */
        void setData(Object data, int which);

        Context getContext();
    }

    public interface IMyDrugOrderPresenter {

        void getZhongYaoOrderDetail(Context mContext, String orderId);

        void queryExpressFeeByOrderAndAddress(Context mContext, String orderId, String addressId);

        void getKfTell(Context mContext);

        void getWlMess(Context mContext);

        void updatePrescribeToSelfDecoction(Context mContext, String orderId);

        void payZyOrder(Context mContext, String orderId, String logisticsManageId, String visitId, String addressId);
        void cancelZyOrder(Context mContext, String orderId);

        void deliverGoodsRequest(Context mContext, String orderId);


    }
}
