/*
 * Shows the account and security screen. It sets the title, shows the saved phone number masked,
 * and opens the change-phone, change-password or account-cancellation screens from its items. The
 * basic presenter and the view callbacks do no work here, and all setup happens in initData. When
 * a child screen returns result code 99, this screen passes that code to its own caller and
 * closes.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.login.activity.ChangePhoneActivity;
import com.lannevan.cf_hospitalapp.my.bean.MyInfoEntry;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.EnterItemView;

/**
 * 账号与安全
 */
public class AccountSecurityActivity extends BaseActivity<BasicContract.IBasicView, BasePresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ev_upPass)
    EnterItemView evUpPass;
    @BindView(R.id.ev_upPhone)
    EnterItemView evUpPhone;
    @BindView(R.id.ev_cancle)
    EnterItemView evCancle;

    private MyInfoEntry.DataBean myInfoEntryData;
    /**
     * Phone number read from preferences in initData and passed as the "tel" extra to both the
     * change-phone and the change-password screens.
     */
    private String phone;

    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        return new BasePresenter<BasicContract.IBasicView>();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public int setViewid() {
        return R.layout.act_accountsec;
    }

    @Override
    public void initData() {
        // tvTitle is only set once bind has run, so binding has to come before the lines that use
        // it.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("账号与安全");
        // Falls back to an empty string when no "USER_PHONE" value is stored, which skips the
        // masking below.
        phone = (String) SaveUtils.get(this, "USER_PHONE","");
        evUpPhone = findViewById(R.id.ev_upPhone);
        if(!TextUtils.isEmpty(phone)){
            // Keeps the first three and the last four of eleven characters, so "12345678901"
            // becomes "123****8901"; a non-empty value shorter than eleven characters makes
            // substring throw.
            evUpPhone.setRightTxt(phone.substring(0,3)+"****"+phone.substring(7,11));
        }
        evUpPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click to the applog tracker before navigating.
                Tracker.onClick(view);
                Intent intent = new Intent(AccountSecurityActivity.this, ChangePhoneActivity.class);
                intent.putExtra("tel",phone);
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    /**
     * Back, change password and cancel account share this handler through the bindings; the phone
     * item uses its own listener set in initData.
     */
    @OnClick({R.id.back, R.id.ev_upPass, R.id.ev_cancle})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ev_upPass://修改密码
                Intent intent = new Intent(this, ChangePwdActivity.class);
                intent.putExtra("tel", phone);
                // Started for a result with request code 101, so onActivityResult can learn
                // whether the password change asks this screen to close too.
                startActivityForResult(intent, 101);
                break;
            case R.id.ev_cancle://注销账号
                startActivity(new Intent(this, ZxAccountActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; the password screen is the only
        // one started for a result from here.
        if (resultCode == 99) {
            setResult(99);
            finish();
        }
    }
}
