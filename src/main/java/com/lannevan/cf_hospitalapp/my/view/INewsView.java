/*
 * Extends BaseView with one callback that delivers MessageBean.DataBean entries plus an int type
 * and an addMore flag.
 */
package com.lannevan.cf_hospitalapp.my.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.my.bean.MessageBean;

import java.util.List;

public interface INewsView extends BaseView {
    void setNewsData(List<MessageBean.DataBean> entries, int type, boolean addMore);
}
