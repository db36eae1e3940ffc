/*
 * Account and security screen. initData binds the views, makes the status bar immersive with dark
 * icons, sets the title and builds a confirmation alert once. Either back control finishes the
 * screen, the cancel control shows that alert, and picking its first extra item opens
 * CancellationActivity. The presenter is a plain BasePresenter, and the basic view callbacks do
 * nothing apart from getContext.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

public class ZxAccountActivity extends BaseActivity<BasicContract.IBasicView, BasePresenter<BasicContract.IBasicView>>
        implements BasicContract.IBasicView, OnDismissListener, OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private AlertView mAlertView;

    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        return new BasePresenter<BasicContract.IBasicView>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_zxaccount;
    }

    @Override
    public void initData() {
        // Binding must come first: tvTitle stays null until ButterKnife.bind has filled it.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);

        tvTitle.setText("账号与安全");

        /**
         * 注销弹窗
         * */
        mAlertView = new AlertView("确定注销账号?", "账号注销后，将无法恢复数据。所有服务视为放弃。",
                "取消", new String[]{"确定"},  null, this, AlertView.Style.Alert, this)
                .setCancelable(true).setOnDismissListener(this);
    }

    @OnClick({R.id.back,R.id.tv_back,R.id.tv_cancle})
    public void click(View v){
        switch (v.getId()){
            case R.id.back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_cancle:
                mAlertView.show();
                break;
        }
    }

    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position 0 is the first and only entry of the others array given to the alert, the
        // single confirm item.
        if(position == 0){
            Intent intent = new Intent(this,CancellationActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String msg) {

    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context the view contract asks for.
        return this;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }
}
