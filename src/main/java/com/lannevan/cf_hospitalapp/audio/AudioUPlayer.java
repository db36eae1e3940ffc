/*
 * Plays one audio file from a path and runs the AnimationDrawable background of a given view while
 * it plays. The constructor creates the MediaPlayer, and start() sets the source, prepares and
 * plays it. On completion, stop() releases the player and posts STOPPLAYING on the default
 * EventBus, then the animation is reset. The player is never recreated, so each instance plays at
 * most once.
 */
package com.lannevan.cf_hospitalapp.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 功能：音频播放
 */
public class AudioUPlayer {


    /**
     *
     * 功能：播放结束
     */
    public final static int STOPPLAYING = 50;

    private AudioManager audioManager;
    private boolean isCall;
    private MediaPlayer mPlayer;
    private String path;
    private View view;
    /**
     * Holds the voice-call volume read in openSpeaker so that closeSpeaker can restore it.
     */
    private int currVolume;

    private Context context;

    public AudioUPlayer(String path,View v){
        this.view=v;
        this.path = path;
        mPlayer = new MediaPlayer();
    }

    /**
     * 功能：根据 isCall 切换扬声器模式
     */
    private void onSetListener() {

        // 如果存在音频管理
        if (audioManager != null) {
            // isCall picks the route: true forces speakerphone at maximum call volume, false turns
            // the speakerphone off and restores currVolume.
            if (isCall) {
                // 然后切换到使用通信频道
                openSpeaker();
            } else {
                closeSpeaker();
            }
        }
    }

    /**
     * 功能：切换到使用通信模式和通道（重要）
     */
    private void openSpeaker() {
        // 切换模式到通信模式  否则没有声音
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        // 获取当前通话音量
        currVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_VOICE_CALL);

        // 判断扬声器是否在工作
        if (!audioManager.isSpeakerphoneOn()) {
            // 设置扬声器(喇叭)模式
            audioManager.setSpeakerphoneOn(true);
            // 设置为最大音量
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    audioManager
                            .getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                    AudioManager.STREAM_VOICE_CALL);
        }
    }

    /**
     * 功能：关闭扬声器并恢复原通话音量
     */
    private void closeSpeaker() {
        // 判断扬声器是否在工作
        if (audioManager.isSpeakerphoneOn()) {
            // 设置成非免提（扬声器）模式
            audioManager.setSpeakerphoneOn(false);
            // 恢复原来的音量
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    currVolume,
                    AudioManager.STREAM_VOICE_CALL);
        }
    }

    /*******************************************************************************************/
    /********************************************播 放 音 频**********************************************/
    /*******************************************************************************************/
    /**
     * 功能：暂停播放（释放播放器）
     */
    public void pause() {
        if (mPlayer == null) {
            return;
        }
        // Releasing instead of pausing means playback cannot resume, because start() then returns
        // early. No STOPPLAYING event is posted here, and the animation keeps running.
        mPlayer.release();
        mPlayer = null;
    }


    /**
     * 功能：开始播放
     */
    public void start() {

        if (mPlayer == null) {
            return;
        }
        try {
            // MediaPlayer needs this order: set the data source, prepare, then start. prepare() is
            // synchronous and blocks the calling thread until the file is ready.
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
            startAnimation(view);
            // On completion, stop() releases the player and notifies subscribers before the view's
            // animation is reset.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stop();
                    stopAnimation(view);
                }
            });
        } catch (Exception e) {
            // Any failure, such as an unreadable path, is only logged. If it happens before
            // startAnimation, the view stays still.
            e.printStackTrace();
            Logger.e("prepare() failed   录音准备失败  ");
        }

    }

    /**
     * 功能：停止播放
     */
    public void stop() {

        // The null check makes repeated calls harmless, so STOPPLAYING is posted once per player.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            EventBus.getDefault().post(STOPPLAYING);

        }
    }


    //开始动画
    public void startAnimation(View view) {
        if (view != null) {
            // The view's background must be an AnimationDrawable, or this cast throws.
            AnimationDrawable animationDrawable = (AnimationDrawable) ((view)
                    .getBackground());
            animationDrawable.start();
        }
    }


    //停止动画
    public void stopAnimation(View v) {
        if (view != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ((v)
                    .getBackground());
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                // Rewinds to the first frame so the idle view shows its starting image.
                animationDrawable.selectDrawable(0);
            }
        }
        view=null;
    }


}
