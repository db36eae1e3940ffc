/*
 * Requests one page of the patient's comments through CommentModel and reports the outcome to a
 * CommentContract view, showing the dialog first and hiding it on either reply.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.MyCommentBean;
import com.lannevan.cf_hospitalapp.my.model.CommentModel;
import com.lannevan.cf_hospitalapp.my.view.CommentContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

/**
 * Description: 我的评论
 */

public class MyCommentPresenter<T extends CommentContract.CommfView> extends
        BasePresenter<CommentContract.CommfView>
        implements CommentContract.CommfPresenter {
    /**
     * Model shared by every getList call of this presenter.
     */
    CommentContract.CommfModel commfModel = new CommentModel();

    @Override
    public void getList(Context context, String patientId, String pageNum) {
        // With no view attached, the request is skipped entirely.
        if (reference.get() != null) {
            reference.get().showDialog();
            commfModel.getList(context, patientId, pageNum,
                    new GetDataCallBack() {
                        @Override
                        public void onError(String error) {
                            // Each callback re-reads the view, since it may have been detached
                            // while the request was running.
                            if (reference.get() != null) {
                                reference.get().hideDialog();
                                reference.get().showErrorMess(error);
                            }
                        }

                        @Override
                        public void onComplete2(String json) {
                            if (reference.get() != null) {
                                reference.get().hideDialog();
                                Log.e("reference", json);
                                try {
                                    // The list is parsed into MyCommentBean.DataBean only as a
                                    // check. When parsing yields a non-null list, the view
                                    // receives the raw JSON string with code 0, not the parsed
                                    // beans. When parsing throws, nothing is delivered.
                                    ArrayList<MyCommentBean.DataBean> info =
                                            JsonUtil.getJsonSourceListWithHead(json, MyCommentBean.DataBean.class, context);
                                    if (info != null) {
                                        reference.get().setData(json, 0);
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
