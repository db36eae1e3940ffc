/*
 * Shows drug orders as four swipeable pages, each a DrugOrderFragment, under a header of four
 * tabs. initPager builds the fragments in a fixed order and gives each an "id" argument from 1 to
 * 4. The list order decides the page index, from 0 to 3, that the tab clicks and change() rely on.
 * Tapping a tab row moves the pager, and the page-change listener then restyles the header, so
 * styling always goes through onPageSelected rather than the click handler.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.lannevan.cf_hospitalapp.my.adapter.PagerAdapter;
import com.lannevan.cf_hospitalapp.my.fragment.DrugOrderFragment;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicPresenter;

import java.util.ArrayList;

/**
 * 药品订单
 */
public class DrugOrderActivity extends BaseActivity<BasicContract.IBasicView, BasicPresenter<BasicContract.IBasicView>>
implements BasicContract.IBasicView{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.tv_dzf)
    TextView tvDzf;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lin_dzf)
    LinearLayout linDzf;
    @BindView(R.id.tv_dwc)
    TextView tvDwc;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.lin_dwc)
    LinearLayout linDwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.lin_ywc)
    LinearLayout linYwc;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Pages in display order; index i holds the fragment whose "id" argument is i + 1.
     */
    private ArrayList<Fragment> list = new ArrayList<>();
    private Fragment fra_one;
    private Fragment fra_two;
    private Fragment fra_three;
    private Fragment fra_four;
    PagerAdapter adapter;

    @Override
    protected BasicPresenter<BasicContract.IBasicView> createPresenter() {
        return new BasicPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_drugorder;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        tvTitle.setText("药品订单");
        initPager();
    }

    /**
     * Each fragment gets its own Bundle, so the four "id" values stay separate.
     */
    private void initPager() {
        fra_one = new DrugOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 1);
        fra_one.setArguments(bundle);
        list.add(fra_one);

        fra_two = new DrugOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("id", 2);
        fra_two.setArguments(bundle2);
        list.add(fra_two);

        fra_three = new DrugOrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("id", 3);
        fra_three.setArguments(bundle3);
        list.add(fra_three);

        fra_four = new DrugOrderFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("id", 4);
        fra_four.setArguments(bundle4);
        list.add(fra_four);

        // The adapter uses this activity's fragment manager to host the four pages.
        adapter = new PagerAdapter(getSupportFragmentManager(), list);
        pager.setAdapter(adapter);
        // The listener is only added after this call, so change() does not run for the first page
        // at startup.
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        change(tvAll, tvDwc, tvYwc,tvDzf,tv1, tv2, tv3, tv4);
                        break;
                    case 1:
                        change(tvDzf, tvAll, tvYwc,tvDwc, tv2, tv1, tv3, tv4);
                        break;
                    case 2:
                        change(tvDwc,tvYwc, tvAll,tvDzf,tv3, tv1, tv2, tv4);
                        break;
                    case 3:
                        change(tvYwc,tvAll, tvDwc,tvDzf,tv4, tv1, tv2, tv3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Inside this method tv1 is the parameter for the selected tab's title, not the field of the
     * same name. The first title gets mainColor and its indicator xl1 becomes visible; the other
     * three titles get c99 and indicators xl2 to xl4 become INVISIBLE, which keeps their space in
     * the layout. Callers must pass the selected pair first and the other three of each kind in
     * any order.
     */
    private void change(TextView tv1, TextView tvXl1, TextView tvXl2,TextView tvXl3,TextView xl1, TextView xl2, TextView xl3, TextView xl4) {
        tv1.setTextColor(getResources().getColor(R.color.mainColor));
        xl1.setVisibility(View.VISIBLE);
        tvXl1.setTextColor(getResources().getColor(R.color.c99));
        xl2.setVisibility(View.INVISIBLE);
        tvXl2.setTextColor(getResources().getColor(R.color.c99));
        xl3.setVisibility(View.INVISIBLE);
        tvXl3.setTextColor(getResources().getColor(R.color.c99));
        xl4.setVisibility(View.INVISIBLE);
    }

    @Override
    public Context getContext() {
        return null;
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
    public void showErrorMess(String mess) {

    }

    @Override
    public void destroyResouce() {

    }

    /**
     * Each tab row only changes the pager item; the header restyling follows from onPageSelected.
     * Selecting the page that is already showing triggers no restyle.
     */
    @OnClick({R.id.lin_all, R.id.lin_dzf, R.id.lin_dwc, R.id.lin_ywc, R.id.back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lin_all:
                pager.setCurrentItem(0);
                break;
            case R.id.lin_dzf:
                pager.setCurrentItem(1);
                break;
            case R.id.lin_dwc:
                pager.setCurrentItem(2);
                break;
            case R.id.lin_ywc:
                pager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
}
