/*
 * Declares the view, presenter and model roles of a payment flow. Each model method takes the
 * arguments of the presenter method with the same name plus a GetDataCallBack, so the model
 * reports its result through the callback rather than a return value. The view gets results
 * through setData, where the int tag lets one entry point take more than one kind of result, and
 * it also shows progress and errors.
 */
package com.lannevan.cf_hospitalapp.inquiry.Contract;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class PayContract {

    public interface IPayView {
        Context getContext();

        void showDialog();

        void hideDialog();

        void setData(Object bean, int tag);

        void showErrorMess(String mess);
    }

    public interface IPayPresenter {
        /**
         * billIds is an array, so one call covers several bills at once.
         */
        void readToPay(Context context, String[] billIds);

        void getWxPayInfo(Context context, String orderNumber, String addressId, String status, String type, String total);

        void getAlPayInfo(Context context, String orderNumber);

        void getSpcTip(Context context);
    }

    public interface IPayModel {
        void readToPay(Context context, String[] billIds, GetDataCallBack getDataCallBack);

        void getWxPayInfo(Context context, String orderNumber, String addressId, String status, String type, String total,
                          GetDataCallBack getDataCallBack);

        void getAlPayInfo(Context context, String orderNumber, GetDataCallBack getDataCallBack);

        void getSpcTip(Context context, GetDataCallBack getDataCallBack);
    }
}
