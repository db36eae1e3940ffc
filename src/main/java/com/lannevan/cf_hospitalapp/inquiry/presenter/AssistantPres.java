/*
 * Fetches the doctor assistant's info and uploads voice files for the assistant screen, reporting
 * results to an IInquiryAssistantView. Both requests go through the Retrofit HttpService and run
 * on the io scheduler. Their callbacks are observed on the Android main thread, so the view can be
 * updated directly. The view given to the constructor is the only shared state and receives every
 * outcome.
 */
package com.lannevan.cf_hospitalapp.inquiry.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.comm.bean.CommonUploadBean;
import com.lannevan.cf_hospitalapp.inquiry.view.IInquiryAssistantView;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 医生助理 presenter
 */

public class AssistantPres {
    /**
     * Receives all results and errors; it must be non-null before either request completes.
     */
    private IInquiryAssistantView iInquiryView;

    public AssistantPres(IInquiryAssistantView iInquiryView) {

        this.iInquiryView = iInquiryView;
    }

    //获取医生助理信息
    public void getAssistantInfo(final Context context) {
        // The request runs on an io thread and the subscriber runs on the main thread, so loading
        // can be hidden there.
        RetrofitUtils.getInstance().create(HttpService.class)
                .getDoctorAssistant()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //提示错误信息
                        iInquiryView.hideLoading();
                        // Any failure, including a timeout or server error, shows the same fixed
                        // network message rather than the exception text.
                        iInquiryView.showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // Loading is hidden before parsing, so a malformed body still clears the
                        // indicator.
                        iInquiryView.hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // The string under data.userImg is passed on; a missing key throws, is
                            // only printed, and the view gets nothing.
                            String assistantPhone = dataObj.getString("userImg");
                            iInquiryView.AssistantInfo(assistantPhone);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    public void uploadVoice(final Context context, String amrVideoUrl) {
        // A FORM multipart body carries the single file part the upload endpoint expects.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File file = new File(amrVideoUrl);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The file is sent under the field name Filedata with its own file name.
        builder.addFormDataPart("Filedata", file.getName(), requestBody);

        RetrofitUtils.getInstance().create(HttpService.class)
                .uploadPic(builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iInquiryView.showErr(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {

                        // This stays null when parsing throws, which the check below treats as no
                        // result.
                        ArrayList<CommonUploadBean.DataBean> dataBeen = null;
                        try {
                            dataBeen = JsonUtil
                                    .getJsonSourceListWithHead(s, CommonUploadBean.DataBean.class, context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Success is reported only for a non-empty list; an empty or failed parse
                        // gives the view no callback.
                        if (dataBeen != null && dataBeen.size() >= 1) {
                            iInquiryView.WAMUploadSuccess(dataBeen);
                        }

                    }
                });
    }



}
