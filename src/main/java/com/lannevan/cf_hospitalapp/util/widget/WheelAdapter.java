/*
 * A string-based wheel adapter that gives the item count, each item's text and the maximum item
 * length.
 */
package com.lannevan.cf_hospitalapp.util.widget;

public interface WheelAdapter {
	
    /**
     * 返回项目数量
     */
    int getItemsCount();

    /**
     * 返回指定索引的项目
     */
    String getItem(int index);

    /**
     * 返回轮子项的最大长度
     */
    int getMaximumLength();
}
