/*
 * Minimal hospital entry with a record id, a hospital name and hosid.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanHospitalInfo {
    public String id;
    public String hospitalname;
    public String hosid;
}
