/*
 * Stand-in for the voice-message player of the app's customised EaseUI
 * (com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer); the served EaseUI (ease-im-kit)
 * plays EMMessages, while the app plays voice messages by address, and Hyphenate's classes fail
 * verification on the JVM. One player for the app, on android.media.MediaPlayer: play() stops
 * whatever is playing and plays the given file or URL, or, when that very clip is playing, just
 * stops it (tapping a playing voice row stops it). The app's listener hears the end of the clip.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

public class EaseChatRowVoicePlayer {

    private static final String TAG = "EaseChatRowVoicePlayer";

    private static EaseChatRowVoicePlayer instance;

    private MediaPlayer mediaPlayer;
    private String playingSource;

    private EaseChatRowVoicePlayer() {
    }

    /** One player for the whole app, whichever screen asks. */
    public static synchronized EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new EaseChatRowVoicePlayer();
        }
        return instance;
    }

    public void play(final String source, final MediaPlayer.OnCompletionListener listener) {
        boolean sameClip = playingSource != null && playingSource.equals(source);
        stop();
        if (sameClip || source == null || source.isEmpty()) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        playingSource = source;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    mp.start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    stop();
                }
                if (listener != null) {
                    listener.onCompletion(mp);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "cannot play " + source + " (" + what + ", " + extra + ")");
                if (mp == mediaPlayer) {
                    stop();
                }
                return true;
            }
        });
        try {
            player.setDataSource(source);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + source, e);
            stop();
        }
    }

    private void stop() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        playingSource = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
        }
    }
}
