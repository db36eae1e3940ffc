/*
 * Holds one day of a registration calendar. The presenter reads lists of these from JSON in its
 * date requests. Every field is public and also has a getter and setter, so callers can use
 * either.
 */
package com.lannevan.cf_hospitalapp.register.bean;

public class BeanDate {

    public String registrationDay;
    public String registrationWeek;
    public int registrationState;
    /**
     * The count is kept as a String, so a caller must parse it before doing any arithmetic.
     */
    public String registrationCount;
    /**
     * Starts false on each new instance, and only setFlag or a direct write changes it.
     */
    public boolean flag=false;
    public String registrationDate;

    public String getRegistrationDay() {
        return registrationDay;
    }

    public void setRegistrationDay(String registrationDay) {
        this.registrationDay = registrationDay;
    }

    public String getRegistrationWeek() {
        return registrationWeek;
    }

    public void setRegistrationWeek(String registrationWeek) {
        this.registrationWeek = registrationWeek;
    }

    public int getRegistrationState() {
        return registrationState;
    }

    public void setRegistrationState(int registrationState) {
        this.registrationState = registrationState;
    }

    public String getRegistrationCount() {
        return registrationCount;
    }

    public void setRegistrationCount(String registrationCount) {
        this.registrationCount = registrationCount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }
}
