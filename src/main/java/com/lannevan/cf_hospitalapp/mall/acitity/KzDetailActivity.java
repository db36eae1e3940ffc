/*
 * Shows a mask product's detail page in a WebView and turns taps on its links into login or
 * ordering. initData asks the presenter for the product detail. When the detail arrives through
 * getKzDetailData, it is stored and the page is loaded with the saved token and the sku id. Once
 * the detail is stored, link taps no longer navigate: they open login for a user who is not logged
 * in, and the order-confirm screen with the detail otherwise. The right title icon opens a sheet
 * for sharing to WeChat friends or moments, and back steps through the WebView's history first.
 */
package com.lannevan.cf_hospitalapp.mall.acitity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.applog.tracker.Tracker;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzData;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzNum;
import com.lannevan.cf_hospitalapp.mall.pres.KzOrderPresenter;
import com.lannevan.cf_hospitalapp.mall.view.KzOrderContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.ActionSheetDialog;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 口罩详情界面
 */
public class KzDetailActivity extends BaseActivity<KzOrderContract.IKzOrderView, KzOrderPresenter<KzOrderContract.IKzOrderView>> implements KzOrderContract.IKzOrderView {

    /**
     * Null until getKzDetailData receives a result. The link handler and share both branch on it.
     */
    BeanKzData detail;

    private WebView wb;
    private TitleBackBarView tbv;

    @Override
    protected KzOrderPresenter<KzOrderContract.IKzOrderView> createPresenter() {
        return new KzOrderPresenter<>();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // getKzDetailData uses wb, which initWeb assigns afterwards, so this relies on the detail
        // arriving after initWeb has run.
        presenter.getKzDetail();
        initWeb();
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
    public void showErrorMess(String msg) {
        toast(msg);
    }

    @Override
    public void getNum(BeanKzNum numData) {

    }

    @Override
    public void getKzDetailData(BeanKzData detailData) {
        // A null result leaves detail null and loads nothing, so links keep loading normally.
        if (detailData != null) {
            this.detail = detailData;
            // The token falls back to an empty string when none is saved.
            wb.loadUrl(ConstantUtils.GOODDS_DETAIL + "?token=" + SaveUtils.get(this, "paient_token", "") + "&id=" + detailData.sku.id + "&equipment=1");
        }
    }

    @Override
    public int setViewid() {
        return R.layout.act_goods_detail;
    }

    @Override
    public void destroyResouce() {

    }

    private void initWeb() {
        wb = findViewById(R.id.wb);
        tbv = findViewById(R.id.tbv);
        tbv.setRightImage(getResources().getDrawable(R.mipmap.icon_share));
        MyWebViewClient mWebViewClient = new MyWebViewClient();
        WebSettings settings = wb.getSettings();
        // JavaScript and DOM storage are enabled so the loaded page can run its scripts and use
        // web storage.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        wb.setWebViewClient(mWebViewClient);
        wb.setWebChromeClient(new WebChromeClient());
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the applog tracker before acting on it.
                Tracker.onClick(v);
                finish();
            }
        });
        tbv.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                String url = "https://cdn.example/upload/imgs/news/202002121114kzpic.png";
                chooseProferm(url);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toPay(String id) {
    }

    @Override
    public void getFee(String money) {

    }


    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Before the detail arrives, every link loads inside the WebView, because no order can
            // be built without it.
            if (detail == null) {
                view.loadUrl(url);
            } else {
                // Once the detail is loaded, any non-empty link leads to login or ordering instead
                // of loading.
                if (!TextUtils.isEmpty(url)) {
                    if (!SaveUtils.isLogin(KzDetailActivity.this)) {
                        startActivity(new Intent(KzDetailActivity.this, LoginActivity.class));
                    } else {
                        // the page's buy link opens the order page with the loaded detail
                        startActivity(new Intent(KzDetailActivity.this, KzOrderComfirmActivity.class).putExtra("detail", detail));
                    }
                } else {
                    view.loadUrl(url);
                }
            }
            // Always true, so the WebView never navigates on its own; every load is done
            // explicitly above.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // Page start and finish are also passed to the tracker before the default handling
            // runs.
            Tracker.onPageStarted(this, webView, url, bitmap);
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            Tracker.onPageFinished(this, webView, url);
            super.onPageFinished(webView, url);
        }
    }

    private void chooseProferm(final String url) {
        // Two sheet items, friends and moments, differ only in the share target passed to share.
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("微信好友", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                share(SHARE_MEDIA.WEIXIN, url);
            }
        }).addSheetItem("微信朋友圈", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, url);
            }
        }).show();
    }

    private void share(SHARE_MEDIA shareMedia, String url) {
        // Nothing is shared until the detail has loaded, because the link needs the sku id.
        if (detail == null) {
            return;
        }
        // The shared link carries the sku id but no token, unlike the one loaded in the WebView.
        ShareUtils.shareWeb(false, this, ConstantUtils.GOODDS_DETAIL + "?id=" + detail.sku.id + "&equipment=1", "3元爱心口罩", "疫情防控期间，为百姓健康护航，经过示例健康平台多方筹措，组织了一批为数不多的无菌口罩，大家可以点击通过示例健康APP购买。", "", R.mipmap.share_logo, shareMedia);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI, which the share flow started in share relies on.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first, and leaves the screen only when there is no
        // page to go back to.
        if (wb.canGoBack()) {
            wb.goBack();
        } else {
            super.onBackPressed();
        }
    }


}
