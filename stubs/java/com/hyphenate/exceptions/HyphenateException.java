/*
 * Stand-in for Hyphenate's checked exception (com.hyphenate.exceptions.HyphenateException);
 * Hyphenate is served (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "HyphenateException: error " + errorCode + ", " + getMessage();
    }
}
