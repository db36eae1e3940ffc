/*
 * Callback contract for the consultation detail screen. IInquiryPres calls its data methods on the
 * main thread, each with a non-null parsed result, and the loading and error calls that presenter
 * makes come through DataUploadView.
 */
package com.lannevan.cf_hospitalapp.inquiry.view;

import com.lannevan.cf_hospitalapp.base.view.DataUploadView;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail2;
import com.lannevan.cf_hospitalapp.inquiry.bean.ChatEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.InquiryIntrBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.RealTimeBean;

import java.util.List;

/**
 * 问诊详情页（视频/实时问诊、病情详情）的视图：聊天记录、回复、上传、结束问诊、小结、处方与详情
 */
public interface IInquiryView extends DataUploadView {
    /**
     * The two flags are passed straight through from IInquiryPres.chatList's caller.
     */
    void setChatInfo(List<ChatEntry.DataBean> beans, boolean needScrollToBottom, boolean needNotify);

    void replySuccess();

    void endInquirySuccess();

    void WzxjInfo(InquiryIntrBean.DataBean bean);

    void CkcfInfo(BeanPhoneDetail2 beanPhoneDetail);

    void setDetailInfo(RealTimeBean.DataBean realTimeBean);
}
