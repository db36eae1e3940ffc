/*
 * Holds regstatus and five integer counts that a server reply is parsed into.
 */
package com.lannevan.cf_hospitalapp.mall.bean;

public class BeanKzNum {
    public int regstatus;
    public int beforecount;
    public int aftercount;
    public int reqcount;
    public int skucount;
    public int invitedcount;
}
