package com.lannevan.cf_hospitalapp.livestream.view;

/**
 * 直播各页面的视图: LiveStreamPresenter 的结果都经 setData 送达, requestCode 为
 * LiveStreamInterfaceType 的 ordinal.
 */
public interface LiveStreamView {
    void showDialog();

    void hideDialog();

    void showErrorMess(String mess);

    void setData(Object bean, int requestCode);
}
