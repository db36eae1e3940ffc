/*
 * Drives the prescribe screen by loading product pages and sending product recommendations through
 * ImPrescribeModel. A progress dialog is shown during each request and hidden in both callbacks. A
 * successful list response is parsed with JsonUtil and passed to the view together with the
 * requested page. A successful send only shows a toast. The view is reached through
 * reference.get(), which is checked for null before each use.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.content.Context;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.hx.bean.MallListProductBean;
import com.lannevan.cf_hospitalapp.hx.bean.MallProductBean;
import com.lannevan.cf_hospitalapp.hx.bean.ReceiversBean;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.List;

public class ImPrescribePresenter<T extends ImPrescribeContract.ImPrescribeView> extends BasePresenter<ImPrescribeContract.ImPrescribeView> implements ImPrescribeContract.ImPrescribePresenter {

    ImPrescribeContract.ImPrescribeModel prescribeModel = new ImPrescribeModel();

    @Override
    public void getMallList(Context context, String keyword, int page) {
        // When no view is attached, the request never starts, so no dialog or callback follows.
        if (reference.get() != null) {
            reference.get().showDialog();
            prescribeModel.getMallList(context, keyword, page, new GetDataCallBack() {
                @Override
                public void onError(String sErr) {
                    // The try guards the view calls made from this callback, and any exception
                    // there is printed instead of propagated.
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(sErr);
                            reference.get().hideDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onComplete2(String s) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            Logger.e("tag" + s);
                            // page is the method parameter captured by the callback, so setData
                            // gets the page this request asked for even if another page was
                            // requested meanwhile.
                            MallListProductBean beans = (MallListProductBean) JsonUtil.getJsonSourceWithHeadOneData(s, context, MallListProductBean.class);
                            // A null parse result skips setData, and only the result list, not the
                            // whole bean, reaches the view.
                            if (beans != null) {
                                reference.get().setData(beans.getResultList(),page);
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
    public void sendImMessage(Context context, String visitId, List<MallProductBean> goods, List<ReceiversBean> receivers, String receiverType, String senderId, String senderType, String platform, String sessionId, String visibleType) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // All arguments are passed to the model unchanged, and the model builds the JSON body.
            prescribeModel.sendImMessage(context, visitId, goods, receivers, receiverType, senderId, senderType, platform, sessionId, visibleType, new GetDataCallBack() {
                @Override
                public void onError(String sErr) {
                    try {
                        if (reference.get() != null) {
                            reference.get().showErrorMess(sErr);
                            reference.get().hideDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onComplete2(String s) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            Logger.e("tag" + s);
                            // JsonUtil decides success from the response's code. Only then is a
                            // short success toast shown, using the context argument captured by
                            // the callback.
                            if (JsonUtil.isCodeSuccessWithHead(s, context)) {
                                ToastUtils.showShortToast(context, "推荐成功");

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
