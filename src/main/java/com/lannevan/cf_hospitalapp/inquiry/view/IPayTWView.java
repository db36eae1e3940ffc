/*
 * Extends the upload view with three setters through which a presenter pushes a single doctor
 * entry, a list of comment entries and a list of inquiry entries into the screen.
 */
package com.lannevan.cf_hospitalapp.inquiry.view;

import com.lannevan.cf_hospitalapp.base.view.DataUploadView;
import com.lannevan.cf_hospitalapp.home.bean.DoctorListBean;
import com.lannevan.cf_hospitalapp.home.bean.InquiryBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.CommentDisBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文
 */

public interface IPayTWView extends DataUploadView {
    void setDoctorid(DoctorListBean.DataBean dataBean);

    void setCommentDis(List<CommentDisBean.DataBean> dataBean);

    void setInquiryData(ArrayList<InquiryBean.DataBean> dataBean);
}
