/*
 * Plain record of five public string fields, all null until set.
 */
package com.lannevan.cf_hospitalapp.home.bean;

public class BeanZbList {

    public String code;
    public String coverPicture;
    public String name;
    public String zbid;
    public String zbname;

}
