/*
 * Shares a web page to one chosen platform through the Umeng social SDK and reports the outcome
 * with a toast. shareWeb builds a UMWeb with a title, a description and a thumbnail, taken either
 * from a URL or from a drawable resource flattened onto white by changeColor. It then starts a
 * ShareAction whose listener moves every toast and the optional success callback onto the UI
 * thread.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟网页分享
 */
public class ShareUtils {

    /**
     * 分享成功的回调
     */
    public interface CallBack {
        void shareSuccess();
    }

    /**
     * 分享网页。参数同SzWebviewActivity.shareWeb：isTousu不影响分享内容；urlthub为空时用资源图片resourceId作缩略图
     */
    public static void shareWeb(boolean isTousu, Activity activity, String url, String title, String content, String urlthub, int resourceId, SHARE_MEDIA type) {
        // The same share without a success callback.
        shareWeb(isTousu, activity, url, title, content, urlthub, resourceId, type, null);
    }

    public static void shareWeb(boolean isTousu, final Activity activity, String url, String title, String content, String urlthub, int resourceId, SHARE_MEDIA type, final CallBack callBack) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // An empty or null thumbnail URL falls back to the drawable resourceId.
        if (TextUtils.isEmpty(urlthub)) {
            // The resource is decoded on the caller's thread before the share starts.
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), resourceId);
            web.setThumb(new UMImage(activity, changeColor(thumb)));
        } else {
            web.setThumb(new UMImage(activity, urlthub));
        }
        new ShareAction(activity).setPlatform(type)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // Nothing is shown when sharing starts.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Toasts and the callback go through runOnUiThread, so they run on the
                        // main thread whichever thread calls the listener.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                                if (callBack != null) {
                                    // The callback runs only on success, after the toast; error
                                    // and cancel show a toast only.
                                    callBack.shareSuccess();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, final Throwable throwable) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).share();
    }

    /**
     * 透明背景的图片铺上白底（微信缩略图会把透明处显示成黑色）
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        // A null bitmap is passed straight back as null.
        if (bitmap == null) {
            return null;
        }
        // A new ARGB_8888 bitmap of the same size is filled white first, so transparent pixels of
        // the source come out white when the source is drawn on top; the source bitmap itself is
        // not changed.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }
}
