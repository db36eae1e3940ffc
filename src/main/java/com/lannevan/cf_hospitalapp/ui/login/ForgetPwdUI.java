/*
 * Resets a user's password by phone number in two steps: first it asks the server to text a
 * verification code, then it posts the phone number, that code and the new password to the reset
 * endpoint. xUtils annotations inject the layout and widgets, and taps on the code and submit
 * views reach toonclick, which calls get_code or get_findpwd. Both requests build their URL from
 * the host string resource plus an endpoint path and send ch=1. A successful code request starts a
 * one-minute countdown on the code view. A successful reset shows the server's message and closes
 * the screen.
 */
package com.lannevan.cf_hospitalapp.ui.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.CountDownTimerUtils;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.forgetpwd_view)
public class ForgetPwdUI extends BaseActivity{
    @ViewInject(R.id.et_forgetname)
    private EditText et_forgetname;
    @ViewInject(R.id.ed_code)
    private EditText ed_code;
    @ViewInject(R.id.ed_pwd)
    private EditText ed_pwd;

    @ViewInject(R.id.pwd_select)
    private CheckBox pwd_select;

    @ViewInject(R.id.tv_code)
    private TextView tv_code;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("重置密码");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.blue));

        // Switches the password field between plain text and masked input. It reads the state from
        // the widget rather than from isChecked, and both hold the same value here.
        pwd_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(pwd_select.isChecked()){
                    ed_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    ed_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void prepareData() {

    }

    @Event({R.id.tv_code, R.id.tv_submit})
    private void toonclick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                get_code();
                break;
            case R.id.tv_submit:
                get_findpwd();
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast, with no request sent. Passwords
     * must be 6 to 16 characters: "12345" (5) is rejected, 16 characters pass and 17 are rejected.
     */
    private void get_findpwd() {
        String phone = et_forgetname.getText().toString();
        String et_code = ed_code.getText().toString();
        String pwd = ed_pwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            makeText("请输入您的手机号");
        } else if (!Utils.isMobileNO(phone)) {
            makeText("手机号格式不正确，请重新输入");
        } else if (TextUtils.isEmpty(et_code)) {
            makeText("请输入验证码");
        } else if(TextUtils.isEmpty(pwd)){
            makeText("请输入您的密码");
        } else if(pwd.length()<6 || pwd.length() >16){
            makeText("密码由6-16位数组成，请重新输入");
        } else {
            String url = getResources().getString(R.string.host).concat(getString(R.string.findPwd));
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("mobile", phone);
            params.addBodyParameter("sms", et_code);
            params.addBodyParameter("password", pwd);
            // The one typed password is sent as both the new password and its confirmation, so the
            // two fields always match.
            params.addBodyParameter("renewPwd", pwd);
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    JSONObject jo = JSON.parseObject(result);
                    // Success is the string code "0". Any other code shows the server's desc and
                    // keeps the screen open so the user can correct the input.
                    if (jo.getString("code").equals("0")) {
                        makeText(jo.getString("desc"));
                        finish();
                    } else {
                        makeText(jo.getString("desc"));
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Transport or HTTP failures get a fixed retry-after-checking-network message
                    // instead of a server description.
                    makeText("修改失败，请检查网络后重试");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * Holds the status code of the last send-code response, not the SMS code. Only get_code writes
     * it.
     */
    private String code;
    private void get_code() {
        if (TextUtils.isEmpty(et_forgetname.getText().toString())) {
            makeText("请输入您的手机号");
        } else if (!Utils.isMobileNO(et_forgetname.getText().toString())) {
            makeText("手机号格式不正确，请重新输入");
        } else {
            String url = getResources().getString(R.string.host).concat(getString(R.string.sendcode));
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("ph", et_forgetname.getText().toString());
            params.addBodyParameter("smsType", "3");
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    Log.d("tag", result);
                    JSONObject jo = JSON.parseObject(result);
                    code = jo.getString("code");
                    if (code.equals("0")) {
                        // Hands tv_code to CountDownTimerUtils with a 60,000 ms total and a 1,000
                        // ms interval, which is 60 one-second ticks. It starts only when the
                        // server reports code "0".
                        CountDownTimerUtils cdt = new CountDownTimerUtils(ForgetPwdUI.this, tv_code, 60000, 1000);
                        cdt.start();
                    }
                }

                // A failed code request is silently ignored, so no countdown starts and the user
                // may tap again.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
}
