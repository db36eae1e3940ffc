/*
 * Loads invitation data for the view that the base class keeps in reference, and returns the
 * parsed results to that view. Each call first reads the context, user id, type and, for lists,
 * the page from the view. It passes them to the model, which replies through GetDataCallBack.
 * getNum turns the reply into one BeanInvitionResult for getResult, and getList turns it into a
 * list of BeanInvition for getDataFinish. Model errors go to showErrorMess. Each callback checks
 * the view again, because the view may have gone by the time a reply arrives.
 */
package com.lannevan.cf_hospitalapp.my.InvitationResult;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvition;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvitionResult;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

public class InviationResultPresenter<T extends InvitationResultContract.IInvitationResultView> extends BasePresenter<InvitationResultContract.IInvitationResultView> implements InvitationResultContract.IInvitationResultPresenter {
    /**
     * One model per presenter, used by both getNum and getList.
     */
    InvitationResultContract.IInvitationResultModel model = new InvitationResultModel();
    /**
     * The callbacks read this field when they parse, so it holds whatever the latest call stored,
     * not the value from when that request was sent.
     */
    private Context context;
    private String uid;
    private String type;
    private String page;

    @Override
    public void getNum() {
        // With no view attached nothing is requested and no callback is registered.
        if (reference.get() != null) {
            context = reference.get().getContext();
            uid = reference.get().getUserId_2();
            type = reference.get().getType();
            // The count request sends no page number.
            model.getNum(context, type, uid, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if (reference.get() != null) {
                        try {
                            // A parse failure is only printed and a null bean is dropped, so the
                            // view gets no call at all in either case.
                            BeanInvitionResult bean = (BeanInvitionResult) JsonUtil.getJsonSource2(data, context, BeanInvitionResult.class);
                            if (bean != null) {
                                reference.get().getResult(bean);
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
    public void getList() {
        if (reference.get() != null) {
            context = reference.get().getContext();
            type = reference.get().getType();
            page = reference.get().getPage();
            uid = reference.get().getUserId_2();
            // The fixed "1" goes with every list request, next to the type the view chose.
            model.getList(context, type, "1", uid, page, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                    }
                }

                @Override
                public void onComplete2(String data) {
                    if (reference.get() != null) {
                        try {
                            ArrayList<BeanInvition> beans = JsonUtil.getJsonSourceList2(data, BeanInvition.class, context);
                            if (beans != null) {
                                reference.get().getDataFinish(beans);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Unlike getNum, a parse failure here reaches the view. String.valueOf
                            // turns a null message into the text "null" instead of passing null
                            // on.
                            if (reference.get() != null) {
                                reference.get().showErrorMess(String.valueOf(e.getMessage()));
                            }
                        }
                    }
                }
            });
        }
    }
}
