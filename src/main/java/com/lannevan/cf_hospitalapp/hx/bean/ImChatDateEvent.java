/*
 * An immutable event wrapping one ChatImDateBean; getItems returns the same instance that was
 * passed in.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

public class ImChatDateEvent {

    private ChatImDateBean items;

    public ImChatDateEvent(ChatImDateBean items) {
        this.items = items;
    }

    public ChatImDateBean getItems() {
        return items;
    }
}
