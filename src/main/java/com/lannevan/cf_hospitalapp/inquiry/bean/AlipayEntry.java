/*
 * Holds the Alipay payment parameters under data: app id, notify address, signing private key and
 * seller id. All four are plain strings with getters and setters.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import com.lannevan.cf_hospitalapp.base.bean.Basebean;

/**
 * 支付宝支付参数：应用id、回调地址、签名私钥、卖家id
 */
public class AlipayEntry extends Basebean {
    /**
     * Not initialized, so it is null unless it is filled in; check it before reading the
     * parameters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names are all lower case, and any mapping from a response depends on keys with exactly
     * these names.
     */
    public static class DataBean {
        private String appid;
        private String notifyurl;
        private String privatekey;
        private String sellerid;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNotifyurl() {
            return notifyurl;
        }

        public void setNotifyurl(String notifyurl) {
            this.notifyurl = notifyurl;
        }

        public String getPrivatekey() {
            return privatekey;
        }

        public void setPrivatekey(String privatekey) {
            this.privatekey = privatekey;
        }

        public String getSellerid() {
            return sellerid;
        }

        public void setSellerid(String sellerid) {
            this.sellerid = sellerid;
        }
    }
}
