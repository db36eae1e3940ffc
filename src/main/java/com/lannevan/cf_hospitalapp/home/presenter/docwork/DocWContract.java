/*
 * Declares the three roles for the department doctor list: the view shows or hides a loading
 * dialog and takes errors, data and a state code; the presenter starts the doctor-list query; the
 * model runs the same query and answers through a GetDataCallBack.
 */
package com.lannevan.cf_hospitalapp.home.presenter.docwork;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

/**
 * 首页科室下的医生列表
 */
public class DocWContract {

    public interface IDocWView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String message);

        void setData(Object data, int type);

        void setState(int state);
    }

    public interface IDocWPresenter {
        //医生列表
        void getDocList(Context context, String departId, String searchName, String docTitleId, String hosgradId, String askType, String sortType, String type, String page, String orderType);
    }

    public interface IDrugModel {
        void getDocList(Context context, String departId, String searchName, String docTitleId, String hosgradId, String askType, String sortType, String type, String page, String orderType, GetDataCallBack callBack);
    }
}
