/*
 * Serializable record of one sku, with every field kept as a String, including points and price.
 */
package com.lannevan.cf_hospitalapp.mall.bean;

import java.io.Serializable;

public class BeanKzDetail implements Serializable {
    public String id;
    public String points;
    public String price;
    public String skutype;
    public String imgurl;
}
