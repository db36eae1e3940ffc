/*
 * Drives the payment screen. Each public method shows the view's loading dialog, asks the PayModel
 * for one kind of payment data, and in the model's callback hides the dialog and passes the parsed
 * result to the view's setData with an integer tag. The tags are 0 for Alipay info, 1 for WeChat
 * pay info, 2 for bill pre-payment data and 3 for the special tip text, so the view has to switch
 * on these values. Each step first checks that reference.get() still returns a view; when it
 * doesn't, the request or the answer is dropped.
 */
package com.lannevan.cf_hospitalapp.inquiry.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.inquiry.Contract.PayContract;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanAliPayInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanReadyPayData;
import com.lannevan.cf_hospitalapp.inquiry.bean.SpeialTipBean;
import com.lannevan.cf_hospitalapp.inquiry.model.PayModel;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;

import java.util.ArrayList;

/**
 * des 支付相关
 */
public class PayPresenter<T extends PayContract.IPayView> extends BasePresenter<PayContract.IPayView> implements PayContract.IPayPresenter {

    /**
     * One model instance serves all four requests; it runs the calls and reports back through
     * GetDataCallBack.
     */
    PayContract.IPayModel model = new PayModel();

    /**
     * Requests WeChat payment parameters for a consultation. All six arguments go to the model
     * unchanged, and the result reaches the view with tag 1.
     */
    @Override
    public void getWxPayInfo(final Context context, String consultId, String couponId, String type, String amount, String channel) {
        // Without a view there is no dialog to show and no one to receive the result, so the
        // request is not sent at all.
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getWxPayInfo(context, consultId, couponId, type, amount, channel, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    // The view is checked again because this callback runs later, and the view may
                    // be gone by then.
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }
                @Override
                public void onComplete2(String data) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Logger.e("tag" + data);
                        try {
                            // The WeChat response is parsed into the same BeanAliPayInfo type as
                            // the Alipay one, so only tag 1 below lets the view tell the two
                            // apart.
                            BeanAliPayInfo beanSummaryDetail = JsonUtil.getJsonSourceForW(data, context, BeanAliPayInfo.class);
                            if (beanSummaryDetail != null) {
                                reference.get().setData(beanSummaryDetail, 1);
                            }
                        } catch (Exception e) {
                            // The dialog is already hidden above, so a parse failure leaves no
                            // dialog open and the user sees the exception text.
                            reference.get().showErrorMess(e.toString());
                            Log.i("tag", String.valueOf(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests Alipay order info for the given amount, with the result sent as tag 0. This
     * callback logs the raw response before it checks the view.
     */
    @Override
    public void getAlPayInfo(final Context context, String amount) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getAlPayInfo(context, amount, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    Log.i("tag", data);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            BeanAliPayInfo beanSummaryDetail = JsonUtil.getJsonSourceForW(data, context, BeanAliPayInfo.class);
                            if (beanSummaryDetail != null) {
                                reference.get().setData(beanSummaryDetail, 0);
                            }
                        } catch (Exception e) {
                            reference.get().showErrorMess(e.toString());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Prepares payment for the given bill ids. The response goes through the header-aware parser
     * into BeanReadyPayData and is sent with tag 2.
     */
    @Override
    public void readToPay(final Context context, String[] billIds) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.readToPay(context, billIds, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            BeanReadyPayData beanSummaryDetail = JsonUtil.getJsonSourceWithHead(data, context, BeanReadyPayData.class);
                            // A null parse result sends nothing, and since the dialog is already
                            // hidden, the view simply gets no data.
                            if (beanSummaryDetail != null) {
                                reference.get().setData(beanSummaryDetail, 2);
                            }
                        } catch (Exception e) {
                            reference.get().showErrorMess(e.toString());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the special tips list but passes only a single string to the view, with tag 3.
     */
    @Override
    public void getSpcTip(final Context context) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getSpcTip(context, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            ArrayList<SpeialTipBean> dataList = JsonUtil.getJsonSourceListWithHead(data, SpeialTipBean.class, context);
                            if (dataList != null) {
                                // Only the first entry's value is used. An empty list makes get(0)
                                // throw, and the catch below passes the error to the view.
                                reference.get().setData(dataList.get(0).getValue(), 3);
                            }
                        } catch (Exception e) {
                            reference.get().showErrorMess(e.toString());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

}
