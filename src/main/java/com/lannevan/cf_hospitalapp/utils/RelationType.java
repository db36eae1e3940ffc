/*
 * Integer codes telling which kind of record an image is linked to; 4 has no constant.
 */
package com.lannevan.cf_hospitalapp.utils;

/**
 * 图片关联类型
 */
public interface RelationType {
    int USER_IMG = 0;
    int GOODS_IMG = 1;
    int NEWS_IMG = 2;
    int ADVANCE_IMG = 3;
    int ORDER_IMG = 5;
    int VERSION_IMG=6;
    int OTHER_IMG = 7;
}
