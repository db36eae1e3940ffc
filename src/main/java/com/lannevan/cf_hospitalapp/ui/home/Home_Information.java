/*
 * Shows one news item in a WebView and lets the user collect it, uncollect it or share it. The id
 * from the launching intent drives get_info, which posts to the news-info endpoint. It stores
 * title, h5url, content, imgurl and iscollect in fields, toggles the two collect icons and loads
 * the page. In-page links to other news items repeat that cycle with a new id. The collect,
 * uncollect and share actions all read the shared id field, and sharing also reads title and
 * imgurl, so they act on whichever item get_info last loaded.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.util.ValueByNameUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.information_view)
public class Home_Information extends BaseActivity {
    /**
     * The two collect icons are switched as a pair by setImgVisibility, after get_info reads
     * iscollect or after a collect or uncollect call succeeds.
     */
    @ViewInject(R.id.iv_collect_false)
    private ImageView iv_collect_false;//未收藏
    @ViewInject(R.id.iv_collect_true)
    private ImageView iv_collect_true;//已收藏
    @ViewInject(R.id.webview)
    private WebView webView;
    private PopupWindow mPopupWindow;
    private String title;//新闻标题
    private String h5url;//新闻H5
    private String id;
    private String content;//新闻内容
    private String imgurl;//分享图片
    /**
     * The value "0" means not collected, and get_info treats any other value as collected.
     */
    private String iscollect;//判断新闻是否已被收藏

    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {
        // This field id is used for collecting, uncollecting and the share link. It is updated
        // when a news link is followed inside the page, so those actions target the shown item.
        id = getIntent().getStringExtra("id");
        // initview starts the first get_info request with the id field, so id must be read from
        // the intent before this call.
        initview();//初始化数据

    }

    @Override
    protected void prepareData() {


    }

    /**
     * xUtils routes clicks on all four ids to this one handler, which tells them apart by view id.
     */
    @Event({R.id.iv_back, R.id.iv_collect_false, R.id.iv_collect_true, R.id.iv_share})
    private void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect_false://没有被收藏
                // With no stored token the click only shows a toast and opens LoginUI with islogin
                // "0", and the break skips the collect request.
                if (Utils.getDataOut(Home_Information.this, "token") == null) {
                    ToastUtil.showShort(Home_Information.this, "请先登录");

                    Intent intent = new Intent(Home_Information.this, LoginUI.class);
                    intent.putExtra("islogin", "0");
                    startActivity(intent);
                    break;
                }
                get_addcollect();//添加收藏
                break;
            case R.id.iv_collect_true://已被收藏
                // The same login gate as the collect icon runs before the uncollect request is
                // sent.
                if (Utils.getDataOut(Home_Information.this, "token") == null) {
                    ToastUtil.showShort(Home_Information.this, "请先登录");

                    Intent intent = new Intent(Home_Information.this, LoginUI.class);
                    intent.putExtra("islogin", "0");
                    startActivity(intent);
                    break;
                }
                getdelcollect();
                break;
            case R.id.iv_share:
                shareurl();//弹出分享界面
                break;
        }
    }

    /**
     * 加载h5接口
     */
    private void initview() {

        // These settings are applied before get_info is called, and its response is what triggers
        // loadUrl.
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);//隐藏缩放按钮
        webSettings.setSupportZoom(false);//取消缩放功能
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        webSettings.setDomStorageEnabled(true);//设置适应Html5 的一些方法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        get_info(id);

        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                android.util.Log.e("=========ff==", url);
                // Returning true for every URL stops the WebView from following any link itself.
                // Only links containing "newsinfo" have an effect: their id query value replaces
                // the id field and get_info fetches and loads that item's h5url. Any other link
                // does nothing.
                if (url.contains("newsinfo")) {

                    // The field id follows the linked news item.
                    id = ValueByNameUtils.getValueByName(url, "id");
                    get_info(id);
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });

    }

    /**
     * 获取h5url地址和其他参数
     */

    private void get_info(String id) {
        // The endpoint is the host string resource followed by the newsinfo path resource.
        String url = getResources().getString(R.string.host).concat(getString(R.string.newsinfo));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("id", id);
        // hospitalid is sent only when the launching intent carries it, and token only when one is
        // stored, so a logged-out user's request goes without a token.
        if (getIntent().getStringExtra("hospitalid") != null) {
            params.addBodyParameter("hospitalid", getIntent().getStringExtra("hospitalid"));
        }
        if (Utils.getDataOut(Home_Information.this, "token") != null) {
            params.addBodyParameter("token", Utils.getDataOut(Home_Information.this, "token"));
        }
        android.util.Log.e("详情", url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("详情", result.toString());
                // fastjson takes the data member as a string and org.json parses it again.
                // getString throws JSONException if any of the five keys is missing, and the catch
                // then skips the icon update and loadUrl; fields read before the missing key keep
                // their new values.
                String data = JSON.parseObject(result).getString("data");
                try {
                    JSONObject object = new JSONObject(data);
                    h5url = object.getString("h5url");
                    title = object.getString("title");
                    content = object.getString("content");
                    imgurl = object.getString("imgurl");
                    iscollect = object.getString("iscollect");
                    // Example: iscollect "0" shows iv_collect_false, while "1" or any other value
                    // shows iv_collect_true.
                    if (iscollect.equals("0")) {
                        setImgVisibility(iv_collect_false, iv_collect_true);//没有被收藏
                    } else {
                        setImgVisibility(iv_collect_true, iv_collect_false);//已被收藏

                    }
                    // The page URL is host plus h5url joined by plain concatenation, with no
                    // separator added.
                    webView.loadUrl(getResources().getString(R.string.host) + h5url);
                    android.util.Log.e("====h5=", h5url);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 添加收藏
     */
    private void get_addcollect() {

        String url = getResources().getString(R.string.host).concat(getString(R.string.addcollect));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("token", Utils.getDataOut(Home_Information.this, "token"));
        params.addBodyParameter("type", "1");
        // Posts the current id field, which an in-page link may have replaced since the activity
        // opened; type is always "1".
        params.addBodyParameter("id", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("收藏=", result.toString());
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(result);
                int code = jo.getIntValue("code");
                // Only code 0 switches to the collected icon, but the server's desc is shown as a
                // toast whatever the code.
                if (code == 0) {

                    setImgVisibility(iv_collect_true, iv_collect_false);
                }

                ToastUtil.showShort(Home_Information.this, jo.getString("desc"));


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 取消收藏
     */
    private void getdelcollect() {
        String url = getResources().getString(R.string.host).concat(getString(R.string.delcollect));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("token", Utils.getDataOut(Home_Information.this, "token"));
        params.addBodyParameter("type", "1");
        params.addBodyParameter("id", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("取消收藏=", result.toString());
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(result);
                // Here code is compared as the string "0", and a match switches back to the
                // not-collected icon.
                if (jo.getString("code").equals("0")) {
                    setImgVisibility(iv_collect_false, iv_collect_true);//取消成功
                }
                ToastUtil.showShort(Home_Information.this, jo.getString("desc"));


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed request the icon stays as it was and only a toast is shown.
                ToastUtil.showShort(Home_Information.this, "取消收藏失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }


    /**
     * Shows img and hides img1 with GONE, so the hidden icon takes no layout space.
     */
    private void setImgVisibility(ImageView img, ImageView img1) {
        img.setVisibility(View.VISIBLE);
        img1.setVisibility(View.GONE);
    }

    /**
     * 分享功能
     */
    private void shareurl() {
        // A popup is built only when none exists or the last one was dismissed, so taps while it
        // is open do nothing. Each build inflates a fresh share_view and binds its listeners
        // again.
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            // 获取分享布局share_view.xml的视图
            View view = LayoutInflater.from(this).inflate(R.layout.share_view, null);
            // An alpha of 100 out of 255 makes the popup background partly transparent.
            view.getBackground().setAlpha(100);
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置动画
            mPopupWindow.setAnimationStyle(R.style.Popupwindow);
            // 在左下角显示PopupWindow
            mPopupWindow.showAtLocation(webView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
            // 设置PopupWindow里的按钮的事件
            setButtonListeners(view);
        }

    }

    private void setButtonListeners(View layout) {
        TextView tv_cancal = layout.findViewById(R.id.tv_cancalshare);
        LinearLayout lin_weixin = layout.findViewById(R.id.lin_weixin);
        LinearLayout lin_qq = layout.findViewById(R.id.lin_qq);
        LinearLayout lin_weibo = layout.findViewById(R.id.lin_weibo);
        LinearLayout lin_pyq = layout.findViewById(R.id.lin_pyq);
        LinearLayout lin_kongjian = layout.findViewById(R.id.lin_kongjian);
        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // The share link is fixed when the popup opens, using the id at that moment. title and
        // imgurl are fields, so they are read only when an option is tapped.
        String url = getResources().getString(R.string.host) + "/api/app/share/sharenews" + "?id=" + id;
        lin_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every option passes a single space as the description rather than the content
                // field, then dismisses the popup.
                share(url, title, " ", imgurl, SHARE_MEDIA.WEIXIN);
                mPopupWindow.dismiss();
            }
        });
        lin_kongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(url, title, " ", imgurl, SHARE_MEDIA.QZONE);
                mPopupWindow.dismiss();
            }
        });
        lin_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(url, title, " ", imgurl, SHARE_MEDIA.WEIXIN_CIRCLE);
                mPopupWindow.dismiss();
            }
        });
        lin_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(url, title, " ", imgurl, SHARE_MEDIA.QQ);
                mPopupWindow.dismiss();
            }
        });
        lin_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(url, title, " ", imgurl, SHARE_MEDIA.SINA);
                mPopupWindow.dismiss();
            }
        });
    }

    public void share(String url, String title, String content, String img, SHARE_MEDIA share_media) {
        // thumb is built from img before the check, but it is attached only if img passes the
        // check.
        UMImage thumb = new UMImage(this, img);
        UMWeb web = new UMWeb(url);
        // Example: "a.png?v=2" contains ".png" and is used as the thumbnail. "a.jpeg", "a.webp",
        // null or "" fall back to logo_icon.
        if (img != null && !img.equals("") && (img.contains(".jpg") || img.contains(".png"))) {
            web.setThumb(thumb);
        } else {
            web.setThumb(new UMImage(this, R.mipmap.logo_icon));
        }
        web.setDescription(content);
        web.setTitle(title);//标题

        // ShareAction sends the UMWeb to the chosen SHARE_MEDIA platform and reports back to
        // umShareListener.
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * The listener only logs start, result and error and ignores cancel, so the screen does not
     * change after a share.
     */
    UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity at once, so the WebView's own history is not walked
        // back; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
