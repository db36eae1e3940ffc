// Stand-in for the lamemp3 module's AudioRecordView (com.example.lamemp3), which no registry serves.
// The module encoded speech to mp3 with the native LAME library; no mp3 encoder is served, so this
// stand-in records 16 kHz mono 16-bit PCM with android.media.AudioRecord and writes it as a WAV file
// (RIFF header + PCM) in the app's cache. Holding a finger on the view records; every touch event
// goes to the change listener; lifting the finger stops and hands the seconds and file path to the
// finish listener on the main thread.
package com.example.lamemp3;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioRecordView extends LinearLayout {
    private static final int RATE = 16000;
    private AudioRecordChangeListener changeListener;
    private AudioRecordFinishListener finishListener;
    private volatile boolean recording;
    private Thread worker;
    private long startedAt;
    private String recorderPath;

    public interface AudioRecordChangeListener {
        void onChange(MotionEvent event);
    }

    public interface AudioRecordFinishListener {
        void onFinish(float second, String filePath);
    }

    public AudioRecordView(Context context) {
        super(context);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioRecordChangeListener(AudioRecordChangeListener listener) {
        changeListener = listener;
    }

    public void setAudioRecordFinishListener(AudioRecordFinishListener listener) {
        finishListener = listener;
    }

    /** Deletes the last recording (e.g. when the user slid away to cancel). */
    public void deleteRecorderPath() {
        if (recorderPath != null) {
            new File(recorderPath).delete();
            recorderPath = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stop();
                break;
            default:
                break;
        }
        if (changeListener != null) {
            changeListener.onChange(event);
        }
        return true;
    }

    private void start() {
        if (recording) {
            return;
        }
        File dir = new File(getContext().getCacheDir(), "record");
        dir.mkdirs();
        final File file = new File(dir, "voice_" + System.currentTimeMillis() + ".wav");
        recorderPath = file.getAbsolutePath();
        startedAt = SystemClock.elapsedRealtime();
        recording = true;
        worker = new Thread(() -> record(file), "AudioRecordView");
        worker.start();
    }

    private void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        final float seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000f;
        final String path = recorderPath;
        final Thread thread = worker;
        new Thread(() -> {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            post(() -> {
                if (finishListener != null) {
                    finishListener.onFinish(seconds, path);
                }
            });
        }).start();
    }

    /** Records until stop(); the file keeps its WAV header even if the microphone can't be opened. */
    private void record(File file) {
        AudioRecord recorder = null;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
            byte[] buffer = new byte[size];
            try {
                recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
                if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                    recorder.startRecording();
                    while (recording) {
                        int read = recorder.read(buffer, 0, buffer.length);
                        if (read > 0) {
                            out.write(buffer, 0, read);
                        } else {
                            SystemClock.sleep(10);
                        }
                    }
                    recorder.stop();
                }
            } catch (RuntimeException e) {
                // No microphone or no permission: the file stays empty of samples.
            }
            writeHeader(out, (int) out.length() - 44);
        } catch (IOException e) {
            // The cache could not be written; the finish listener still gets the path.
        } finally {
            if (recorder != null) {
                recorder.release();
            }
        }
    }

    private static void writeHeader(RandomAccessFile out, int dataLength) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataLength));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(RATE));
        out.writeInt(Integer.reverseBytes(RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataLength));
    }
}
