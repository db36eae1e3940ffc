/*
 * Builds a bottom sheet dialog with two share options and passes taps on them to a
 * ShareLiveInterface supplied by the caller. The constructor inflates the layout, stretches it to
 * the screen width and wires every listener once. The caller then sets the interface, may hide the
 * moments option, and opens and closes the dialog with show and dismiss.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

public class LiveStringShareDialog {

    private Dialog dialog;

    private ImageView iconShare2;
    private ImageView iconShare3;
    private TextView textShare2;
    private TextView textShare3;


    /**
     * Receives the share taps. It must be set before any share icon or label is tapped, because
     * the listeners call it without a null check.
     */
    private ShareLiveInterface shareLiveInterface;

    public LiveStringShareDialog(Activity context) {
        dialog = new Dialog(context, R.style.versionDialogTheme);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_live_select_share, null);
        dialog.setContentView(inflate);
        // Reading the params works only after setContentView, because a view inflated with a null
        // parent has no params until it is added to a parent.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        // Bottom gravity together with the full width makes the content sit as a sheet along the
        // bottom edge of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView cancelBtn = inflate.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
        iconShare2 = inflate.findViewById(R.id.icon_share_2);
        iconShare3 = inflate.findViewById(R.id.icon_share_3);
        textShare2 = inflate.findViewById(R.id.text_share_2);
        textShare3 = inflate.findViewById(R.id.text_share_3);

        // The icon and its label both fire the same callback, so either one works as the tap
        // target for that option.
        iconShare2.setOnClickListener(v -> {
            Tracker.onClick(v);
            shareLiveInterface.shareWechat();
        });
        textShare2.setOnClickListener(v -> {
            Tracker.onClick(v);
            shareLiveInterface.shareWechat();
        });
        iconShare3.setOnClickListener(v -> {
            Tracker.onClick(v);
            shareLiveInterface.shareWechatMoments();
        });
        textShare3.setOnClickListener(v -> {
            Tracker.onClick(v);
            shareLiveInterface.shareWechatMoments();
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Hides the icon and the label together, so no part of the moments option stays visible.
     */
    public void hideWechatMomentShare() {
        iconShare3.setVisibility(View.GONE);
        textShare3.setVisibility(View.GONE);
    }


    public void setShareLiveInterface(ShareLiveInterface shareLiveInterface) {
        this.shareLiveInterface = shareLiveInterface;
    }

    public interface ShareLiveInterface {
        void shareWechat();

        void shareWechatMoments();
    }
}
