/*
 * Shows a bottom-anchored confirmation with a start button and a cancel button, both reported
 * through StartInterface. Start leaves the sheet open so the caller decides when to close it,
 * while cancel reports and then dismisses.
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

public class LiveStartContectDialog {
    private Dialog dialog;
    private TextView startContectBtn;
    private TextView cancelBtn;
    private StartInterface startInterface;

    public LiveStartContectDialog(final Activity activity){
        //创建Dialog
        dialog = new Dialog(activity, R.style.BottomDialog_49);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_start_contect,null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams =  view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        startContectBtn = view.findViewById(R.id.start_contect_btn);
        cancelBtn = view.findViewById(R.id.cancel_btn);

        startContectBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            // This only notifies the listener; the sheet stays visible until the caller calls
            // dismiss.
            startInterface.start();
        });

        cancelBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The listener runs before the dialog is dismissed, so it sees the sheet still
            // showing.
            startInterface.cancel();
            dismiss();
        });
    }

    public void show(){
        if (dialog!=null){
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Both buttons call this listener directly, so it has to be set before show.
     */
    public void setStartInterface(StartInterface listener){
        this.startInterface = listener;
    }

    public interface StartInterface{
        void start();
        void cancel();
    }

}
