/*
 * Holds the pre-payment result: a settlement record (code, name, total amount as a String), the
 * arrangement id and an int pay status.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

public class BeanReadyPayData {
    public tlementInfo settlementInfo;//结算信息
    public String arrangeId;//安排ID
    public int payStatus;//0待支付1已支付

    public class tlementInfo {
        public String code;
        public String totalPayAmount;
        public String name;
    }
}
