/*
 * Shares a web link through the Umeng social SDK. The share method builds a UMWeb with a title, a
 * description and a thumbnail, then starts a ShareAction on the chosen platform. The listener
 * attached to it only logs events.
 */
package com.lannevan.cf_hospitalapp.util;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;
import com.lannevan.cf_hospitalapp.R;

public class ShareUtils {
    /**
     * One listener is shared by every share call on this instance; cancellations are ignored, and
     * no outcome is passed back to the caller.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if(t!=null){
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    public void share(Activity activity, String url, String title, String content, String img, SHARE_MEDIA type){
        UMImage image = new UMImage(activity,img);
        UMWeb web = new UMWeb(url);
        // A substring test picks the thumbnail: "a.png?x=1" passes and uses the URL image, while a
        // null, empty or ".gif" value falls back to the app logo.
        if(img!=null && !img.equals("") && (img.contains(".jpg") || img.contains(".png"))) {
            web.setThumb(image);
        }else {
            web.setThumb(new UMImage(activity,R.mipmap.logo_icon));
        }
        web.setDescription(content);
        web.setTitle(title);//标题
        new ShareAction(activity).withMedia(web)
                .setPlatform(type)
                .setCallback(umShareListener)
                .share();
    }

}
