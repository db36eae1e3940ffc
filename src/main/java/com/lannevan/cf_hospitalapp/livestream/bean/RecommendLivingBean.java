/*
 * A Gson-mapped entry for one recommended live stream. It mixes flat display fields with two
 * nested objects, a doctor profile and a full live detail, which Gson fills in the same pass.
 * RecommendLivingBean2 holds a list of these entries together with a paging cursor.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;

import java.io.Serializable;

/**
 *
 * 推荐的直播列表
 *
 */
public class RecommendLivingBean implements Serializable {
    /**
     * Status is boxed, so a status absent from the JSON is null instead of 0. Callers must
     * null-check it before unboxing it to compare against a number.
     */
    @SerializedName("status")
    public Integer status; // 直播状态

    @SerializedName("doctorId")
    public String doctorId; // 医生userId

    @SerializedName("livingId")
    public String livingId;

    @SerializedName("departId")
    public String departId;

    @SerializedName("realName")
    public String realName;

    @SerializedName("departName")
    public String departName;

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("videoUrl")
    public String videoUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("userImg")
    public String userImg;

    @SerializedName("startTime")
    public String startTime;

    /**
     * Watch count is also a boxed Integer, while duration and start time remain unparsed strings.
     */
    @SerializedName("watchNum")
    public Integer watchNum;

    @SerializedName("duration")
    public String duration;

    /**
     * Collected state arrives as a string rather than a boolean, so any test against it has to
     * compare strings.
     */
    @SerializedName("isCollect")
    public String isCollect; // 是否收藏

    @SerializedName("hospitalId")
    public String hospitalId;

    @SerializedName("hospitalName")
    public String hospitalName;

    @SerializedName("docInfo")
    public BeanDocInfo docInfo;

    @SerializedName("type")
    public Integer type; // 直播类型

    /**
     * The nested live detail reuses VideoSpeechDetailEntry.DataBean, the same type
     * LiveContectDoctorDialog takes to load the doctor's avatar.
     */
    @SerializedName("liveDetail")
    public VideoSpeechDetailEntry.DataBean liveDetail;
}
