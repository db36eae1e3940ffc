/*
 * Shows a screen with an empty title and a hidden header line whose only behaviour is closing
 * itself. Either of two back controls closes it. It plugs into BaseActivity with a BasicPresenter
 * but issues no requests, and its view callbacks do nothing. initData binds views first and then
 * styles the status bar and the header.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicPresenter;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

public class CancleFinishActivity extends BaseActivity<BasicContract.IBasicView, BasicPresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_head_line)
    View vHeadLine;
    @BindView(R.id.btn_back)
    Button btnBack;

    @Override
    protected BasicPresenter<BasicContract.IBasicView> createPresenter() {
        return new BasicPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_canclefinish;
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
    public void initData() {
        // Binding must come first, since tvTitle and vHeadLine are null until ButterKnife fills
        // them.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        // A true value asks StatusBarUtil for dark status bar content over the immersive
        // background set just before.
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("");
        vHeadLine.setVisibility(View.GONE);


    }

    /**
     * Both ids end in finish(); back is a view without a field in this class, handled only through
     * this method.
     */
    @OnClick({R.id.back, R.id.btn_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void requestData() {

    }

}
