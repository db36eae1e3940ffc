/*
 * Declares the three roles of the topic list screen. The view shows results and supplies the
 * context, id and type, the presenter is what the view drives, and the model performs the requests
 * and answers through GetDataCallBack.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htlist;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;

import java.util.ArrayList;

public class TbxlContract  {
    interface ITbxlView{
        void showErrorMess(String s);
        void showDialog();
        void hideDialog();
        void turn();
        void getDataSuss(ArrayList<HtTitleBean.DataBean> infos);
        Context getContext();
        String getId();
        String getType();
        void addGzSuss();
        void cancleGzSuss();
    }

    interface ITbxlPresenter{
        void getList();
        void addGz();
        void cancleGz();
    }

    interface ITbxlModel{
        void getList(Context context, GetDataCallBack callBack);
        void addGz(String id, String type, Context context, GetDataCallBack callBack);
        void cancleGz(String id, String type, Context context, GetDataCallBack callBack);
    }
}
