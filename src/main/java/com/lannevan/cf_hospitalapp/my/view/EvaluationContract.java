/*
 * Model, view and presenter interfaces for a list query keyed by consultingOrderId and userId. The
 * model reports through GetDataCallBack, and the view receives results through a generic setData
 * tagged with an int type.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class EvaluationContract {
    public interface EvafModel{
        void getList(Context mContext,String consultingOrderId, String userId, GetDataCallBack getDataCallBack);
    }
    public interface EvafView{
        <T> void setData(T data, int type);
        void showDialog();
        void hideDialog();
        void showErrorMess(String mess);
    }
    public interface EvafPresenter{
        void getList(Context mContext,String consultingOrderId, String userId);
    }
}
