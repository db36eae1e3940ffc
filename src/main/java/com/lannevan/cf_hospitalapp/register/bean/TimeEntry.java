/*
 * Holds three display strings for one day. A producer fills the week, display date and request
 * date through the setters, and the getters return them unchanged.
 */
package com.lannevan.cf_hospitalapp.register.bean;

/**
 * 最近几天的一天：星期、显示用日期、请求用年月日（PersonRegisPresenter.initRcentDate 生成）。
 */
public class TimeEntry {
    private String weekDesc;
    private String dateDes;
    private String timeDesc;

    public String getWeekDesc() {
        return weekDesc;
    }

    public void setWeekDesc(String weekDesc) {
        this.weekDesc = weekDesc;
    }

    public String getDateDes() {
        return dateDes;
    }

    public void setDateDes(String dateDes) {
        this.dateDes = dateDes;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
