/*
 * Tip dialog built from its own layout in the constructor, so show can be called at once. Its one
 * OK button closes it, and the back key can close it too. dissMiss and setCanceledOnTouchOutside
 * pass straight through to the dialog. The nested callBack interface is not used by the class
 * itself.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

public class DialogCamreaMzTip {
    private Context context;
    private View mContentView;
    private Dialog dialog;
    private TextView btn_ok;

    public DialogCamreaMzTip(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.custom_dialog);
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_camrea_mztip, null);
        btn_ok = mContentView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the app-log tracker before the dialog closes.
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });
        dialog.setContentView(mContentView);
        dialog.setCancelable(true);
    }

    public void show(){
        dialog.show();
    }
    public void dissMiss(){
        dialog.dismiss();
    }
    public void setCanceledOnTouchOutside(boolean bool){
        dialog.setCanceledOnTouchOutside(bool);
    }

    /**
     * Declared for callers; this class never stores or calls a callBack.
     */
    public interface callBack {
        void up(String str);

        void change();
    }
}
