package com.lannevan.cf_hospitalapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;

/**
 * 注册成功的对话框：显示注册的账号（getTextuser），"立即登录"按钮由调用方处理。
 */
public class RegistDialog extends Dialog {

    private final TextView textuser;
    private final TextView positive;

    public RegistDialog(Context context) {
        super(context, R.style.CenterDialog_49);
        setContentView(R.layout.dialog_regist);
        setCancelable(false);
        textuser = (TextView) findViewById(R.id.tv_regist_user);
        positive = (TextView) findViewById(R.id.tv_regist_login);
    }

    public View getTextuser() {
        return textuser;
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        positive.setOnClickListener(listener);
    }
}
