/*
 * Shows a title bar and four swipeable pages of child fragments, with a sliding tab strip that
 * follows the pager. initView applies immersive, dark status-bar styling, sets the title and finds
 * the views, then calls initPager. initPager has to run after the views are found because it uses
 * pager and tablayout. The presenter is a plain BasePresenter, and the callbacks for data, dialogs
 * and errors do nothing here.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.my.adapter.HsyAdapter;
import com.lannevan.cf_hospitalapp.my.fragment.MyPhoneFra;
import com.lannevan.cf_hospitalapp.my.fragment.MyTeamChatFra;
import com.lannevan.cf_hospitalapp.my.fragment.MyTwFra;
import com.lannevan.cf_hospitalapp.my.fragment.MyVideoFra;
import com.lannevan.cf_hospitalapp.tbxl.basic.BasicContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

public class FragmentThree extends BaseFragment<BasicContract.IBasicView, BasePresenter<BasicContract.IBasicView>> implements BasicContract.IBasicView {

    private ViewPager pager;
    private SlidingScaleTabLayout tablayout;
    private ArrayList<String> list_title;
    /**
     * list and list_title are filled in the same order, so index i in each describes the same
     * page.
     */
    private ArrayList<Fragment> list = new ArrayList<>();
    private TextView tvTitle;

    private Fragment fra_two, fra_three, fra_four, fra_free;

    @Override
    protected BasePresenter<BasicContract.IBasicView> createPresenter() {
        return new BasePresenter<>();
    }


    @Override
    public void initView(View view) {

        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(), true);

        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("咨询记录");

        tablayout = view.findViewById(R.id.tab_layout);
        pager = view.findViewById(R.id.pager);

        initPager();

    }

    private void initPager() {


        list_title = new ArrayList<>(); //页卡标题集合
        list_title.add("图文问诊");
        list_title.add("电话问诊");
        list_title.add("视频问诊");
        list_title.add("免费咨询");

        fra_two = new MyTwFra();//创建页面
        fra_three = new MyPhoneFra();//创建页面
        fra_four = new MyVideoFra();//创建页面
        fra_free = new MyTeamChatFra();

        list.add(fra_two);
        list.add(fra_three);
        list.add(fra_four);
        list.add(fra_free);

        // getChildFragmentManager is used because the pages are nested inside this fragment. The
        // adapter is set before tablayout is attached, so the tabs have pages and titles to read.
        pager.setAdapter(new HsyAdapter(getChildFragmentManager(), list, list_title));//给ViewPager设置适配器
        // A limit of 4 covers more than the three other pages, so none of the four pages is
        // destroyed when the user swipes away from it.
        pager.setOffscreenPageLimit(4);
        tablayout.setViewPager(pager);//此方法就是让tablayout和ViewPager联动

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each index from 0 to 3 sets the pager to the page that was just selected; any
                // other index does nothing.
                switch (position) {
                    case 0:
                        pager.setCurrentItem(0);
                        break;

                    case 1:
                        pager.setCurrentItem(1);
                        break;

                    case 2:
                        pager.setCurrentItem(2);
                        break;
                    case 3:
                        pager.setCurrentItem(3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public int setViewId() {
        return R.layout.fragment_three;
    }

    @Override
    public void destoryResouce() {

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
}
