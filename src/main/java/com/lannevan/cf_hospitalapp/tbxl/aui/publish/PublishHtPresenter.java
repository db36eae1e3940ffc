/*
 * Presenter behind PublishHtContract. It reads form values from the attached view, calls
 * PublishHtModel, and reports each asynchronous result back to that view. getList loads
 * HtTitleBean.DataBean entries for the view. upImage uploads files and hands back the returned
 * strings. publishHt validates the form and then submits it. The callbacks fetch the view again
 * through reference.get(), and most of them skip the update when that returns null.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.publish;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublishHtPresenter<T extends PublishHtContract.IPublishHtView> extends BasePresenter<PublishHtContract.IPublishHtView> implements PublishHtContract.IPublishHtPresenter {

    /**
     * One model instance per presenter, shared by all three requests.
     */
    PublishHtContract.IPublishHtModel model = new PublishHtModel();
    Context context;
    /**
     * Filled from the view when publishHt or upImage runs; each call overwrites the values left by
     * the previous one.
     */
    String id, title, content, images, path;

    @Override
    public void getList() {
        // No request is made when no view is attached.
        if (reference.get() != null) {
            // Captured as a final local so the callback parses the response with the Context of
            // the view that made the request.
            final Context context = reference.get().getContext();
            model.getList(context, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        // A fixed network message is shown; the msg passed in is not used.
                        reference.get().showErrorMess("网络不佳，请检查网络");
                    }
                }

                @Override
                public void onComplete2(String data) {
                    Log.i("tag", data);
                    try {
                        // JsonUtil turns the raw response into DataBean entries; any exception is
                        // only printed, and the view then receives no callback at all.
                        ArrayList<HtTitleBean.DataBean> list = JsonUtil.getJsonSourceList2(data, HtTitleBean.DataBean.class, context);

                        if (reference.get() != null) {
                            reference.get().getDataSuss(list);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }


    @Override
    public void publishHt() {
        // Values are re-read from the view on every call, so edits made since the last attempt are
        // picked up.
        if (reference.get() != null) {
            content = reference.get().getContent();
            context = reference.get().getContext();
            title = reference.get().getTitles();
            id = reference.get().getId();
            images = reference.get().getImages();

            // Checks run in the order title, id, content; the first empty one (null or "") shows
            // its prompt and ends the call with no request. For example, an empty title with an
            // empty id shows only the title prompt.
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(id)) {
                Toast.makeText(context, "请选择话题类型", Toast.LENGTH_SHORT).show();

                return;
            }
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, "请输入详细内容", Toast.LENGTH_SHORT).show();


                return;
            }


            // images is passed exactly as the view returned it, and the sixth argument is an empty
            // string.
            model.publishHt(context, id, title, content, images, "", new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        // The dialog is hidden before the error text is shown.
                        reference.get().hideDialog();
                        reference.get().showErrorMess(msg);
                    }


                }

                @Override
                public void onComplete2(String data) {
                    Log.i("tag", data);
                    try {
                        // publishSuss is called only when JsonUtil reports a success code for the
                        // response; otherwise nothing is shown from here.
                        if (JsonUtil.isCodeSuccess2(data, context)) {
                            reference.get().publishSuss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

    }

    @Override
    public void upImage(ArrayList<File> filse) {

        if (reference.get() != null) {
            context = reference.get().getContext();
            path = reference.get().getPath();
            // The progress dialog is shown before the upload starts; the failure paths below hide
            // it again.
            reference.get().showDialog();
            model.upImage(filse, context, new GetDataCallBack() {
                @Override
                public void onError(String msg) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(msg);
                        reference.get().hideDialog();
                    }

                }

                @Override
                public void onComplete2(String data) {
                    Log.i("tag", data);
                    try {
                        // Expects a JSON object with a "data" array holding one entry per uploaded
                        // file. If the JSON is malformed or "data" is missing, the dialog is hidden,
                        // an error is shown and upImageFinish is not called.
                        JSONObject jsonObject = new JSONObject(data);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The array keeps the server's order. A data array of three strings gives
                        // datas[0] to datas[2] in that order, and an empty array gives a
                        // zero-length array that is still passed to upImageFinish.
                        String[] datas = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            datas[i] = jsonArray.getString(i);
                        }

                        if (reference.get() != null) {
                            reference.get().upImageFinish(datas);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (reference.get() != null) {
                            reference.get().hideDialog();
                            reference.get().showErrorMess("网络不佳，请检查网络");
                        }
                    }
                }
            });
        }

    }
}
