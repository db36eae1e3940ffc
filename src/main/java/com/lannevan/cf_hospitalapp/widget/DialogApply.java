/*
 * Full-screen dialog asking for a refund reason, which it hands to a callback. The constructor
 * builds the whole dialog, so show works right away. Cancel only closes it. Confirm shows a toast
 * and keeps the dialog open if the text is empty; otherwise it passes the text to the callback, if
 * one is set, and closes.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

public class DialogApply {
    private Context context;
    private View mContentView;
    private Dialog dialog;
    private TextView tv_cancle, tv_sure;
    private EditText et_img;
    /**
     * Optional and read at click time, so setCallBack may be called any time before confirm is
     * pressed.
     */
    private callBack callBack;

    public void setCallBack(DialogApply.callBack callBack) {
        this.callBack = callBack;
    }

    public DialogApply(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.custom_dialog);
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_apply, null);
        et_img = mContentView.findViewById(R.id.et_img);
        tv_cancle = (TextView) mContentView.findViewById(R.id.tv_cancle);
        tv_sure = (TextView) mContentView.findViewById(R.id.tv_sure);
        et_img.setText("");
        dialog.setContentView(mContentView);
        // Stops the back key and outside touches from closing the dialog, so only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
                String reason = et_img.getText().toString();
                // Only an empty string is rejected; a reason of just spaces still reaches the
                // callback.
                if (TextUtils.isEmpty(reason)){
                    Toast.makeText(context, "请输入退款原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (callBack!=null){
                    callBack.upReason(reason);
                }
                dialog.dismiss();
            }
        });
    }

    public void show(){
        dialog.show();
    }
    public void dissMiss(){
        dialog.dismiss();
    }
    /**
     * On an Android Dialog, passing true here also makes the dialog cancelable again, which undoes
     * the setCancelable(false) from init.
     */
    public void setCanceledOnTouchOutside(boolean bool){
        dialog.setCanceledOnTouchOutside(bool);
    }

    public interface callBack {
        void upReason(String str);
    }
}
