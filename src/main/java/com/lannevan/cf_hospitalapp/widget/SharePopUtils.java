/*
 * Share sheet built on CommentPopUtils with cancel, WeChat moments, WeChat friend and QQ targets.
 * setShare stores the share data and listener. A tap on a target passes that data and the matching
 * SHARE_MEDIA to the static share method, which builds either a web or a video share for the
 * social share library and then closes the sheet.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.cf_hospitalapp.R;

public class SharePopUtils extends CommentPopUtils{
    Context context;
    String url,title,img,cotent,type;
    UMShareListener umShareListener;

    public SharePopUtils(View pop_view, Context context, int screen_height) {
        super(pop_view, context, screen_height);
    }
    /**
     * The click handlers read these fields at tap time, so this must be called before a target is
     * tapped. If it never is, type stays null and share does nothing.
     */
    public void setShare(Context context, String type,String url,String title,String cotent,String img,UMShareListener umShareListener){
        this.context = context;
        this.url = url;
        this.title = title;
        this.img = img;
        this.cotent = cotent;
        this.type = type;
        this.umShareListener = umShareListener;

    }

    @Override
    public void initLayout(View pop_view, Context context) {
        TextView tv_share_cancle = (TextView) pop_view.findViewById(R.id.tv_share_cancle);
        RelativeLayout rl_wx = pop_view.findViewById(R.id.rl_wx);
        RelativeLayout rl_pyq = pop_view.findViewById(R.id.rl_pyq);
        RelativeLayout rl_qq = pop_view.findViewById(R.id.rl_qq);

        // Cancel only closes the sheet and shares nothing.
        tv_share_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Tracker.onClick(v);
                    dismiss();

            }
        });
        rl_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // 微信朋友圈分享
                share((Activity) context,type,url,title,cotent,img,SHARE_MEDIA.WEIXIN_CIRCLE,umShareListener);
                dismiss();
            }
        });
        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // 微信朋友分享
                share((Activity) context,type,url,title,cotent,img,SHARE_MEDIA.WEIXIN,umShareListener);
                dismiss();
            }
        });
        rl_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // qq好友分享
                share((Activity) context,type,url,title,cotent,img,SHARE_MEDIA.QQ,umShareListener);
                dismiss();

            }
        });
    }

    /**
     * type "1" and "2" both build a web-page share, "3" builds a video share, and any other type
     * or null does nothing. In every built share, title and description come from the arguments
     * and the listener receives the share result.
     */
    public static void share(Activity context, String type,String url,String title,String cotent,String img, SHARE_MEDIA share_media, UMShareListener umShareListener) {
        // img is appended to a fixed host prefix, so it must be a path on that host, for example
        // "/a.png". This image is built even when img is empty, but it is then replaced by the
        // bundled logo below. A null img therefore never reaches the share.
        UMImage image = new UMImage(context, "https://share.hospital.example" + img);//分享图
        if ("1".equals(type)) {
            UMWeb web = new UMWeb(url);//分享网页,默认是新闻页面
            if (TextUtils.isEmpty(img)) {
                web.setThumb(new UMImage(context, R.mipmap.logo_wechat));//分享的icon图标
            } else {
                web.setThumb(image);//分享的icon图标
            }
            web.setDescription(cotent);//描述
            web.setTitle(title);//标题
            new ShareAction(context).withMedia(web).setPlatform(share_media).setCallback(umShareListener).share();
        }else  if ("2".equals(type)) {
            UMWeb web = new UMWeb(url);//分享网页,默认是新闻页面
            if (TextUtils.isEmpty(img)) {
                web.setThumb(new UMImage(context, R.mipmap.logo_wechat));//分享的icon图标
            } else {
                web.setThumb(image);//分享的icon图标
            }
            web.setDescription(cotent);//描述
            web.setTitle(title);//标题
            new ShareAction(context).withMedia(web).setPlatform(share_media).setCallback(umShareListener).share();
        }else  if ("3".equals(type)) {
            // For a video share, url is the video address rather than a web page.
            UMVideo video = new UMVideo(url);//视频地址
            video.setTitle(title);//视频标题
            if (TextUtils.isEmpty(img)) {
                video.setThumb(new UMImage(context, R.mipmap.logo_wechat));//分享的icon图标
            } else {
                video.setThumb(image);//分享的icon图标
            }
            video.setDescription(cotent);//视频描述

            new ShareAction(context).withMedia(video)
                    .setPlatform(share_media)
                    .setCallback(umShareListener)
                    .share();
        }
    }
}
