/*
 * Resets a forgotten password in three steps, each answered through setData with code 1, 2 or 3.
 * Tapping the code button checks the phone number and shows a slider puzzle. A passed puzzle makes
 * the presenter send an SMS, and code 1 starts a 60-second countdown on that button. Submit checks
 * every input and asks the presenter to verify the SMS code. Code 2 then encrypts the new password
 * with AESUtilus and sends it with the stored phone and code, and code 3 closes the screen. The
 * phone, code and pwd fields carry the inputs from submit into the code-2 step.
 */
package com.lannevan.cf_hospitalapp.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginContract;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginPresenter;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.AESUtilus;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.widget.verify.BlockPuzzleDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 忘记密码：手机号 + 短信验证码校验通过后，设置新密码（LoginActivity 的“忘记密码”进入）。
 * 结果经 LoginPresenter 的 setData 回来：1 验证码已发送，2 验证码校验通过，3 新密码已保存。
 */
public class ForgetPwdAct extends BaseActivity<LoginContract.ILoginView, LoginPresenter<LoginContract.ILoginView>> implements LoginContract.ILoginView, View.OnClickListener {

    /** 短信类型：找回密码 */
    private static final String SMS_TYPE = "1";
    private static final int TIME = 60; // 倒计时60秒

    private TitleBackBarView tbv;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvCode;
    private EditText etPwd;
    private EditText etPwdRepeat;
    private TextView tvSubmit;
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Holds the running countdown so destroyResouce can stop it; it is reassigned on each
     * successful send.
     */
    private Disposable countDisposable;
    /**
     * These are read from the inputs at click time and reused by setData code 2, so edits made
     * after submit do not change what is saved.
     */
    private String phone, code, pwd;

    @Override
    protected LoginPresenter<LoginContract.ILoginView> createPresenter() {
        return new LoginPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tbv = findViewById(R.id.tbv);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvCode = findViewById(R.id.tv_code);
        etPwd = findViewById(R.id.etpwd);
        etPwdRepeat = findViewById(R.id.etpwdrepeat);
        tvSubmit = findViewById(R.id.tv_submit);
        tbv.setTitle("忘记密码");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                finish();
            }
        });
        tvCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // 滑块验证通过后才发送短信验证码
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String result) {
                // The phone is read from the field again at this moment, not taken from the phone
                // field, so an edit made while the puzzle was open is what gets sent.
                presenter.sendCode(ForgetPwdAct.this, etPhone.getText().toString().trim(), SMS_TYPE, "", "blockPuzzle", result);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {
        // Stays null if no code was ever sent, hence the check.
        if (countDisposable != null) {
            countDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // This is read before the switch so that checkPhone sees the current text in both
        // branches.
        phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_code:// 获取验证码
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (checkPhone()) {
                    blockPuzzleDialog.show();
                }
                break;
            case R.id.tv_submit:
                code = etCode.getText().toString().trim();
                pwd = etPwd.getText().toString().trim();
                if (!checkPhone()) {
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // Bounds are inclusive on the trimmed text, so 6 and 16 characters pass and 5 or
                // 17 are rejected.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    toast("请输入6-16位新密码");
                    return;
                }
                // The repeat is trimmed the same way, so "abc123 " matches "abc123".
                if (!pwd.equals(etPwdRepeat.getText().toString().trim())) {
                    toast("两次输入的密码不一致");
                    return;
                }
                // 先校验验证码，通过后（setData 2）再保存新密码
                if (ConstantUtils.isSanjidengbao) {
                    // ConstantUtils.isSanjidengbao selects which verification call is used; this
                    // class handles success from either one only through setData code 2.
                    presenter.checkCode(this, code, phone, SMS_TYPE, SaveUtils.getRandomStr(), "");
                } else {
                    presenter.checkPhoneAndCode(this, phone, code, SMS_TYPE);
                }
                break;
        }
    }

    /**
     * Reads the phone field, not the EditText, so the caller must set it first. An empty value and
     * a value rejected by ConfigureUtils.isMobileNo each get their own toast, and the method
     * returns true only when both checks pass.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return false;
        }
        if (!ConfigureUtils.isMobileNo(phone)) {
            toast("手机号格式输入错误，请检查");
            return false;
        }
        return true;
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
    public void showErrorMess(String error) {
        toast(error);
    }

    @Override
    public void setData(Object detailBean, int code) {
        if (code == 1) {
            toast("获取验证码成功");
            countDown();
        } else if (code == 2) {
            try {
                presenter.updatePass(this, phone, this.code, AESUtilus.getInstance().encryp(pwd));
            } catch (Exception e) {
                e.printStackTrace();
                // If encryption throws, nothing is sent and the user can submit again.
                toast("密码加密失败");
            }
        } else if (code == 3) {
            toast("密码重置成功，请使用新密码登录");
            finish();
        }
    }

    /**
     * 倒计时：按钮 60 秒内不可点
     */
    private void countDown() {
        tvCode.setEnabled(false);
        // interval(0, 1s) emits 0 at once and then one value per second, and take(61) keeps 0
        // through 60. The value 0 shows "60 s" and 59 shows "1 s". At 60 the button is enabled
        // again. observeOn moves the ticks to the main thread, because interval emits on RxJava's
        // computation scheduler.
        countDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(TIME + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == TIME) {
                        tvCode.setEnabled(true);
                        tvCode.setText("获取验证码");
                    } else {
                        tvCode.setText((TIME - aLong) + " s");
                    }
                });
    }
}
