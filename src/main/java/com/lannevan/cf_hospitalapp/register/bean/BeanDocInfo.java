/*
 * Holds one doctor's profile. PersonRegisPresenter.getDocDetail builds it from JSON. It is
 * Serializable.
 */
package com.lannevan.cf_hospitalapp.register.bean;

import java.io.Serializable;

public class BeanDocInfo implements Serializable {
    public String departName;
    public String hospitalName;
    public String doctorName;
    public String userImg;
    public String title;
    public String price;
    public String academicaAchievement;
    public String hospitalId;
    public String doctorUserId;
    /**
     * isFollow and isStock are int values rather than booleans.
     */
    public int isFollow;
    public int isStock;
    public String departId;

}
