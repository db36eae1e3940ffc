/*
 * Stand-in for EaseUI's user model (com.hyphenate.easeui.domain.EaseUser). EaseUI (ease-im-kit)
 * is served but the app used a customised copy that it doesn't match, and Hyphenate's classes
 * fail verification on the JVM. A chat user known by user name; the app subclasses it.
 */
package com.hyphenate.easeui.domain;

public class EaseUser {

    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
