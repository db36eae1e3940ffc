/*
 * Shows a "my consultations" screen with three fragment pages (MyTwFra, MyPhoneFra, MyVideoFra, in
 * that order) in a ViewPager, under a row of three tabs. Tapping a tab row moves the pager to that
 * page. The pager's page-selected callback then recolours the tabs through change, so the
 * highlight follows both taps and swipes. initData binds the views first, then highlights the
 * first tab and builds the pager. The presenter and the view-interface callbacks do nothing here.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.my.adapter.PagerAdapter;
import com.lannevan.cf_hospitalapp.my.fragment.MyPhoneFra;
import com.lannevan.cf_hospitalapp.my.fragment.MyTwFra;
import com.lannevan.cf_hospitalapp.my.fragment.MyVideoFra;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

public class MyInterrogationActivity extends BaseActivity<BasicContract.IBasicView, BasePresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {

    @Override
    public void destroyResouce() {

    }

    @Override
    public int setViewid() {
        // This layout must contain every id bound below and in the click handler, or binding
        // fails.
        return R.layout.act_interrogation;
    }

    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        // A plain BasePresenter with no requests behind it; requestData and the dialog callbacks
        // are left empty.
        return new BasePresenter<>();
    }

    @Override
    public Context getContext() {
        return this;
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

    @Override
    public void showErrorMess(String s) {

    }

    /**
     * tvTw, tvPhone and tvVideo are the tab labels; tv2, tv3 and tv4 are the indicators that
     * belong to them, in that order, and change toggles their visibility.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tw)
    TextView tvTw;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lin_tw)
    LinearLayout linTw;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.lin_phone)
    LinearLayout linPhone;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.lin_video)
    LinearLayout linVideo;



    private Fragment fra_two,fra_three,fra_four;

    @BindView(R.id.pager)
    ViewPager pager;
    PagerAdapter adapter;
    /**
     * Index in this list is the page position: 0 is tw, 1 is phone, 2 is video. Both click and
     * onPageSelected rely on this order.
     */
    private ArrayList<Fragment> list = new ArrayList<>();

    @Override
    public void initData() {
        // Binding must come first, because every later step uses the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        tvTitle.setText("我的问诊");

        // The page listener is added only after setCurrentItem(0), so it never fires for the first
        // page and the initial highlight must be set here.
        change(tvTw, tvPhone, tvVideo, tv2, tv3, tv4);

        initPager();
    }

    private void initPager() {

        fra_two = new MyTwFra();
        list.add(fra_two);
        fra_three = new MyPhoneFra();
        list.add(fra_three);
        fra_four = new MyVideoFra();
        list.add(fra_four);


        adapter = new PagerAdapter(getSupportFragmentManager(), list);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);

        // Added after the adapter and the first page are set, so only later page changes reach it.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case passes the selected label first and its indicator fourth; a position
                // outside 0 to 2 leaves the tabs unchanged.
                switch (position) {
                    case 0:
                        change(tvTw, tvPhone, tvVideo, tv2, tv3, tv4);
                        break;
                    case 1:
                        change(tvPhone, tvTw, tvVideo, tv3, tv2, tv4);
                        break;
                    case 2:
                        change(tvVideo, tvTw, tvPhone, tv4, tv2, tv3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.back, R.id.lin_tw, R.id.lin_phone, R.id.lin_video})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lin_tw:
                pager.setCurrentItem(0);
                break;
            case R.id.lin_phone:
                pager.setCurrentItem(1);
                break;
            case R.id.lin_video:
                pager.setCurrentItem(2);
                break;
        }
    }


    /**
     * Gives the first label mainColor and shows tv1. The other two labels get c99, and their
     * indicators become INVISIBLE, which keeps their space in the layout. For example,
     * change(tvPhone, tvTw, tvVideo, tv3, tv2, tv4) highlights phone, shows tv3 and hides tv2 and
     * tv4. Inside this method the parameters tv2 and tv3 hide the fields of the same name.
     */
    private void change(TextView tvcuren1, TextView tvcuren2, TextView tvcuren3, TextView tv1, TextView tv2, TextView tv3) {

        tvcuren1.setTextColor(getResources().getColor(R.color.mainColor));
        tv1.setVisibility(View.VISIBLE);
        tvcuren2.setTextColor(getResources().getColor(R.color.c99));
        tv2.setVisibility(View.INVISIBLE);
        tvcuren3.setTextColor(getResources().getColor(R.color.c99));
        tv3.setVisibility(View.INVISIBLE);
    }
}
