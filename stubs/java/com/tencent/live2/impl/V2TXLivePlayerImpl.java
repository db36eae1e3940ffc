/*
 * Stand-in for Tencent LiteAV's live player (com.tencent.live2.impl.V2TXLivePlayerImpl); LiteAV
 * is served but its classes fail verification on the JVM, and there is no stream server or
 * decoder. It keeps the player's state as the SDK does (playing or not, audio and video paused or
 * not, the view it renders into, which shows a plain surface) and tells the registered observer
 * what the SDK would: startPlay connects, and onConnected follows on the main thread (to whichever
 * observer is registered by then, unless playback was stopped or restarted first).
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {

    private static final int V2TXLIVE_OK = 0;
    private static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private String url;
    private boolean playing;
    private boolean audioPaused;
    private boolean videoPaused;
    /** Counts startPlay/stopPlay calls, so a late onConnected for an older session is dropped. */
    private int session;

    public V2TXLivePlayerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        this.renderView = view;
        return V2TXLIVE_OK;
    }

    @Override
    public int startPlay(final String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        url = playUrl;
        playing = true;
        audioPaused = false;
        videoPaused = false;
        final int started = ++session;
        main.post(new Runnable() {
            @Override
            public void run() {
                V2TXLivePlayerObserver target = observer;
                if (started != session || !playing || target == null) {
                    return;
                }
                Bundle extraInfo = new Bundle();
                extraInfo.putString("url", playUrl);
                target.onConnected(V2TXLivePlayerImpl.this, extraInfo);
            }
        });
        return V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        session++;
        playing = false;
        url = null;
        if (renderView != null) {
            renderView.stop(true);
        }
        return V2TXLIVE_OK;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    @Override
    public int pauseAudio() {
        audioPaused = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeAudio() {
        audioPaused = false;
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseVideo() {
        videoPaused = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeVideo() {
        videoPaused = false;
        return V2TXLIVE_OK;
    }
}
