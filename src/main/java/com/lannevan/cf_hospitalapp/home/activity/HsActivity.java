/*
 * Shows a nucleic-acid test web page in a WebView with JavaScript and a bridge object enabled.
 * Navigation stays inside the WebView only for URLs whose scheme and host match a fixed home page;
 * other URLs go to the system. After each page on that host finishes loading, a logged-in user's
 * stored token and phone are pushed into the page through a JavaScript function. onResume reloads
 * the home page when nothing has loaded yet or the home page is showing. Both back controls step
 * back through web history before the activity closes.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kuaishang.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.home.bean.MyJavascriptInterface;
import com.lannevan.cf_hospitalapp.home.presenter.ZbContract;
import com.lannevan.cf_hospitalapp.home.presenter.ZbPresenter;
import com.lannevan.cf_hospitalapp.inquiry.activity.BuyServiceAct;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.HashMap;
import java.util.Map;

public class HsActivity extends BaseActivity<ZbContract.IZbView, ZbPresenter<ZbContract.IZbView>>
        implements ZbContract.IZbView{

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    /**
     * Found with findViewById in initData rather than bound, so it is null until initData runs.
     */
    WebView web;
    /**
     * Last URL reported by onPageFinished; onResume reads it to decide whether to load the home
     * page again.
     */
    private String currentUrl;
    private boolean flag =true;
    //去支付
    public void toPay(String id, String price,String ids) {
        // Passes ids as orderNum, plus id and price, to BuyServiceAct with fixed type extras; the
        // intent carries wzType "5" while the application singleton gets "7".
        flag = false;
        Intent intent = new Intent(this, BuyServiceAct.class);
        intent.putExtra("orderNum", ids);
        intent.putExtra("id", id);
        intent.putExtra("price", price);
        intent.putExtra("wzType", "5");
        intent.putExtra("type","核酸");
        // These values are also kept on the application singleton, beyond the lifetime of this
        // intent.
        Mapplication.getInstance().wzType = "7";
        Mapplication.getInstance().ids=ids;
        startActivity(intent);
    }



    @Override
    public void showDialog() {
        this.showProgressDialog();

    }

    @Override
    public void hideDialog() {
        this.dismissProgressDialog();

    }

    @Override
    public void showErrorMess(String message) {
        this.toast(message);

    }

    @Override
    protected ZbPresenter<ZbContract.IZbView> createPresenter() {
        return new ZbPresenter<ZbContract.IZbView>();
    }


    @Override
    public int setViewid() {
        return R.layout.act_hs;
    }

    @Override
    public void initData() {
        // Binding has to happen before tbv is used below.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        OneClickLoginUtils.getInstance().init(this);
        web = findViewById(R.id.web_hs);

        // Same rule as the hardware back key: go back in web history, and close only when there is
        // none.
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }


            }
        });

        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = web.getSettings();
        webSettings.setDomStorageEnabled(true);//启用局部存储
        webSettings.setJavaScriptEnabled(true);//允许js执行
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小；
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTPS pages may not load HTTP subresources; below Lollipop this setting does not
            // exist and the platform default applies.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Page scripts reach the bridge as JavaScriptFunction; it receives this activity as its
        // constructor argument.
        web.addJavascriptInterface(new MyJavascriptInterface( this), "JavaScriptFunction");

        //设置WebViewClient

        web.setWebChromeClient(new WebChromeClient());
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Tracker.onPageFinished(this, view, url);
                // Recorded for every finished page, so onResume always sees the latest URL.
                currentUrl = url;
                super.onPageFinished(view, url);
                // Only on the home host and only when logged in is the login info pushed again
                // after each finished load.
                if (SaveUtils.isLogin(HsActivity.this) && isHospitalPage(url)) {
                    reLoad();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Tracker.onPageStarted(this, view, url, favicon);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                if (isHospitalPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // Every other URL goes to whichever app handles ACTION_VIEW. If no app
                        // does, the failure is only logged and the WebView stays on its page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                // Returning true in every case means the WebView never navigates by itself;
                // on-host URLs load only through the explicit loadUrl above.
                return true;
            }


            // Cancelling on any certificate error makes the page fail to load instead of
            // continuing.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时停止加载
                handler.cancel();
            }
        });


    }

    /**
     * Compares only scheme and host with the fixed home URL, ignoring case, path and fragment. An
     * https URL on the same host with another path counts, an http one on that host does not, and
     * a URL without scheme or host gives false.
     */
    private boolean isHospitalPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri home = Uri.parse("https://hospital.example/h5/#/nucleic/choose?isShare=2&equipment=1");
        return home.getScheme().equalsIgnoreCase(page.getScheme())
                && home.getHost().equalsIgnoreCase(page.getHost());
    }

    private String loadUrl;

    /**
     * With history available, the cache mode is set to LOAD_NO_CACHE before going back. It stays
     * in effect for every later load; without history the default back handling applies.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web.canGoBack()) {
                WebSettings webSettings = web.getSettings();
                //去除缓存，并且不让其返回刷新
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                if (web.canGoBack()) {
                    web.goBack();//返回上个页面
                    return true;
                }

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void setData(Object bean, int index) {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads home on the first resume (currentUrl empty) or when the home page is showing.
        // Since the home route sits after '#', a URL ending in
        // "/nucleic/choose?isShare=2&equipment=1" reloads, while any other route is left as it is.
        if (StringUtil.isEmpty(currentUrl)||currentUrl.endsWith("/nucleic/choose?isShare=2&equipment=1")) {
            loadUrl = "https://hospital.example/h5/#/nucleic/choose?isShare=2&equipment=1";
            web.loadUrl("https://hospital.example/h5/#/nucleic/choose?isShare=2&equipment=1");
        }
    }


    /**
     * Builds a JSON object of stored token and phone (empty strings when absent) plus ch "1". It
     * runs it through a javascript: URL as an unquoted object-literal argument to the page's
     * getUserLoginInfo.
     */
    public void reLoad() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", (String) SaveUtils.get(this, "paient_token", ""));
        map.put("phone", (String) SaveUtils.get(this, "USER_PHONE", ""));
        map.put("ch", "1");
        String _dataStr = JSON.toJSONString(map);
        web.loadUrl("JavaScript:getUserLoginInfo(" + _dataStr + ")");
    }


    /**
     * Shows the call dialog at once if CALL_PHONE is granted; otherwise it requests the permission
     * with code 20 and continues in onRequestPermissionsResult.
     */
    private void getCallPer() {
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(HsActivity.this, Manifest.permission.CALL_PHONE);
        if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        } else {
            ActivityCompat.requestPermissions(HsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 20);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request 20 opens the dialog; a denial or an empty result, such as a
        // cancelled request, does nothing.
        if (requestCode == 20 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        }
    }

    public void callPhoneNum() {
        // Dials only after the user confirms. ACTION_CALL places the call directly, which is why
        // CALL_PHONE is needed first.
        AlertDialog.Builder AlertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        AlertDialogBuilder.setMessage("010-55501234").setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:01055501234"));
                startActivity(intent);

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();

            }
        }).show();
    }

}
