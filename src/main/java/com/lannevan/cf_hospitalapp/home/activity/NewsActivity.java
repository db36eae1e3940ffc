/*
 * Shows a disease-knowledge H5 page in a WebView, with the id, dkid and type intent extras added
 * to the page address. JavaScript and DOM storage are turned on, and a MyJavascriptInterface is
 * exposed to the page under the name "JavaScriptFunction". When a page finishes loading and the
 * user is logged in, reLoad passes the stored token and phone to the page by calling the page's
 * getUserLoginInfo function. The back key steps back through the WebView history before it leaves
 * the activity.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.home.bean.MyJavascriptInterface;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 专病专科的疾病知识详情（H5）。启动参数 id、dkid、type（"5"）
 */
public class NewsActivity extends BaseActivity {
    /**
     * Set in onCreate and used by reLoad and onKeyDown, so reLoad only works after onCreate has
     * assigned it.
     */
    private WebView web;
    private String id;
    private String dkid;
    private String type;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news);
        // Extras are joined into the query string as they are, without encoding; a missing extra
        // becomes the text "null" in the URL.
        id = getIntent().getStringExtra("id");
        dkid = getIntent().getStringExtra("dkid");
        type = getIntent().getStringExtra("type");
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("疾病知识");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        web = findViewById(R.id.web);
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        web.addJavascriptInterface(new MyJavascriptInterface(this), "JavaScriptFunction");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 已登录时把登录信息交给页面
                if (SaveUtils.isLogin(NewsActivity.this)) {
                    // Runs after every finished load, in-page navigations included, so the login
                    // info is sent again each time.
                    reLoad();
                }
            }
        });
        web.loadUrl("https://app.hospital.example/h5/#/diseaseKnowledge?isShare=2&equipment=1&id=" + id + "&dkid=" + dkid + "&type=" + type);
    }

    /**
     * 登录后把 token 等交给页面（MyJavascriptInterface.toLogin 调用）
     */
    public void reLoad() {
        // Values that are not stored default to "", so a logged-out call still passes a page
        // object such as {"token":"","phone":"","ch":"1"}.
        Map<String, Object> map = new HashMap<>();
        map.put("token", (String) SaveUtils.get(this, "paient_token", ""));
        map.put("phone", (String) SaveUtils.get(this, "USER_PHONE", ""));
        map.put("ch", "1");
        // The JSON text becomes the literal argument of a javascript: URL, so the page receives an
        // object, not a string.
        web.loadUrl("JavaScript:getUserLoginInfo(" + JSON.toJSONString(map) + ")");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // History is popped first; only when the WebView cannot go back does the default key
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
