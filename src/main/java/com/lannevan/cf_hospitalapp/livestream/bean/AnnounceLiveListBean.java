/*
 * Holds one row of a multi-type live announcement list. The item type is fixed at construction and
 * read back through getItemType, which a multi-item adapter uses to choose the row layout. The
 * public fields carry that row's text, doctor details and comment state.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;

public class AnnounceLiveListBean implements MultiItemEntity {
    /**
     * These are the item type codes passed to the constructor, and getItemType returns whichever
     * one was given.
     */
    public static final int ITEM1 = 0;
    public static final int ITEM2 = 1;
    public static final int ITEM3 = 2;

    private int itemType;

    // 直播时间
    public String liveTime;

    // 直播信息内容
    public String liveContent;

    public CommComListEntry.DataBean baseEntry;

    public String liveTitle;
    public String doctorName;
    public String doctorIntroduction;

    // 在评论区是否有评论过直播消息
    public boolean haveComment;

    public AnnounceLiveListBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
