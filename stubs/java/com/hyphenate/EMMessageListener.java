/*
 * Stand-in for Hyphenate's message listener (com.hyphenate.EMMessageListener); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM. The one callback the
 * app implements: the messages that arrived for the signed-in user, on the main thread.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);
}
