/*
 * Callbacks a presenter invokes after an inquiry order is cancelled or deleted.
 */
package com.lannevan.cf_hospitalapp.inquiry.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;

/**
 * 问诊单
 */

public interface IInquiryOrderView extends BaseView {
    void cancleSuccess();

    void deleteSuccess();
}
