/*
 * Stand-in for Tencent LiteAV's live player observer (com.tencent.live2.V2TXLivePlayerObserver);
 * LiteAV 9.1, the version served, lacks onConnected, which the app overrides, and its classes fail
 * verification on the JVM. An abstract class with empty callbacks, so the app overrides only what
 * it needs (and calls super).
 */
package com.tencent.live2;

import android.os.Bundle;

public abstract class V2TXLivePlayerObserver {

    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    /** The player reached the stream's server and playback is starting. */
    public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
    }

    public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
    }
}
