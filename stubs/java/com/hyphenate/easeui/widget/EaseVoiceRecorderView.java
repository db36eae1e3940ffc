/*
 * Stand-in for the hold-to-talk recorder of the app's customised EaseUI
 * (com.hyphenate.easeui.widget.EaseVoiceRecorderView); EaseUI (ease-im-kit) is served but the app
 * used a customised copy that it doesn't match, and Hyphenate's classes fail verification on the
 * JVM. The chat screen hands every touch of its "hold to talk" button to onPressToSpeakBtnTouch:
 * pressing starts recording (AMR, with android.media.MediaRecorder, into the app's cache) and
 * shows this panel; sliding above the button arms cancelling; releasing stops and hands the file
 * and its length in seconds to the callback, unless the user cancelled or held it under a second
 * ("录音时间太短"). The panel is hidden whenever nothing is being recorded.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class EaseVoiceRecorderView extends LinearLayout {

    private static final String TAG = "EaseVoiceRecorderView";
    private static final String HINT_MOVE_UP = "手指上滑，取消发送";
    private static final String HINT_RELEASE = "松开手指，取消发送";

    public interface EaseVoiceRecorderCallback {
        /** voiceTimeLength is in seconds. */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private final TextView titleText;
    private final TextView hintText;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(0xB3000000);
        titleText = new TextView(context);
        titleText.setText("正在录音");
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setGravity(Gravity.CENTER);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        hintText = new TextView(context);
        hintText.setText(HINT_MOVE_UP);
        hintText.setTextColor(Color.WHITE);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hintText.setGravity(Gravity.CENTER);
        hintText.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        addView(hintText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(INVISIBLE);
    }

    /**
     * Handles one touch event of the talk button v. A move or release above the button's top
     * edge means "cancel".
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    boolean cancelling = event.getY() < 0;
                    hintText.setText(cancelling ? HINT_RELEASE : HINT_MOVE_UP);
                    hintText.setBackgroundColor(cancelling ? 0xFFE53935 : Color.TRANSPARENT);
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    finishRecording(callback);
                }
                return true;
            default:
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        discardRecording();
        File dir = new File(getContext().getCacheDir(), "voice");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Toast.makeText(getContext(), "录音失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        voiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        MediaRecorder r = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new MediaRecorder(getContext()) : newLegacyRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            r.setAudioChannels(1);
            r.setAudioSamplingRate(8000);
            r.setAudioEncodingBitRate(64);
            r.setOutputFile(voiceFile.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            // no microphone, or no permission to use it
            Log.e(TAG, "cannot record", e);
            r.release();
            voiceFile = null;
            Toast.makeText(getContext(), "录音失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        recorder = r;
        startTime = SystemClock.elapsedRealtime();
        hintText.setText(HINT_MOVE_UP);
        hintText.setBackgroundColor(Color.TRANSPARENT);
        setVisibility(VISIBLE);
    }

    @SuppressWarnings("deprecation")
    private static MediaRecorder newLegacyRecorder() {
        return new MediaRecorder();
    }

    /** Stops the recorder; true when it had recorded something usable. */
    private boolean stopRecorder() {
        MediaRecorder r = recorder;
        recorder = null;
        setVisibility(INVISIBLE);
        if (r == null) {
            return false;
        }
        boolean ok = true;
        try {
            r.stop();
        } catch (RuntimeException e) {
            // stopped before any audio was captured
            ok = false;
        }
        r.release();
        return ok;
    }

    private void finishRecording(EaseVoiceRecorderCallback callback) {
        if (recorder == null) {
            return;
        }
        boolean ok = stopRecorder();
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        File file = voiceFile;
        voiceFile = null;
        if (!ok || seconds < 1) {
            if (file != null) {
                file.delete();
            }
            Toast.makeText(getContext(), ok ? "录音时间太短" : "录音失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (callback != null) {
            callback.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
        }
    }

    private void discardRecording() {
        if (recorder == null) {
            return;
        }
        stopRecorder();
        if (voiceFile != null) {
            voiceFile.delete();
            voiceFile = null;
        }
    }
}
