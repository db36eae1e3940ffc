/*
 * Signs a user in either with a phone number and password or through a QQ, WeChat or Weibo account
 * obtained via UMShareAPI. Both paths post to the app server. On code 0 each stores the token,
 * reads userId, hxname and iscreate from data, and calls loginsuccess. That method persists those
 * values, logs into the Hyphenate chat server, broadcasts refresh events and leaves the screen.
 * Once the chat login succeeds, get_userinfo fetches the real name and avatar with the stored
 * token and pushes them into the chat user profile. The stored "loginstatus" records which path
 * was used: "1" for password, "0" for third-party.
 */
package com.lannevan.cf_hospitalapp.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.TabUI;
import com.lannevan.cf_hospitalapp.hx.DemoHelper;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.login_view)
public class LoginUI extends BaseActivity {
    @ViewInject(R.id.et_username)
    private EditText et_username;

    @ViewInject(R.id.ed_pwd)
    private EditText ed_pwd;

    @ViewInject(R.id.pwd_select)
    private CheckBox pwd_select;

    /**
     * Left empty, so a back() call routed from BaseActivity does nothing on this screen. Leaving
     * goes through the iv_back handler instead.
     */
    @Override
    protected void back() {
    }

    @Override
    protected void setControlBasis() {
        setTitle("登录");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));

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

    @Event({R.id.iv_back, R.id.tv_vip_login, R.id.tv_toregist, R.id.tv_forgetpwd, R.id.iv_qq, R.id.iv_weixin, R.id.iv_weibo})
    private void toonclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                // With no "islogin" extra, the screen is treated as an entry point and TabUI is
                // started before finishing. With the extra present, it only finishes and returns
                // to its caller.
                if(getIntent().getStringExtra("islogin")==null){
                    Intent intent = new Intent(this, TabUI.class);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
                // Posts payload 0 under three tags so subscribers to "refresh", "refreshhome" and
                // "refreshmsgcount" reload, even though the user did not log in.
                EventBus.getDefault().post(0, "refresh");
                EventBus.getDefault().post(0, "refreshhome");
                EventBus.getDefault().post(0, "refreshmsgcount");
                break;
            case R.id.tv_vip_login://登录

                get_login();
                break;
            case R.id.tv_toregist://注册
                startActivity(new Intent(this, RegistUI.class));
                break;
            case R.id.tv_forgetpwd://忘记密码
                startActivity(new Intent(this, ForgetPwdUI.class));
                break;
            case R.id.iv_qq:
                // Each social button asks UMShareAPI for the platform's user info. The result
                // arrives asynchronously in authListener.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);

                break;
            case R.id.iv_weixin:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);

                break;
            case R.id.iv_weibo:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result on to UMShareAPI so the SDK receives the outcome of the authorization
        // screen it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives third-party profile data and exchanges it with the app server for a session. Start,
     * error and cancel events are ignored.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The account id is openid when present and non-empty, otherwise uid. For example, a
            // map with openid "" and uid "abc" sends and stores "abc".
            String openid = map.get("openid");
            String uid = map.get("uid");
            String url = getResources().getString(R.string.host).concat(getString(R.string.thirdLogin));
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("ch","1");
            if (openid != null && !openid.equals("")) {
                params.addBodyParameter("openid", openid);
                Utils.saveDataInto(LoginUI.this, "openid", openid);
            } else {
                params.addBodyParameter("openid", uid);
                Utils.saveDataInto(LoginUI.this, "openid", uid);
            }
            params.addBodyParameter("name", map.get("screen_name"));
            params.addBodyParameter("imgurl", map.get("profile_image_url"));
            // The screen name and avatar URL are saved locally before the server answers, so they
            // persist even if the server rejects the login.
            Utils.saveDataInto(LoginUI.this, "screen_name", map.get("screen_name"));
            Utils.saveDataInto(LoginUI.this, "profile_image_url", map.get("profile_image_url"));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    JSONObject jo = JSON.parseObject(result);
                    int code = jo.getIntValue("code");
                    JSONObject data = jo.getJSONObject("data");
                    // On this path a non-zero code and network errors are silently ignored, unlike
                    // the password login, which shows desc.
                    if(code==0){
                        // The token sits at the top level of the response, while the user fields
                        // are read from the nested data object.
                        String token = jo.getString("token");
                        Utils.saveDataInto(LoginUI.this, "token", token);
                        String userId = data.getString("userId");
                        String hxname = data.getString("hxname");
                        String iscreate = data.getString("iscreate");
                        Utils.saveDataInto(LoginUI.this,"loginstatus","0");
                        loginsuccess(userId, hxname, iscreate);
                        makeText(jo.getString("desc"));
                    }
                }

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

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    /**
     * Only emptiness is checked here: the phone number format is not validated before posting the
     * name and pwd fields.
     */
    private void get_login() {
        String username = et_username.getText().toString();
        String userpwd = ed_pwd.getText().toString();
        Utils.saveDataInto(this, "userpwd", userpwd);
        String url = getResources().getString(R.string.host).concat(getString(R.string.userlogin));
        RequestParams params = new RequestParams(url);
        if(TextUtils.isEmpty(username)){
            makeText("请输入手机号码");
        } else if(TextUtils.isEmpty(userpwd)){
            makeText("请输入密码");
        } else {
            params.addBodyParameter("name", username);
            params.addBodyParameter("pwd", userpwd);
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    JSONObject jo = JSON.parseObject(result);
                    int code = jo.getIntValue("code");
                    JSONObject data = jo.getJSONObject("data");
                    if(code==0){
                        String token = jo.getString("token");
                        Utils.saveDataInto(LoginUI.this, "token", token);
                        String userId = data.getString("userId");
                        String hxname = data.getString("hxname");
                        String iscreate = data.getString("iscreate");
                        // Marks a password login. The username and password are stored only after
                        // the server accepts them.
                        Utils.saveDataInto(LoginUI.this,"loginstatus","1");
                        loginsuccess(userId, hxname, iscreate);
                        makeText(jo.getString("desc"));
                        Utils.saveDataInto(LoginUI.this, "username", username);
                        Utils.saveDataInto(LoginUI.this, "userpwd", userpwd);
                    }else{
                        makeText(jo.getString("desc"));
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    makeText("登录失败，请检查网络");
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
     * Persists the ids and chat name, sets the chat helper's current user, and starts the chat
     * login. chatLogin answers through a callback, so the events and navigation below run without
     * waiting for it.
     */
    private void loginsuccess(String userId, String hxname, String iscreate) {
        Utils.saveDataInto(LoginUI.this, "userid", userId);
        Utils.saveDataInto(LoginUI.this, "hxname", hxname);
        Utils.saveDataInto(LoginUI.this, "iscreate", iscreate);
        DemoHelper.getInstance().setCurrentUserName(hxname);
        chatLogin(hxname);
        System.out.println("userid" + userId);

        EventBus.getDefault().post(0, "refresh");
        EventBus.getDefault().post(0, "refreshhome");
        EventBus.getDefault().post(0, "refreshmsgcount");
        // Applies the same "islogin" rule as the back button: start TabUI when this screen is the
        // entry point, otherwise just finish.
        if(getIntent().getStringExtra("islogin")==null){
            Intent intent = new Intent(this, TabUI.class);
            startActivity(intent);
            finish();
        }else{
            finish();
        }

    }


    /**
     * Logs into the chat server with the account name passed in, using the same password string
     * that createAccount uses below, so an account created there can log in on retry. On success
     * it loads groups and conversations, then fetches the profile.
     */
    public void chatLogin(final String userid) {
        EMClient.getInstance().login(userid, "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e("main", "登录聊天服务器成功！");
                System.out.println("=================ussssss===========" + userid);
                get_userinfo();
                DemoHelper.getInstance().getUserProfileManager()
                        .asyncGetCurrentUserInfo();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // Only error code 204 creates the chat account with createAccount and retries the
                // login recursively. If creation throws HyphenateException, the error is logged
                // and there is no retry.
                if (code == 204) {

                    try {
                        EMClient.getInstance().createAccount("" + userid, "123456");

                        chatLogin(userid);
                    } catch (HyphenateException e) {
                        Log.e("err", "注册失败！err=" + e);
                        e.printStackTrace();
                    }
                }
                // Every login error is logged, including the 204 case after its retry has been
                // started.
                Log.e("main", "登录聊天服务器失败！" + code + "msg=" + message);
            }
        });
    }

    /**
     * Depends on the "token" saved by either login path before loginsuccess ran. Non-zero codes
     * and request failures leave the chat profile unchanged.
     */
    private void get_userinfo() {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getpatientinfo));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(getActivity(), "token"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                JSONObject jo = JSON.parseObject(result);
                if (jo.getString("code").equals("0")) {
                    JSONObject data = jo.getJSONObject("data");
                    String realname = data.getString("realname");
                    String imgurl = data.getString("imgurl");
                    Utils.saveDataInto(LoginUI.this, "realName", realname);
                    Utils.saveDataInto(LoginUI.this, "imgUrl", imgurl);
                    // The nickname and avatar are read back from the just-saved storage keys, so
                    // they equal realname and imgurl.
                    DemoHelper.getInstance().getUserProfileManager()
                            .updateCurrentUserNickName(Utils.getDataOut(LoginUI.this, "realName"));
                    DemoHelper.getInstance().getUserProfileManager()
                            .setCurrentUserAvatar(Utils.getDataOut(LoginUI.this, "imgUrl"));
                }
            }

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
