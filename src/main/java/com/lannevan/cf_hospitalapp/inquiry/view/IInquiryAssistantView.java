/*
 * Adds two callbacks to the inquiry view: one receives a string, the other receives a list of
 * upload result entries.
 */
package com.lannevan.cf_hospitalapp.inquiry.view;

import com.lannevan.cf_hospitalapp.comm.bean.CommonUploadBean;

import java.util.ArrayList;

public interface IInquiryAssistantView extends IInquiryView {
    void AssistantInfo(String string);

    void WAMUploadSuccess(ArrayList<CommonUploadBean.DataBean> dataBean);
}
