/*
 * Runs the password login screen. checkInput validates the phone number, the password and the
 * agreement box, then passes the phone and the AES-encrypted password to the presenter. The WEIXIN
 * button fetches the user's platform info through the share SDK, keeps name, headUrl, openId and
 * gender in fields, and sends openId to the presenter. The presenter reports back through setData
 * with an integer type, which decides whether to store tokens, fetch the profile, open another
 * screen or finish. EventBus is registered in initData and unregistered in destroyResouce, and an
 * "act_finish" event closes the screen.
 */
package com.lannevan.cf_hospitalapp.login.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.auth.LoginDetailBean;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginContract;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginPresenter;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;
import com.lannevan.cf_hospitalapp.my.apply.BaseH5Activity;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.AESUtilus;
import com.lannevan.cf_hospitalapp.utils.AnimatUtils;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.NumFormatUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.PopUpdatePassDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginContract.ILoginView, LoginPresenter<LoginContract.ILoginView>>
        implements LoginContract.ILoginView {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.tv_vip_login)
    Button tvVipLogin;
    @BindView(R.id.tv_forgetpwd)
    TextView tvForgetpwd;
    @BindView(R.id.login_check)
    CheckBox login_check;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_del1)
    ImageView ivDel1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.line_ph)
    View linePh;
    @BindView(R.id.lin_ped)
    View linPed;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_xy) TextView tvXy;
    @BindView(R.id.ll_shake) LinearLayout ll_shake;
    /**
     * True while the password is shown as plain text; only the iv_eye click reads or flips it.
     */
    private boolean isOpen = false;
    /**
     * Request code passed with the runtime permission request in checkLocationPer.
     */
    private static final int REQUEST_PERMISSION_LOCATION_CODE = 18;
    /**
     * Starts at a fixed placeholder and is overwritten by the WEIXIN "unionid" in onComplete; the
     * same field is sent by sendCodeNew, thridLogin (type 8) and the bind-phone intent (type 7).
     */
    private String openId="1010";
    /**
     * gender and headUrl are filled only by the WEIXIN auth callback and are read only when the
     * type 7 result opens BindPhoneActivity.
     */
    private String gender;
    private String headUrl;

    /**
     * The presenter created here is the one this class calls as presenter for every login request.
     */
    @Override
    protected LoginPresenter<LoginContract.ILoginView> createPresenter() {
        return new LoginPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_login;
    }


    /**
     * If any one of the four permissions is missing, all four are requested in one dialog,
     * including those already granted; when all are granted, nothing happens.
     */
    private void checkLocationPer() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSION_LOCATION_CODE);
        }

    }
    /**
     * A single handler serves every clickable view, and the view id selects the action.
     */
    @OnClick({R.id.tv_vip_login, R.id.tv_forgetpwd, R.id.iv_del1, R.id.iv_weixin, R.id.iv_eye
            , R.id.iv_pwd, R.id.tv_xy, R.id.tv_phonelogin, R.id.iv_back, R.id.tv_ys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del1:
                etUsername.setText("");
                break;
            case R.id.iv_eye:
                // The icon and input type are set for the new state first, then isOpen is flipped,
                // so each tap switches between the hidden and the visible password.
                if (isOpen) {
                    ivEye.setImageResource(R.mipmap.login_ben_xs_def);
                    edPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivEye.setImageResource(R.mipmap.login_ben_xs_pre);
                    edPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                isOpen = !isOpen;
                break;
            case R.id.iv_pwd:
                edPwd.setText("");
                break;
            case R.id.iv_weixin:
                // WEIXIN login is blocked until the agreement box is checked; the toast asks the
                // user to read and accept the agreement, and ll_shake is shaken to point at it.
                if (!login_check.isChecked()) {
                    toast("请先阅读并同意协议");
                    AnimatUtils.CycAnima(ll_shake);
                } else {

                    // The request is made only when the client app is installed; the result
                    // arrives later and asynchronously in umAuthListener.onComplete.
                    if (ConfigureUtils.isWeixinAvilible(this)) {
                        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                    } else {
                        toast("暂无微信客户端，请选择其它登录方式");
                    }
                }
                break;
            case R.id.tv_forgetpwd:
                startActivity(new Intent(this, ForgetPwdAct.class));
                break;
            // SINGLE_TOP together with finish() makes the code-login screen replace this one
            // instead of stacking on top of it.
            case R.id.tv_phonelogin:
                Intent intent = new Intent(this, LoginForCode.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_vip_login:
                checkInput();
                break;
            case R.id.tv_xy:
                // The user agreement page opens in the H5 activity with id -1, while the privacy
                // policy below uses WebviewActivity; each is passed its own URL constant and
                // title.
                Intent intent1 = new Intent(this, BaseH5Activity.class);
                intent1.putExtra("id", -1);
                intent1.putExtra("url", ConstantUtils.PRIVACY_POLICY);
                intent1.putExtra("title", "用户协议");
                startActivity(intent1);
                break;
            case R.id.tv_ys:
                Intent intent2 = new Intent(this, WebviewActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("url", ConstantUtils.YS_HUAWEI);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Only onComplete acts; start, error and cancel are ignored, so a failed or cancelled auth
     * leaves the screen as it was.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The auth result carries tokens, so only the platform is logged
            Log.i("tag", "auth complete: " + platform);
            switch (platform) {
                case WEIXIN:
                    // These fields must be set before sendCodeNew runs, because later presenter
                    // results (type 7 and type 8) read them back from the activity.
                    name = data.get("name");
                    headUrl=data.get("iconurl");
                    openId=data.get("unionid");
                    gender=data.get("gender");
                    presenter.sendCodeNew(LoginActivity.this,openId);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * Finishes this screen when the authentication activity launched with request code 600026
     * returns, or when any result comes back with code 600027.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600026||resultCode== 600027) {
            finish();
        }
        // Every result is forwarded to the share SDK so it can deliver its auth callback, even
        // when finish() was already called above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Display name from the WEIXIN auth, forwarded to BindPhoneActivity.
     */
    private String name;


    /**
     * The checks run in order and only the first failure is reported. For example, an empty phone
     * field shows only the phone prompt, even if the password is empty too. A valid phone and a
     * password with the box unchecked shows only the agreement prompt.
     */
    private void checkInput() {

        if (TextUtils.isEmpty(etUsername.getText().toString())) {
            toast("请输入手机号");
        } else  if (!NumFormatUtils.isMobileNum(etUsername.getText().toString())) {
            toast("请输入正确的手机号");
        }else if (TextUtils.isEmpty(edPwd.getText().toString())) {
            toast("请输入密码");
        } else if (!login_check.isChecked()) {
            // The soft keyboard is hidden before the agreement toast and the shake animation.
            KeyboardUtil.hideSoftKeyboard(this);
            toast("请先阅读并同意协议");
            AnimatUtils.CycAnima(ll_shake);
        } else {
            try {
                // Only the password is encrypted; the phone is sent exactly as typed, and the last
                // argument is an empty string.
                presenter.accountLogin(this, etUsername.getText().toString(), AESUtilus.getInstance().encryp(edPwd.getText().toString()), "");

            }catch (Exception e){

            }
        }
    }




    /**
     * ButterKnife.bind must run before the listeners below are attached, because they use the
     * bound views. The EventBus registration here is undone in destroyResouce.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        checkLocationPer();
        // On a rooted device this only shows a warning about account security; login is not
        // blocked.
        if(ConfigureUtils.isRooted()){
            Toast.makeText(LoginActivity.this,"当前手机已获取超级权限，请注意账号安全",Toast.LENGTH_SHORT).show();

        }
        // Each focus listener reports the change to Tracker first, then switches the field's
        // underline colour between c33 when focused and ced when not.
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Tracker.onFocusChange(view, b);
                if (b) {
                    linePh.setBackgroundColor(getResources().getColor(R.color.c33));
                } else {
                    linePh.setBackgroundColor(getResources().getColor(R.color.ced));
                }
            }
        });
        edPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Tracker.onFocusChange(view, b);
                if (b) {
                    linPed.setBackgroundColor(getResources().getColor(R.color.c33));
                } else {
                    linPed.setBackgroundColor(getResources().getColor(R.color.ced));
                }
            }
        });
        // The clear icon next to each field is visible only while that field has at least one
        // character.
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ivDel1.setVisibility(View.VISIBLE);
                } else {
                    ivDel1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ivPwd.setVisibility(View.VISIBLE);
                } else {
                    ivPwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread; any message other
     * than "act_finish" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AnyEventType event) {
        if(event.getMess().equals("act_finish")){
            finish();
        }
    }

    @Override
    public void requestData() {
    }

    /**
     * Unregisters the subscriber that initData registered, so a closed screen no longer receives
     * events.
     */
    @Override
    public void destroyResouce() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String message) {
        toast(message);
    }

    /**
     * Dispatches on the presenter's result code. Codes 2, 3 and 9 carry JSON login responses, code
     * 6 carries JSON parsed with fastjson, code 5 carries a BeanUserInfo object, and codes 4, 7, 8
     * and 10 only trigger an action. Any other code is ignored.
     */
    @Override
    public void setData(Object data, int type) {
        if (type == 10) {
            // Type 10 shows the password-update dialog and stays on this screen.
            PopUpdatePassDialog dialog = new PopUpdatePassDialog();
            dialog.show(getSupportFragmentManager().beginTransaction(), "PopCardViewUDialog");

        } else if (type == 2) {
            // Type 2 stores the user id, access token, account id, refresh token and expiry. If
            // the status is 600026, it marks the user as not authenticated and opens
            // AuthenticationActivity, whose return is handled in onActivityResult. Otherwise
            // saveUserInfo stores four of these values again and fetches the profile.
            LoginDetailBean loginDetailBean = (LoginDetailBean) JsonUtil.parseJsonTOBean(this, data.toString(), LoginDetailBean.class);
            SaveUtils.put(getApplicationContext(), "USER_ID", loginDetailBean.getData().getUserId() + "");
            SaveUtils.put(getApplicationContext(), "paient_token", loginDetailBean.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "accountId", loginDetailBean.getData().getAccountId() + "");
            SaveUtils.put(getApplicationContext(), "refresh_token_new", loginDetailBean.getData().getRefresh_token());
            SaveUtils.put(getApplicationContext(), "refresh_time", loginDetailBean.getData().getExpires_in() + "");
            if (loginDetailBean.getStatus() == 600026) {
                SaveUtils.put(getApplicationContext(), "isAuthUserId", 0);
                startActivityForResult(new Intent(this, AuthenticationActivity.class), 600026);
            } else {
                saveUserInfo(loginDetailBean);
            }
        } else if (type == 3) {
            // Type 3 stores the same five values and takes the same 600026 branch as type 2, but
            // it fetches the profile directly without calling saveUserInfo.
            LoginDetailBean loginDetailBean = (LoginDetailBean) JsonUtil.parseJsonTOBean(this, data.toString(), LoginDetailBean.class);
            SaveUtils.put(getApplicationContext(), "USER_ID", loginDetailBean.getData().getUserId() + "");
            SaveUtils.put(getApplicationContext(), "paient_token", loginDetailBean.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "accountId", loginDetailBean.getData().getAccountId() + "");
            SaveUtils.put(getApplicationContext(), "refresh_token_new", loginDetailBean.getData().getRefresh_token());
            SaveUtils.put(getApplicationContext(), "refresh_time", loginDetailBean.getData().getExpires_in() + "");
            if (loginDetailBean.getStatus() == 600026) {
                SaveUtils.put(getApplicationContext(), "isAuthUserId", 0);
                startActivityForResult(new Intent(this, AuthenticationActivity.class), 600026);
            } else {
                presenter.getUserInfo(this);
            }

        } else if (type == 4) {
            // Type 4 confirms the binding with a toast and closes the screen.
            toast("绑定成功");
            finish();
        } else if (type == 5) {
            // Type 5 casts data directly, so it must be a BeanUserInfo and not a JSON string. The
            // profile fields are stored, the ids are passed to OneClickLoginUtils, and the plain
            // String "loginOnline" is posted on EventBus. This branch does not finish the
            // activity.
            BeanUserInfo bean = (BeanUserInfo) data;
            AppLog.setUserUniqueID(bean.accountMobile);
            SaveUtils.put(this, "head", bean.userImg);
            SaveUtils.put(this, "HX_NAME", bean.hxId);
            SaveUtils.put(this, "JG_NAME", bean.jgId);
            SaveUtils.put(this, "isAuthUserId", bean.isAuthUserId);
            SaveUtils.put(this, "idCard", bean.idCard);
            SaveUtils.put(this, "realName", bean.realName);
            SaveUtils.put(this, "USER_NICKNAME", bean.nickName);
            SaveUtils.put(this, "USER_PHONE", bean.accountMobile);
            SaveUtils.put(this, "USER_CURRENT_PHONE", bean.mobile);
            OneClickLoginUtils.getInstance().setAlias(bean.jgId, this);
            OneClickLoginUtils.getInstance().loginHx(bean.hxId, this, -1, 2);
            OneClickLoginUtils.getInstance().login(bean.hxId, bean.userImg, bean.realName, bean.accountMobile);
            EventBus.getDefault().post("loginOnline");
        } else if (type == 6) {
            // Type 6 parses with JSON.parseObject instead of JsonUtil, then follows the same
            // store-and-fetch path as a normal type 2 login.
            LoginDetailBean loginDetailBean = JSON.parseObject(data.toString(), LoginDetailBean.class);
            saveUserInfo(loginDetailBean);
        }else if(type==7){
            // Type 7 hands the saved WEIXIN profile and openId to BindPhoneActivity with type "0",
            // then closes this screen.
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("name",name);
            intent.putExtra("gender",gender);
            intent.putExtra("type","0");
            intent.putExtra("url",headUrl);
            intent.putExtra("openid",openId);
            startActivity(intent);
            finish();
        }else if(type==8){
            // Type 8 retries login with the stored openId and the same "0" type string that type 7
            // passes.
            presenter.thridLogin(this,openId,"0");
        }else if(type==9){
            // Type 9 refreshes only the access and refresh tokens; the user and account ids stay
            // unchanged before the profile is fetched.
            LoginDetailBean loginDetailBean = (LoginDetailBean) JsonUtil.parseJsonTOBean(this, data.toString(), LoginDetailBean.class);
            SaveUtils.put(getApplicationContext(), "paient_token", loginDetailBean.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "refresh_token_new", loginDetailBean.getData().getRefresh_token());
            presenter.getUserInfo(this);
        }
    }

    /**
     * Stores the user id, access token, account id and refresh token, but not refresh_time, and
     * then asks the presenter for the user info.
     */
    private void saveUserInfo(LoginDetailBean loginDetailBean) {
        SaveUtils.put(getApplicationContext(), "USER_ID", loginDetailBean.getData().getUserId() + "");
        SaveUtils.put(getApplicationContext(), "paient_token", loginDetailBean.getData().getAccess_token());
        SaveUtils.put(getApplicationContext(), "accountId", loginDetailBean.getData().getAccountId() + "");
        SaveUtils.put(getApplicationContext(), "refresh_token_new", loginDetailBean.getData().getRefresh_token());
        presenter.getUserInfo(this);
    }

    public void showBindWxDialog() {

    }

}
