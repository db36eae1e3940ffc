/*
 * An immutable event carrying one message string, set at construction.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

public class IMEventType {

    private String mess;

    public IMEventType(String mess) {
        this.mess=mess;
    }

    public String getMess() {
        return mess;
    }
}
