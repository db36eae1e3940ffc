/*
 * Plays one voice clip at a time through a single static MediaPlayer. Each playSound call resets
 * the player, stopping any clip in progress. It then sets the source and prepares asynchronously,
 * and playback starts once prepared. pause acts only while a clip is playing.
 */
package com.lannevan.cf_hospitalapp.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * 语音消息播放：全局一个 MediaPlayer，播放新的语音时先停掉正在播的。
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;

    /**
     * 播放 filePath（本地路径或网络地址），播完回调 onCompletionListener
     */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // On a playback error the player is reset so the next playSound can reuse it.
            // Returning false lets the completion listener fire as well.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // Resetting returns the player to the idle state that setDataSource requires.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed setup still reports completion, so a caller waiting on the listener is
            // released.
            if (onCompletionListener != null) {
                // posted: the caller marks itself playing after this call returns
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onCompletionListener.onCompletion(mMediaPlayer);
                    }
                });
            }
        }
    }

    /**
     * 暂停播放
     */
    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }
}
