/*
 * Plain holder for one live or lecture entry, read and written through getters and setters. Ids,
 * image addresses, names, counts and times are kept as strings, and only status is a number.
 */
package com.lannevan.cf_hospitalapp.popular.bean;

/**
 * 直播/讲座条目（专家直播列表、往期嘉宾、科普讲座）
 * status：0预告，1直播中，2隐藏状态栏
 */
public class ExpertBaseEntry {
    private String id;
    private String doctorid;
    private String title;
    private String imgurl;
    private String docimg;
    private String doctorname;
    private String hospitalname;
    /**
     * Browse, collect and like counts are held as strings, in the form the response gives them,
     * not as numbers.
     */
    private String browsecount;
    private String collectcount;
    private String fabulouscount;
    /**
     * An int that defaults to 0 when never set, which matches the first state listed in the class
     * comment.
     */
    private int status;
    private String timedesc;
    private String updatetime;
    /**
     * Public and without accessors, unlike every other field, so callers read and write it
     * directly.
     */
    public String departmentname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDocimg() {
        return docimg;
    }

    public void setDocimg(String docimg) {
        this.docimg = docimg;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getBrowsecount() {
        return browsecount;
    }

    public void setBrowsecount(String browsecount) {
        this.browsecount = browsecount;
    }

    public String getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(String collectcount) {
        this.collectcount = collectcount;
    }

    public String getFabulouscount() {
        return fabulouscount;
    }

    public void setFabulouscount(String fabulouscount) {
        this.fabulouscount = fabulouscount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimedesc() {
        return timedesc;
    }

    public void setTimedesc(String timedesc) {
        this.timedesc = timedesc;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
