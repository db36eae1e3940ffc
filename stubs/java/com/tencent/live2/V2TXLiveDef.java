/*
 * Stand-in for Tencent LiteAV's live definitions (com.tencent.live2.V2TXLiveDef); LiteAV is served
 * but its classes fail verification on the JVM.
 */
package com.tencent.live2;

public final class V2TXLiveDef {

    private V2TXLiveDef() {
    }

    /** The protocol a pusher uses: RTC for low-latency co-hosting. */
    public enum V2TXLiveMode {
        TXLiveMode_RTC
    }
}
