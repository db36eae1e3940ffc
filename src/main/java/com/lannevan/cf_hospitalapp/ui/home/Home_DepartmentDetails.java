/*
 * Shows a department's detail page in a WebView with JavaScript and DOM storage on and zooming
 * off. The title and the department id both come from the launching intent, and the page comes
 * from the host's departdetail endpoint.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 科室详细信息
 */
@ContentView(R.layout.webview)
public class Home_DepartmentDetails extends BaseActivity {
    @ViewInject(R.id.webview)
    private WebView webView;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        String name = getIntent().getStringExtra("title");
        setTitle(name);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true); //设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); //设置webview推荐使用的窗口
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);//关闭内置缩放
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小
        final String host = getResources().getString(R.string.host);
        // The id is appended as given after ch=1; string concatenation turns a missing id extra
        // into the text null.
        String url = host + "/api/app/hospital/departdetail?ch=1&id=" + getIntent().getStringExtra("id");
        Log.e("url", url);
        webView.loadUrl(url);
    }

    @Override
    protected void prepareData() {

    }

}
