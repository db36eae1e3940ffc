/*
 * Model, view and presenter interfaces for loading bind info. The presenter's getBindInfo takes no
 * arguments, and the view's getContext() is the Context source the contract provides. The model
 * reports through GetDataCallBack, and the view receives a BeanThree.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanThree;

public class ThreeBindContract {
    public interface IThreeBindModel{
        void getBindInfo(Context mContext, GetDataCallBack getDataCallBack);
    }
    public interface IThreeBindView{
        Context getContext();
        void getInfoFinish(BeanThree beanThree);//返回获取状态的数据
        void showErrorMess(String Errmess);//返回错误信息
        void showDialog();
        void hideDialog();
    }
    public interface IThreeBindPresenter{
        void getBindInfo();//访问网络获取数据
    }
}
