/*
 * Non-cancelable update dialog that shows HTML content with agree and disagree buttons. The
 * constructor builds the whole dialog, and show() only displays it.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;

/**
 * 更新对话框
 */
public class SpecialTipUpdate {

    private Context context;
    private Dialog dialog;
    private View mDialogContentView;
    private TextView tv_noAgree;
    private TextView tv_agree;
    private TextView tv_text;
    private String content="";

    /**
     * Read when a button is tapped, so it may be set after construction and before the user
     * answers.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public SpecialTipUpdate(Context context, String content){
        this.context = context;
        this.content = content;
        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.CustomDialog);
        mDialogContentView = LayoutInflater.from(context).inflate(R.layout.pop_special_tip, null);

        tv_noAgree = mDialogContentView.findViewById(R.id.tv_noAgree);
        tv_agree = mDialogContentView.findViewById(R.id.tv_agree);
        tv_text = mDialogContentView.findViewById(R.id.tv_text);

        // The content is rendered through CommonUtils.getClickableHtml with null as its second
        // argument rather than as plain text.
        tv_text.setText(CommonUtils.getClickableHtml(content,null));

        tv_noAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Tracker.onClick(v);
                    // The dialog is closed before the callback runs, so the callback sees it
                    // dismissed. With no callback set, the tap only closes the dialog.
                    dialog.dismiss();
                    if(callBack!=null){
                        callBack.noAgree();
                    }
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Tracker.onClick(v);
                    dialog.dismiss();
                    if(callBack!=null){
                        callBack.agree();
                    }
            }
        });

        dialog.setContentView(mDialogContentView);
        // After this, the dialog closes only through its two buttons or dissMiss, unless
        // setCanceledOnTouchOutside changes that.
        dialog.setCancelable(false);//设置为false时不可返回键与触屏取消

    }

    public interface CallBack {
        void agree();

        void noAgree();
    }

    public void show() {

        dialog.show();
    }

    public void dissMiss() {
        dialog.dismiss();
    }

    /**
     * On android.app.Dialog, passing true also makes the dialog cancelable again. That undoes
     * setCancelable(false), so the back key can then close it without any callback.
     */
    public void setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
    }
}
