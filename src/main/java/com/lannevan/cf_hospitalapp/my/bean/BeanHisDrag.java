/*
 * One drug row with name, count, price, specification and remark, all strings.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanHisDrag {
    public String drugname;
    public String count;
    public String price;
    public String remark;
    public String specification;
}
