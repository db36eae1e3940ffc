/*
 * Plain data holder with public fields for department, hospital, commitment and out ids and names,
 * and no logic.
 */
package com.lannevan.cf_hospitalapp.home.adapter;

public class BeanWjInfo {
    public String depId;
    public String depName;
    public String hospitalId;
    public String hospitalName;
    public String commitmentId;
    public String outId;
    public String outName;
}
