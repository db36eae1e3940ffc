/*
 * Order status codes kept as string constants, numbered 0 through 8 and 10 through 13, with no
 * code 9.
 */
package com.lannevan.cf_hospitalapp.mall;

public interface GoodsStatus {
    String WAIT_PAY="0";
    String WAIT_SEND="1";
    String WAIT_RECEIVE="2";
    String RECEIVE="3";
    String CANCLE="4";
    String REBACKING="5";
    String BACK_SUCCESS="6";
    String REBACK_FAIL="7";
    String DONE="8";
    String WAIT_USE="10";
    String EXCHANGEING="11";
    String ALREADY_EXCHANGING ="12" ;
    String EXCHANGE_RESUFED ="13" ;

}
