/*
 * Model, view and presenter interfaces for paging orders, loading one order by orderSn and
 * applying for money with a remark. The model answers through GetDataCallBack.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class HsContract {
    public interface IHsModel{
        void getHsOrderList(Context mContext,String pageNo, String pageSize, GetDataCallBack getDataCallBack);
        void getHsOrderDetail(Context mContext,String orderSn, GetDataCallBack getDataCallBack);
        void applyMoney(Context mContext,String remark, String orderSn, GetDataCallBack getDataCallBack);
    }
    /**
     * setData takes the int state first and the generic data second, the reverse of the setData
     * order in CommentContract.
     */
    public interface IHsView{
        <T> void setData( int state,T data);
        void showDialog();
        void hideDialog();
        void showErrorMess(String mess);
    }
    public interface IHsPresenter{
        void getHsOrderList(Context mContext,String pageNo, String pageSize);
        void getHsOrderDetail(Context mContext,String orderSn);
        void applyMoney(Context mContext,String remark, String orderSn);
    }
}
