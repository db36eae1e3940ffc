/*
 * Wraps a flat list of HotDocBean's RecordsBean, so the studio list and the location-based paged
 * list share one item type.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import java.util.List;

/**
 * 名医工作室列表
 */
public class DoctorWork {
    private List<HotDocBean.DataBean.RecordsBean> data;

    public List<HotDocBean.DataBean.RecordsBean> getData() {
        return data;
    }

    public void setData(List<HotDocBean.DataBean.RecordsBean> data) {
        this.data = data;
    }
}
