// Stand-in for AliVcPlayer's AliVcMediaPlayer (com.alivc.player), which no registry serves. Plays
// into the given SurfaceView through android.media.MediaPlayer and reports to the app's prepared,
// error and info listeners (buffering start/end as 101/102). The decoder choice has no meaning here.
package com.alivc.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

public class AliVcMediaPlayer implements MediaPlayer {
    private final Context context;
    private final SurfaceView surfaceView;
    private android.media.MediaPlayer player;
    private VideoScalingMode scalingMode = VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private float volume = 1f;
    private int decoder;
    private MediaPlayerPreparedListener preparedListener;
    private MediaPlayerErrorListener errorListener;
    private MediaPlayerInfoListener infoListener;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
        scalingMode = mode;
        if (player != null) {
            player.setVideoScalingMode(platformMode());
        }
    }

    /** 0 to 100. */
    public void setVolume(int percent) {
        volume = Math.max(0, Math.min(100, percent)) / 100f;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /** 0 hardware, 1 software in the library; the platform player picks its own decoder. */
    public void setDefaultDecoder(int decoder) {
        this.decoder = decoder;
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setInfoListener(MediaPlayerInfoListener listener) {
        infoListener = listener;
    }

    public void prepareAndPlay(String url) {
        stop();
        player = new android.media.MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.setVideoScalingMode(platformMode());
            mp.setVolume(volume, volume);
            mp.start();
            if (preparedListener != null) preparedListener.onPrepared();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            error(what, "播放失败 (" + what + "," + extra + ")");
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (infoListener != null) {
                if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    infoListener.onInfo(MEDIA_INFO_BUFFERING_START, extra);
                } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    infoListener.onInfo(MEDIA_INFO_BUFFERING_END, extra);
                } else {
                    infoListener.onInfo(what, extra);
                }
            }
            return false;
        });
        try {
            if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
                player.setDisplay(surfaceView.getHolder());
            }
            player.setDataSource(context, Uri.parse(url));
            player.prepareAsync();
        } catch (Throwable e) {
            // A bad or missing URL, or a media host that refuses the source.
            error(-1, "无法播放：" + e.getMessage());
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
            player = null;
        }
    }

    /** Stops playing and lets go of the surface. */
    public void releaseVideoSurface() {
        stop();
    }

    /** Lets go of the player; a new one is made for the next prepareAndPlay. */
    public void destroy() {
        stop();
    }

    private void error(int code, String message) {
        stop();
        if (errorListener != null) errorListener.onError(code, message);
    }

    private int platformMode() {
        return scalingMode == VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                ? android.media.MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                : android.media.MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    }
}
