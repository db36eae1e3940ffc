/*
 * Shows a centred two-button confirmation dialog whose message is supplied by the caller, and
 * reports the user's choice to a DoubleButtonDialogInterface. It builds the same layout with the
 * same wiring as LiveCancelContectSecond and LiveCancelFollowDoctorDialog, and differs from them
 * only in the tips parameter. The two empty areas dismiss the dialog silently. Cancel and ok only
 * forward to the listener and do not close the dialog. The listener must be set through
 * setDoubleButtonDialogClick before show, and the caller decides when to call dismiss.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.interfaces.DoubleButtonDialogInterface;

public class LiveCancelContectSimple {
    private Dialog dialog;
    private TextView mainText;
    private TextView cancelBtn;
    private TextView okBtn;
    private View emptyView1;
    private View emptyView2;
    private DoubleButtonDialogInterface doubleButtonDialogInterface;

    public LiveCancelContectSimple(Activity activity, String tips) {
         this.dialog = new Dialog(activity,  R.style.CenterDialog_49);
         View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_cancel_follow_doctor, null);
         this.dialog.setContentView(view);
         // This read depends on setContentView having attached the view with match-parent layout
         // params, because the view was inflated without a parent.
         ViewGroup.LayoutParams params = view.getLayoutParams();
         // The width becomes the display width in pixels, so a 720-pixel-wide screen gives a
         // 720-pixel dialog, while the height stays match-parent.
         params.width  = activity.getResources().getDisplayMetrics().widthPixels;
         view.setLayoutParams(params);
         this.dialog.getWindow().setGravity(Gravity.CENTER);

        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        emptyView1 = view.findViewById(R.id.empty_view_1);
        emptyView2 = view.findViewById(R.id.empty_view_2);
        mainText = view.findViewById(R.id.main_text);
        // The caller's text is set as given, and line breaks written as \n in the string show as
        // separate lines, as they do in LiveCancelContectSecond's fixed message.
        mainText.setText(tips);
                             // Taps on either empty area close the dialog without calling the
                             // listener, so dismissing this way is distinct from pressing cancel.
                             emptyView1.setOnClickListener(v -> {
                                 Tracker.onClick(v);
                                 dialog.dismiss();
                             });
                             emptyView2.setOnClickListener(v -> {
                                 Tracker.onClick(v);
                                 dialog.dismiss();
                             });
                             // Both buttons call the stored listener directly and leave the dialog
                             // open, so the listener has to be registered first and should call
                             // dismiss if the dialog is meant to close.
                             cancelBtn.setOnClickListener(v -> {
                                 Tracker.onClick(v);
                                 doubleButtonDialogInterface.onClickCancelBtn();
                             });
                             okBtn.setOnClickListener(v -> {
                                 Tracker.onClick(v);
                                 doubleButtonDialogInterface.onClickOkBtn();
                             });
    }

    public void setDoubleButtonDialogClick(DoubleButtonDialogInterface doubleButtonDialogInterface){
        this.doubleButtonDialogInterface = doubleButtonDialogInterface;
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
