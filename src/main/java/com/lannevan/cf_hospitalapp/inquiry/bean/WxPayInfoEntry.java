/*
 * Extends Basebean and adds one string field. data stays raw text here, so this class neither
 * parses nor checks any payment field.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import com.lannevan.cf_hospitalapp.base.bean.Basebean;

/**
 * 微信支付参数：data 为 JSON 文本（partnerid、prepayid、noncestr、timestamp、sign …），调用方自行解析
 */
public class WxPayInfoEntry extends Basebean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
