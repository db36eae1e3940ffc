/*
 * Stand-in for Hyphenate's message body (com.hyphenate.chat.EMMessageBody); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM. Only text bodies
 * (EMTextMessageBody) are made here.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
