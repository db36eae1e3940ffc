/*
 * Stand-in for EaseUI's emoji/sticker model (com.hyphenate.easeui.domain.EaseEmojicon). EaseUI
 * (ease-im-kit) is served but the app used a customised copy that it doesn't match, and
 * Hyphenate's classes fail verification on the JVM. The app only names it in the input menu's
 * "big sticker clicked" callback, which it leaves empty.
 */
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
}
