/*
 * Shows one URL in a WebView with JavaScript and DOM storage enabled and the page scaled to the
 * screen width. The title comes from the "title" extra. When that is missing or empty, each title
 * the page reports is shown instead. A subclass can load a different page by overriding getUrl,
 * and a null URL leaves the view blank. The back arrow and the back key both step back through the
 * page history before closing, and the WebView is destroyed in onDestroy.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * Plain page in a WebView (about us, privacy policy, user agreement, ...): extras title and url.
 * Links open inside the page; back goes back in the page history first.
 */
public class WebviewActivity extends BaseActivity {
    /**
     * Protected so that subclasses can use the title bar and WebView after super.onCreate returns.
     */
    protected TitleBackBarView tbv;
    protected WebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_my_webview);
        tbv = findViewById(R.id.tbv);
        wb = findViewById(R.id.wb);
        String title = getIntent().getStringExtra("title");
        // A null extra becomes an empty title here. onReceivedTitle then fills it from the page.
        tbv.setTitle(title == null ? "" : title);
        // The arrow goes through onBackPressed, so it steps back through page history just like
        // the back key.
        tbv.setOnLeftClickListener(v -> onBackPressed());
        WebSettings settings = wb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // A plain WebViewClient makes tapped links load inside this WebView instead of going to
        // another app.
        wb.setWebViewClient(new WebViewClient());
        wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
                // This tests the captured extra, not the current bar text. A given title is never
                // replaced, while without one each new page's title replaces the previous one.
                if (title == null || title.equals("")) {
                    tbv.setTitle(t);
                }
            }
        });
        // The URL is loaded last, after settings and both clients are in place, so a subclass's
        // getUrl sees a fully set-up view.
        String url = getUrl();
        if (url != null) {
            wb.loadUrl(url);
        }
    }

    /**
     * The page to open; the "url" extra.
     */
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        if (wb != null && wb.canGoBack()) {
            wb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (wb != null) {
            // Destroyed before super.onDestroy, while the activity is still alive.
            wb.destroy();
        }
        super.onDestroy();
    }
}
