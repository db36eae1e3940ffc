/*
 * Runs the profile-area requests for history data, order status, balance, WeChat payment and
 * Alipay payment through one CfModel, and hands each parsed result to the view that
 * reference.get() returns. Each public method checks that a view is attached, copies the view's
 * context into the shared field, shows a dialog and calls the model with a GetDataCallBack. The
 * callback checks the view again, hides the dialog, parses the response with JsonUtil and calls
 * the matching view setter. Model errors always reach showErrorMess, but parse failures do so only
 * in getHis and WxPay; the other methods just print them.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.lannevan.cf_hospitalapp.inquiry.bean.AlipayEntry;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanHisData;
import com.lannevan.cf_hospitalapp.my.model.CfModel;
import com.lannevan.cf_hospitalapp.my.view.CfContract;
import com.lannevan.cf_hospitalapp.tbxl.bean.BeanMoney;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.Map;

public class CfPresenter<T extends CfContract.ICfView> extends BasePresenter<CfContract.ICfView>
        implements CfContract.ICfPresenter{
    /**
     * Created once per presenter, so every request made by this presenter goes through the same
     * model instance.
     */
    CfContract.ICfModel model = new CfModel();
    /**
     * Written by each public method before its request and read later inside the callbacks, so a
     * callback parses with the context taken by the most recent call, not necessarily its own.
     */
    Context context;
    @Override
    public void getHis(String doctorId) {
        // With no view attached nothing is requested, so no dialog is opened that no callback
        // could close.
        if (reference.get()!=null){
            context = reference.get().getContext();
            reference.get().showDialog();
            model.getHis(context, doctorId, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    // The view is checked again because it may have gone away between the request
                    // and the response.
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }

                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();

                        // A parse failure is logged and passed to the view as an error message.
                        // The dialog is already hidden.
                        try {
                            BeanHisData bean =
                                    JsonUtil.getJsonSource2(string,context,BeanHisData.class);
                            // Both branches pass bean on, so a null parse result reaches
                            // setHisData as null, unlike getMoney and AliApy, which skip a null
                            // result.
                            if (bean == null){
                                reference.get().setHisData(null);
                            }else {
                                reference.get().setHisData(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            reference.get().showErrorMess(e.toString());
                        }
                    }

                }
            });
        }
    }

    @Override
    public void getOrderInfo(String orderId, String orderStatus, String orderType) {
        if (reference.get()!=null){
            context = reference.get().getContext();
            reference.get().showDialog();
            model.getOrderInfo(context, orderId, orderStatus, orderType, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }

                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();

                        try {
                            // getString pulls a status string out of the response; a null or empty
                            // result leaves the view untouched, and an exception is only printed,
                            // so the view gets no message in either case.
                            String codeStatus = JsonUtil.getString(string,context);
                            if (!TextUtils.isEmpty(codeStatus)) {
                                reference.get().setCode(codeStatus);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
    }

    @Override
    public void getMoney() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            reference.get().showDialog();
            model.getMoney(context, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }

                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // A null result or a parse exception leaves the view with neither data
                            // nor a message once the dialog is hidden.
                            BeanMoney beanMoney = JsonUtil.getJsonSource2(string,context,BeanMoney.class);
                            if (beanMoney!=null){
                                reference.get().setMoney(beanMoney);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
    }

    @Override
    public void WxPay(String money) {
        if (reference.get()!=null){
            context = reference.get().getContext();
            reference.get().showDialog();
            model.WxPay(context, money, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }

                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // The string extracted from the response is itself JSON and is parsed
                            // a second time below.
                            String wxInfo = JsonUtil.getString(string, context);
                            // fastjson's parse result is cast to Map. A payload that parses to an
                            // array fails the cast and ends in the catch, so the view receives
                            // an error message.
                            Map map = (Map) JSONArray.parse(wxInfo);
                            // Only a non-null map reaches the view.
                            if (map!=null){
                                reference.get().setWxInfo(map);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            reference.get().showErrorMess(e.toString());
                        }
                    }

                }
            });
        }
    }

    @Override
    public void AliApy(String money) {
        if (reference.get()!=null){
            context = reference.get().getContext();
            reference.get().showDialog();
            model.AliApy(context, money, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }

                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // The response is parsed straight into AlipayEntry.DataBean; a null
                            // result is skipped and exceptions are only printed.
                            AlipayEntry.DataBean aliPayInfo = JsonUtil.getJsonSource2(string, context, AlipayEntry.DataBean.class);
                            if (aliPayInfo!=null){
                                reference.get().setAliPayInfo(aliPayInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
    }
}
