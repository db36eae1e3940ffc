/*
 * Sends every given local image in one multipart request and hands the raw reply string to a
 * callback. Work runs on the IO scheduler and results are delivered on the main thread. A failure
 * reaches the callback as a fixed message instead of the exception.
 */
package com.lannevan.cf_hospitalapp.comm.model;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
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

public class PicUpModel implements PicUpContract.IPicUpModel {

    /**
     * 多张图片一次上传，每张一个"Filedata"字段，文件名随机
     */
    @Override
    public void uploadPic(Context context, List<String> paths, final GetDataCallBack getDataCallBack) {
        // FORM type makes this a multipart/form-data body, so each file below becomes its own
        // named part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : paths) {
            File file = new File(path);
            // The File is wrapped here and read when the request is written; a path that does not
            // exist fails at send time, not at this line.
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // Every part shares the field name "Filedata"; the random UUID gives each file a
            // distinct name, and the name always ends in ".jpg" whatever the source format.
            builder.addFormDataPart("Filedata", "cf_patient_" + UUID.randomUUID() + ".jpg", body);
        }
        // Only the built parts are passed on, so the multipart boundary and type come from the
        // service declaration, not from this builder.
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
                        // The Throwable is dropped and the callback always gets the same network
                        // hint, whatever the failure was.
                        getDataCallBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // The unparsed reply is forwarded as is; parsing it is left to the caller.
                        getDataCallBack.onComplete2(s);
                    }
                });
    }
}
