/*
 * An event that wraps a single string payload, which is set once in the constructor and read back
 * through getItems.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

public class ImShortVideoDateEvent {

    private String items;

    public ImShortVideoDateEvent(String items) {
        this.items = items;
    }

    public String getItems() {
        return items;
    }
}
