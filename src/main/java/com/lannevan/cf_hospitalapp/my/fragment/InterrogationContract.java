/*
 * Declares the three roles of an MVP-style list screen. The view side receives error text,
 * progress-dialog toggles, its Context and typed results through setData. The presenter side
 * exposes three requests. The model side repeats those requests with a GetDataCallBack added, so
 * the presenter can hand the fetched data back to the view.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class InterrogationContract {
    public interface InterrogationView{
        void showErrorMess(String mess);

        void showDialog();

        void hideDialog();

        Context getContext();

        <T> void setData(int doctor, T data);
    }

    public interface InterrogationPresenter{
        void getInterrogationList(Context activity, String userId, String pageSize, String pageIndex, String date);
        void getTeamChatList(Context activity, String teamId);
        void getWxDetail(Context activity, String orderId);
    }

    public interface InterrogationModel{
        /**
         * Every parameter, including page size, page index and date, is passed as a String.
         */
        void getInterrogationList(Context activity, String userId, String pageSize, String pageIndex, String date,
                                     GetDataCallBack callBack);
        void getTeamChatList(Context activity, String teamId,
                                       GetDataCallBack callBack);
        void getWxDetail(Context activity, String orderId, GetDataCallBack callBack);
    }

}
