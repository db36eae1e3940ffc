/*
 * Defines the five bottom tabs of the home screen, each pairing a tag, a RadioButton view id, a
 * title and the screen class shown for that tab, with a slot where the matching RadioButton can be
 * stored once found.
 */
package com.lannevan.cf_hospitalapp.enums;

import android.widget.RadioButton;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.fragment.ClassroomUI;
import com.lannevan.cf_hospitalapp.fragment.FindUI;
import com.lannevan.cf_hospitalapp.fragment.HomeUI;
import com.lannevan.cf_hospitalapp.fragment.InquiryUI;
import com.lannevan.cf_hospitalapp.fragment.MineUI;

/**
 * Home页 底部RadioGroup
 */
public enum EnumTAB {
    TAB1("tab1", R.id.rb_tab_1, "首页", HomeUI.class),
    TAB2("tab2", R.id.rb_tab_2, "在线问诊", InquiryUI.class),
    TAB3("tab3", R.id.rb_tab_3, "发现", FindUI.class),
    TAB4("tab4", R.id.rb_tab_4, "专家讲堂", ClassroomUI.class),
    TAB5("tab5", R.id.rb_tab_5, "个人", MineUI.class);

    private String tag;
    private int id;
    private String title;
    /**
     * Not set by the constructor, so it stays null until setRadioButton is called; each constant
     * holds one value shared by every caller.
     */
    private RadioButton radioButton;
    /**
     * Class opened for this tab; TAB3 and TAB4 name classes that extend BaseActivity.
     */
    private Class<?> clazz;

    EnumTAB(String tag, int id, String title, Class<?> clazz) {
        this.tag = tag;
        this.id = id;
        this.title = title;
        this.clazz = clazz;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }
}
