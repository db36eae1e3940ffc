/*
 * Stand-in for the result codes of Alibaba's phone-number sign-in SDK
 * (com.mobile.auth.gatewayauth.ResultCode), which no registry serves. Only the answers the
 * stand-in PhoneNumberAuthHelper gives are here.
 */
package com.mobile.auth.gatewayauth;

public final class ResultCode {

    /** The device has no SIM card, so the carrier can't confirm its number. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    public static final String MSG_ERROR_NO_SIM_FAIL = "未检测到sim卡";

    private ResultCode() {
    }
}
