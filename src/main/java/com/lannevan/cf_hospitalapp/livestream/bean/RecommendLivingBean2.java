/*
 * One page of recommended live streams, made of the detail list plus a cursor object of the type
 * that RecommendLivingRequestBean declares.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 * 推荐的直播列表
 *
 */
public class RecommendLivingBean2 {
    @SerializedName("cursor")
    public RecommendLivingRequestBean.CursorDTO cursor;

    @SerializedName("detail")
    public List<RecommendLivingBean> detail;

}
