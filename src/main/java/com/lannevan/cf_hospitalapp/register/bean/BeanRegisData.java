/*
 * One registration entry: doctor, department, hospital, date, price, stock and scheduling ids.
 * getRegisterData returns these as a list, and BeanDepRegisterData groups them by am and pm.
 */
package com.lannevan.cf_hospitalapp.register.bean;

import java.io.Serializable;

public class BeanRegisData implements Serializable{

    public String id;
    public String doctorId;
    public String doctorName;
    public String userImg;
    public String departId;
    public String departName;
    public String hospitalId;
    public String hospitalName;
    public String title;
    public String academicaAchievement;
    public String week;
    public String registrationDate;
    public String price;
    public int timetype;//0上午,1下午
    public int stock;
    public int isStock;
    public String productId;
    public String productName;
    public String schedulingId;

}
