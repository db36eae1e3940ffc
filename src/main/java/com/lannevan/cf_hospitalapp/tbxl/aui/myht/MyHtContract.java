/*
 * Groups the interfaces for the topic-list screen. The model makes the network calls and reports
 * through a callback. The view shows the results and supplies the context and the id to delete.
 * The presenter's no-argument methods pull whatever they need from the view.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.myht;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtBaseListBean;

import java.util.ArrayList;

public class MyHtContract {
    interface IMyHtModel {

        void getHtList(String token, Context context, GetDataCallBack getData);

        void del(String id, Context context, GetDataCallBack getData);
    }

    interface IMyHtView {
        Context getContext();

        void showDialog();

        void hideDialog();

        void getListFinish(ArrayList<HtBaseListBean> list);

        /**
         * The presenter's del reads this value, so the view must set it before calling del.
         */
        String getId();

        void delFinish();

        void showErrorMess(String msg);
    }

    interface IMyHtPresenter {
        void getHtList();

        void del();
    }
}
