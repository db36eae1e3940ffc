/*
 * Drives the two-step image flow for an ISzView held through the BasePresenter reference.
 * uploadPic hands a local path to SzModel and passes the first parsed BeanImgInfo to the view with
 * flag 0. commitPic submits a URL, then reports flag 1 with the returned data, or flag 2 with null
 * when the status is non-zero. Each callback rechecks the reference, because the view may be gone
 * by the time the network answers. The callbacks run on the main thread, as the model arranges.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class SzPresenter<T extends SzContract.ISzView> extends BasePresenter<SzContract.ISzView> implements SzContract.ISzPresenter {
    /**
     * SzModel has no fields, so this one instance serves every call.
     */
    private SzContract.ISzModel model = new SzModel();


    @Override
    public void uploadPic(final Context context, String imgPath) {
        // With no view attached, nothing is sent. No loading dialog is shown here, yet the success
        // path still calls hideDialog.
        if (reference.get() == null) return;
        model.uploadPic(context, imgPath, new GetDataCallBack() {
            @Override
            public void onError(String e) {
                // On failure only the message is shown; hideDialog is not called on this path.
                if (reference.get() != null)
                    reference.get().showErrorMess(e);
            }

            @Override
            public void onComplete2(String s) {
                if (reference.get() != null) {
                    Log.i("tag",s);
                    reference.get().hideDialog();
                    try {
                        // Only the first item reaches the view, with flag 0. An empty list throws
                        // on get(0) and is caught below, where the error is shown to the view.
                        ArrayList list = JsonUtil.getJsonSourceList2(s, BeanImgInfo.class, context);
                        if (list != null) {
                            reference.get().setData(list.get(0), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure reaches the view as the exception's toString text, not a
                        // server message.
                        reference.get().showErrorMess(e.toString());
                    }
                }
            }
        });
    }

    @Override
    public void commitPic(Context context, String imgUrl) {
        if (reference.get() == null) return;
        // The dialog is shown before the request starts. Both callback paths hide it again
        // whenever a view is still attached.
        reference.get().showDialog();
        model.commitPic(context, imgUrl, new GetDataCallBack() {
            @Override
            public void onError(String e) {
                if (reference.get() != null) {
                    // The dialog is hidden first, so the error message is not left behind a
                    // spinner.
                    reference.get().hideDialog();
                    reference.get().showErrorMess(e);
                }
            }

            @Override
            public void onComplete2(String s) {
                if (reference.get() != null) {
                    Log.i("tag",s);
                    reference.get().hideDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // A status of 0 means success. A missing status, data or message key
                        // throws and is caught, so the dialog is hidden and the error is shown.
                        if (jsonObject.getInt("status") == 0) {
                            String data = jsonObject.getString("data");
                            // For example, {"status":0,"data":"x"} results in setData("x", 1).
                            reference.get().setData(data,1);
                        } else {
                            String message = jsonObject.getString("message");
                            // For example, {"status":3,"message":"m"} shows "m", then calls
                            // setData(null, 2) so the view can tell the failure apart from an
                            // upload result.
                            reference.get().showErrorMess(message);
                            reference.get().setData(null,2);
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
