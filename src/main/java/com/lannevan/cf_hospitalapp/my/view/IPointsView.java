/*
 * Extends BaseView with three callbacks: one for a GoodsListEntry list, one for a PointsEntry
 * list, and a no-argument error() signal.
 */
package com.lannevan.cf_hospitalapp.my.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.my.bean.GoodsListEntry;
import com.lannevan.cf_hospitalapp.my.bean.PointsEntry;

import java.util.List;

public interface IPointsView extends BaseView
{
    void setGoodsList(List<GoodsListEntry.DataBean> dataList);
    void setClassifyInfo(List<PointsEntry.DataBean> dataBean);
    void error();
}
