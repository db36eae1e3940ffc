/*
 * Two callbacks that a two-button dialog invokes; implementers must supply both.
 */
package com.lannevan.cf_hospitalapp.livestream.interfaces;

/**
 * 两个按钮的对话框回调: 确定 / 取消.
 */
public interface DoubleButtonDialogInterface {
    void onClickOkBtn();

    void onClickCancelBtn();
}
