/*
 * Extends BaseView with one callback that passes an UnreadMsgEntry.DataBean to the view.
 */
package com.lannevan.cf_hospitalapp.my.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.my.bean.UnreadMsgEntry;

public interface IReadMsgView extends BaseView {
    void setUnRead(UnreadMsgEntry.DataBean unRead);
}
