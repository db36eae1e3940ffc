/*
 * Stand-in for the result callback of Alibaba's phone-number sign-in SDK
 * (com.mobile.auth.gatewayauth.TokenResultListener), which no registry serves. The app's
 * oneClick.OneClickLoginUtils implements it. Both methods get a TokenRet as JSON text (parse it
 * with TokenRet.fromJson).
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
