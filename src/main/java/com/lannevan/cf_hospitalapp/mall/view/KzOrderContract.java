/*
 * Defines the three layers for ordering the charity masks. The presenter methods request the
 * product detail, the count already bought and the freight for an address and express choice, and
 * they place the order. The model runs the same calls with a Context and a GetDataCallBack. Every
 * amount, count and id passes between the layers as a String.
 */
package com.lannevan.cf_hospitalapp.mall.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzData;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzNum;

/**
 * 公益口罩：商品详情、已购数量、运费、下单。
 */
public interface KzOrderContract {

    /**
     * The get* methods and toPay are result sinks that receive beans or strings, not getters;
     * getContext is the only source of a Context in this contract.
     */
    interface IKzOrderView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        Context getContext();

        void getNum(BeanKzNum bean);

        void getKzDetailData(BeanKzData detailData);

        void toPay(String code);

        void getFee(String feeStr);
    }

    interface IKzOrderPresenter {
        void getKzDetail();

        void getFee(String addressId, String express);

        void getNum();

        void buyOrder(String express, String addressId, String totalMoney, String freightMoney, String usePoints, String skuId,
                      String skuPrice, String points, String skuType, String skuCount, String remark, String folkId);
    }

    /**
     * Each call mirrors a presenter method, with a leading Context and a trailing GetDataCallBack
     * added.
     */
    interface IKzOrderModel {
        void getNum(Context context, GetDataCallBack callBack);

        void getKzDetail(Context context, GetDataCallBack callBack);

        void getFee(Context context, String addressId, String express, GetDataCallBack callBack);

        void buyOrder(Context context, String express, String addressId, String totalMoney, String freightMoney, String usePoints,
                      String skuId, String skuPrice, String points, String skuType, String skuCount, String remark,
                      String folkId, GetDataCallBack callBack);
    }
}
