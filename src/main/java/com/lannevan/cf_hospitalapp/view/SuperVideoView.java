package com.lannevan.cf_hospitalapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.lannevan.cf_hospitalapp.util.GlideUtil;

/**
 * 专家讲堂的点播视频：封面图（setImage）上有播放按钮，点击后播放 setVideoPath 给的视频，
 * 带系统的播放控制条；页面 onPause 时暂停并记住位置，onResume 时回到该位置。
 */
public class SuperVideoView extends FrameLayout {

    private Activity activity;
    private final VideoView videoView;
    private final ImageView coverView;
    private final TextView playView;
    private String videoPath;
    private int position = 0;
    private boolean playing = false;

    public SuperVideoView(Context context) {
        this(context, null);
    }

    public SuperVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playView = new TextView(context);
        playView.setText("▶");
        playView.setTextColor(Color.WHITE);
        playView.setTextSize(40);
        addView(playView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        OnClickListener start = new OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        };
        coverView.setOnClickListener(start);
        playView.setOnClickListener(start);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 播完回到封面
                playing = false;
                position = 0;
                coverView.setVisibility(VISIBLE);
                playView.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * 绑定所在页面（播放控制条挂在该页面上）
     */
    public void register(Activity activity) {
        this.activity = activity;
        MediaController controller = new MediaController(activity);
        videoView.setMediaController(controller);
    }

    /**
     * 视频封面
     */
    public void setImage(String url) {
        GlideUtil.getInstance().loadImage(activity != null ? activity : getContext(), coverView, url, false);
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
        this.position = 0;
    }

    private void start() {
        if (videoPath == null || videoPath.length() == 0) {
            return;
        }
        coverView.setVisibility(GONE);
        playView.setVisibility(GONE);
        videoView.setVideoPath(videoPath);
        if (position > 0) {
            videoView.seekTo(position);
        }
        videoView.start();
        playing = true;
    }

    public void onPause() {
        if (playing) {
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void onResume() {
        if (playing) {
            videoView.seekTo(position);
            videoView.start();
        }
    }
}
