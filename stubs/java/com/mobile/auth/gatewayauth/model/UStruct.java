/*
 * Stand-in for an obfuscated model type of Alibaba's phone-number sign-in SDK
 * (com.mobile.auth.gatewayauth.model.UStruct), which no registry serves. The app's own
 * com.mobile.auth.gatewayauth.d.a_2 bridge names it only as a parameter of its native methods
 * (bound by the SDK's native library, which is absent here), so it is a type and nothing more.
 */
package com.mobile.auth.gatewayauth.model;

public class UStruct {
}
