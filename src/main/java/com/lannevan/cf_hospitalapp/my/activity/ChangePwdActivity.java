/*
 * Changes the account password by SMS code. The phone comes from the "tel" extra, or else from the
 * saved USER_PHONE. The code button first opens a slider puzzle, and only the puzzle's result
 * triggers sendCode. Submit checks the code, the 6–16 length and the repeat, then AES-encrypts the
 * new password and sends it through checkCode or changePwd, depending on
 * ConstantUtils.isSanjidengbao. The presenter answers through setData: code 1 starts the resend
 * countdown, and code 6 closes the page with RESULT_OK.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginContract;
import com.lannevan.cf_hospitalapp.login.loginMvp.LoginPresenter;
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
 * 修改密码（账号与安全进入，extra "tel" 为当前手机号）：短信验证码 + 新密码。
 * 验证码发到账号手机号；LoginPresenter 在校验通过后（本页 context）自己调 changePwd，成功回 setData 6。
 */
public class ChangePwdActivity extends BaseActivity<LoginContract.ILoginView, LoginPresenter<LoginContract.ILoginView>> implements LoginContract.ILoginView {

    /** 短信类型：修改密码 */
    private static final String SMS_TYPE = "2";
    private static final int TIME = 60; // 倒计时60秒

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.edcode)
    EditText edcode;
    @BindView(R.id.tvcode)
    TextView tvcode;
    @BindView(R.id.etpwd)
    EditText etpwd;
    @BindView(R.id.etpwdrepeat)
    EditText etpwdrepeat;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    /**
     * This is where the SMS code is sent. It can still be empty when neither source had a value,
     * which the code button checks before it opens the puzzle.
     */
    private String tel;
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Set by each countDown call and disposed in destroyResouce, so the ticks stop changing tvcode
     * once the page is gone.
     */
    private Disposable countDisposable;

    @Override
    protected LoginPresenter<LoginContract.ILoginView> createPresenter() {
        return new LoginPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_change_pwd;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tbv.setTitle("修改密码");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tel = getIntent().getStringExtra("tel");
        if (TextUtils.isEmpty(tel)) {
            tel = (String) SaveUtils.get(this, "USER_PHONE", "");
        }
        // Masks the middle four digits, e.g. 13800001111 becomes 138****1111; a number shorter
        // than 11 characters is shown unmasked.
        if (tel != null && tel.length() >= 11) {
            tvTel.setText("验证码将发送至 " + tel.substring(0, 3) + "****" + tel.substring(7, 11));
        } else {
            tvTel.setText("验证码将发送至 " + tel);
        }
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String result) {
                // Runs only after the puzzle reports a result, so each SMS request needs a solved
                // puzzle; the result string goes to the presenter unchanged, together with
                // "blockPuzzle".
                presenter.sendCode(ChangePwdActivity.this, tel, SMS_TYPE, "", "blockPuzzle", result);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {
        if (countDisposable != null) {
            countDisposable.dispose();
        }
    }

    @OnClick({R.id.tbv, R.id.tvcode, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvcode:
                if (TextUtils.isEmpty(tel)) {
                    toast("未获取到手机号");
                    return;
                }
                blockPuzzleDialog.show();
                break;
            case R.id.tv_submit:
                String code = edcode.getText().toString().trim();
                String pwd = etpwd.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // The length is measured after trim, so spaces at the ends don't count: "  abc123
                // " has 6 characters and passes.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    toast("请输入6-16位新密码");
                    return;
                }
                if (!pwd.equals(etpwdrepeat.getText().toString().trim())) {
                    toast("两次输入的密码不一致");
                    return;
                }
                // Only the encrypted form is sent. If encryption throws, nothing goes to the
                // presenter and the user only sees a toast.
                String enPwd;
                try {
                    enPwd = AESUtilus.getInstance().encryp(pwd);
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("密码加密失败");
                    return;
                }
                // A global flag decides the path; in the else branch the saved accountId, the
                // phone, the encrypted password and the code go out in a single changePwd call.
                if (ConstantUtils.isSanjidengbao) {
                    // 校验通过后 presenter 以 openId 位的新密码调用 changePwd
                    presenter.checkCode(this, code, tel, SMS_TYPE, SaveUtils.getRandomStr(), enPwd);
                } else {
                    presenter.changePwd(this, (String) SaveUtils.get(this, "accountId", ""), tel, enPwd, code);
                }
                break;
        }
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
        // Codes other than 1 and 6 are ignored here.
        if (code == 1) {
            toast("获取验证码成功");
            countDown();
        } else if (code == 6) {
            toast("密码修改成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    private void countDown() {
        // The button stays disabled until the last tick, so a second SMS can't be requested while
        // the countdown runs.
        tvcode.setEnabled(false);
        // interval(0, 1s) emits 0, 1, 2, … starting at once, and take(TIME + 1) keeps 61 values: 0
        // shows "60 s", 59 shows "1 s", and 60 re-enables the button about sixty seconds after the
        // start.
        countDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(TIME + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == TIME) {
                        tvcode.setEnabled(true);
                        tvcode.setText("获取验证码");
                    } else {
                        tvcode.setText((TIME - aLong) + " s");
                    }
                });
    }
}
