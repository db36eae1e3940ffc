/*
 * Wraps a single outSidePrice value held as a string.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public class BeanMoney {

    public String outSidePrice;
}
