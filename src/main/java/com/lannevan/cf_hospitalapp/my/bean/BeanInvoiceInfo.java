/*
 * Invoice header with an int title type, the title text and payerregisterno.
 */
package com.lannevan.cf_hospitalapp.my.bean;

public class BeanInvoiceInfo {

    public int titletype;
    public String payerregisterno;
    public String title;
}
