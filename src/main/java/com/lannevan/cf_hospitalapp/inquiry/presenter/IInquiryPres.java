/*
 * Presenter for the consultation detail screen. setConsultaid must be called first, since
 * getDetail, detailInfo and WzxjInfo all read that field; chatList takes its id as an argument.
 * Each public method builds a Retrofit observable and hands it to request, which runs it on the IO
 * scheduler, delivers on the main thread, and passes the raw JSON to a parser lambda. The lambda
 * decodes the JSON with JsonUtil and forwards only a non-null result to one IInquiryView method. A
 * network failure shows "网络不佳，请检查网络", and an exception thrown while parsing shows "数据解析失败".
 */
package com.lannevan.cf_hospitalapp.inquiry.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail2;
import com.lannevan.cf_hospitalapp.inquiry.bean.ChatEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.InquiryIntrBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.RealTimeBean;
import com.lannevan.cf_hospitalapp.inquiry.view.IInquiryView;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 问诊详情页的 presenter：按问诊id（setConsultaid）取详情、处方详情、咨询回复记录与问诊小结，交给 IInquiryView。
 */
public class IInquiryPres {
    private final IInquiryView view;
    /**
     * Null until setConsultaid runs; requests made before that send a null id.
     */
    private String consultaid;

    public IInquiryPres(IInquiryView view) {
        this.view = view;
    }

    public void setConsultaid(String consultaid) {
        this.consultaid = consultaid;
    }

    /**
     * Allowed to throw, so parse errors in each lambda reach the catch in request instead of
     * escaping onNext.
     */
    private interface OnResult {
        void onResult(String result) throws Exception;
    }

    /**
     * Only getDetail passes loading as true; the other calls load without a dialog.
     */
    private void request(Observable<String> observable, final boolean loading, final OnResult onResult) {
        if (loading) {
            view.showLoading("加载中...");
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden on error too, so a failed request cannot leave it
                        // on screen.
                        if (loading) {
                            view.hideLoading();
                        }
                        view.showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // Hidden before parsing, so a parse exception still closes the dialog.
                        if (loading) {
                            view.hideLoading();
                        }
                        try {
                            onResult.onResult(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showErr("数据解析失败");
                        }
                    }
                });
    }

    /*问诊详情：就诊人、病情、图片*/
    public void getDetail(final Context context) {
        // The only request with the loading dialog; a non-null result goes to setDetailInfo.
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getWzDetail(consultaid), true, result -> {
            RealTimeBean.DataBean bean = JsonUtil.getJsonSourceWithHead(result, context, RealTimeBean.DataBean.class);
            if (bean != null) {
                view.setDetailInfo(bean);
            }
        });
    }

    /*问诊与处方详情*/
    public void detailInfo(String token, final Context context, String askType) {
        // A parsed result is delivered to CkcfInfo.
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getwzxjDetail(consultaid), false, result -> {
            BeanPhoneDetail2 bean = JsonUtil.getJsonSourceWithHead(result, context, BeanPhoneDetail2.class);
            if (bean != null) {
                view.CkcfInfo(bean);
            }
        });
    }

    /*咨询回复记录*/
    public void chatList(String id, final boolean needScrollToBottom, final boolean needNotify, final Context context) {
        // Builds the body {"arrangeId": id}; if put fails, the error is only logged and the body
        // sent as it stands.
        JSONObject object = new JSONObject();
        try {
            object.put("arrangeId", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent as a JSON body with a UTF-8 content type, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).replyMess(body), false, result -> {
            List<ChatEntry.DataBean> list = JsonUtil.getJsonSourceListWithHead(result, ChatEntry.DataBean.class, context);
            if (list != null) {
                // Both flags reach the view exactly as the caller passed them.
                view.setChatInfo(list, needScrollToBottom, needNotify);
            }
        });
    }

    /*问诊小结*/
    public void WzxjInfo(final Context context) {
        // Fetches the summary for consultaid and hands a non-null result to the view's WzxjInfo.
        request(RetrofitUtils.getInstanceNew().create(HttpService.class).getSummaryDetail(consultaid), false, result -> {
            InquiryIntrBean.DataBean bean = JsonUtil.getJsonSourceWithHead(result, context, InquiryIntrBean.DataBean.class);
            if (bean != null) {
                view.WzxjInfo(bean);
            }
        });
    }
}
