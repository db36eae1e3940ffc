/*
 * Collects a real name and ID card number, checks them, and sends them through the presenter's
 * getUpDateUser, which reports back through setData with a type code. On type 0 with non-null data
 * it stores the entered values and an authenticated flag, refreshes the token and sets result
 * 1011. On type 12 it clears that flag and lets the user submit again. initData loads the stored
 * isAuthUserId flag into state; when it is 1, the form is locked, filled from stored values and
 * the save row hidden. The state field also decides whether leaving the screen clears the stored
 * patient token.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.auth.RefreshTokenUtils;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.NumFormatUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

/**
 * Describe:实名认证
 */


public class AuthenticationActivity extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>>
        implements PatientContract.IPatientView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idCard)
    EditText etIdCard;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.lin_save)
    LinearLayout linSave;
    /**
     * Holds 1 once authenticated, either loaded in initData or set after a successful submit; any
     * other value counts as not authenticated.
     */
    private int state;//是否认证

    @Override
    public int setViewid() {
        return R.layout.act_authentication;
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
    public void setData(Object data, int type) {
        // Only type 0 (success) and type 12 (failure) are handled; on type 0 with null data
        // nothing happens and the save button stays disabled.
        if (type == 0) {
            if (data != null) {
                // The saved values are read from the fields at callback time, not from the request
                // that was sent.
                SaveUtils.put(this, "AuthRealName", etName.getText().toString().trim());
                SaveUtils.put(this, "AuthRealId", etIdCard.getText().toString().trim());
                SaveUtils.put(this, "AuthType", "1");
                SaveUtils.put(this, "isAuthUserId", 1);
                // Setting state here means leaving the screen afterwards keeps the token instead
                // of clearing it.
                state = 1;
                RefreshTokenUtils.token(AuthenticationActivity.this);
                // Result code 1011 goes back to the calling screen; this screen itself stays open.
                setResult(1011);
            }
        } else if (type == 12) {
            SaveUtils.put(this, "isAuthUserId", 0);
            // data.toString() is called without a null check, so this path needs a non-null
            // message object.
            toast(data.toString());
            // Re-enables the button that click disabled before submitting, so the user can retry.
            btnSave.setFocusable(true);
            btnSave.setEnabled(true);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    @Override
    public void initData() {
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("实名认证");
        // The stored flag is cast to int, with 0 passed as the default.
        state = (int) SaveUtils.get(this, "isAuthUserId", 0);
        if (state == 1) {
            etName.setFocusable(false);
            etName.setEnabled(false);
            etIdCard.setFocusable(false);
            etIdCard.setEnabled(false);
            // Fills the locked fields from the keys realName and idCard, which are separate from
            // the Auth* keys written in setData.
            etName.setText((String) SaveUtils.get(this, "realName", ""));
            etIdCard.setText((String) SaveUtils.get(this, "idCard", ""));
            linSave.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void destroyResouce() {

    }

    @OnClick({R.id.back, R.id.btn_save})
    public void click(View view) {
        // Both the back arrow and the save button are routed here.
        switch (view.getId()) {
            case R.id.back:
                // not yet authenticated: drop the stored token
                if (state != 1) {
                    Log.e("zoule", "删除token1");
                    SaveUtils.put(getApplicationContext(), "paient_token", "");
                }
                finish();
                break;
            case R.id.btn_save:
                // Checks run in order: empty name, empty ID, then format through
                // NumFormatUtils.isIdCard; the first failure shows a toast and returns before the
                // presenter is called.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    toast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
                    toast("请输入身份证号码");
                    return;
                }
                if (!NumFormatUtils.isIdCard(etIdCard.getText().toString().trim())) {
                    toast("请填写正确的身份证号码");
                    return;
                }
                // Disabled to block repeat submissions while the request runs; only the type 12
                // path in setData turns it back on.
                btnSave.setFocusable(false);
                btnSave.setEnabled(false);
                presenter.getUpDateUser(this, etName.getText().toString().trim(), etIdCard.getText().toString().trim());
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back arrow in click, and returns true so the default back handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // not yet authenticated: drop the stored token
            if (state != 1) {
                Log.e("zoule", "删除token2");
                SaveUtils.put(getApplicationContext(), "paient_token", "");
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
