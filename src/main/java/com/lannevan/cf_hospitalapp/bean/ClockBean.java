/*
 * A mutable holder for a reminder's bigId, message and status. Every field has a setter, so it is
 * filled in code rather than read from a reply.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 用药提醒闹钟（util/ClockUtil 由 DrugremindBean.DataBean 生成）
 */
public class ClockBean {
    private int bigId;
    private String msg;
    /**
     * status is an int, and no meaning is given to its values here.
     */
    private int status;

    public int getBigId() {
        return bigId;
    }

    public void setBigId(int bigId) {
        this.bigId = bigId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
