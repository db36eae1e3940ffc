/*
 * Loads the user's third-party binding info for the view. getBindInfo takes the context from the
 * attached view, keeps it in a field and asks ThreeBindModel for the data. The reply is parsed
 * into BeanThree and handed to getInfoFinish. No dialog is shown. Errors go to showErrorMess.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanThree;
import com.lannevan.cf_hospitalapp.my.model.ThreeBindModel;
import com.lannevan.cf_hospitalapp.my.view.ThreeBindContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

public class ThreeBindPresenter<T extends ThreeBindContract.IThreeBindView> extends BasePresenter<ThreeBindContract.IThreeBindView> implements ThreeBindContract.IThreeBindPresenter {
    ThreeBindContract.IThreeBindModel model = new ThreeBindModel();
    /**
     * Set on each getBindInfo call and read later in the callback, so a reply uses the context of
     * the latest call.
     */
    Context context;

    @Override
    public void getBindInfo() {
        if (reference.get() != null) {
            context = reference.get().getContext();
            model.getBindInfo(context, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        try {
                            // A null result or a parse failure leaves the view without any
                            // callback.
                            BeanThree bean = (BeanThree) JsonUtil.getJsonSource2(str, context, BeanThree.class);
                            if (bean != null) {
                                reference.get().getInfoFinish(bean);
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
