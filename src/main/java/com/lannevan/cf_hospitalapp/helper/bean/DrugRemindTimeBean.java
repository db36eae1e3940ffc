/*
 * Model for one reminder time slot in a day: an "HH:mm" time and the drugs due at it. isNear is a
 * plain public flag that marks the nearest slot.
 */
package com.lannevan.cf_hospitalapp.helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某天的用药提醒：提醒时间点（HH:mm）与该时间要服用的药品；isNear 标记最近的一个时间点
 */
public class DrugRemindTimeBean implements Serializable {
    private String time;
    /**
     * Several drugs may share one time. Each entry has the drug id and name for display and
     * navigation.
     */
    private List<UserReminderTimesBean> userReminderTimes;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<UserReminderTimesBean> getUserReminderTimes() {
        return userReminderTimes;
    }

    public void setUserReminderTimes(List<UserReminderTimesBean> userReminderTimes) {
        this.userReminderTimes = userReminderTimes;
    }

    /**
     * A public field with no getter or setter. It defaults to false and stays false unless code
     * sets it after parsing.
     */
    public boolean isNear;

    public static class UserReminderTimesBean implements Serializable {
        private String drugId;
        private String drugName;

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }
    }
}
