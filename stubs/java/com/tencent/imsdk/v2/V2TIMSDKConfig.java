/*
 * Stand-in for Tencent IM's SDK settings (com.tencent.imsdk.v2.V2TIMSDKConfig); Tencent IM is
 * served (com.tencent.imsdk:imsdk) but its classes fail verification on the JVM. The app builds
 * one before signing in and sets the log level; it is passed nowhere.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {

    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
