/*
 * Runs the screen for changing the account's phone number, where the user types a new number and a
 * verification code and then submits both. Tapping the code button checks the number and opens a
 * slider puzzle, and the puzzle's result is passed to presenter.sendCode. The presenter replies
 * through setData with an integer code, and that code picks the next step: showing an image
 * captcha, starting the 60-second resend countdown, saving tokens, storing the profile, or leaving
 * the screen. timeImg is shared state that pairs each image captcha with the answer sent for it,
 * and countDisposable holds the running countdown. initData binds the views and creates the puzzle
 * dialog that click relies on.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.auth.LoginDetailBean;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginContract;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginPresenter;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.PopBindWx;
import com.lannevan.cf_hospitalapp.widget.PopGetImg;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.widget.verify.BlockPuzzleDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the LoginContract view for LoginPresenter, so every presenter result comes back into
 * this screen through setData.
 */
public class ChangePhoneActivity extends BaseActivity<LoginContract.ILoginView, LoginPresenter<LoginContract.ILoginView>> implements LoginContract.ILoginView{
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private TitleBackBarView tbv;
    /**
     * The countdown length in seconds; countDown shows TIME minus the tick, so tick 0 shows "60
     * s", tick 59 shows "1 s" and tick 60 re-enables the button.
     */
    private final int TIME = 60; // 倒计时60秒
    /**
     * Set in onSubscribe, and disposed in countDown once the tick passes TIME and again in
     * onDestroy.
     */
    private Disposable countDisposable;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_del1)
    ImageView ivDel1;
    @BindView(R.id.iv_del2)
    ImageView ivDel2;
    @BindView(R.id.line_ph)
    View linePh;
    @BindView(R.id.line_co)
    View lineCo;
    private PopBindWx bindWx;
    private String img;
    private String userPhone;
    private String name,headUrl,gender;
    private String token = "";
    /**
     * Sent as the openid extra for BindPhoneActivity (code 7) and passed to thridLogin (code 8).
     */
    private String openId = "222";
    private boolean isBind=false;
    LoginDetailBean userInfo;
    private BlockPuzzleDialog blockPuzzleDialog;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected LoginPresenter<LoginContract.ILoginView> createPresenter() {
        return new LoginPresenter<>();
    }
    @Override
    public int setViewid() {
        return R.layout.act_change_tel;
    }
    /**
     * Created lazily on the first image-captcha reply (code 0) and reused for later images.
     */
    PopGetImg dialogs = null;
    @Override
    public void initData() {
        // Must run before anything touches etPhone, etCode, tvCode or the clear icons, because
        // those fields are only filled by the binding.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // The current time in milliseconds, as a string, identifies which image captcha the next
        // answer belongs to.
        timeImg = System.currentTimeMillis()+"";
        if (blockPuzzleDialog == null) {
            blockPuzzleDialog = new BlockPuzzleDialog(this);
            // The dialog is built once; the listener reads etPhone when the puzzle is solved, so
            // it sends the number shown at that moment and not the number from when the dialog was
            // opened.
            blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                @Override
                public void onResultsClick(String path) {

                    // Purpose "20", an empty field, the literal "blockPuzzle" and the puzzle's
                    // path go to sendCode; a successful send comes back as code 1.
                    presenter.sendCode(ChangePhoneActivity.this, etPhone.getText().toString(),"20","","blockPuzzle",path);
                }
            });
        }
        // Falls back to an empty string when no phone number has been saved.
        userPhone = (String) SaveUtils.get(this, "USER_PHONE", "");
        tbv = findViewById(R.id.tbv);
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                finish();
            }
        });
        // The clear icon beside each field is shown only while that field holds text, and is
        // hidden again once the field is emptied.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivDel1.setVisibility(View.VISIBLE);
                } else {
                    ivDel1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivDel2.setVisibility(View.VISIBLE);
                } else {
                    ivDel2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void requestData() {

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

    private PopGetImg dialog;
    /**
     * Renewed before each code request and before each image refresh, so the value sent in up()
     * always matches the image the user is looking at.
     */
    private String timeImg;

    /**
     * 根据 code 处理 presenter 返回的结果
     */
    @Override
    public void setData(Object res, int code) {
        // res is a Base64 string here; the decoded bytes become the bitmap that the captcha popup
        // shows.
        if (code == 0) {
            //解码Base64图片数据
            byte[] data = Base64.decode((String) res, Base64.DEFAULT);
            //根据字节数组生成Bitmap对象
            Bitmap bit = BitmapFactory.decodeByteArray(data, 0, data.length);//生成位图
            // The first image opens a new popup centred on the screen; later images reshow the
            // same popup below ivBack and swap in the new bitmap.
            if(dialogs==null) {
                dialogs = new PopGetImg(this, bit);
                dialogs.showAtLocation(ivBack, Gravity.CENTER, 0, 0);
                dialogs.setCallBack(new PopGetImg.callBack() {
                    @Override
                    public void up(String imageCode) {
                        // imageCode is the user's answer, sent with the timeImg of the image being
                        // shown.
                        presenter.sendCode(ChangePhoneActivity.this, etPhone.getText().toString(),"20","",imageCode,timeImg);
                    }

                    @Override
                    public void change() {
                        // A new timestamp is made before getImg, so the captcha that comes back
                        // and the next answer share the same id.
                        timeImg = System.currentTimeMillis()+"";
                        presenter.getImg(ChangePhoneActivity.this,timeImg,"20");
                    }
                });
            }else {
                dialogs.showAsDropDown(ivBack);
                dialogs.setBitmap(bit);
            }
        }
        else if (code == 1) {
            toast("获取验证码成功");
            // The code was sent, so the resend button is locked until the countdown ends.
            countDown();
        }else if (code == 2) {
            // The raw JSON becomes a LoginDetailBean, and saveUserInfo stores its tokens.
            userInfo = JsonUtil.parseJsonTOBean(this, res.toString(), LoginDetailBean.class);
           saveUserInfo(userInfo);
        }else if (code == 3) {
            // Stores the same five values as saveUserInfo, written inline, and then asks for the
            // user profile.
            LoginDetailBean loginDetailBean = JsonUtil.parseJsonTOBean(this, res.toString(), LoginDetailBean.class);
            SaveUtils.put(getApplicationContext(), "USER_ID", loginDetailBean.getData().getUserId() + "");
            SaveUtils.put(getApplicationContext(), "paient_token", loginDetailBean.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "accountId", loginDetailBean.getData().getAccountId() + "");
            SaveUtils.put(getApplicationContext(), "refresh_token_new", loginDetailBean.getData().getRefresh_token());
            SaveUtils.put(getApplicationContext(), "refresh_time", loginDetailBean.getData().getExpires_in() + "");
            presenter.getUserInfo(this);

        }else if (code == 4) {
            toast("绑定成功");
            finish();
        }else if (code == 5) {
            // res arrives here as a BeanUserInfo object rather than JSON. The profile fields are
            // saved, "loginOnline" is posted on EventBus, and the jgId and hxId are registered
            // through OneClickLoginUtils.
            BeanUserInfo beanUserInfo = (BeanUserInfo)res;
            AppLog.setUserUniqueID(beanUserInfo.accountMobile);
            SaveUtils.put(this, "isAuthUserId", beanUserInfo.isAuthUserId);
            SaveUtils.put(this, "idCard", beanUserInfo.idCard);
            SaveUtils.put(this, "realName", beanUserInfo.realName);
            SaveUtils.put(getApplicationContext(), "HX_NAME", beanUserInfo.hxId);
            SaveUtils.put(getApplicationContext(), "JG_NAME", beanUserInfo.jgId);
            SaveUtils.put(this, "USER_PHONE", beanUserInfo.accountMobile);
            SaveUtils.put(this, "USER_CURRENT_PHONE", beanUserInfo.mobile);
            EventBus.getDefault().post("loginOnline");
            OneClickLoginUtils.getInstance().setAlias(beanUserInfo.jgId, this);
            OneClickLoginUtils.getInstance().loginHx(beanUserInfo.hxId, this, -1, 2);
        }else if (code == 6) {
            // Parsed with fastjson directly instead of JsonUtil, then saved the same way as code
            // 2.
            LoginDetailBean loginDetailBean = JSON.parseObject(res.toString(), LoginDetailBean.class);
         saveUserInfo(loginDetailBean);
        }  else if (code == 7) {
            // Passes the stored third-party name, gender, avatar URL and openId to
            // BindPhoneActivity with type "0", then closes this screen.
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("gender", gender);
            intent.putExtra("type", "0");
            intent.putExtra("url", headUrl);
            intent.putExtra("openid", openId);
            startActivity(intent);
            finish();
        }else if (code == 8) {
            presenter.thridLogin(this, openId, "0");
        }else if (code == 9) {
            // Only the access and refresh tokens are replaced, and the user profile is fetched
            // again.
            LoginDetailBean loginDetailBean = JsonUtil.parseJsonTOBean(this, res.toString(), LoginDetailBean.class);
            SaveUtils.put(getApplicationContext(), "paient_token", loginDetailBean.getData().getAccess_token());
            SaveUtils.put(getApplicationContext(), "refresh_token_new", loginDetailBean.getData().getRefresh_token());
            presenter.getUserInfo(this);
        }else if (code == 10) {
            ToastUtils.showShortToast(this,"手机号更改成功，可使用新手机号进行登录");
            // Clearing the token after the change makes the user log in again with the new number.
            // FLAG_ACTIVITY_CLEAR_TOP brings back the existing HomeActivity and removes the
            // activities above it.
            SaveUtils.put(getApplicationContext(), "paient_token", "");
            EventBus.getDefault().post("exitReHome");
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else if (code == 11) {
            // Shows the server's message and empties the code field so the user can enter the code
            // again.
            Toast.makeText(this,res.toString(),Toast.LENGTH_SHORT).show();
            etCode.setText("");
        }
    }

    /**
     * Saves the user id, account id, access token, refresh token and expiry from the response
     * data, converting the numbers to strings, and then requests the user profile.
     */
    private void saveUserInfo(LoginDetailBean loginDetailBean) {
        SaveUtils.put(getApplicationContext(), "USER_ID", loginDetailBean.getData().getUserId() + "");
        SaveUtils.put(getApplicationContext(), "paient_token", loginDetailBean.getData().getAccess_token());
        SaveUtils.put(getApplicationContext(), "accountId", loginDetailBean.getData().getAccountId() + "");
        SaveUtils.put(getApplicationContext(), "refresh_token_new", loginDetailBean.getData().getRefresh_token());
        SaveUtils.put(getApplicationContext(), "refresh_time", loginDetailBean.getData().getExpires_in() + "");
        presenter.getUserInfo(this);
    }    @OnClick({R.id.btn_login, R.id.tv_code, R.id.iv_back, R.id.iv_del1, R.id.iv_del2})
    public void click(View v) {
        // Both inputs are trimmed, so a number padded with spaces is checked without the spaces.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_login:
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                    return;
                }
                if (!ConfigureUtils.isMobileNo(phone)) {
                    toast("手机号格式输入错误，请检查");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // When ConstantUtils.isSanjidengbao is set, the code is checked first through
                // checkCode with a new random token; otherwise the number and code go straight to
                // changePhone.
                if(ConstantUtils.isSanjidengbao){
                    String token = SaveUtils.getRandomStr();
                    presenter.checkCode(this, code, phone, "20",token,"");
                }else {
                    presenter.changePhone(this, phone, code);
                }
                break;
            case R.id.tv_code:// 获取验证码
                // Hides the keyboard so it does not cover the puzzle dialog.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                    return;
                }
                if (!ConfigureUtils.isMobileNo(phone)) {
                    toast("手机号格式输入错误，请检查");
                    return;
                }
                // A fresh captcha id is made for this request round before the puzzle opens.
                timeImg = System.currentTimeMillis()+"";
                    // Checked for null because onDestroy clears the dialog.
                    if (blockPuzzleDialog != null) {
                        blockPuzzleDialog.show();
                    }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del1:
                etPhone.setText("");
                break;
            case R.id.iv_del2:
                etCode.setText("");
                break;
        }
    }    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 || resultCode == 0) {
            String refreshToken = (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "refresh_token_new", "");
        }
        // Passes every activity result on to UMShareAPI, so the social login and share callbacks
        // are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }    /**
     * 设置验证码按钮的可点击性
     */
    private void setClickable(boolean isClickable) {
        // Sets both clickable and enabled, and swaps to the gray style while locked, so the user
        // cannot start a second countdown.
        tvCode.setClickable(isClickable);
        tvCode.setEnabled(isClickable);
        if (isClickable) {
            tvCode.setBackground(getResources().getDrawable(R.drawable.btn_base));
            tvCode.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvCode.setBackground(getResources().getDrawable(R.drawable.btn_base_gray));
            tvCode.setTextColor(getResources().getColor(R.color.cab));
        }
    }    /**
     * 倒计时
     */
    private void countDown() {
        // The button is locked first. interval emits tick 0 at once and then one tick each second,
        // and each tick becomes the button label, for example tick 45 gives "15 s".
        setClickable(false);
        Observable
                .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) throws Exception {
                        if (aLong > TIME) {
                            countDisposable.dispose();
                        }
                        if (aLong == TIME) {
                            setClickable(true);
                            return "获取验证码";
                        }
                        return (TIME - aLong) + " s";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so the map step and onDestroy can stop the ticks.
                        countDisposable = d;
                    }

                    @Override
                    public void onNext(String value) {
                        tvCode.setText(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, so that no more ticks update tvCode after the activity is gone.
        blockPuzzleDialog = null;
        if (countDisposable != null) {
            countDisposable.dispose();
        }
    }
}
