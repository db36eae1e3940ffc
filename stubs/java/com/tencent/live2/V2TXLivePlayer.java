/*
 * Stand-in for Tencent LiteAV's live player (com.tencent.live2.V2TXLivePlayer); LiteAV is served
 * but its classes fail verification on the JVM. The API the app uses; V2TXLivePlayerImpl does the
 * work. The int results are the SDK's codes: 0 success, -2 invalid parameter.
 */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {

    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startPlay(String url);

    public abstract int stopPlay();

    /** 1 while playing, 0 otherwise. */
    public abstract int isPlaying();

    public abstract int pauseAudio();

    public abstract int resumeAudio();

    public abstract int pauseVideo();

    public abstract int resumeVideo();
}
