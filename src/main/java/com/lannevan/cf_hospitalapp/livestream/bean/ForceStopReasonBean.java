/*
 * Gson maps a JSON record of a mute rule into these public string fields, and the class is
 * Serializable so it can travel in an Intent or Bundle.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * 禁言列表
 *
 */
public class ForceStopReasonBean implements Serializable {
    @SerializedName("reason")
    public String reason;

    @SerializedName("ruleId")
    public String ruleId;

    @SerializedName("userId")
    public String userId;

    /**
     * Start and end times stay as raw strings, and nothing here parses or compares them.
     */
    @SerializedName("startTime")
    public String startTime;

    @SerializedName("endTime")
    public String endTime;

}
