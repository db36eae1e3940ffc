/*
 * Shows the account cancellation page, with the saved phone number partly hidden, and runs a
 * 60-second countdown on the get-code button. initData binds the views, styles the status bar and
 * reads the number from SaveUtils. A click on the get-code view queues message 1, and the handler
 * then ticks once a second through the shared recLen counter. While the countdown runs, both the
 * get-code and confirm views are greyed out and made unclickable. destroyResouce drops any pending
 * tick.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

/**
 * @Description: 账户注销
 */
public class CancellationActivity extends BaseActivity<BasicContract.IBasicView, BasePresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Filled in initData from the "USER_PHONE" entry, with "" passed as the default for a missing
     * entry; the cast assumes the stored value is a String.
     */
    private String phone;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_getCode)
    TextView tvGetCode;

    @BindView(R.id.tv_qd)
    TextView tvQd;

    @Override
    public int setViewid() {
        return R.layout.act_cancellation;
    }

    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initData() {
        // Must run first: the bound view fields stay null until this call, and tvTitle and tvPhone
        // are used right after it.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("账号与安全");

        phone = (String) SaveUtils.get(this, "USER_PHONE", "");
        // Hides characters 3 to 6 of the stored number, e.g. "13812345678" becomes "138*****5678".
        // A stored value shorter than 7 characters is shown as it is.
        if (phone.length() >= 7) {
            tvPhone.setText(phone.substring(0, 3) + "*****" + phone.substring(7));
        } else {
            tvPhone.setText(phone);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {
        // Clears every pending tick so the handler stops touching the views once the activity is
        // torn down.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String errorMess) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @OnClick({R.id.back, R.id.tv_getCode, R.id.tv_qd})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_getCode:// 获取验证码
                // A pending message 1 means a countdown is already running. The view is still
                // clickable during the first second, so without this guard a second tap would
                // start a second chain and the count would drop twice per second.
                if (handler.hasMessages(1)) {
                    break;
                }
                // The first tick fires after one second, so the label changes from the default
                // text to "59S..." one second after the tap.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);
                break;
        }
    }

    /**
     * Seconds left in the countdown; it is shared by click and the handler and starts each run at
     * 60.
     */
    private int recLen = 60;
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so ticks
     * run on the UI thread and may change views directly.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Each tick lowers the count before showing it: 60 becomes 59 on the first
                    // tick, and the 60th tick brings it to 0.
                    recLen--;
                    tvGetCode.setText(recLen + "S后重新获取");
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.border_e53));
                    tvGetCode.setTextColor(getResources().getColor(R.color.c66));
                    tvGetCode.setClickable(false);
                    tvQd.setBackground(getResources().getDrawable(R.drawable.border_e54));
                    tvQd.setTextColor(getResources().getColor(R.color.c66));
                    tvQd.setClickable(false);
                    // Only a positive count queues the next tick; at 0 the else branch replaces
                    // the "0S" label at once and re-enables both views.
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setBackground(getResources().getDrawable(R.drawable.border_main31));
                        tvGetCode.setTextColor(getResources().getColor(R.color.white));
                        tvGetCode.setClickable(true);
                        tvQd.setBackground(getResources().getDrawable(R.drawable.border_main35));
                        tvQd.setTextColor(getResources().getColor(R.color.white));
                        tvQd.setClickable(true);
                        // Resetting here lets the next tap start again from 60.
                        recLen = 60;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
