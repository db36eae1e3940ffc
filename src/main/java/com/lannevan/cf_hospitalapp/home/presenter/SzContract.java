/*
 * Declares the model, presenter and view interfaces for uploading an image and then submitting its
 * URL. The model reports through GetDataCallBack, and the view gets each result through setData
 * with an integer flag.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class SzContract {
    public interface ISzModel {
        void uploadPic(Context context, String imgPath, GetDataCallBack callBack);
        void commitPic(Context context, String imgPath, GetDataCallBack callBack);
    }

    public interface ISzPresenter {
        void uploadPic(Context context, String imgPath);
        void commitPic(Context context,String imgUrl);
    }

    public interface ISzView {
        void showDialog();
        void hideDialog();
        void showErrorMess(String msg);
        void setData(Object object, int flag);
        void setCityName(String cityName);
    }
}
