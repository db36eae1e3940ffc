/*
 * Holds one drug reminder's settings and turns them into two display strings. fyDayString reads
 * the start time and day count, and getRemindStr reads the time-of-day text and the times per day.
 * Both return an empty string when their source text is null or empty, so callers can show the
 * result without their own null checks.
 */
package com.lannevan.cf_hospitalapp.helper.bean;

import java.io.Serializable;

public class DrugRemindBean implements Serializable {
    private long drugId;
    private int medicationDays;
    private int medicationFrequency;
    private int medicationReminder;
    private int medicationTimes;
    private String pointOfTime;
    private String takeMedicationStartTime;
    private long userId;


    public long getDrugId() {
        return drugId;
    }

    public void setDrugId(long drugId) {
        this.drugId = drugId;
    }

    public int getMedicationDays() {
        return medicationDays;
    }

    public void setMedicationDays(int medicationDays) {
        this.medicationDays = medicationDays;
    }

    public int getMedicationFrequency() {
        return medicationFrequency;
    }

    public void setMedicationFrequency(int medicationFrequency) {
        this.medicationFrequency = medicationFrequency;
    }

    public int getMedicationReminder() {
        return medicationReminder;
    }

    public void setMedicationReminder(int medicationReminder) {
        this.medicationReminder = medicationReminder;
    }

    public int getMedicationTimes() {
        return medicationTimes;
    }

    public void setMedicationTimes(int medicationTimes) {
        this.medicationTimes = medicationTimes;
    }

    public String getTakeMedicationStartTime() {
        return takeMedicationStartTime;
    }

    /**
     * Splits the start time on '-' and uses the second and third parts as month and day, so the
     * text needs at least two dashes; e.g. 'x-3-9' with medicationDays 7 yields 3月9日起服用7天.
     */
    public String fyDayString() {
        if (takeMedicationStartTime != null && takeMedicationStartTime.length() > 0) {
            String[] split = takeMedicationStartTime.split("-");
            String month = split[1];
            String day = split[2];
            return String.format("%s月%s日起服用%d天", month, day, medicationDays);
        } else {
            return "";
        }
    }

    public void setTakeMedicationStartTime(String takeMedicationStartTime) {
        this.takeMedicationStartTime = takeMedicationStartTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPointOfTime() {
        return pointOfTime;
    }

    /**
     * Appends the per-day count to the time text as is; e.g. pointOfTime 'P' with medicationTimes
     * 3 gives P（每日3次）.
     */
    public String getRemindStr() {
        if (pointOfTime != null && pointOfTime.length() > 0) {
            return String.format("%s（每日%d次）", pointOfTime, medicationTimes);
        } else {
            return "";
        }
    }

    public void setPointOfTime(String pointOfTime) {
        this.pointOfTime = pointOfTime;
    }
}
