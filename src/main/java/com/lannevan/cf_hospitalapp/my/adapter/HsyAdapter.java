/*
 * Serves a ViewPager one Fragment per position from list, with each tab's title taken from titles
 * at the same index.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的Fragment页卡适配器（问诊记录、订单等Tab页共用），标题与页面按下标一一对应
 */
public class HsyAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list;
    private final List<String> titles;

    public HsyAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        // With this behaviour only the page on screen is resumed, and the other pages stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list, or a position past its end, gives an empty title instead of an
        // exception.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }
}
