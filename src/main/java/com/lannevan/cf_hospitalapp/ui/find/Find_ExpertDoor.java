/*
 * Displays a hospital's home-visit expert service description in an embedded WebView. All setup
 * happens in setControlBasis: the title comes from the intent, the apply button is hidden, the
 * WebView is configured, and the page for the intent's hospital id and type is loaded. prepareData
 * does nothing.
 */
package com.lannevan.cf_hospitalapp.ui.find;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 发现----》专家上门：extras hospitalid、type、title，显示周边医院专家上门服务的介绍
 * （医院服务说明接口 getserviceinfobytype，按 type 取）。
 * 申请表单和申请记录在树里没有页面类，所以申请按钮和右上角不显示。
 */
@ContentView(R.layout.expertdoor_layout)
public class Find_ExpertDoor extends BaseActivity {
    @ViewInject(R.id.webview)
    private WebView webView;
    @ViewInject(R.id.tv_apply)
    private View tv_apply;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle(getIntent().getStringExtra("title"));
        tv_apply.setVisibility(View.GONE);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getResources().getString(R.string.host) + "/api/app/hospital/getserviceinfobytype?ch=1&hospitalid="
                + getIntent().getStringExtra("hospitalid") + "&type=" + getIntent().getStringExtra("type");
        webView.loadUrl(url);
    }

    @Override
    protected void prepareData() {

    }
}
