/*
 * Holds one public string field, my_frame_customer_phone, and no logic.
 */
package com.lannevan.cf_hospitalapp.home.bean;

public class BeanConfigInfo {

    public String my_frame_customer_phone;

}
