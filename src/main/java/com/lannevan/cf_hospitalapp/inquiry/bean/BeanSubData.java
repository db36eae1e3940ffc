package com.lannevan.cf_hospitalapp.inquiry.bean;

/**
 * 关闭聊天返回数据
 */
public class BeanSubData {
    /**
     * Stays null unless the response fills it; check before iterating.
     */
    public String[] billIdList;//处方id 数组
}
