/*
 * View callbacks for an order list: delivers orders with the canreload flag, and stops the refresh
 * indicator when asked.
 */
package com.lannevan.cf_hospitalapp.mall.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.mall.bean.MallOrderEntry;

import java.util.List;

public interface IOrderListView extends BaseView{

    void setOrderList(List<MallOrderEntry.DataBean> dataList, boolean canreload);


    void stopRefush();
}
