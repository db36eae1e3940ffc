/*
 * A Gson-mapped queue state holding the caller's position and the total queue length. Both are
 * boxed, so a missing value is null rather than 0.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueueCountBean implements Serializable {
    /**
     * LiveContectDoctorDialog.setText1 reads this index and shows it as the viewer's place in the
     * queue.
     */
    @SerializedName("index")
    public Integer index;

    @SerializedName("queueCount")
    public Integer queueCount;
}
