/*
 * View callbacks for an order detail screen: the detail data, and success signals after cancelling
 * the order or using the service.
 */
package com.lannevan.cf_hospitalapp.mall.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.mall.bean.GoodsOrderInfoEntry;

public interface IOrderInfoView extends BaseView{

    void cancleOrderSuccess();

    void useServiceSuccess();

    void setOrderDetail(GoodsOrderInfoEntry.DataBean dataBean);
}
