/*
 * Sends or records analytics events whose outcome is only logged. sharePointChange posts a JSON
 * body holding one id to the share record service, off the main thread. specialTip writes nothing
 * to the network; it appends a timestamped line to a per-day text file under the crash log
 * directory.
 */
package com.lannevan.cf_hospitalapp.comm.pres;

import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.CrashHandler;
import com.lannevan.cf_hospitalapp.utils.FileUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 埋点：分享次数上报、页面访问记录。结果不影响页面，失败只打日志
 */
public class BuriedPointPres {

    /**
     * 舌面诊分享次数统计，id为页面传来的记录id
     */
    public void sharePointChange(String id) {
        // Builds the body {"id": id}; with org.json, a null id leaves the key out, so the body
        // becomes {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is sent as raw UTF-8 JSON text instead of form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitUtils.getInstance()
                .create(HttpService.class)
                .shareRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so callers get no signal that the count was not
                        // recorded.
                        Logger.e("shareRecord " + e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // The server reply is logged at error level even on success; nothing else
                        // reads it.
                        Logger.e("shareRecord " + s);
                    }
                });
    }

    /**
     * 进入问诊下单页（带特别提示）的访问记录，按天写入日志文件
     */
    public void specialTip() {
        // One Date feeds both formats, so the file name and the line's timestamp always refer to
        // the same day even across midnight.
        Date now = new Date();
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now);
        // The file is named after the yyyy-MM-dd string, so all calls on one calendar day append
        // to the same file and the next day starts a new one.
        FileUtil.addTxtToFileWrite(new File(CrashHandler.PATH + date + ".txt"), time + " buriedPoint specialTip");
    }
}
