/*
 * Hosts four bottom tabs in one container and switches between them with a RadioGroup. Checking a
 * button maps its id to an index through TAB_IDS and calls showTab. showTab hides the other
 * fragments, adds the chosen one under the tag "tab"+index the first time, and just shows it after
 * that. Fragments are looked up by tag before any are created, so fragments the FragmentManager
 * restores on recreation are reused, not duplicated. EventBus string events change the tab by
 * checking a button, which goes through the same listener. The EventBus registration made in
 * onCreate is undone in onDestroy.
 */
package com.lannevan.cf_hospitalapp.base.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.FragmentOne;
import com.lannevan.cf_hospitalapp.inquiry.FragmentThree;
import com.lannevan.cf_hospitalapp.my.fragment.MyFragment;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：底部四个标签（首页、视频、问诊、我的），各标签页的 Fragment 第一次选中时创建，之后切换只做显示/隐藏。
 */
public class HomeActivity extends BaseActivity {
    /**
     * 用户在 LocationActivity 手动选过城市后为 true，HomePresenter 据此不再用定位结果覆盖
     */
    public static boolean isHandChooseLocation = false;

    /**
     * The position of each id here is the fragment index that createTab maps to a fragment type,
     * so the two orders must match.
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_popular, R.id.rb_inquiry, R.id.rb_my};
    /**
     * This array has the same length as TAB_IDS, and each slot stays null until its tab is first
     * shown or found by tag.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    /**
     * -1 means no tab is shown yet, so the first check in onCreate is never taken for a repeat.
     */
    private int current = -1;
    private RadioGroup rgTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home_tab);
        rgTab = findViewById(R.id.rg_home_tab);
        // A checked id that is not in TAB_IDS matches no entry and changes nothing.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        // Checking the home button fires the listener, so tab 0 is shown during onCreate, before
        // EventBus registration.
        rgTab.check(R.id.rb_home);
        EventBus.getDefault().register(this);
    }

    private void showTab(int index) {
        // Selecting the current tab again returns before any transaction is started.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (fragments[i] == null) {
                // A null slot is filled from the FragmentManager by tag before hiding, so restored
                // fragments are hidden too.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        // For example, the first time index 1 is chosen, slot 1 is still null, so a FragmentTwo is
        // created and added with the tag "tab1". Choosing it later only shows it.
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            ft.add(R.id.fl_home_content, fragments[index], "tab" + index);
        } else {
            ft.show(fragments[index]);
        }
        // The commit does not throw if it runs after the state has been saved, for example when an
        // event arrives while the screen is in the background.
        ft.commitAllowingStateLoss();
        current = index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new FragmentOne();
            case 1:
                return new FragmentTwo();
            case 2:
                return new FragmentThree();
            default:
                // Index 3, and any other index, gives MyFragment.
                return new MyFragment();
        }
    }

    /**
     * "to_index"：首页"更多视频"，切到视频标签；"exitToHome"/"exitReHome"：强制下线或换绑手机后回到首页标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("to_index".equals(event)) {
            // check fires the listener, which then calls showTab(1).
            rgTab.check(R.id.rb_popular);
        } else if ("exitToHome".equals(event) || "exitReHome".equals(event)) {
            rgTab.check(R.id.rb_home);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
