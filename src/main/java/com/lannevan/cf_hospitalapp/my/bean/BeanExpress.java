/*
 * Delivery option with id, name, cost and type, all kept as strings.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanExpress {
    public String id;
    public String name;
    public String cost;
    public String type;
}
