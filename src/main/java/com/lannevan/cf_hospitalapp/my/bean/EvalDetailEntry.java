package com.lannevan.cf_hospitalapp.my.bean;

/**
 * The patient's rating of a consultation, with the doctor it was given to. ask is the consultation
 * type, the three stars map to the three rating bars.
 */
public class EvalDetailEntry {
    public int ask;
    public String content;
    public String deptName;
    public String doctorName;
    public String hospitalName;
    public String introduction;
    public int liveStars;
    public int starDepict;
    public int starPerformance;
    public String title;
    public String totalAmount;
    public String userImg;
}
