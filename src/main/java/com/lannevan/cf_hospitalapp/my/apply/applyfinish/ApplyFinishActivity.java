/*
 * Shows the appointment-finished screen. initData binds the views and sets the title, and both the
 * back arrow and the tv_finish button just close the activity. The screen uses the base presenter
 * and makes no requests of its own, so nothing is loaded or handed back to the caller.
 */
package com.lannevan.cf_hospitalapp.my.apply.applyfinish;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;

public class ApplyFinishActivity extends BaseActivity<BasicContract.IBasicView, BasePresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        return new BasePresenter<BasicContract.IBasicView>();
    }

    @Override
    public void initData() {
        // Must run before tvTitle is set, because the field stays null until it is bound.
        ButterKnife.bind(this);

        tvTitle.setText("预约完成");
    }

    @OnClick({R.id.back, R.id.tv_finish})
    public void click(View view) {
        // Neither path calls setResult, so the caller gets no result data.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void showErrorMess(String msg) {

    }

    @Override
    public int setViewid() {
        return R.layout.act_applyfinish;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void requestData() {

    }
}
