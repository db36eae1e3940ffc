/*
 * Runs a payment web page for a prescription order inside a WebView. initData reads the code and
 * orderId extras and sets the result to OK up front. Each onResume reapplies the WebView settings
 * and reloads the payment page for the code, using the stored patient token. The WebViewClient
 * passes payment-app URL schemes to the system, and it closes the activity when a page under the
 * drug-order route finishes loading. setData can replace the page with HTML for type 18; the other
 * view callbacks do nothing.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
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
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

public class HysPayActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wb)
    WebView web;
    private String orderId, code;

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("订单支付");
        code = getIntent().getStringExtra("code");
        orderId = getIntent().getStringExtra("orderId");
        // -1 equals Activity.RESULT_OK, so the caller receives OK whether the screen closes by
        // back, by the back button's finish or by reaching the drug-order page.
        setResult(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the page loads on every resume, coming back from the external payment app
        // reloads it from the server URL.
        requestData();
    }

    @Override
    public void requestData() {
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启JavaScript支持
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);    // 让菜单加载完毕后都缩小了显示
        // 开启 DOM storage API 功能
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setBlockNetworkLoads(false);
        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setGeolocationEnabled(true);// 启用地理定位

        web.setWebChromeClient(new MyWebChromeClient());
        web.setWebViewClient(webViewClient);

        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_NEVER_ALLOW exists only from API 21, hence the version check.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//https页面中不加载http资源
        }
        // The query carries the order code, the token saved under the "paient_token" key (empty if
        // none is saved) and ch=1. A null code is concatenated as the text null.
        web.loadUrl("https://app.hospital.example/api/app/bizPrescribe/isPay?code=" + code + "&token=" + SaveUtils.get(this, "paient_token", "") + "&ch=1");//加载网页
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // These two prefixes are payment-app schemes the WebView cannot load itself, so an
                // ACTION_VIEW intent opens the matching app and true stops the WebView from
                // loading the URL.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://")) {
                    // 如果是微信或者支付宝H5支付，需要拉起客户端。
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);

                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // If no installed app handles the scheme, startActivity throws. Returning false
                // then lets the WebView try the URL itself.
                return false;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The app-log Tracker is told of each page start and finish before the default
            // handling runs.
            Tracker.onPageStarted(this, view, url, favicon);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Tracker.onPageFinished(this, view, url);
            super.onPageFinished(view, url);

            // Reaching the drug-order route ends this screen and returns the OK result already set
            // in initData.
            if (url.startsWith("https://app.hospital.example/h5?#/drugOrder")) {
                finish();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling on any SSL error stops the page from loading over a certificate the
            // WebView rejected.
            handler.cancel();
        }
    };

    // 监听页面加载进度和页面 alert 弹框
    public class MyWebChromeClient extends WebChromeClient {


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress changes and JavaScript alerts both fall through to the default
            // WebChromeClient behaviour.
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

    }


    @OnClick(R.id.back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public void setData(Object o, int type) {
        switch (type) {
            case 18:
                // Type 18 renders the given object's string form as UTF-8 HTML in place of the
                // current page; every other type is ignored.
                web.loadData(o.toString(), "text/html; charset=UTF-8", "utf-8");
                break;
        }
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    @Override
    public void setState(int eport) {

    }

    @Override
    public int setViewid() {
        return R.layout.act_webview2;
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return null;
    }
}
