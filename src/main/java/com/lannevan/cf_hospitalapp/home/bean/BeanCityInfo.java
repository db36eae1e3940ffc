/*
 * Plain record of one city: code, name, pinyin name, parent code and name, and coordinates kept as
 * strings.
 */
package com.lannevan.cf_hospitalapp.home.bean;

public class BeanCityInfo {

    public String code;
    public String latitude;
    public String longitude;
    public String name;
    public String parentCode;
    public String parentName;
    public String pinYinName;

}
