/*
 * One drug row in an order. Price, count, amount and unit are all strings, and prescribeId links
 * the row to its prescription.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanDrugDetail {

    public String imgSrc;
    public String price;
    public String specification;
    public String drugName;
    public String drugId;
    public String id;
    public String count;
    public String amount;
    public String name;
    public String unit;
    public String drugGMname;
    public String prescribeId;
}
