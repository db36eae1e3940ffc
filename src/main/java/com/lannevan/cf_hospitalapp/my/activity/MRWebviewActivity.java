/*
 * Shows the patient record web page in a WebView and links it to native screens. initData builds
 * the page URL from the stored token and user id, and then initView sets up the WebView, registers
 * the "android" JavaScript bridge and loads that URL. The page calls the bridge to pick photos,
 * view images or choose a patient. Results come back through onActivityResult: photo paths go to
 * the presenter's uploadPic, and a chosen patient is sent straight back to the page by a
 * javascript: call. setData with tag 0 passes image URLs to the page, links off the record host
 * open in other apps, and back navigation walks the WebView history first.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.comm.model.PicUpContract;
import com.lannevan.cf_hospitalapp.comm.pres.PicUpPres;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.photoView.ViewPagerImageViewZQUI;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view that its PicUpPres presenter reports to, and also hosts the JavaScript bridge
 * whose inner class calls back into it.
 */
public class MRWebviewActivity extends BaseActivity<PicUpContract.IPicUpView, PicUpPres<PicUpContract.IPicUpView>>
        implements PicUpContract.IPicUpView {
    private TitleBackBarView tbv;
    private WebView wb;
    private String baseUrl;
    /**
     * Full record page URL with its session query string. initData sets it before calling
     * initView, which loads it.
     */
    private String url;
    private String id;
    private String title;

    /**
     * Request code for the patient picker, matched again in onActivityResult.
     */
    private static final int ASK_PEOPLE_CODE = 100;
    private int type;

    @Override
    protected PicUpPres<PicUpContract.IPicUpView> createPresenter() {
        return new PicUpPres<>();
    }

    private void initView() {
        wb = findViewById(R.id.wb);

        WebSettings webSettings = wb.getSettings();
        // JavaScript is needed by the page and by the javascript: URLs that setData and
        // onActivityResult load to call page functions.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, compatibility mode lets a secure page load some insecure
            // subresources the way modern browsers do.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Exposes mySzObj to the page as the global object android, so page script calls methods
        // such as android.selectCase().
        wb.addJavascriptInterface(new mySzObj(this), "android");

        wb.setWebChromeClient(new WebChromeClient());

        wb.loadUrl(url);
        wb.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                Tracker.onPageFinished(this, view, url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Tracker.onPageStarted(this, view, url, favicon);
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 设置网页在应用内打开
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Both branches return true, so the WebView never navigates by itself. Record-host
                // http(s) links are reloaded in place, and anything else goes to the system as
                // ACTION_VIEW. If no app handles it, the exception is printed and the tap does
                // nothing.
                if (isRecordHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                return true;

            }

            /**
             * 证书错误时取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on every certificate error stops the load instead of proceeding.
                handler.cancel();
            }
        });

        // The title bar back button follows the same rule as onBackPressed.
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (wb.canGoBack()) {
                    wb.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Returns true only for an http or https URL (either case) whose host equals the host of
     * PATIENT_RECORD. For example, a null target gives false, and a mailto: link gives false
     * because of its scheme, so it is sent to an external app.
     */
    private boolean isRecordHost(String target) {
        if (target == null) {
            return false;
        }
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String recordHost = Uri.parse(ConstantUtils.PATIENT_RECORD).getHost();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(recordHost);
    }

    @Override
    public void setData(Object obj, int tag) {
        // Only tag 0 is handled. For two images with urls u1 and u2, the page receives
        // uploadImgURLMethod(["u1","u2"]), because the JSONArray text is placed directly in the
        // call.
        if (tag == 0) {
            JSONArray jsonArray = new JSONArray();
            ArrayList<BeanImgInfo> list = (ArrayList<BeanImgInfo>) obj;
            for (int i = 0; i < list.size(); i++) {
                jsonArray.put(list.get(i).url);
            }
            wb.loadUrl("JavaScript:uploadImgURLMethod(" + jsonArray + ")");
        }
    }

    public void reLoad() {

    }

    @Override
    public void showErrorMess(String errMess) {

    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public int setViewid() {
        // Sets an immersive status bar with dark icons as a side effect of supplying the layout
        // id.
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        return R.layout.act_webview;
    }

    @Override
    public void initData() {
        tbv = findViewById(R.id.tbv);
        tbv.setTitle("病历夹");
        // With a stored token t and user id 5, this gives PATIENT_RECORD +
        // "?token=t&userId=5&isShare=2&equipment=1". Missing values become empty strings.
        url = ConstantUtils.PATIENT_RECORD + "?token=" + (String) SaveUtils.get(this, "paient_token", "") + "&userId=" + SaveUtils.get(this, "USER_ID", "") + "&isShare=2&equipment=1";

        // Must run after tbv and url are set, because initView uses both of them.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (wb.canGoBack()) {
            wb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    class mySzObj {
        private Activity mContext;

        public mySzObj(Activity context) {
            mContext = context;
        }

        /**
         * 选择图片
         */
        @JavascriptInterface
        public void takePhotoMethod(int type) {
            // Passes the page's type and this activity to ISUtils. Any chosen paths arrive later
            // in onActivityResult.
            ISUtils.setInit(MRWebviewActivity.this, type, true, false, true);
        }

        /**
         * @param position：图片位置  imgs：图片数组
         */
        @JavascriptInterface
        public void showPhotoMethod(int position, String imgs) {
            Intent intent = new Intent(MRWebviewActivity.this, ViewPagerImageViewZQUI.class);
            // The position is sent as a string, and imgs is passed on exactly as the page gave it.
            intent.putExtra("num", position + "");
            intent.putExtra("img", imgs);
            startActivity(intent);
        }

        /**
         * 跳转选择就诊人页面
         */
        @JavascriptInterface
        public void selectCase() {
            Intent intent = new Intent(MRWebviewActivity.this, AskPeopleActivity.class);
            intent.putExtra("title", "选择就诊人");
            startActivityForResult(intent, ASK_PEOPLE_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request-code-99 branch reads the "result" string list. A missing intent or an empty
        // list returns without uploading, and otherwise the paths are copied into a new list for
        // uploadPic.
        if (requestCode == 99) {
            if (data == null) {
                return;
            }
            List<String> resultPaths = data.getStringArrayListExtra("result");
            if (resultPaths == null || resultPaths.size() < 1) {
                return;
            }
            List<String> files = new ArrayList<>();
            for (int i = 0; i < resultPaths.size(); i++) {
                files.add(resultPaths.get(i));
            }
            presenter.uploadPic(this, files);
        } else if (requestCode == ASK_PEOPLE_CODE) {
            if (data == null) {
                return;
            }
            // If a patient was returned, the page gets uploadCase({"userId":"7","realName":"A"})
            // for id 7 and name A. JSONObject.put with a null value drops that key.
            BeanPatientData.BeanPatientInfo info = (BeanPatientData.BeanPatientInfo) data.getSerializableExtra("selectPeople");
            if (info != null) {
                String userId = info.userId;
                String userName = info.realName;

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userId", userId);
                    jsonObject.put("realName", userName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                wb.loadUrl("JavaScript:uploadCase(" + jsonObject + ")");
            }
        }
    }

    @Override
    public void setCityName(String city) {

    }
}
