/*
 * Carries a like state and its type string, along with the list position the like applies to.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

public class DzBean {

    public String type;

    public boolean isDz;

    // 点赞的位置
    public int position;
}
