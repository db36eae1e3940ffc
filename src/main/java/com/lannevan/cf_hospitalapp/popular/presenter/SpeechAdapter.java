/*
 * Pages a fixed list of fragments in order and titles the first four tabs from a constant array.
 */
package com.lannevan.cf_hospitalapp.popular.presenter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 直播页各栏目（短视频、直播、资讯、讲座）的ViewPager适配器
 */
public class SpeechAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"短视频", "直播", "资讯", "讲座"};
    private final List<Fragment> fragmentList;

    public SpeechAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // Only the visible fragment is resumed; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position beyond the four titles gets an empty title, so a fifth fragment still shows a
        // tab.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
