/*
 * Model, view and presenter interfaces for a personal-info screen: loading user info, binding an
 * openId or calling unBindWx, uploading a picture by path and saving profile fields. Results reach
 * the view through setData(Object, which).
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class MyMessContract {
    public interface IMyMessModel {
        void getUserInfo(Context mContext, GetDataCallBack getDataCallBack);

        void bindOpenId(Context mContext, String openId, GetDataCallBack getDataCallBack);

        void uploadPic(Context mContext, String path, GetDataCallBack getDataCallBack);

        /**
         * Takes ten String fields in a fixed order: city, province and area names, then sex, then
         * province, city and area codes, then headImg and nickName. A swap still compiles.
         */
        void updatePersonMess(Context mContext, String cityName, String provinceName, String areaName, String sex, String provinceCode, String cityCode, String areaCode,String headImg,String nickName, GetDataCallBack getDataCallBack);

        void unBindWx(Context mContext, GetDataCallBack getDataCallBack);
    }

    public interface IMyMessView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        void setData(Object data, int which);
    }

    public interface IMyMessPresenter {
        void getUserInfo(Context mContext);

        void bindOpenId(Context mContext, String openId);

        void uploadPic(Context mContext, String path);

        void updatePersonMess(Context mContext, String cityName, String provinceName, String areaName, String sex, String provinceCode, String cityCode, String areaCode,String headImg,String nickName);

        void unBindWx(Context mContext);
    }
}
