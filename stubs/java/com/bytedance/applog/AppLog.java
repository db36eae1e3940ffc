/*
 * Stand-in for ByteDance AppLog (com.bytedance.applog), the analytics SDK, which no registry
 * serves. The app only tells it who the signed-in user is; nothing in the app reads analytics
 * back, so this stand-in records nothing and changes no behaviour.
 */
package com.bytedance.applog;

public final class AppLog {

    private AppLog() {
    }

    /**
     * Called after a sign-in with the account's phone number. Analytics are not collected here,
     * so the id goes nowhere.
     */
    public static void setUserUniqueID(String id) {
    }
}
