/*
 * Wraps one message string that is set at construction and only read afterwards.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class AnyEventType {
    private String mess;
    public AnyEventType(String s) {
        mess = s;
    }
    public String getMess(){
        return mess;
    }
}
