/*
 * One prescription record with patient, doctor and hospital fields, seal image URLs and a list of
 * drug rows.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.ArrayList;

public class BeanHisData {

    public String depName;
    public String age;
    public String hospitalSealUrl;
    public String illness;
    public String medicalName;
    public String folkName;
    public String doctorName;
    public String birthdate;
    public String doctorSealUrl;
    public int state;
    public String sumPrice;
    public String createtime;
    public int payType;
    public int sex;
    public String prescriptionNo;
    public String hospitalName;
    public int isoutside;
    /**
     * Each entry is a BeanHisDrag row.
     */
    public ArrayList<BeanHisDrag> drugList;
    public String prescribeId;
    public String drugNumber;
    /**
     * costType is 1 unless something assigns it.
     */
    public int costType = 1;

}
