/*
 * Shows drug details by loading a web page into a WebView under a fixed "药品详情" title. initData
 * reads the drug "id" extra and calls requestData. requestData configures the WebView settings,
 * builds the page URL from the id and the saved "paient_token" value, loads it, and attaches a
 * WebViewClient that reports page start and finish to Tracker. The back view closes the screen.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicPresenter;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

/**
 * 药品信息
 */
public class DrugDetailActivity extends BaseActivity<BasicContract.IBasicView, BasicPresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wb)
    WebView web;

    /**
     * Drug id from the "id" intent extra. It may be null when the extra is absent.
     */
    public String id;

    @Override
    protected BasicPresenter<BasicContract.IBasicView> createPresenter() {
        return new BasicPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_webview2;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        tvTitle.setText("药品详情");
        id=getIntent().getStringExtra("id");
        requestData();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void requestData() {
        // JavaScript and DOM storage are turned on for the page's scripts. The wide viewport with
        // overview mode scales the page to fit the screen width.
        WebSettings ws = web.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setBlockNetworkImage(false);//此属性控制网络图片是否自动加载,但本地(讲图片copy到 assets文件夹里面)的图片会自动加载
        ws.setUseWideViewPort(true);

        // setMixedContentMode only exists from API 21. Compatibility mode lets the HTTPS page load
        // some HTTP resources.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        web.setWebChromeClient(new WebChromeClient());

        // The id is URL-encoded; a missing id is sent as the text "null". The token is read from
        // SaveUtils under "paient_token" and defaults to an empty string. The equipment and
        // isShare values are passed through unchanged.
        web.loadUrl("https://app.clinic.example/h5/#/appH5/drugDetail?drugId="+Uri.encode(id == null ? "null" : id)+"&token="+ SaveUtils.get(DrugDetailActivity.this, "paient_token", "")+"&equipment=1&isShare=2");

        // This client is attached right after loadUrl is issued, and its callbacks apply to the
        // page events WebView raises after that.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Defers to the default, which returns false, so links open inside this WebView
                // instead of an external browser.
                return super.shouldOverrideUrlLoading(view, request);
            }

            /**
             * 页面加载完毕
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                // Tracker is called before super so that every finished page is reported.
                Tracker.onPageFinished(this, view, url);
                super.onPageFinished(view, url);

            }

            /**
             * 页面开始加载
             * @param view
             * @param url
             * @param favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Tracker.onPageStarted(this, view, url, favicon);
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public void destroyResouce() {

    }

    @OnClick(R.id.back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }
}
