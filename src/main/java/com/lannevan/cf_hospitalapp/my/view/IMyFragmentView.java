/*
 * Extends BaseView with one callback that hands a BeanUserInfo to the view.
 */
package com.lannevan.cf_hospitalapp.my.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;

public interface IMyFragmentView extends BaseView {
    void setInfo(BeanUserInfo entry);
}
