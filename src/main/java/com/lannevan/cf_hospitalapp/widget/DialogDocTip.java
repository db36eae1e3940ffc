/*
 * Shows a doctor's image in a dialog. The dialog is built and shown as soon as the object is
 * constructed, with Glide loading the image from the URL passed in. A long press on lin_block1
 * opens an action sheet with three items: share the image to WeChat friends, share it to WeChat
 * Moments through the Umeng ShareAction, or hand the URL to the callback for saving. Tapping
 * iv_shot dismisses the dialog and notifies the callback. The callback field is read only at click
 * time, so setCallBack may be called after construction. Sharing casts the context to
 * DoctorDetailActivity, so the dialog must be created from that activity for the share items to
 * work.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.utils.ShareUtils;

public class DialogDocTip {

    /**
     * Used for inflating, for Glide and for the action sheet; share() also casts it to
     * DoctorDetailActivity.
     */
    private Context context;
    /**
     * Image URL: it is loaded into iv_img, used as the shared image and passed to SavePic.
     */
    private String doctorimg;
    private View mContentView;
    private Dialog dialog;
    private callBack callBack;

    private ImageView iv_img;
    private ImageView iv_shot;
    private LinearLayout lin_block1;

    /**
     * Calls init(), which shows the dialog at once, so creating an instance already puts it on
     * screen.
     */
    public DialogDocTip(Context context, String doctorimg) {
        this.context = context;
        this.doctorimg = doctorimg;
        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.custom_dialog);

        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_doc_img, null);

        iv_shot = mContentView.findViewById(R.id.iv_shot);
        iv_img = mContentView.findViewById(R.id.iv_img);
        lin_block1 = mContentView.findViewById(R.id.lin_block1);

        //圆角
        RoundedCorners roundedCorners = new RoundedCorners(16);
        // Both caches are off, so every new DialogDocTip fetches doctorimg again instead of
        // reusing an earlier copy. CenterCrop runs before the 16-pixel corner rounding, so the
        // corners are cut from the cropped image.
        RequestOptions requestOptions = new RequestOptions().
                transforms(new CenterCrop(), roundedCorners).
                diskCacheStrategy(DiskCacheStrategy.NONE).//不做磁盘缓存
                skipMemoryCache(true);//不做内存缓存
        Glide.with(context)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .load(doctorimg)
                .apply(requestOptions)
                .into(iv_img);

        // Returning true consumes the long press, so no ordinary click fires after it.
        lin_block1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chooseProferm();
                return true;
            }
        });

        iv_shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The dialog is dismissed before the callback runs, so dismissDialog sees it
                // already closed.
                dialog.dismiss();
                if (callBack != null) {
                    callBack.dismissDialog();
                }
            }
        });

        // setCancelable(true) lets the back key close the dialog; closing it that way does not
        // call dismissDialog.
        dialog.setContentView(mContentView);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows the same dialog again after it has been dismissed; the first show happens in init.
     */
    public void show() {
        dialog.show();
    }

    public void dissMiss() {
        dialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
    }

    public DialogDocTip.callBack getCallBack() {
        return callBack;
    }

    public void setCallBack(DialogDocTip.callBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Builds a fresh action sheet on each long press. The two share items go through share(). The
     * save item only forwards doctorimg to the callback and does nothing when none is set.
     */
    private void chooseProferm() {
        new ActionSheetDialog(context).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("微信好友", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        share(SHARE_MEDIA.WEIXIN);
                    }
                })
                .addSheetItem("微信朋友圈", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                })
                .addSheetItem("保存到本地", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (callBack != null) {
                            callBack.SavePic(doctorimg);
                        }
                    }
                })
                .show();
    }

    private void share(SHARE_MEDIA share_media) {
        // The cast throws ClassCastException unless the dialog was created with a
        // DoctorDetailActivity context.
        DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) context;
        // Passing an empty logo makes shareWeb take the thumbnail from R.mipmap.share_logo.
        shareWeb(doctorDetailActivity, doctorimg, "", "健康示例", "", R.mipmap.share_logo, share_media);
    }

    /**
     * Shares url as an image with the given title and description to one platform. The thumbnail
     * comes from the logo URL when it is non-empty; otherwise it comes from the defResId drawable
     * passed through ShareUtils.changeColor.
     */
    public static void shareWeb(final Activity activity, String url, String title, String description, String logo, int defResId, SHARE_MEDIA share_media) {
        UMImage umImage = new UMImage(activity, url);
        umImage.setTitle(title);// 标题
        umImage.setDescription(description);// 描述
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the resource
        // thumbnail.
        if (TextUtils.isEmpty(logo)) {
            UMImage thumb = new UMImage(activity, ShareUtils.changeColor(BitmapFactory.decodeResource(activity.getResources(), defResId)));
            umImage.setThumb(thumb);
        } else {
            UMImage thumb = new UMImage(activity, logo);
            umImage.setThumb(thumb);// 缩略图
        }
        new ShareAction(activity).setPlatform(share_media)
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        // Each result is posted with runOnUiThread so the Toast is shown on the
                        // main thread, whatever thread delivers the listener call.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The string form of share_media names the platform in the success
                                // message; the failure message omits it, and the Throwable is not
                                // shown.
                                Toast.makeText(activity, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(final SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .share();
    }

    /**
     * 回调
     */
    public interface callBack {

        /**
         * Called after a tap on iv_shot has closed the dialog.
         */
        void dismissDialog();

        /**
         * Receives doctorimg when the save item is chosen; the saving itself is left to the
         * implementer.
         */
        void SavePic(String url);
    }
}
