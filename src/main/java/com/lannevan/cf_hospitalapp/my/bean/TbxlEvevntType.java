/*
 * Carries one message string, fixed at construction and read back through getMess, with no setter.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class TbxlEvevntType {
    private String mess;

    public TbxlEvevntType(String mess) {
        this.mess = mess;
    }

    public String getMess() {
        return mess;
    }
}
