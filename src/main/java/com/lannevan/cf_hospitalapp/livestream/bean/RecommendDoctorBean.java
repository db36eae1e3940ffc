/*
 * A Gson-mapped summary of one recommended doctor, covering the department, the hospital, the user
 * id, the display name and the avatar URL. Every id is kept as a string exactly as received, so no
 * numeric parsing happens here.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * 推荐医生
 *
 */
public class RecommendDoctorBean implements Serializable {
    @SerializedName("doctorDepartmentId")
    public String doctorDepartmentId;

    @SerializedName("doctorDepartmentName")
    public String doctorDepartmentName;

    @SerializedName("userId")
    public String userId;

    @SerializedName("realName")
    public String realName;

    @SerializedName("userImg")
    public String userImg;

    @SerializedName("hospitalId")
    public String hospitalId;

    @SerializedName("hospitalName")
    public String hospitalName;
}
