/*
 * Stand-in for Tencent LiteAV's live pusher (com.tencent.live2.V2TXLivePusher); LiteAV is served
 * but its classes fail verification on the JVM. The API the app uses; V2TXLivePusherImpl does the
 * work. The int results are the SDK's codes: 0 success, -2 invalid parameter.
 */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePusher {

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startCamera(boolean frontCamera);

    public abstract int stopCamera();

    public abstract int startMicrophone();

    public abstract int startPush(String url);

    public abstract int stopPush();

    /** 1 while pushing, 0 otherwise. */
    public abstract int isPushing();
}
