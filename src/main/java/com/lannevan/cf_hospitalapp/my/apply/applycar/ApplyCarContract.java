/*
 * Groups the three interfaces of a model-view-presenter split for car and sc applications. Model
 * methods take a Context, the form values as Strings and a GetDataCallBack that receives the
 * result. The presenter's methods take at most an id. The view exposes one getter per form field,
 * a finish callback per query, and hooks for the progress dialog, errors and completion.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanHospitalInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanJbInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;

import java.util.ArrayList;

public class ApplyCarContract {

    /**
     * Update methods add the record id ahead of the form values (mid for cars, sid for sc); the sc
     * methods take no fid.
     */
    interface IApplyCarModel {

        void getHospitalList(Context context, GetDataCallBack netCallBack);

        void getDetail(Context context, String id, GetDataCallBack netCallBack);

        void applyCar(Context context, String hid, String address, String type, String fid, String iphone, String buyNum, String time, GetDataCallBack netCallBack);
        void updateCar(Context context, String mid, String hid, String address, String type, String fid, String iphone, String buyNum, String time, GetDataCallBack netCallBack);

        void applySc(Context context, String hid, String address, String type,String iphone, String buyNum, String time, GetDataCallBack netCallBack);

        void getScDetail(Context context, String id, GetDataCallBack netCallBack);

        void getJbList(Context context, String id, GetDataCallBack netCallBack);

        void updateSc(Context context,String sid, String hid, String address, String type,  String iphone, String buyNum, String time, GetDataCallBack netCallBack);

    }

    /**
     * applyCar, updateCar, applySc and updateSc take no arguments, so their inputs have to come
     * from the view's getters.
     */
    interface IApplyCarPresenter {

        void getHospitalList();

        void getDetail(String id);

        void applyCar();

        void updateCar();

        void applySc();

        void getScDetail(String id);

        void getJbList(String id);

        void updateSc();
    }

    interface IApplyCarlView {

        void getDataFinish(BeanApplyInfo beanApplyInfo);

        void getHInfoFinish(ArrayList<BeanHospitalInfo> beanPriceInfos);

        void getJbInfoFinish(ArrayList<BeanJbInfo> beanCancelInfos);

        void getScDetailFinish(BeanScInfo bean);

        /**
         * Each getter returns raw form text; in ApplyCarActivity, for example, getType returns 1
         * or 0 and getNum returns a label such as 2人.
         */
        String getHid();

        String getAddress();

        String getType();

        String getForkId();

        String getPhone();

        String getNum();

        String getTime();

        String getfreeId();

        void showDialog();

        void hideDialog();

        void showErrorMess(String s);

        void applyFinish();

        /**
         * 获取上下文
         */
        Context getContext();
    }

}
