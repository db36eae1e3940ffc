/*
 * Declares the view, presenter and model roles of the invitation result screen. The view supplies
 * the user id, type and page, and receives a count result or a page of invitations; the model
 * fetches both through a GetDataCallBack.
 */
package com.lannevan.cf_hospitalapp.my.InvitationResult;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvition;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvitionResult;

import java.util.ArrayList;

/**
 * 邀请结果
 */
public class InvitationResultContract {

    interface IInvitationResultView {

        Context getContext();

        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        String getUserId_2();

        String getType();
        String getPage();

        void getResult(BeanInvitionResult data);

        void getDataFinish(ArrayList<BeanInvition> list );

    }

    interface IInvitationResultPresenter {

        void getNum();

        void getList();
    }

    interface IInvitationResultModel {

        void getNum(Context context, String userId, String type, GetDataCallBack onGetDataCallBack);

        /**
         * Page values are strings, and this order (pageNum, type, pageSize) differs from the order
         * in which the model passes them to the service.
         */
        void getList(Context context, String userId, String pageNum,  String type, String pageSize, GetDataCallBack onGetDataCallBack);
    }
}
