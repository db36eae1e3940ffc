/*
 * Stand-in for Hyphenate's group manager (com.hyphenate.chat.EMGroupManager); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM. The app's chat
 * traffic goes over its own HTTP API, so no group is ever stored on the device.
 */
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    /** Loads the signed-in user's groups from the local store; it holds none. */
    public void loadAllGroups() {
    }
}
