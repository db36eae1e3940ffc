/*
 * Plain holder of three public strings, with no behaviour.
 */
package com.lannevan.cf_hospitalapp.login.bean;

public class BeanGetImage {

    public String token;
    public String img;
    public String codeKey;
}
