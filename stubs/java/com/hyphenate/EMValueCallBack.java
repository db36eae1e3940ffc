/*
 * Stand-in for Hyphenate's value callback (com.hyphenate.EMValueCallBack); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM.
 */
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
