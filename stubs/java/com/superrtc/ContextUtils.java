/*
 * Stand-in for the context holder of Hyphenate's media engine (com.superrtc.ContextUtils);
 * Hyphenate is served (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM.
 * The app's utils.SaveUtils reads the application context from it where it has no Context of its
 * own; the Application (base.Mapplication) hands it over at start with initialize().
 */
package com.superrtc;

import android.content.Context;

public final class ContextUtils {

    private static volatile Context applicationContext;

    private ContextUtils() {
    }

    /** Keeps the application context (any Context passed is reduced to its application). */
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    /** Null until initialize() has run. */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
