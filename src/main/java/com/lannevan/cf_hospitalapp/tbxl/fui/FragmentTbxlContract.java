/*
 * Declares the view, presenter and model interfaces for FragmentTbxl. The model methods return raw
 * responses through GetDataCallBack. The view supplies the topic id and page counter and receives
 * parsed title and entry lists through its success methods.
 */
package com.lannevan.cf_hospitalapp.tbxl.fui;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtBaseListBean;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;

import java.util.ArrayList;

public class FragmentTbxlContract {


    interface IPersonHtView{
        Context getContext();


        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);
        String getTopicId();

        void getHtlistDataSuss(ArrayList<HtBaseListBean> htBaseListBeen);

        void getTopDataSuss(ArrayList<HtTitleBean.DataBean> datas);

        /**
         * Returns the page counter, which is 1 for a fresh load and higher for appended pages.
         */
        int getPageSize();
    }

    interface IPersonHtPresenter{
        void getHtList();

        void getHeadList();

        void getAllHtList();
    }

    interface IPersonHtModel{
        /**
         * pageSize is the page counter and ids the topic id string; the response arrives unparsed
         * through the callback.
         */
        void getHtList(int pageSize, String ids, Context context, GetDataCallBack getDataCallBack);

        void getHeadList(GetDataCallBack getDataCallBack);

        void getAllHtList(GetDataCallBack getDataCallBack);
    }
}
