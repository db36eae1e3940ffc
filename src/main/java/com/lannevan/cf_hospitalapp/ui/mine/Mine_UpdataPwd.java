/*
 * Lets a signed-in user change their password. The button handler checks the three fields locally,
 * then posts the old password and both copies of the new one, with the stored token, to the
 * server. When the reply's code is "0" it clears the fields and closes the screen. A separate link
 * opens the forgotten-password screen instead.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.login.ForgetPwdUI;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.vip_updatapwd)
public class Mine_UpdataPwd extends BaseActivity {

    /**
     * Old password, sent exactly as typed; only its emptiness is checked, without trimming.
     */
    @ViewInject(R.id.et_current)
    EditText et_current;//当前密码

    @ViewInject(R.id.et_new_pwd)
    EditText new_pwd;//输入的新密码

    @ViewInject(R.id.et_yes_pwd)
    EditText yes_pwd;//再次输入

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("修改密码");
    }

    @Override
    protected void prepareData() {

    }

    //忘记密码
    @Event(R.id.tv_forget)
    private void onclick(View view){
        startActivity(new Intent(this,ForgetPwdUI.class));
    }

    //更改
    @Event(R.id.btn_Updata)
    private void UpdataOnclick(View view) {
        final String old_pwd = et_current.getText().toString();
        if (TextUtils.isEmpty(old_pwd)) {
            makeText("请输入旧密码");
        } else if (TextUtils.isEmpty(new_pwd.getText().toString().trim())) {
            makeText("请输入新密码");
        } else if (TextUtils.isEmpty(yes_pwd.getText().toString().trim())) {
            makeText("请再次输入新的密码");
        } else if (!yes_pwd.getText().toString().equals(new_pwd.getText().toString())) {
            makeText("两次密码不一致！");
        } else {
            // The endpoint is the host string resource followed by the password-update path
            // resource.
            String url = getResources().getString(R.string.host).concat(getString(R.string.updatePwd));//加载路径
            RequestParams params = new RequestParams(url);//路径赋值
            params.addBodyParameter("token", Utils.getDataOut(this, "token"));
            params.addBodyParameter("oldpwd", old_pwd);//原密码
            params.addBodyParameter("newPwd", new_pwd.getText().toString());//新密码
            params.addBodyParameter("renewPwd", yes_pwd.getText().toString());//再次输入新密码
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    JSONObject jo = JSON.parseObject(result);
                    // Code "0" means the change was accepted, so the fields are cleared and the
                    // screen is closed. In every case the server's desc text is shown afterwards,
                    // so refusals also reach the user.
                    if (jo.getString("code").equals("0")) {
                        et_current.setText("");
                        new_pwd.setText("");
                        yes_pwd.setText("");
                        finish();
                    }
                    makeText(jo.getString("desc"));
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network failures end here with a fixed message; refusals from the server
                    // arrive in onSuccess instead.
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
}
