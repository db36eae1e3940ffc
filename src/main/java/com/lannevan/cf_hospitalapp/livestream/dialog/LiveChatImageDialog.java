/*
 * Shows one chat image full-screen in a dialog with zoom enabled, through the Sketch library's
 * SketchImageView, and a tap on the image closes the dialog. Callers construct it once, pass a URL
 * to setImage, then call show. Because the same image view is kept, a later setImage call replaces
 * the picture before the next show.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

import me.panpf.sketch.SketchImageView;

public class LiveChatImageDialog {
    private Activity activity;
    private Dialog dialog;
    private SketchImageView imageView;

    public LiveChatImageDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity,  R.style.CenterDialog_49);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_chat_image, null);
        // 设置自定义布局
        this.dialog.setContentView(view);
        // Both dimensions come from the display metrics, for example 1080 by 2340, so the content
        // covers the whole screen. These params exist only because setContentView has already
        // attached the view.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width  = activity.getResources().getDisplayMetrics().widthPixels;
        params.height = activity.getResources().getDisplayMetrics().heightPixels;
        view.setLayoutParams(params);

        imageView = view.findViewById(R.id.image_view);
        imageView.setZoomEnabled(true);
        // A tap on the zoomable image is the only close action wired here, and it routes through
        // dismiss, so the dialog's null check applies.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                dismiss();
            }
        });
    }

    /**
     * The URL is passed straight to SketchImageView, which loads and displays it, and calling this
     * again swaps the image in the same view.
     */
    public void setImage(String url) {
        imageView.displayImage(url);
    }

    public void show(){
        if(this.dialog != null){
            this.dialog.show();
        }
    }

    public void dismiss(){
        if(this.dialog != null){
            this.dialog.dismiss();
        }
    }
}
