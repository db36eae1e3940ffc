/*
 * Runs a phone-number sign-up flow and then logs the new user in. The register button validates
 * the fields and posts them. On success a RegistDialog shows the number, and its confirm button
 * calls get_login, which re-reads the phone and password fields. A successful login saves the
 * token and user fields through Utils.saveDataInto, then loginsuccess starts the EMClient chat
 * login, posts EventBus refresh tags and opens TabUI. After the chat login succeeds, get_userinfo
 * fetches the patient's name and avatar and hands them to the DemoHelper profile manager.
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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.jaeger.library.StatusBarUtil;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.TabUI;
import com.lannevan.cf_hospitalapp.hx.DemoHelper;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;
import com.lannevan.cf_hospitalapp.util.CountDownTimerUtils;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.RegistDialog;

import org.simple.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The layout comes from the xUtils ContentView annotation, and each ViewInject field below is
 * bound by id from that layout.
 */
@ContentView(R.layout.regist_view)
public class RegistUI extends BaseActivity {

    @ViewInject(R.id.et_registname)
    private EditText et_name; //手机号

    @ViewInject(R.id.ed_pwd)
    private EditText ed_pwd; //密码

    @ViewInject(R.id.ed_code)
    private EditText ed_code; //验证码
    @ViewInject(R.id.pwd_select)
    private CheckBox pwd_select;

    @ViewInject(R.id.checkbox_select)
    private CheckBox checkbox_select;

    @ViewInject(R.id.tv_code)
    private TextView tv_code; //获取验证码

    /**
     * Holds "1" when the agreement checkbox is accepted and "0" otherwise; get_regist refuses to
     * send while it is "0". It starts as "1" and changes only when the checkbox fires a change
     * event.
     */
    private  String  ischoose="1";

    /**
     * Receives the data field of the last send-code response.
     */
    private  String code;



    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        // Checking the box shows the password as plain text and unchecking masks it again, so the
        // user can verify what they typed.
        pwd_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pwd_select.isChecked()) {
                    ed_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    ed_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Keeps ischoose in step with the agreement checkbox so get_regist can test a string
        // instead of the view.
        checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkbox_select.isChecked()) {
                    ischoose="1";
                }else{
                    ischoose="0";
                }
            }
        });
    }

    @Override
    protected void prepareData() {

    }

    /**
     * The checks run in order and stop at the first one that fails; each failure shows one toast
     * and no request is sent. For example, a valid number with the 5-character password "abc12"
     * fails the length check, and the code field is never examined. Only after every check passes
     * is the register request posted.
     */
    private void get_regist() {
        // Captured as final so the async callback can put the registered number into the dialog.
        final String  edit_name=et_name.getText().toString();
        final String  edit_pwd=ed_pwd.getText().toString();
        final String  edit_code=ed_code.getText().toString();

        if (TextUtils.isEmpty(edit_name)) {
            makeText("请输入手机号");
        } else if (!Utils.isMobileNO(edit_name)) {
            makeText("手机号格式不正确，请重新输入");
        } else if (TextUtils.isEmpty(edit_pwd)) {
            makeText("请输入密码");
        } else if (edit_pwd.length()<6||edit_pwd.length()>16) {
            makeText("密码至少6位");
        }else if (TextUtils.isEmpty(edit_code)) {
            makeText("请输入验证码");
        }else if (ischoose.equals("0")) {
            makeText("请同意《服务协议》");
        } else {
            // The endpoint is the host string resource joined with the register path resource; the
            // other requests in this class build their URLs the same way.
            String url = getResources()
                    .getString(R.string.host)
                    .concat(getString(R.string.userregister));
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("mobile", edit_name);
            params.addBodyParameter("password", edit_pwd);
            params.addBodyParameter("sms", edit_code);
            // Every request in this class sends ch with the value "1".
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    JSONObject rsl = JSON.parseObject(result);
                    if (rsl.getIntValue("code") == 0) {
                        makeText(rsl.getString("desc"));
                        // The dialog only displays the registered number; pressing confirm is what
                        // triggers the login.
                        final RegistDialog dialog = new RegistDialog(RegistUI.this);
                        TextView  textuser=(TextView)dialog.getTextuser();
                        textuser.setText(edit_name);
                        dialog.setOnPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                    // get_login reads the EditTexts again at click time rather
                                    // than using the captured values, so edits made while the
                                    // dialog is open are the ones sent.
                                    get_login();
                                    dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }else{
                        makeText(rsl.getString("desc"));
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Any transport failure produces the same network-error toast, with no retry.
                    makeText("注册失败，请检查网络");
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
     * Only checks that the phone field is non-empty; format is checked later, at registration.
     */
    private void get_code() {
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            makeText("请输入手机号");
        }else{
            String url = getResources()
                    .getString(R.string.host)
                    .concat(getString(R.string.sendcode));
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("ph", et_name.getText().toString());
            params.addBodyParameter("smsType", "0");
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    JSONObject  jo=JSON.parseObject(result);
                    code=jo.getString("data");
                    // The code is compared as a string. The countdown on tv_code starts only when
                    // the server answers "0", running 60000 ms in 1000 ms ticks.
                    if(jo.getString("code").equals("0")) {
                        CountDownTimerUtils count = new CountDownTimerUtils(RegistUI.this,tv_code, 60000, 1000);
                        count.start();
                    }
                }

                // Send-code failures give the user no feedback.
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


    /**
     * xUtils routes clicks from all five listed view ids to this single method, which then
     * branches on the view id.
     */
    @Event({R.id.back,R.id.tv_vip_regist,R.id.tv_code,R.id.tv_login,R.id.tv_info})
    private void toonclick(View v){
        switch (v.getId()){

            case R.id.back:
                finish();
                break;
            case R.id.tv_vip_regist:
                get_regist();
                break;

            case R.id.tv_code:
                //获取验证码
                get_code();
                break;
            // Finishing returns to whatever activity is below this one on the stack.
            case R.id.tv_login:
                //直接跳转登录
                finish();
                break;
            case R.id.tv_info:
                //跳转到服务协议
                    Intent intent = new Intent(this,WebviewActivity.class);
                    // The agreement page is a fixed server path under the host, with the channel
                    // and content type given in the query string.
                    intent.putExtra("url",getResources().getString(R.string.host)+"/api/app/art/getnewsbytype?ch=1&ctype=99");
                    intent.putExtra("title","服务协议");
                    startActivity(intent);

                break;


        }
    }

    /**
     * Logs in with the phone number as the name and the typed password. It is reached only from
     * the confirm button of the registration dialog.
     */
    private void get_login() {
        String url = getResources()
                .getString(R.string.host)
                .concat(getString(R.string.userlogin));
        final RequestParams params = new RequestParams(url);
        params.addBodyParameter("name",et_name.getText().toString());
        params.addBodyParameter("pwd", ed_pwd.getText().toString());
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jo = JSON.parseObject(result);
                int code = jo.getIntValue("code");
                JSONObject data = jo.getJSONObject("data");
                // The token is read from the top level of the response, while userId, hxname and
                // iscreate come from its data object.
                if(code==0) {
                    String token=jo.getString("token");
                    Utils.saveDataInto(RegistUI.this,"token",token);
                    String userId = data.getString("userId");
                    String hxname = data.getString("hxname");
                    String iscreate = data.getString("iscreate");
                    Utils.saveDataInto(RegistUI.this, "loginstatus", "1");
                    // loginsuccess starts TabUI and calls finish. The username and password saves
                    // that follow still run in this same callback, and the fields can still be
                    // read there.
                    loginsuccess(userId, hxname, iscreate);
                    Utils.saveDataInto(RegistUI.this, "username", et_name.getText().toString());
                    Utils.saveDataInto(RegistUI.this, "userpwd", ed_pwd.getText().toString());
                }else{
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

    /**
     * The order of steps is: store the ids, set the current chat user, start the asynchronous chat
     * login, broadcast refresh events, open TabUI and close this screen. Because the chat login is
     * async, TabUI may open before it completes.
     */
    private void loginsuccess(String userId,String hxname,String iscreate) {
        Utils.saveDataInto(this,"userid",userId);
        Utils.saveDataInto(this,"hxname",hxname);
        Utils.saveDataInto(this,"iscreate",iscreate);
        //环信登录
        DemoHelper.getInstance().setCurrentUserName(hxname);
        chatLogin(hxname);
        System.out.println("userid"+userId);
        // Three tagged events each carry the value 0, and subscribers are matched by tag name.
        EventBus.getDefault().post(0,"refresh");
        EventBus.getDefault().post(0,"refreshhome");
        EventBus.getDefault().post(0,"refreshmsgcount");
        Intent intent=new Intent(this, TabUI.class);
        startActivity(intent);
        finish();
    }


    /**
     * 聊天登录接口
     * @param userid
     */
    public void chatLogin(final String userid) {
        // Logs into the chat server using hxname as the account name and a fixed password shared
        // by every account.
        EMClient.getInstance().login(userid, "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Loads groups and conversations into memory once the chat session exists, so chat
                // screens have local data.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e("main", "登录聊天服务器成功！");
                System.out.println("=================ussssss==========="+userid);
                //登录环信成功后获取用户昵称和头像
                get_userinfo();
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

            }

            @Override
            public void onProgress(int progress, String status) {

            }
            @Override
            public void onError(int code, String message) {
                // On chat error 204, the account is created synchronously with the same name and
                // fixed password, and then the login is retried. If creation throws, the error is
                // only logged.
                if(code==204){
                    try {
                        EMClient.getInstance().createAccount(""+userid,"CHAT_PASSWORD_PLACEHOLDER");
                        chatLogin(userid);
                    } catch (HyphenateException e) {
                        Log.e("err","注册失败！err="+e);
                        e.printStackTrace();
                    }
                }
                // This log line runs for every error code, including after the 204 branch.
                Log.e("main", "登录聊天服务器失败！" + code + "msg=" + message);
            }
        });
    }
    /**
     * 获取用户信息
     */
    private void get_userinfo(){
        String   url= getResources()
                .getString(R.string.host)
                .concat(getString(R.string.getpatientinfo));
        RequestParams params=new RequestParams(url);
        //添加参数
        params.addBodyParameter("token",Utils.getDataOut(getActivity(),"token"));
        params.addBodyParameter("ch","1");
        //通过xutils请求网络数据
        x.http().post(params,new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                 JSONObject jo= JSON.parseObject(result);
                 // Runs only when the response code is the string "0". The name and avatar URL are
                 // saved first and then read back from storage for the profile manager, so it
                 // receives the stored values.
                 if(jo.getString("code").equals("0")){
                     JSONObject jdata=jo.getJSONObject("data");
                     jdata.getString("mobile");
                     String realname=jdata.getString("realname");
                     String imgurl=jdata.getString("imgurl");
                     Utils.saveDataInto(RegistUI.this, "realName",realname);
                     Utils.saveDataInto(RegistUI.this,"imgUrl",imgurl);
                     DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(Utils.getDataOut(RegistUI.this,"realName"));
                     DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(Utils.getDataOut(RegistUI.this,"imgUrl"));
                 }
            }



            // Failures here leave the chat nickname and avatar as they were, without notice.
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
