/*
 * Shows a full-screen warning dialog that closes when the user taps anywhere on its content.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

public class ShortVideoWarningDialog {

    private Dialog dialog;

    public ShortVideoWarningDialog(Activity context) {
        dialog = new Dialog(context, R.style.CenterDialog_49);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_short_video_warning, null);
        dialog.setContentView(inflate);
        // Width and height are set to the display's pixel size so the content fills the screen.
        // This must come after setContentView, which gives the inflated view its params.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
        inflate.setLayoutParams(layoutParams);
        // The whole content view is the close target.
        inflate.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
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
}
