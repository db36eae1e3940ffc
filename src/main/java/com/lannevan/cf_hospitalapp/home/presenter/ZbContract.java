/*
 * Groups the view, presenter and model interfaces for the Zb requests. The view shows and hides a
 * loading dialog, shows error text and receives every result through setData. The presenter
 * exposes one method per request, and the model mirrors each one with a trailing GetDataCallBack
 * that carries the raw response back.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class ZbContract {
    public interface IZbView{
        void showDialog();
        void hideDialog();
        void showErrorMess(String msg);
        /**
         * req identifies which request produced object, so this one method receives every result
         * type.
         */
        void setData(Object object,int req);

    }
    public interface IZbPresenter{
        void getZbDetail(Context context,String zbId);
        void getZsList(Context context,String zbId,String page,String title);
        void getZbjtList(Context context,String zbId,String type,String page);
        /**
         * These parameter names differ from IZbModel.getYsList, so an implementation must map them
         * onto the model's parameters by meaning, not by name.
         */
        void getYsList(Context context,String zbId,String type,String post,String yylvl,String typeId,String time,String page,String area);
        void getInquiryType(Context context);
        void getYyLevel(Context context);
        void getYsLevel(Context context);
        void sendWjMess(Context context,String sessionId);
        void getRealDocList(Context context,String count,String page);
        void getZbInfo(Context context,String zbName);
    }
    public interface IZbModel{
        void getZbDetail(Context context,String zbId,GetDataCallBack callBack);
        void getZsList(Context context,String zbId,String page,String title, GetDataCallBack callBack);
        void getZbjtList(Context context,String zbId,String type,String page,GetDataCallBack callBack);
        void getYsList(Context context,String zbId, String type, String title, String typeId,
                       String askType,String sortType,String page,String hosgradId,GetDataCallBack callBack);
        void getInquiryType(Context context,GetDataCallBack callBack);
        void getYyLevel(Context context,GetDataCallBack callBack);
        /**
         * Unlike the other model methods, this one takes no Context.
         */
        void getYsLevel(GetDataCallBack callBack);
        void sendWjMess(Context context,String sessionId, GetDataCallBack callBack);
        void getRealDocList(Context context,String count,String page,GetDataCallBack callBack);
        void getZbInfo(Context context,String zbName,GetDataCallBack callBack);
    }
}
