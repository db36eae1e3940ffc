/*
 * Wraps a non-cancelable, full-window confirmation Dialog whose confirm button calls callBack.sure
 * and then closes, while the cancel button just closes it.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

public class DialogPay {
    private Dialog dialog;
    private Context context;
    private View mContentView;
    private TextView tv_cancle;
    private TextView tv_sure;
    private TextView et_img;
    private callBack callBack;

    public void setCallBack(callBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Builds and wires the dialog immediately; setCallBack must be called before the user presses
     * confirm, or the press only closes the dialog.
     */
    public DialogPay(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.custom_dialog);
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_pay, null);
        tv_cancle = mContentView.findViewById(R.id.tv_cancle);
        tv_sure = mContentView.findViewById(R.id.tv_sure);
        dialog.setContentView(mContentView);
        // Back presses are ignored, so the dialog closes only through its buttons or dissMiss.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        //设置窗口宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // sure runs before the dialog closes, and the dialog still closes when no callback
                // is set.
                if (callBack != null) {
                    callBack.sure();
                }
                dialog.dismiss();
            }
        });

    }

    public void show() {
        dialog.show();
    }

    public void dissMiss() {
        dialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public interface callBack {
        void sure();
    }
}
