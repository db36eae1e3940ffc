/*
 * The presenter sends data tagged by flag and tells the view to stop refreshing.
 */
package com.lannevan.cf_hospitalapp.popular.view;

/**
 * 直播页（FragmentTwo）视图接口
 */
public interface IFragTwoView {
    void setData(Object obj, int flag);

    void stopRefush();
}
