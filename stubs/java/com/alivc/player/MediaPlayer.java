// Stand-in for AliVcPlayer's MediaPlayer interface (com.alivc.player), which no registry serves: the
// scaling modes and the listener types the app implements.
package com.alivc.player;

public interface MediaPlayer {
    /** Info "what" codes passed to MediaPlayerInfoListener. */
    int MEDIA_INFO_BUFFERING_START = 101;
    int MEDIA_INFO_BUFFERING_END = 102;

    enum VideoScalingMode {
        VIDEO_SCALING_MODE_SCALE_TO_FIT,
        VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerErrorListener {
        void onError(int errorCode, String errorMessage);
    }

    interface MediaPlayerInfoListener {
        void onInfo(int what, int extra);
    }
}
