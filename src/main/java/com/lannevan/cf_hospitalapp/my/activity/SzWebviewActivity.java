/*
 * Shows a web page in a WebView and lets that page call back into the app. The page address is the
 * "url" extra with the saved "paient_token" added as a token parameter, and the title comes from
 * the "title" extra. Page scripts reach a bridge object registered as "android": sharedToWechat
 * stores an id and opens a sheet with two share targets, and restartPhoto opens the camera screen
 * or the doctor list. Picking a target shares a fixed web link, reports the id through
 * BuriedPointPres and sets isShare, so the next onResume reloads the page. A long press on an
 * image offers to save it, decoding its address as base64 data on a worker thread.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.comm.pres.BuriedPointPres;
import com.lannevan.cf_hospitalapp.home.activity.OpenFaceCamreaActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChargeChooseDoctorActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.ActionSheetDialog;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SzWebviewActivity extends BaseActivity {
    private WebView wb;
    private TitleBackBarView tbv;
    private String url;
    private String baseUrl;
    private String title;
    private BuriedPointPres buriedPointPres = new BuriedPointPres();
    /**
     * Set to 1 by the friend item and 2 by the circle item of the share sheet.
     */
    private int type;
    /**
     * Written by the bridge's sharedToWechat on a bridge thread, then read on the UI thread by the
     * share sheet listeners when they call sharePointChange.
     */
    private String id;

    /**
     * Set when a share target is picked. onResume clears it and reloads the page once, so the page
     * is refreshed after the user comes back from the share flow.
     */
    private boolean isShare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_webview);
        title = getIntent().getStringExtra("title");
        baseUrl = getIntent().getStringExtra("url");
        tbv = findViewById(R.id.tbv);
        // The token is joined with "&", so the url extra must already carry a query string. For
        // example, "page?a=1" with token "abc" becomes "page?a=1&token=abc", and a missing token
        // leaves "&token=" with an empty value.
        url = baseUrl + "&token=" + SaveUtils.get(SzWebviewActivity.this, "paient_token", "");

        // Must run after tbv and url are set, because initView loads url and puts the title on
        // tbv.
        initView();
    }

    private void initView() {

        wb = findViewById(R.id.wb);
        WebSettings settings = wb.getSettings();
        //设置可以运行JS
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        //打开本地缓存提供JS调用
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        // 使用宽视口
        settings.setUseWideViewPort(true);

        // The mixed-content setting exists only from API 21, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Page scripts see this object as window.android and can call only its
        // @JavascriptInterface methods. Those calls arrive off the UI thread, which is why
        // sharedToWechat posts its work with runOnUiThread.
        wb.addJavascriptInterface(new mySzObj(this), "android");
        //添加客户端支持
        wb.setWebChromeClient(new WebChromeClient());
        wb.loadUrl(url);
        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Page start and finish events go to Tracker before the default handling runs.
                Tracker.onPageFinished(this, view, url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Tracker.onPageStarted(this, view, url, favicon);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //防止加载网页时调起系统浏览器
                view.loadUrl(url);
                return true;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // 证书错误时停止加载
                handler.cancel();
            }
        });

        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The title-bar back arrow follows the same rule as onBackPressed: step back
                // through the WebView history first, and close the screen only when no history is
                // left.
                if (wb.canGoBack()) {
                    wb.goBack();
                } else {
                    finish();
                }
            }
        });

        tbv.setTitle(title);
        initLogingClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShare) {
            isShare = false;
            // loadUrl returns to the original tokenized address, and reload then fetches it again,
            // so the page state after a share comes from the server.
            wb.loadUrl(url);
            wb.reload();
        }
    }

    @Override
    public void onBackPressed() {
        if (wb.canGoBack()) {
            wb.goBack();
        } else {
            super.onBackPressed();
        }

    }

    //webview长按图片
    private String picUrl;

    private void initLogingClick() {
        wb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The hit test describes the element under the last touch. For image types,
                // getExtra holds the image source.
                final WebView.HitTestResult hitTestResult = wb.getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(SzWebviewActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Tracker.onClick(dialog, which);
                            // 获取图片的路径
                            picUrl = hitTestResult.getExtra();
                            //保存图片
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    savePicture(picUrl);
                                }
                            }).start();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Tracker.onClick(dialog, which);
                        }
                    });
                    builder.create().show();
                    return true;
                }
                // Returning false lets the WebView handle long presses on anything that is not an
                // image.
                return false;
            }
        });
    }

    //保存base64图片到相册
    private boolean savePicture(String src) {
        // Keeps only the text after the first comma, so "data:image/png;base64,AAAA" gives "AAAA".
        // With no comma, indexOf returns -1 and the whole string is decoded.
        String base64 = src.substring(src.indexOf(",") + 1, src.length());
        //输出流
        String storePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // Naming the file by the current time in milliseconds gives each save its own file.
        File file = new File(appDir, System.currentTimeMillis() + ".png");
        String picPathStr = file.toString();
        //转成byte数组
        byte[] bytes;
        try {
            // Input that is not valid base64 throws IllegalArgumentException, and the method then
            // returns false with no toast. No file has been opened at that point.
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
        //处理数据
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {
                bytes[i] += 256;
            }
        }
        OutputStream out = null;
        try {
            // A write failure returns false without a toast. The finally block closes the stream
            // when the exception comes before the close inside the try.
            out = new FileOutputStream(picPathStr);
            out.write(bytes);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //发送广播，通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        // This method runs on the worker thread started from the long-press dialog, so the toast
        // is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SzWebviewActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }

    private void save2Album(Bitmap bitmap) {
        //大致流程，只要先声明一个文件，然后把Bitmap转成对应的数据存入文件即可
        //声明文件夹保存的路径
        File fileDir = new File(Environment.getExternalStorageDirectory(), "相册名称");
        if (!fileDir.exists()) {
            //创建文件夹
            fileDir.mkdir();
        }
        //获取图片的名称
        String[] split = picUrl.split("/");
        String fileName = split[split.length - 1];
        //最终保存图片对象
        File file = new File(fileDir, fileName);

        try {
            //创建文件输出流
            FileOutputStream os = new FileOutputStream(file);
            //压缩图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            //刷新
            os.flush();
            //关闭流
            os.close();
            //保存成功
            onSaveSuccess(file);
        } catch (IOException e) {
            //保存失败
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SzWebviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }
    }

    private void onSaveSuccess(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //通知系统相册刷新
                SzWebviewActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toast.makeText(SzWebviewActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The bridge object passed to addJavascriptInterface. It keeps the activity so it can start
     * screens and post work to the UI thread.
     */
    class mySzObj {

        private Activity mContext;

        public mySzObj(Activity context) {
            mContext = context;

        }

        @JavascriptInterface
        public void sharedToWechat(String infos) {
            id = infos;
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chooseProferm();
                }
            });
        }

        @JavascriptInterface
        public void restartPhoto(int type) {
            // Type 1 replaces this screen with the camera screen by finishing it. Type 2 opens the
            // doctor list on top and keeps this page. Any other value does nothing.
            if (type == 1) {
                //重新拍照
                Intent intent = new Intent(mContext, OpenFaceCamreaActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            } else if (type == 2) {
                // The doctor-list screen receives these fixed extras every time.
                Intent intent = new Intent(mContext, ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "找医生");
                intent.putExtra("type", "1");
                intent.putExtra("departid", "96");
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Builds a cancelable action sheet with two items. Each item starts the share, records which
     * target was picked in type, sets isShare for onResume, and reports the id stored by the
     * bridge.
     */
    private void chooseProferm() {
        /**
         * 选择分享平台：微信好友，微信朋友圈
         */
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("微信好友", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                share(SHARE_MEDIA.WEIXIN);
                                type = 1;
                                isShare = true;
                                buriedPointPres.sharePointChange(id);
                            }
                        }).addSheetItem("微信朋友圈", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        type = 2;
                        isShare = true;
                        buriedPointPres.sharePointChange(id);
                    }
                }).show();
    }

    private void share(SHARE_MEDIA type) {
        // Every share sends this same fixed link, title and content. The id passed in from the
        // page is used only for the sharePointChange report.
        String url = "https://app.hospital.example/h5/#/tonguePhoto?isShare=1&equipment=1";
        String title = "AI舌面诊";
        String content = "健康助手";
        // The empty thumbnail URL makes shareWeb use the bundled share_logo image.
        shareWeb(true, this, url, title, content, "", R.mipmap.share_logo, type);
    }

    /**
     * Wraps url, title and content in a UMWeb. It picks the thumbnail from resourceId when urlthub
     * is empty and from the urlthub address otherwise. It then starts a ShareAction on the given
     * platform, with a listener that reports the result through toasts.
     */
    public void shareWeb(boolean isTousu, final Activity activity, String url, String title, String content, String urlthub, int resourceId, SHARE_MEDIA type) {
        UMWeb web = new UMWeb(url);
        //设置标题
        web.setTitle(title);
        //设置内容
        web.setDescription(content);
        if (TextUtils.isEmpty(urlthub)) {
            //设置图标为资源图片
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), resourceId);
            // The decoded resource bitmap goes through ShareUtils.changeColor before it is wrapped
            // as the thumbnail.
            thumb = ShareUtils.changeColor(thumb);
            web.setThumb(new UMImage(activity, thumb));
        } else {
            //设置图标为链接的图片
            web.setThumb(new UMImage(activity, urlthub));
        }
        new ShareAction(activity).setPlatform(type)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.i("tag", "onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Each toast is posted through runOnUiThread, so it shows on the UI thread
                        // whichever thread delivers the callback.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享" + "成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, final Throwable throwable) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("tag", "throw:" + throwable.getMessage());
                                Toast.makeText(activity, " 分享" + "失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(final SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The cancel toast puts the platform's string form before the
                                // message.
                                Toast.makeText(activity, "" + share_media + " 分享" + "取消", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }).share();
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * 在结束加载网页时会回调
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Tracker.onPageFinished(this, view, url);
            super.onPageFinished(view, url);
        }

        /**
         * 在开始加载网页时会回调
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Tracker.onPageStarted(this, view, url, favicon);
            super.onPageStarted(view, url, favicon);
        }
    }

}
