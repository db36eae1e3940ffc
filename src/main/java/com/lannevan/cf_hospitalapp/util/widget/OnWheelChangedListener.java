package com.lannevan.cf_hospitalapp.util.widget;

/**
 * The wheel is passed in, so one listener can serve several wheels.
 */
public interface OnWheelChangedListener {
    /**
     * 当前项目已更改。可以在每次值更改后更新wheelview。
     * @param wheel  其值已更改的WheelView
     * @param oldValue  旧值
     * @param newValue  新值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
