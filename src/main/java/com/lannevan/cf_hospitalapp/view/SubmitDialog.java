package com.lannevan.cf_hospitalapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;

/**
 * 提交成功的对话框，确定按钮由调用方处理。
 */
public class SubmitDialog extends Dialog {

    private final TextView positive;

    public SubmitDialog(Context context) {
        super(context, R.style.CenterDialog_49);
        setContentView(R.layout.dialog_submit);
        setCancelable(false);
        positive = (TextView) findViewById(R.id.tv_submit_ok);
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        positive.setOnClickListener(listener);
    }
}
