/*
 * Stand-in for Hyphenate's text body (com.hyphenate.chat.EMTextMessageBody); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM.
 */
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
