/*
 * Stand-in for Tencent LiteAV's on-demand player (com.tencent.rtmp.TXVodPlayer); LiteAV is served
 * (com.tencent.liteav:LiteAVSDK_Professional) but its classes fail verification on the JVM, and
 * there is no decoder. It keeps the player's state as the SDK does: startPlay loads a video and
 * plays it (or waits paused when auto-play is off), pause and resume switch between playing and
 * paused, stopPlay stops. It renders into the TXCloudVideoView it is given, which shows a plain
 * surface.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private enum State { STOPPED, PLAYING, PAUSED }

    private final Context context;
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private boolean autoPlay = true;
    private boolean loop;
    private TXCloudVideoView playerView;
    private String url;
    private State state = State.STOPPED;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setConfig(TXVodPlayConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Start again from the beginning at the end of the video. */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    /** 0 when the video was loaded, -1 for an empty address. */
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        state = autoPlay ? State.PLAYING : State.PAUSED;
        return 0;
    }

    public void pause() {
        if (state == State.PLAYING) {
            state = State.PAUSED;
        }
    }

    public void resume() {
        if (state == State.PAUSED) {
            state = State.PLAYING;
        }
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public int stopPlay(boolean clearLastFrame) {
        state = State.STOPPED;
        url = null;
        if (playerView != null) {
            playerView.stop(clearLastFrame);
        }
        return 0;
    }
}
