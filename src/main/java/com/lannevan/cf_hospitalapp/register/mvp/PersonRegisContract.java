/*
 * Groups the view, model and presenter roles as nested interfaces. Each presenter method takes the
 * same arguments as its model counterpart, minus the GetDataCallBack. The presenter supplies that
 * callback, and the outcome returns to the view through showDialog and hideDialog, showErrorMess
 * or setData. setData carries untyped results, each tagged with an int id that the presenter
 * chooses.
 */
package com.lannevan.cf_hospitalapp.register.mvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class PersonRegisContract {

    public interface IPersonRegisView{
        void showDialog();
        void hideDialog();
        void showErrorMess(String mess);
        /**
         * The id says which request produced the data. PersonRegisPresenter sends ids 0 to 6, and
         * some ids are reused by more than one method with different data types.
         */
        void setData(Object data,int id);
    }
    public  interface IPersonRegisModel{
        /**
         * Every model method reports through the callback instead of returning a value. The
         * presenter implements onError and onComplete2 for each call.
         */
        void getDocDetail(Context context,String friendCommonId, GetDataCallBack dataCallBack);
        void getRegisterData(Context context,String doctorId,String date, GetDataCallBack dataCallBack);
        void getDepRegiaterData(Context context,String hospitalId,String departId,String date,String weekday,GetDataCallBack dataCallBack);
        void getTitle(Context context,GetDataCallBack dataCallBack);
        void getDateByMouth(Context context,String doctorId,String productId,String regisDate,String days,GetDataCallBack dataCallBack);
        //获取预约时间，根据月份
        void getDateByMouthDoc(Context context,String hospitDepId,String productId,String regisDate,String days,GetDataCallBack dataCallBack);
        //获取最近预约时间
        void getCurrentDate(Context context,String doctorId,String productId,GetDataCallBack dataCallBack);
        //获取最近预约时间
        void getCurrentDateInDep(Context context,String hospitDepId,String productId,GetDataCallBack dataCallBack);
        void isFollow(Context context,String productId,String hospitalId,String doctorId,GetDataCallBack dataCallBack);
        void addAttention(Context context,String productId,GetDataCallBack dataCallBack);
        void removeAttention(Context context,String productId,GetDataCallBack dataCallBack);
    }

    public interface IPersonRegisPresenter{

        void getDocDetail(Context context,String friendCommonId );
        void getRegisterData(Context context,String doctorId,String date);//获取预挂号号源
        void getDepRegiaterData(Context context,String hospitalId,String departId,String date,String weekday);//获科室专家
        void getTitle(Context context);
        void removeAttention(Context context,String productCode);
        void addAttention(Context context,String productCode);
        /**
         * initRcentDate is the only presenter method here with no Context and no model
         * counterpart. Its result is computed locally.
         */
        void initRcentDate();
        void getDateByMouth(Context context,String doctorId,String productId,String regisDate,String days);//获取预约时间
        void getDateByMouthDoc(Context context,String hospitDepId,String productId,String regisDate,String days);//获取预约时间
        void getCurrentDate(Context context,String doctorId,String productId);//获取最近预约时间
        void getCurrentDateInDep(Context context,String hospitDepId,String productId);//获取最近预约时间
        void isFollow(Context context,String productId,String hospitalId,String doctorId);


    }



}
