/*
 * Shows a third-party binding screen with one toggle icon each for wx, qq and wb. initData binds
 * the views with ButterKnife and asks the presenter for the binding info. The presenter answers
 * through getInfoFinish, which turns each status into a flag and paints the icons through initTab.
 * Tapping an icon only flips that flag and swaps its image.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanThree;
import com.lannevan.cf_hospitalapp.my.presenter.ThreeBindPresenter;
import com.lannevan.cf_hospitalapp.my.view.ThreeBindContract;

public class ThreeBindActivity extends BaseActivity<ThreeBindContract.IThreeBindView,ThreeBindPresenter<ThreeBindContract.IThreeBindView>> implements ThreeBindContract.IThreeBindView{
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int setViewid() {
        return R.layout.ui_mine_bindthird;
    }

    /**
     * These fields are filled by ThreeBindActivity_ViewBinding when ButterKnife.bind runs, and
     * they are null before that.
     */
    @BindView(R.id.tv_title)TextView tvTitle;
    @BindView(R.id.iv_wx) ImageView ivWx;
    @BindView(R.id.iv_qq)ImageView ivQq;
    @BindView(R.id.iv_wb)ImageView ivWb;
    /**
     * Each flag is true only when the matching status equals 1. Every flag starts as false until
     * getInfoFinish runs.
     */
    private boolean flag_wx,flag_qq,flag_wb;

    @Override
    protected ThreeBindPresenter<ThreeBindContract.IThreeBindView> createPresenter() {
        return new ThreeBindPresenter<>();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String message) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void initData() {
        // Binding has to come first, because tvTitle is null until ButterKnife fills it.
        ButterKnife.bind(this);
        tvTitle.setText("第三方绑定");
        // The reply comes back through getInfoFinish.
        presenter.getBindInfo();
    }

    @Override
    public void getInfoFinish(BeanThree three) {
        // Any status other than 1, for example 0 or 2, leaves the flag false.
        if (three.wxstatus==1){
            flag_wx=true;
        }else {
            flag_wx=false;
        }
        if (three.qqstatus==1){
            flag_qq=true;
        }else {
            flag_qq=false;
        }
        if (three.wbstatus==1){
            flag_wb=true;
        }else {
            flag_wb=false;
        }
        initTab();
    }

    /**
     * A true flag shows ic_close and a false flag shows ic_open. The click handler repeats this
     * same mapping for a single icon.
     */
    private void initTab() {
        if (flag_wx){
            ivWx.setImageResource(R.mipmap.ic_close);
        }else {
            ivWx.setImageResource(R.mipmap.ic_open);
        }

        if (flag_qq){
            ivQq.setImageResource(R.mipmap.ic_close);
        }else {
            ivQq.setImageResource(R.mipmap.ic_open);
        }

        if (flag_wb){
            ivWb.setImageResource(R.mipmap.ic_close);
        }else {
            ivWb.setImageResource(R.mipmap.ic_open);
        }
    }

    /**
     * One handler serves four views and branches on the view id. The back view closes the screen,
     * and each icon flips its own flag and repaints only itself.
     */
    @OnClick({R.id.back,R.id.iv_wx,R.id.iv_qq,R.id.iv_wb})
    public void click(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.iv_wx:
                flag_wx=!flag_wx;
                if (flag_wx){
                    ivWx.setImageResource(R.mipmap.ic_close);
                }else {
                    ivWx.setImageResource(R.mipmap.ic_open);
                }
                break;
            case R.id.iv_qq:
                flag_qq=!flag_qq;
                if (flag_qq){
                    ivQq.setImageResource(R.mipmap.ic_close);
                }else {
                    ivQq.setImageResource(R.mipmap.ic_open);
                }
                break;
            case R.id.iv_wb:
                flag_wb=!flag_wb;
                if (flag_wb){
                    ivWb.setImageResource(R.mipmap.ic_close);
                }else {
                    ivWb.setImageResource(R.mipmap.ic_open);
                }
                break;
        }
    }
}
