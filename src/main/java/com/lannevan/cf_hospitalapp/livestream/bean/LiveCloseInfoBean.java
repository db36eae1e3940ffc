package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * 直播关闭弹框信息
 *
 */
public class LiveCloseInfoBean implements Serializable {
    // 结束原因
    @SerializedName("reason")
    public String reason;

    // 浏览量
    @SerializedName("liveCount")
    public String liveCount;

    // 点赞量
    @SerializedName("likeCount")
    public String likeCount;

    // 是否收藏
    @SerializedName("isCollect")
    public String isCollect;

    // 直播id
    @SerializedName("liveId")
    public String liveId;

    // 直播持续时间
    @SerializedName("livingDuration")
    public String livingDuration;

    // 直播图
    @SerializedName("doctorImg")
    public String doctorImg;

    // 直播标题
    @SerializedName("title")
    public String title;

}
