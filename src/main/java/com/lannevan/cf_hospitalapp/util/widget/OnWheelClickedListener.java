package com.lannevan.cf_hospitalapp.util.widget;

/**
 * The wheel is passed with the index, so one listener can handle several wheels.
 */
public interface OnWheelClickedListener {
    /**
     * 项目点击。
     * @param wheel  WheelView 单击其项目的轮子
     * @param itemIndex wheel 中的项目索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
