/*
 * Plays one video from the "url" and "title" intent extras. onCreate binds the views, sets up the
 * player and starts it, and the header back view closes the screen. The lifecycle hooks pause
 * playback when the screen is hidden and release the player on exit.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放一段视频："url" 为视频地址，"title" 为标题
 */
public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Binding has to come after setContentView, because the bound views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        String title = getIntent().getStringExtra("title");
        // A missing title shows "视频" in the header, while the player itself gets an empty title.
        tvTitle.setText(title == null ? "视频" : title);
        videoPlayer.setUp(getIntent().getStringExtra("url"), true, title == null ? "" : title);
        // The player's own back button is hidden because the header back view handles leaving.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.startPlayLogic();
    }

    @OnClick(R.id.back)
    public void click(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the library's global manager, not only this screen's
        // player.
        GSYVideoManager.releaseAllVideos();
    }
}
