/*
 * Model, view and presenter interfaces for an order screen: paging orders by status, cancelling,
 * loading and posting comments, requesting refunds, loading one order's detail and passing an
 * array of orders to readToPay. Presenter methods repeat the model's arguments minus the
 * GetDataCallBack, and the view receives every result through setData(Object, flag).
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import org.json.JSONArray;

public class MyOrderContract {
    public interface IMyOrderModel {
        /**
         * currentPage and pages are passed as Strings; any numeric parsing is left to the
         * implementation.
         */
        void getMyOrder(Context mContext, String userId, String status, String currentPage, String pages, GetDataCallBack getDataCallBack);

        void cancleOrder(Context mContext, String userId, String orderNo, GetDataCallBack getDataCallBack);

        void getCommentInfo(Context mContext, String userId, GetDataCallBack getDataCallBack);

        /**
         * The three levels and imgurl are all Strings, so rating values are not range-checked by
         * the compiler.
         */
        void toComment(Context mContext, String itemId, String deliveryId, String orderId, String text, String serviceLevel, String logisticsLevel, String describeLevel, String imgurl, GetDataCallBack getDataCallBack);

        /**
         * Refund items travel as an org.json JSONArray that the caller builds, alongside the
         * orderId.
         */
        void getRefund(Context mContext, JSONArray jSonArray, String orderId, GetDataCallBack getDataCallBack);

        void getOrderDetailInfo(Context mContext, String orderId, GetDataCallBack getDataCallBack);

        void readToPay(Context mContext, String[] orders, GetDataCallBack getDataCallBack);
    }

    public interface IMyOrderView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        void setData(Object data, int flag);
    }

    public interface IMyOrderPresenter {
        void getMyOrder(Context mContext, String userId, String status, String currentPage, String pages);

        void cancleOrder(Context mContext, String userId, String orderNo);

        void getCommentInfo(Context mContext, String userId);

        void toComment(Context mContext, String itemId, String deliveryId, String orderId, String text, String serviceLevel, String logisticsLevel, String describeLevel, String imgurl);

        void getRefund(Context mContext, JSONArray jSonArray, String orderId);

        void getOrderDetailInfo(Context mContext, String orderId);

        void readToPay(Context mContext, String[] orders);
    }
}
