/*
 * Model, view and presenter interfaces for fetching a list by patientId and status. The model
 * reports through GetDataCallBack, and the view gets results through a generic setData tagged with
 * an int type.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class CommentContract {
    public interface CommfModel{
        void getList(Context mContext,String patientId, String status, GetDataCallBack getDataCallBack);
    }
    public interface CommfView{
        <T> void setData(T data, int type);
        void showDialog();
        void hideDialog();
        void showErrorMess(String mess);
    }
    public interface CommfPresenter{
        void getList(Context mContext,String patientId, String status);
    }
}
