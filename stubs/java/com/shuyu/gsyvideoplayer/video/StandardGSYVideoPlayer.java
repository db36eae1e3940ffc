// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry
// serves. A SurfaceView played by android.media.MediaPlayer, with a back button, a title, a
// play/pause button and a fullscreen button. It keeps its state (normal, preparing, playing, paused,
// complete, error) and calls the VideoAllCallBack set on it. Window fullscreen moves the player over
// the activity's content; calling it again (or back) puts it back.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final SurfaceView surface;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView startButton;
    private final TextView titleView;
    private final LinearLayout controls;
    private MediaPlayer player;
    private SurfaceHolder holder;
    private String url;
    private int state = CURRENT_STATE_NORMAL;
    private boolean pausedByLifecycle;
    private boolean touchWidget = true;
    private boolean autoFullWithSize;
    private boolean showFullAnimation;
    private VideoAllCallBack callBack;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout top = new LinearLayout(context);
        backButton = icon(top, android.R.drawable.ic_menu_revert);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        top.addView(titleView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        startButton = icon(controls, android.R.drawable.ic_media_play);
        View space = new View(context);
        controls.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        fullscreenButton = icon(controls, android.R.drawable.ic_menu_crop);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        startButton.setOnClickListener(v -> togglePlay());
        surface.setOnClickListener(v -> {
            if (touchWidget) {
                controls.setVisibility(controls.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        GSYVideoManager.register(this);
    }

    /** Without an exact height the player takes a 16:9 box of its width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && MeasureSpec.getSize(widthMeasureSpec) > 0) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private ImageView icon(LinearLayout parent, int drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        parent.addView(view, new LinearLayout.LayoutParams(size, size));
        return view;
    }

    /** Sets the source (cache is not used by the stand-in) and title; stops what was playing. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        titleView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        release();
        setState(CURRENT_STATE_PREPAREING);
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            setState(CURRENT_STATE_PLAYING);
            if (callBack != null) callBack.onPrepared(url);
        });
        player.setOnCompletionListener(mp -> {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (callBack != null) callBack.onAutoComplete(url);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail();
            return true;
        });
        try {
            if (holder != null) {
                player.setDisplay(holder);
            }
            player.setDataSource(getContext(), android.net.Uri.parse(url));
            player.prepareAsync();
        } catch (Throwable e) {
            // A bad or missing URL, or a media host that refuses the source.
            fail();
        }
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING && player != null) {
            player.pause();
            pausedByLifecycle = true;
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE && pausedByLifecycle && player != null) {
            player.start();
            setState(CURRENT_STATE_PLAYING);
        }
        pausedByLifecycle = false;
    }

    public int getCurrentState() {
        return state;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Only in the library: size-driven automatic fullscreen. Kept, not acted on. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    /** Only in the library: the fullscreen animation. Kept, not acted on. */
    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    /** When true, a tap on the picture shows or hides the controls. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isInWindowFull() {
        return normalParent != null;
    }

    /** Moves the player over the whole activity content, or back where it was if already there. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library hides the action bar and status bar as these flags ask and returns a new
        // full-screen player, while here both flags are ignored and this same player is returned.
        ViewGroup parent = (ViewGroup) getParent();
        if (normalParent != null) {
            if (parent != null) parent.removeView(this);
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
            normalParent = null;
            return this;
        }
        Activity activity = activity(context);
        if (activity == null || parent == null) {
            return this;
        }
        normalParent = parent;
        normalIndex = parent.indexOfChild(this);
        normalParams = getLayoutParams();
        parent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Stops and frees the media player; the state goes back to normal. */
    public void release() {
        if (player != null) {
            try {
                player.release();
            } catch (Throwable ignored) {
                // already released
            }
            player = null;
        }
        setState(CURRENT_STATE_NORMAL);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (player != null) {
            try {
                player.setDisplay(holder);
            } catch (Throwable ignored) {
                // the player was released meanwhile
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        if (player != null) {
            try {
                player.setDisplay(null);
            } catch (Throwable ignored) {
                // the player was released meanwhile
            }
        }
    }

    private void togglePlay() {
        if (state == CURRENT_STATE_PLAYING) {
            player.pause();
            pausedByLifecycle = false;
            setState(CURRENT_STATE_PAUSE);
        } else if (state == CURRENT_STATE_PAUSE) {
            player.start();
            setState(CURRENT_STATE_PLAYING);
        } else if (state != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    private void fail() {
        setState(CURRENT_STATE_ERROR);
        if (callBack != null) callBack.onPlayError(url);
    }

    private void setState(int state) {
        this.state = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
