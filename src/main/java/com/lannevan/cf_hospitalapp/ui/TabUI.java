/*
 * Hosts each EnumTAB screen as a TabHost tab keyed by its tag, and keeps a static reference to the
 * live instance so other screens can switch tabs. Checking a radio button moves the TabHost to the
 * tab with the matching id, and setTab works by checking that tab's button, so both routes run
 * through the same listener.
 */
package com.lannevan.cf_hospitalapp.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.enums.EnumTAB;

import org.xutils.x;

/**
 * 旧版首页：五个Tab（enums/EnumTAB：首页、在线问诊、发现、专家讲堂、个人）各是一个Activity，
 * 放在 TabHost 里；底部 RadioGroup 切换。其它页面用 getTabUI().setTab(index) 切到某个Tab。
 */
public class TabUI extends TabActivity {
    private static TabUI tabUI;

    private TabHost tabHost;

    public static TabUI getTabUI() {
        return tabUI;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.Ext.init(getApplication());
        setContentView(R.layout.tab_ui);
        tabUI = this;
        tabHost = getTabHost();
        for (EnumTAB tab : EnumTAB.values()) {
            // Each enum constant keeps its radio button for setTab; the layout needs a RadioButton
            // for every tab id.
            tab.setRadioButton((RadioButton) findViewById(tab.getId()));
            tabHost.addTab(tabHost.newTabSpec(tab.getTag())
                    .setIndicator(tab.getTitle())
                    .setContent(new Intent(this, tab.getClazz())));
        }
        RadioGroup group = findViewById(R.id.rg_tab);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (EnumTAB tab : EnumTAB.values()) {
                    if (tab.getId() == checkedId) {
                        tabHost.setCurrentTabByTag(tab.getTag());
                    }
                }
            }
        });
        // The first tab is TAB1 whichever button the layout marks as checked.
        tabHost.setCurrentTabByTag(EnumTAB.TAB1.getTag());
    }

    /**
     * 切到第 index 个Tab（0 首页，1 在线问诊…）
     */
    public void setTab(int index) {
        // index is a position in EnumTAB.values(), so 0 is the first tab; an index outside that
        // range throws.
        EnumTAB.values()[index].getRadioButton().setChecked(true);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance does not clear a newer one.
        if (tabUI == this) {
            tabUI = null;
        }
        super.onDestroy();
    }
}
