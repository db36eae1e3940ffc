/*
 * Stand-in for Tencent LiteAV's live pusher (com.tencent.live2.impl.V2TXLivePusherImpl); LiteAV
 * is served but its classes fail verification on the JVM, and there is no camera pipeline or
 * stream server. It keeps the pusher's state as the SDK does: camera on or off (and which lens),
 * microphone on, pushing to an address or not, and the view the preview goes to, which shows a
 * plain surface.
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl extends V2TXLivePusher {

    private static final int V2TXLIVE_OK = 0;
    private static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;

    private final Context context;
    private final V2TXLiveDef.V2TXLiveMode mode;
    private TXCloudVideoView renderView;
    private boolean cameraOn;
    private boolean frontCamera;
    private boolean microphoneOn;
    private String url;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        this.renderView = view;
        return V2TXLIVE_OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        this.cameraOn = true;
        this.frontCamera = frontCamera;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        cameraOn = false;
        if (renderView != null) {
            renderView.stop(true);
        }
        return V2TXLIVE_OK;
    }

    @Override
    public int startMicrophone() {
        microphoneOn = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int startPush(String pushUrl) {
        if (TextUtils.isEmpty(pushUrl)) {
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        url = pushUrl;
        return V2TXLIVE_OK;
    }

    /** Stopping the push also turns the microphone off, as in the SDK. */
    @Override
    public int stopPush() {
        url = null;
        microphoneOn = false;
        return V2TXLIVE_OK;
    }

    @Override
    public int isPushing() {
        return url != null ? 1 : 0;
    }
}
