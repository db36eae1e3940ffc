/*
 * Stand-in for Hyphenate's chat manager (com.hyphenate.chat.EMChatManager); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM. The app's chat
 * traffic goes over its own HTTP API, so no conversation is ever stored on the device.
 */
package com.hyphenate.chat;

public class EMChatManager {

    EMChatManager() {
    }

    /** Loads the signed-in user's conversations from the local store; it holds none. */
    public void loadAllConversations() {
    }
}
