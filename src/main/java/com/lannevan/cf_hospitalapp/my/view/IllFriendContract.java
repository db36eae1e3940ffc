/*
 * Model, view and presenter interfaces for a paged list query keyed by patientId and inRegistered,
 * with pageNum passed as a String. The model answers through GetDataCallBack, and the view gets
 * results via a generic setData.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class IllFriendContract {
    public interface illFriendModel{
        void getList(Context mContext, String patientId, String inRegistered, String pageNum, GetDataCallBack getDataCallBack);
    }
    public interface illFriendView{
        <T> void setData(T data, int type);
        void showDialog();
        void hideDialog();
        void showErrorMess(String mess);
    }
    public interface illFriendPresenter{
        void getList(Context mContext, String patientId, String inRegistered, String pageNum);
    }
}
