package com.lannevan.cf_hospitalapp.base;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.base.view.DataUploadView;
import com.lannevan.cf_hospitalapp.inquiry.bean.DataUploadResultEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.io.File;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片上传
 * Uploads local pictures to the file service (HttpService.uploadPic, form field "Filedata", as
 * the other picture uploads do) and hands the returned addresses to the view as a
 * DataUploadResultEntry whose data list holds one URL string per uploaded file, in upload order.
 */
public class IPicPresenter {
    private DataUploadView view;

    public IPicPresenter(DataUploadView view) {
        this.view = view;
    }

    /**
     * 上传图片，paths 为本地文件路径
     */
    public void uploadPic(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : paths) {
            File file = new File(path);
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // Uploaded under a fresh name, like PhoneDetailModel.uploadPic.
            builder.addFormDataPart("Filedata", "cf_patient_" + UUID.randomUUID() + ".jpg", body);
        }
        view.showLoading("上传中...");
        RetrofitUtils.getInstance()
                .create(HttpService.class)
                .uploadPic(builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", String.valueOf(e.getMessage()));
                        view.hideLoading();
                        view.showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();
                        JSONArray urls = parseUrls(s);
                        if (urls == null || urls.isEmpty()) {
                            view.showErr("图片上传失败");
                            return;
                        }
                        JSONObject result = new JSONObject();
                        result.put("code", 0);
                        result.put("data", urls);
                        DataUploadResultEntry entry = JSON.parseObject(result.toJSONString(), DataUploadResultEntry.class);
                        view.picUploadSuccess(entry);
                    }
                });
    }

    /**
     * The getInstance() client unwraps the envelope, so a success is the bare data array of
     * {url, id, name}; an envelope that still arrives (a status the interceptor passes through) is
     * read for its data, and a non-zero status counts as a failure.
     */
    private JSONArray parseUrls(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            Object parsed = JSON.parse(s);
            if (parsed instanceof JSONObject) {
                JSONObject obj = (JSONObject) parsed;
                if (obj.containsKey("status") && obj.getIntValue("status") != 0) {
                    return null;
                }
                parsed = obj.containsKey("data") ? obj.get("data") : obj;
            }
            JSONArray urls = new JSONArray();
            if (parsed instanceof JSONArray) {
                for (Object item : (JSONArray) parsed) {
                    addUrl(urls, item);
                }
            } else {
                addUrl(urls, parsed);
            }
            return urls;
        } catch (Exception e) {
            // A plain-text body is the address itself.
            JSONArray urls = new JSONArray();
            urls.add(s.trim());
            return urls;
        }
    }

    private void addUrl(JSONArray urls, Object item) {
        if (item instanceof JSONObject) {
            String url = ((JSONObject) item).getString("url");
            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }
        } else if (item instanceof String && !TextUtils.isEmpty((String) item)) {
            urls.add(item);
        }
    }
}
