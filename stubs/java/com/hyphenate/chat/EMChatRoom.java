/*
 * Stand-in for a Hyphenate chat room (com.hyphenate.chat.EMChatRoom); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM. The room a join
 * answers with, known by its id.
 */
package com.hyphenate.chat;

public class EMChatRoom {

    private final String id;

    EMChatRoom(String id) {
        this.id = id;
    }
}
