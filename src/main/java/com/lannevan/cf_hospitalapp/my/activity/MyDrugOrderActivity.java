/*
 * Shows two drug-order lists as fragments in a NoSlideViewPager and switches between them when the
 * header text views are tapped. When a page is selected, the headers are restyled and the page
 * index is stored in type. On every resume after the first, the second fragment reloads its data
 * if its page is showing. initData binds the views before building the pager, because initPager
 * and the page listener use the bound fields.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.adapter.PagerAdapter;
import com.lannevan.cf_hospitalapp.my.fragment.XyypOrderFragment;
import com.lannevan.cf_hospitalapp.my.fragment.ZyypOrderFragment;
import com.lannevan.cf_hospitalapp.my.presenter.MyDrugOrderPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyDrugOrderContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.NoSlideViewPager;

import java.util.ArrayList;

/**
 * 我的药品单
 */
public class MyDrugOrderActivity extends BaseActivity<MyDrugOrderContract.IMyDrugOrderView, MyDrugOrderPresenter<MyDrugOrderContract.IMyDrugOrderView>> implements MyDrugOrderContract.IMyDrugOrderView {

    @BindView(R.id.pager)
    NoSlideViewPager pager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvHis)
    TextView tvHis;
    @BindView(R.id.tvHys)
    TextView tvHys;
    @BindView(R.id.tvZyyp)
    TextView tvZyyp;


    PagerAdapter adapter;

    /**
     * The order of this list sets the page indices: 0 is XyypOrderFragment and 1 is
     * ZyypOrderFragment. onResume depends on index 1 being a ZyypOrderFragment when it casts.
     */
    ArrayList<Fragment> list = new ArrayList<>();
    Fragment fraXy;
    Fragment fraHys;
    Fragment fraZyyp;

    /**
     * Stays -1 until onPageSelected first runs, and then holds the index of the selected page.
     */
    private int type = -1;

    /**
     * Lets onResume skip the first resume that follows creation, so a refresh happens only when
     * the user comes back to this screen.
     */
    private boolean isFirstOpen = true;

    @Override
    protected MyDrugOrderPresenter<MyDrugOrderContract.IMyDrugOrderView> createPresenter() {
        return new MyDrugOrderPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_mydrugorder;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void setData(Object data, int method) {

    }

    @Override
    public void showErrorMess(String errorEvent) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void initData() {
        // Binding has to come first, since the fields used on the next lines are only set by the
        // bind call.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        tvTitle.setText("我的药品单");

        initPager();

    }

    private void initPager() {
        fraXy = new XyypOrderFragment();
        list.add(fraXy);
        fraZyyp = new ZyypOrderFragment();
        list.add(fraZyyp);

        adapter = new PagerAdapter(getSupportFragmentManager(), list);
        pager.setAdapter(adapter);
        // The listener is added after this call, so showing page 0 at start does not run
        // onPageSelected: type stays -1 and the headers keep their layout styles.
        pager.setCurrentItem(0);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 gives tvHis the blue left shape with white text, and position 1 does
                // the same for tvZyyp on the right. tvHys keeps the white middle style on both
                // pages, and any other position leaves the styles as they are.
                if (position == 0) {
                    tvHis.setBackgroundResource(R.drawable.shape_left_circle_blue);
                    tvHis.setTextColor(getResources().getColor(R.color.white));
                    tvHys.setTextColor(getResources().getColor(R.color.tab_colorf9));
                    tvHys.setBackgroundResource(R.drawable.shape_middle_white);
                    tvZyyp.setBackgroundResource(R.drawable.shape_right_white_circle);
                    tvZyyp.setTextColor(getResources().getColor(R.color.tab_colorf9));
                } else if (position == 1) {
                    tvHis.setBackgroundResource(R.drawable.shape_left_white_circle);
                    tvHis.setTextColor(getResources().getColor(R.color.tab_colorf9));
                    tvHys.setTextColor(getResources().getColor(R.color.tab_colorf9));
                    tvHys.setBackgroundResource(R.drawable.shape_middle_white);
                    tvZyyp.setBackgroundResource(R.drawable.shape_right_bule_circle);
                    tvZyyp.setTextColor(getResources().getColor(R.color.white));
                }

                type = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void destroyResouce() {

    }

    @OnClick({R.id.back, R.id.tvHis, R.id.tvHys, R.id.tvZyyp})
    public void click(View v) {
        // Each header id maps to the same index as its fragment in list, and onPageSelected then
        // restyles the headers to match.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvHis:
                pager.setCurrentItem(0);
                break;
            case R.id.tvZyyp:
                pager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstOpen) {
            isFirstOpen = false;
        } else {
            // The size check guards get(1) and the cast. For example, returning to this screen
            // while page 1 is showing reloads the ZyypOrderFragment, while page 0 triggers
            // nothing.
            if (pager.getCurrentItem() == 1 && list.size()==2) {
                ZyypOrderFragment frxf = (ZyypOrderFragment) list.get(1);
                frxf.refreshData();
            }
        }
    }
}
