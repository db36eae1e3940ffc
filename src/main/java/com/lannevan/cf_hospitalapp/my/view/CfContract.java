/*
 * Declares the model, view and presenter interfaces for a screen that loads history data, order
 * info, a money value and WeChat or Alipay payment parameters. Model methods take a Context and
 * report through GetDataCallBack. Presenter methods take only the business arguments, and results
 * reach the screen through the ICfView setters.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.inquiry.bean.AlipayEntry;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanHisData;
import com.lannevan.cf_hospitalapp.tbxl.bean.BeanMoney;

import java.util.Map;

public class CfContract {
    public interface ICfModel {
        void getHis(Context context, String userId, GetDataCallBack getDataCallBack);

        void getOrderInfo(Context context, String token, String userId, String orderId, GetDataCallBack getDataCallBack);

        void getMoney(Context context, GetDataCallBack getDataCallBack);

        void WxPay(Context context, String orderId, GetDataCallBack getDataCallBack);//微信支付

        void AliApy(Context context, String orderId, GetDataCallBack getDataCallBack);//ali支付
    }

    public interface ICfView {
        void setHisData(BeanHisData data);

        String getStatus();

        String getPage();

        void setMoney(BeanMoney data);

        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        void setCode(String code);

        Context getContext();

        void setWxInfo(Map<String, String> map);//微信支付

        void setAliPayInfo(AlipayEntry.DataBean dataBean);//ali支付

    }

    /**
     * Takes no Context, while each model call needs one; ICfView.getContext() is the view-side
     * source. WxPay and AliApy receive an outTradeNo here, where the model's parameter is named
     * orderId.
     */
    public interface ICfPresenter {
        void getHis(String userId);

        void getOrderInfo(String token, String userId, String orderId);

        void getMoney();

        void WxPay(String outTradeNo);//微信支付

        void AliApy(String outTradeNo);//ali支付
    }
}
