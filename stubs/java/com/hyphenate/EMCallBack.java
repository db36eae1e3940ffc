/*
 * Stand-in for Hyphenate's result callback (com.hyphenate.EMCallBack); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM.
 */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
