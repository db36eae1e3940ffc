/*
 * Extends BaseView with one callback that delivers a list of MyDoctorListEntry.DataBean together
 * with an addMore flag.
 */
package com.lannevan.cf_hospitalapp.my.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.my.bean.MyDoctorListEntry;

import java.util.List;

public interface IDoctorListView extends BaseView{
    void setDoctorListInfo(List<MyDoctorListEntry.DataBean> entries,boolean addMore);

}
