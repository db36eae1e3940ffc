/*
 * Plain data holder for one post row, filled through its setters by a JSON parser and read back
 * through its getters; it has no logic or checks, so a field absent from the data keeps its Java
 * default of 0 or null.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

/**
 * One post in a topic's list or in "my posts".
 */
public class HtBaseListBean {
    private int id;
    private String title;
    private String realName;
    private String createTimeStr;
    private int seeNum;//浏览数
    private int cnum;//评论数
    private int fnum;//点赞数
    private int stick;//1 置顶, 2 不置顶
    private int userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getSeeNum() {
        return seeNum;
    }

    public void setSeeNum(int seeNum) {
        this.seeNum = seeNum;
    }

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public int getFnum() {
        return fnum;
    }

    public void setFnum(int fnum) {
        this.fnum = fnum;
    }

    public int getStick() {
        return stick;
    }

    /**
     * Stores any int unchanged; nothing here limits stick to the two values noted on the field,
     * and a missing value stays 0.
     */
    public void setStick(int stick) {
        this.stick = stick;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
