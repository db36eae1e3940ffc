/*
 * Sends one complaint or feedback entry. The page name is taken from the "name" extra, or "意见反馈"
 * by default. That name also fills the empty-input prompt and is sent as "type", together with the
 * trimmed text and phone, as a JSON body posted through addFeedback. The page closes only when the
 * reply's status is 0.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 投诉 / 意见反馈 from a chat: the "name" extra is the title and the kind sent with the text and a
 * contact phone (the signed-in phone by default).
 */
public class FeedbackActivity extends BaseActivity {
    private EditText etContent, etPhone;
    /**
     * Never null after onCreate, so the prompt and the "type" value always receive a string.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_feedback);
        name = getIntent().getStringExtra("name");
        if (name == null) {
            name = "意见反馈";
        }
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle(name);
        tbv.setOnLeftClickListener(v -> finish());
        etContent = findViewById(R.id.et_content);
        etPhone = findViewById(R.id.et_phone);
        // Prefilled but editable and not checked, so an empty phone is sent as an empty string.
        etPhone.setText((String) SaveUtils.get(this, "USER_PHONE", ""));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // With the name 投诉 the prompt reads 请输入投诉内容.
            showErr("请输入" + name + "内容");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("type", name);
        object.put("content", content);
        object.put("phone", etPhone.getText().toString().trim());
        // fastjson's toString yields the JSON text, which is sent with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        showLoading("提交中...");
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the loading view and the messages are touched.
        RetrofitUtils.getInstanceNew().create(HttpService.class).addFeedback(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String value) {
                        hideLoading();
                        try {
                            JSONObject json = JSON.parseObject(value);
                            // A reply that can't be parsed ends in the catch: the loading view is
                            // already hidden, the page stays open and no message is shown.
                            if (json.getIntValue("status") == 0) {
                                showErr("提交成功，感谢您的反馈");
                                finish();
                            } else {
                                // Any non-zero status keeps the page open and shows the server's
                                // message, so the user can edit and submit again.
                                showErr(json.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
