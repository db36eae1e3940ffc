/*
 * Holds the payment setup from a pay request: payNetRequestResponse wraps NetResponse (app id,
 * nonce, partner id, prepay id, sign, timestamp) and AlipayModel (app id, notify URL, private key,
 * seller id). Every field is a plain String.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

public class BeanAliPayInfo {

    public Response payNetRequestResponse;

    public class Response {
        public NetResponse payNetResponse;
        public AlipayModel appAlipayModel;

        public class NetResponse{
            // 微信支付信息
            public String appid;
            public String noncestr;
            public String partnerid;
            public String prepayid;
            public String sign;
            public String timestamp;
        }

        public class AlipayModel{
            public String appid;
            public String notifyurl;
            public String privatekey;
            public String sellerid;

        }
    }
}
