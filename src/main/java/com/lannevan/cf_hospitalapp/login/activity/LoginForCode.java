/*
 * Runs the SMS-code login screen. The user enters a phone number, solves a block puzzle (or an
 * image captcha) to request a code, then logs in with that code, or signs in through WeChat via
 * the Umeng share API. Every network call goes through the presenter, which answers through
 * setData with an integer type that picks the next step. Tokens are stored in SaveUtils first;
 * getUserInfo then fetches the profile (type 5), which fills the remaining keys and posts
 * "loginOnline" on EventBus. A 60-second countdown locks the code button after each successful
 * send.
 */
package com.lannevan.cf_hospitalapp.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.AnimatUtils;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.PopBindWx;
import com.lannevan.cf_hospitalapp.widget.PopGetImg;
import com.lannevan.cf_hospitalapp.widget.verify.BlockPuzzleDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * `presenter`, used throughout, is inherited from BaseActivity and filled from createPresenter;
 * the view callbacks below are how that presenter reports back.
 */
public class LoginForCode extends BaseActivity<LoginContract.ILoginView, LoginPresenter<LoginContract.ILoginView>>
        implements LoginContract.ILoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_del1)
    ImageView ivDel1;
    @BindView(R.id.iv_del2)
    ImageView ivDel2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.line_ph)
    View linePh;
    @BindView(R.id.line_co)
    View lineCo;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.login_check)
    CheckBox login_check;
    /**
     * Row that AnimatUtils.CycAnima animates whenever an action is blocked because the agreement
     * checkbox is unticked.
     */
    @BindView(R.id.ll_shake)
    LinearLayout ll_shake;
    private PopGetImg dialog;
    /**
     * Handle of the running countdown, captured in onSubscribe; it is disposed on the first tick
     * past TIME or in onDestroy.
     */
    private Disposable countDisposable;
    /**
     * Countdown length in seconds; it is also the tick index at which the code button is
     * re-enabled.
     */
    private final int TIME = 60;
    LoginDetailBean userInfo;
    private String token = "";
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Millisecond timestamp string sent with getImg and with the typed image code. It is renewed
     * on each code-button press and each captcha refresh, so both requests carry the same value.
     */
    private String timeImg;
    // 微信登录需要的信息
    private String name;
    private String headUrl;
    private String gender;
    /**
     * Starts as "222" and is replaced by the WeChat "unionid" once authorization completes;
     * thridLogin and BindPhoneActivity receive whatever it holds.
     */
    private String openId = "222";
    private String img;
    private boolean isBind = false;
    /**
     * Image-captcha popup, created on the first type 0 result and reused afterwards with new
     * bitmaps.
     */
    PopGetImg dialogs = null;
    private PopBindWx bindWx;

    @Override
    protected LoginPresenter<LoginContract.ILoginView> createPresenter() {
        return new LoginPresenter<>();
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
    public int setViewid() {
        return R.layout.act_logincode;
    }

    @Override
    public void initData() {
        // Binding must happen before any @BindView field is touched, and every listener set up
        // below depends on it.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Gives timeImg a value even if a captcha flow starts before the code button is pressed.
        timeImg = System.currentTimeMillis() + "";

        // The guard keeps one puzzle dialog per activity; onDestroy dismisses it and sets it to
        // null.
        if (blockPuzzleDialog == null) {
            blockPuzzleDialog = new BlockPuzzleDialog(this);
            blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                @Override
                public void onResultsClick(String result) {
                    // A solved puzzle requests the SMS code with "blockPuzzle" as the check kind
                    // and the puzzle result as its proof; a type 1 reply in setData then starts
                    // the countdown.
                    presenter.sendCode(LoginForCode.this, etPhone.getText().toString().trim(), "0", "", "blockPuzzle", result);
                }
            });
        }

        // Tracker forwards the focus event to the analytics SDK; the underline turns c33 while the
        // field has focus and ced otherwise.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tracker.onFocusChange(v, hasFocus);
                if (hasFocus) {
                    linePh.setBackgroundColor(getResources().getColor(R.color.c33));
                } else {
                    linePh.setBackgroundColor(getResources().getColor(R.color.ced));
                }
            }
        });
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tracker.onFocusChange(v, hasFocus);
                if (hasFocus) {
                    lineCo.setBackgroundColor(getResources().getColor(R.color.c33));
                } else {
                    lineCo.setBackgroundColor(getResources().getColor(R.color.ced));
                }
            }
        });

        // The clear icon is visible only while the field is non-empty, so the count reaching zero
        // hides it again.
        etPhone.addTextChangedListener(new TextWatcher() {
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
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ivDel2.setVisibility(View.VISIBLE);
                } else {
                    ivDel2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Left empty: no request starts on load, only from user actions.
     */
    @Override
    public void requestData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void showErrorMess(String messInfo) {
        toast(messInfo);
    }

    /**
     * Single entry point for presenter results, dispatched on `type`. 0 = captcha image, 1 = code
     * sent, 2/3/6/9 = token responses, 4 = bind done, 5 = profile, 7 = open phone binding, 8 =
     * continue third-party login. An unknown type is ignored.
     */
    @Override
    public void setData(Object data, int type) {
        if (type == 0) {
            // Type 0 data must be a Base64 string. BitmapFactory.decodeByteArray returns null when
            // the bytes are not an image.
            byte[] decodedString = Base64.decode((String) data, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // The first image shows the popup centred and wires its callbacks; later images only
            // re-show it and swap the bitmap.
            if (dialogs == null) {
                dialogs = new PopGetImg(LoginForCode.this, decodedByte);
                dialogs.showAtLocation(ivBack, Gravity.CENTER, 0, 0);
                dialogs.setCallBack(new PopGetImg.callBack() {

                    @Override
                    public void up(String imageCode) {
                        presenter.sendCode(LoginForCode.this, etPhone.getText().toString(), "0", "", imageCode, timeImg);
                    }

                    @Override
                    public void change() {

                        // A refresh renews timeImg before requesting a new image, so the later
                        // up() call sends the timestamp that matches the image shown. The new
                        // image arrives as another type 0 and takes the else branch.
                        timeImg = System.currentTimeMillis() + "";
                        presenter.getImg(LoginForCode.this, timeImg, "0");
                    }
                });
            } else {
                dialogs.showAsDropDown(ivBack);
                dialogs.setBitmap(decodedByte);
            }

        } else if (type == 1) {
            toast("获取验证码成功");
            countDown();
        } else if (type == 2) {
            // Stores the five token and id keys. Status 600026 opens AuthenticationActivity with
            // request code 600026, and onActivityResult then closes this screen; any other status
            // goes through saveUserInfo, which writes the same keys again and fetches the profile.
            userInfo = (LoginDetailBean) JsonUtil.parseJsonTOBean(LoginForCode.this, data.toString(), LoginDetailBean.class);
            SaveUtils.put(getApplicationContext(), "USER_ID", userInfo.getData().getUserId() + "");
            SaveUtils.put(getApplicationContext(), "paient_token", userInfo.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "accountId", userInfo.getData().getAccountId() + "");
            SaveUtils.put(getApplicationContext(), "refresh_token_new", userInfo.getData().getRefresh_token());
            SaveUtils.put(getApplicationContext(), "refresh_time", userInfo.getData().getExpires_in() + "");
            if (userInfo.getStatus() == 600026) {
                // Here isAuthUserId is written as int 0, whereas the type 5 branch writes the
                // value taken from the profile.
                SaveUtils.put(getApplicationContext(), "isAuthUserId", 0);
                Intent intent = new Intent(this, AuthenticationActivity.class);
                startActivityForResult(intent, 600026);
            } else {
                saveUserInfo(userInfo);
            }
        } else if (type == 3) {
            // Same storage and 600026 routing as type 2, but the profile is fetched directly
            // instead of through saveUserInfo.
            LoginDetailBean bean = (LoginDetailBean) JsonUtil.parseJsonTOBean(this, data.toString(), LoginDetailBean.class);
            SaveUtils.put(getApplicationContext(), "USER_ID", bean.getData().getUserId() + "");
            SaveUtils.put(getApplicationContext(), "paient_token", bean.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "accountId", bean.getData().getAccountId() + "");
            SaveUtils.put(getApplicationContext(), "refresh_token_new", bean.getData().getRefresh_token());
            SaveUtils.put(getApplicationContext(), "refresh_time", bean.getData().getExpires_in() + "");
            if (bean.getStatus() == 600026) {
                SaveUtils.put(getApplicationContext(), "isAuthUserId", 0);
                Intent intent = new Intent(this, AuthenticationActivity.class);
                startActivityForResult(intent, 600026);
            } else {
                presenter.getUserInfo(this);
            }
        } else if (type == 4) {
            toast("绑定成功");
            finish();
        } else if (type == 5) {
            // Type 5 data is already a BeanUserInfo object, not JSON, so the cast needs the
            // presenter to pass that class.
            BeanUserInfo info = (BeanUserInfo) data;
            // The account mobile becomes the analytics user id.
            AppLog.setUserUniqueID(info.accountMobile);
            SaveUtils.put(LoginForCode.this, "head", info.userImg);
            SaveUtils.put(LoginForCode.this, "isAuthUserId", info.isAuthUserId);
            SaveUtils.put(LoginForCode.this, "idCard", info.idCard);
            SaveUtils.put(LoginForCode.this, "realName", info.realName);
            SaveUtils.put(LoginForCode.this, "USER_NICKNAME", info.nickName);
            SaveUtils.put(getApplicationContext(), "HX_NAME", info.hxId);
            SaveUtils.put(getApplicationContext(), "JG_NAME", info.jgId);
            SaveUtils.put(LoginForCode.this, "USER_PHONE", info.accountMobile);
            SaveUtils.put(LoginForCode.this, "USER_CURRENT_PHONE", info.mobile);
            // Posted only after all profile keys above are written; the three OneClickLoginUtils
            // calls then receive jgId and hxId from the same profile.
            EventBus.getDefault().post("loginOnline");
            OneClickLoginUtils.getInstance().setAlias(info.jgId, this);
            OneClickLoginUtils.getInstance().loginHx(info.hxId, this, -1, 2);
            OneClickLoginUtils.getInstance().login(info.hxId, info.userImg, info.realName, info.accountMobile);
        } else if (type == 6) {
            // Unlike the other token branches, this one parses with fastjson directly rather than
            // JsonUtil.
            LoginDetailBean bean = JSON.parseObject(data.toString(), LoginDetailBean.class);
            saveUserInfo(bean);
        } else if (type == 7) {
            // Hands the WeChat profile fields gathered in umAuthListener to BindPhoneActivity with
            // type "0" and closes this screen.
            Intent intent = new Intent(LoginForCode.this, BindPhoneActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("gender", gender);
            intent.putExtra("type", "0");
            intent.putExtra("url", headUrl);
            intent.putExtra("openid", openId);
            startActivity(intent);
            finish();
        } else if (type == 8) {
            // Continues third-party login with the openId saved from WeChat authorization.
            presenter.thridLogin(this, openId, "0");
        } else if (type == 9) {
            // Only the access and refresh tokens are updated here; user id, account id and expiry
            // keep their stored values before the profile is fetched.
            LoginDetailBean bean = (LoginDetailBean) JsonUtil.parseJsonTOBean(this, data.toString(), LoginDetailBean.class);
            SaveUtils.put(getApplicationContext(), "paient_token", bean.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "refresh_token_new", bean.getData().getRefresh_token());
            presenter.getUserInfo(this);
        }
    }

    /**
     * Writes the five keys from the login response, then requests the profile, whose type 5 result
     * finishes the login. Callers must pass a bean with non-null data.
     */
    private void saveUserInfo(LoginDetailBean bean) {
        SaveUtils.put(getApplicationContext(), "USER_ID", bean.getData().getUserId() + "");
        SaveUtils.put(getApplicationContext(), "paient_token", bean.getData().getAccess_token());
        SaveUtils.put(getApplicationContext(), "accountId", bean.getData().getAccountId() + "");
        SaveUtils.put(getApplicationContext(), "refresh_token_new", bean.getData().getRefresh_token());
        SaveUtils.put(getApplicationContext(), "refresh_time", bean.getData().getExpires_in() + "");
        presenter.getUserInfo(this);
    }

    /**
     * One handler for all listed views; phone and code are read and trimmed once before the
     * switch.
     */
    @OnClick({R.id.tv_accountLogin, R.id.tv_xy, R.id.tv_ys, R.id.iv_back, R.id.btn_login, R.id.tv_code, R.id.iv_del1, R.id.iv_del2, R.id.tv_question, R.id.iv_chat})
    public void click(View view) {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_login:
                // Checks run in order: empty phone, phone format, empty code, then the agreement
                // box. The first failure shows a toast and no request is sent.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                } else if (!ConfigureUtils.isMobileNo(phone)) {
                    toast("手机号格式输入错误，请检查");
                } else if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else {
                    if (!login_check.isChecked()) {
                        // Hides the keyboard, prompts for the agreement and shakes the row, then
                        // returns without sending any request.
                        KeyboardUtil.hideSoftKeyboard(this);
                        toast("请先阅读并同意协议");
                        AnimatUtils.CycAnima(ll_shake);
                        return;
                    }
                    // With ConstantUtils.isSanjidengbao set, login goes through checkCode with a
                    // random string from SaveUtils; otherwise loginForCode is called with an empty
                    // last argument.
                    if (ConstantUtils.isSanjidengbao) {
                        String random = SaveUtils.getRandomStr();
                        presenter.checkCode(LoginForCode.this, code, phone, "0", random, "");
                    } else {
                        presenter.loginForCode(LoginForCode.this, phone, code, "");
                    }
                }
                break;
            case R.id.tv_ys:
                Intent intent1 = new Intent(LoginForCode.this, WebviewActivity.class);
                intent1.putExtra("title", "隐私政策");
                intent1.putExtra("url", ConstantUtils.YS_HUAWEI);
                startActivity(intent1);
                break;
            case R.id.tv_xy:
                Intent intent = new Intent(LoginForCode.this, BaseH5Activity.class);
                intent.putExtra("id", -1);
                intent.putExtra("url", ConstantUtils.PRIVACY_POLICY);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.tv_question:
                Intent intent2 = new Intent(LoginForCode.this, BaseH5Activity.class);
                intent2.putExtra("id", -1);
                intent2.putExtra("url", ConstantUtils.QUESTION);
                intent2.putExtra("title", "遇到问题");
                startActivity(intent2);
                break;
            case R.id.iv_chat:
                // WeChat sign-in also requires the agreement, but this path does not hide the
                // keyboard.
                if (!login_check.isChecked()) {
                    toast("请先阅读并同意协议");
                    AnimatUtils.CycAnima(ll_shake);
                    return;
                }
                // Runs only when a WeChat client is installed; the profile arrives at
                // umAuthListener.onComplete.
                if (ConfigureUtils.isWeixinAvilible(this)) {
                    UMShareAPI.get(LoginForCode.this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                } else {
                    toast("暂无微信客户端，请选择其它登录方式");
                }
                break;
            case R.id.iv_del1:
                etPhone.setText("");
                break;
            case R.id.iv_del2:
                etCode.setText("");
                break;
            // Switching to account login closes this screen, so it is not left on the back stack.
            case R.id.tv_accountLogin:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_code:
                // The keyboard is hidden before validation, whatever the outcome.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                } else if (!ConfigureUtils.isMobileNo(phone)) {
                    toast("手机号格式输入错误，请检查");
                } else {
                    // A fresh timestamp is taken before the puzzle opens; the puzzle's listener
                    // sends the code request.
                    timeImg = System.currentTimeMillis() + "";
                    if (blockPuzzleDialog != null) {
                        blockPuzzleDialog.show();
                    }
                }
                break;
            case R.id.iv_back:
                // "exitLogin" is posted before finish so any EventBus subscriber hears of the
                // abandoned login.
                EventBus.getDefault().post("exitLogin");
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the screen after returning from the authentication request (600026), or when any
        // child returns result code 600027.
        if (requestCode == 600026 || resultCode == 600027) {
            finish();
        }
        // Lets the Umeng share SDK deliver its authorization result to umAuthListener; skipping it
        // would leave the WeChat flow without a callback.
        UMShareAPI.get(LoginForCode.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Toggles clickable and enabled together and swaps the background and text colour, so a
     * disabled button also looks grey.
     */
    private void setClickable(boolean clickable) {
        tvCode.setClickable(clickable);
        tvCode.setEnabled(clickable);
        if (clickable) {
            tvCode.setBackground(getResources().getDrawable(R.drawable.btn_base));
            tvCode.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvCode.setBackground(getResources().getDrawable(R.drawable.btn_base_gray));
            tvCode.setTextColor(getResources().getColor(R.color.cab));
        }
    }

    /**
     * 倒计时
     */
    private void countDown() {
        setClickable(false);
        // Emits 0, 1, 2, … every second starting at once, on the main thread. Tick 0 shows "60 s",
        // tick 59 shows "1 s", tick 60 restores the label and re-enables the button, and tick 61
        // disposes the stream.
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) throws Exception {
                        if (aLong > TIME) {
                            // countDisposable is already set because onSubscribe runs before the
                            // first tick.
                            countDisposable.dispose();
                        }
                        if (aLong == TIME) {
                            setClickable(true);
                            return "获取验证码";
                        } else {
                            // For tick 15, 60 − 15 gives the label "45 s".
                            return TIME - aLong + " s";
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the handle lets both the map step and onDestroy stop the timer.
                        countDisposable = d;
                    }

                    @Override
                    public void onNext(String o) {
                        tvCode.setText(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer updates tvCode once the activity is gone.
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
        // Popups still showing when the activity is destroyed would leak their windows, so both
        // are dismissed first.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
        if (blockPuzzleDialog != null && blockPuzzleDialog.isShowing()) {
            blockPuzzleDialog.dismiss();
        }
        super.onDestroy();
        // Cleared after dismissal so the activity no longer holds the dialog.
        blockPuzzleDialog = null;
    }

    @Override
    public void destroyResouce() {

    }

    /**
     * Only onComplete acts; start, error and cancel are ignored, so a failed or cancelled WeChat
     * login leaves the screen unchanged.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // For WEIXIN, it copies name, icon url, unionid and gender into fields, then calls
        // sendCodeNew with the id; a later type 7 or 8 result reads these fields.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            switch (share_media) {
                case WEIXIN:
                    name = map.get("name");
                    headUrl = map.get("iconurl");
                    // openId takes the "unionid" entry; if the map lacks it, openId becomes null.
                    openId = map.get("unionid");
                    gender = map.get("gender");
                    presenter.sendCodeNew(LoginForCode.this, openId);
                    break;
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };
}
