/*
 * Shows a hospital's free-shuttle information page in a WebView and offers two actions. The apply
 * button opens the application form with the hospital id. The right title button opens the
 * application records, or the login screen if no token is stored. On setup the activity reads the
 * hospital id, sets the title and right button, configures the WebView and loads a URL built from
 * the host resource and the hospital id.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * description :     首页导航----》免费接送
 */

@ContentView(R.layout.expertdoor_layout)
public class Home_FreeshuttleActivity extends BaseActivity {
    @ViewInject(R.id.webview)
    private WebView webView;
    private String hospitalid;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        initview();
    }

    @Override
    protected void prepareData() {

    }

    private void initview() {
        // Stored in a field because the apply button also forwards it.
        hospitalid = getIntent().getStringExtra("hospitalid");
        setTitle("免费接送");
        rightVisible("申请记录");
        WebSettings settings = webView.getSettings();
        // Wide viewport plus overview mode make the page scale to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        //不使用内置的缩放机制
        settings.setBuiltInZoomControls(false);
        //不支持缩放
        settings.setSupportZoom(false);
        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        //开启DOM存储
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The hospital id goes into the query string; for example, id 8 gives a URL ending in
        // hospitalid=8&type=0 after the host.
        String url = getResources().getString(R.string.host) +
                "/api/app/hospital/getserviceinfobytype?ch=1&hospitalid="
                + hospitalid+"&type=0";
        Log.e("url",url);
        webView.loadUrl(url );
    }

    @Event({R.id.tv_apply, R.id.tv_right})
    private void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply:
                Intent intent = new Intent(this, Home_Addfreeshuttle.class);
                intent.putExtra("hospitalid", hospitalid);
                startActivity(intent);
                break;
            case R.id.tv_right:
                // A missing or empty stored token sends the user to login with islogin set to "0";
                // with a token, the record list opens instead.
                if (TextUtils.isEmpty(Utils.getDataOut(this, "token")) || Utils.getDataOut(this, "token").equals("")) {
                    Intent intent2 = new Intent(this, LoginUI.class);
                    intent2.putExtra("islogin", "0");
                    startActivity(intent2);
                } else {
                    startActivity(new Intent(this, Home_FreeshuttleList.class));
                }
                break;
        }
    }
}
