/*
 * Public string fields plus an ifCollect flag; counts such as cNum and seenum are kept as strings.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public class BeanHtInfo {
    public String title;
    public String describe;
    public String cNum;
    public String imgs;
    public String seenum;
    public String id;
    public String userid;
    public String content;
    public boolean ifCollect;
}
