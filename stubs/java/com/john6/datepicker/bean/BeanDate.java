// Stand-in for john6 DatePicker's BeanDate (com.john6.datepicker), which no registry serves: one day
// the picker can show; registrationDay is the date handed back on a tap.
package com.john6.datepicker.bean;

public class BeanDate {
    public String registrationDay;
    public String registrationWeek;
    /** 0: no numbers left that day; anything else: numbers available. */
    public int registrationState;
    public String registrationCount;
    public String registrationDate;

    public BeanDate(String registrationDay, String registrationWeek, int registrationState, String registrationCount, String registrationDate) {
        this.registrationDay = registrationDay;
        this.registrationWeek = registrationWeek;
        this.registrationState = registrationState;
        this.registrationCount = registrationCount;
        this.registrationDate = registrationDate;
    }
}
