/*
 * Stand-in for Umeng Share's global settings (com.umeng.socialize.Config); Umeng's share SDK is
 * served by no registry. The app switches mini-program shares to WeChat's preview build in debug
 * builds; the flag is kept, though no share reaches WeChat here.
 */
package com.umeng.socialize;

public final class Config {

    /** Mini-program shares open the preview build of the mini program instead of the release. */
    static volatile boolean miniPreview;

    private Config() {
    }

    public static void setMiniPreView() {
        miniPreview = true;
    }
}
