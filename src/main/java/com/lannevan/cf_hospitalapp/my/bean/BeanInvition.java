/*
 * Serializable, so an instance can be put into an Intent or Bundle. All of its fields are strings
 * except the int iscollect.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.io.Serializable;

public class BeanInvition implements Serializable{
    public String imgurl;
    public String name;
    public String inviteCount;
    public String phone;//手机号
    public String createTime;//时间
    public String userId;//用户id

    public String userType;
    public int iscollect;

}
