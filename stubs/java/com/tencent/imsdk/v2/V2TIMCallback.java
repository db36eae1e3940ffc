/*
 * Stand-in for Tencent IM's result callback (com.tencent.imsdk.v2.V2TIMCallback); Tencent IM is
 * served (com.tencent.imsdk:imsdk) but its classes fail verification on the JVM.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
