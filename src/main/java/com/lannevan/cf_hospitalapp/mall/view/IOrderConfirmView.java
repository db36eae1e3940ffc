/*
 * View callbacks for order confirmation: goods details, freight values with a free flag, and the
 * new order id.
 */
package com.lannevan.cf_hospitalapp.mall.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.mall.bean.GoodsInfoEntry;

/**
 * Order Confirm View
 */
public interface IOrderConfirmView extends BaseView{
    void setGoodsInfo(GoodsInfoEntry.DataBean goodsInfo);

    void setFreightInfo(boolean isFree,double superposition,double jpfreight);

    void orderSuccess(String orderId);

}
