/*
 * Shows the shared live-stream player in a draggable overlay window. onCreate prepares the window
 * parameters. onBind reads the "userId" extra, adds the overlay and points the player held by
 * LiveFloatingContracts at the overlay's video view. The same layoutParams object is later moved
 * by FloatingOnTouchListener. Tapping the overlay brings the live activity back, the close button
 * finishes that activity, and onDestroy removes the overlay. The static isStarted flag is true
 * from onCreate until onDestroy, so other code can tell whether the service exists.
 */
package com.lannevan.cf_hospitalapp.livestream.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.activity.LiveStreamMainActivity;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.LiveFloatingContracts;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;

import java.util.List;

/**
 * 打开悬浮窗video
 */
public class FloatVideoWindowService extends Service {

    /**
     * Being static, the flag describes the service for the whole process, not one instance.
     */
    public static boolean isStarted = false;

    /**
     * Overwritten from the "userId" extra of the binding intent each time onBind runs.
     */
    private String currentBigUserId;
    /**
     * The player instance that LiveFloatingContracts holds; this service only redirects its
     * rendering and resumes it, and never creates it.
     */
    private V2TXLivePlayer mLivePlayer;

    //悬浮球的View
    private View displayView;
    //悬浮球所需显示的参数
    private WindowManager.LayoutParams layoutParams;
    //WindoManager用于添加移除悬浮球
    private WindowManager windowManager;
    private TXCloudVideoView floatVideoView;
    private ImageView closeBtn;

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        //这里的Type有对应权限 ，TYPE_PHONE是过时的属性，需要动态获取SYSTEM_ALERT_WINDOW权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        //dialog 背景颜色透明必须设置   否则不能设置背景颜色和边距大小
        layoutParams.format = PixelFormat.RGBA_8888;
        //把整个布局设置和layoutParams的重心一致，通过相对重心的xy来定位
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        //flag表示设置的Activity不可获取焦点，意味着在这个Activity内不能获取输入框焦点，事件也由后面或的Activity获取
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        // Wrap content lets the window size follow the inflated layout rather than filling the
        // screen.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //获取屏幕宽高
        Rect out = new Rect();
        windowManager.getDefaultDisplay().getRectSize(out);
        // Starts the window near the right edge: the display width minus 89 dp minus 50 px. For
        // example, on a 1080 px wide display where dip2px returns 267, x is 1080 - 267 - 50 = 763,
        // and y is a fixed 210 px from the top.
        layoutParams.x = out.right - DensityUtil.dip2px(this, 89f) - 50;
        layoutParams.y = 210;

    }

    //Activity通过这个方法获取Service
    @Override
    public IBinder onBind(Intent intent) {

        // Read before showFloatingWindow, so the id is stored even when overlay permission is
        // missing and no window is shown.
        currentBigUserId = intent.getStringExtra("userId");
        showFloatingWindow();
        // The returned binder lets the binding client reach this service object directly through
        // getService.
        return new MyBinder();
    }

    public class MyBinder extends Binder {

        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isStarted = false;
        // displayView is set only when showFloatingWindow had overlay permission, so this check
        // keeps removeView from being called for a view that was never added.
        if (displayView != null) {
            //remove windowManager里面的View
            windowManager.removeView(displayView);
            displayView = null;
        }
    }


    /**
     * Does nothing when overlay permission has not been granted, so binding still succeeds but no
     * window appears and the player is left untouched.
     */
    private void showFloatingWindow() {
        if (Settings.canDrawOverlays(this)) {
            //创建的是一个小浮动的View
            displayView = LayoutInflater.from(this).inflate(R.layout.layout_float_video_window, null);
            closeBtn = displayView.findViewById(R.id.close_btn);
            floatVideoView = displayView.findViewById(R.id.float_videoview);
            //设置监听浮动窗口的触摸移动
            displayView.setOnTouchListener(new FloatingOnTouchListener());

            //动态API权限判断，8.0以上需要注意
            windowManager.addView(displayView, layoutParams);

            // The live activity must have stored its player in LiveFloatingContracts before
            // binding, because the next call uses the result without a null check.
            mLivePlayer = LiveFloatingContracts.getInstance().getLivePlayer();
            // Switches the player's output to the overlay's video view, then resumes audio and
            // video in case they were paused.
            mLivePlayer.setRenderView(floatVideoView);
            mLivePlayer.resumeAudio();
            mLivePlayer.resumeVideo();

            //设置监听
            displayView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (ClickUtil.isNotFastClick()) {
                    // On API 29 and above the activity is started with NEW_TASK, which a Service
                    // context needs, and SINGLE_TOP, so an instance already on top is reused.
                    // Older versions instead search the running tasks.
                    if (Build.VERSION.SDK_INT > 28) {
                        // android 10 及其以上
                        Intent intent = new Intent(this, LiveStreamMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);

                    } else {

                        moveToFront();

                    }
                }
            });

            // Only finishes the registered activity, if one is set; the overlay itself is removed
            // only in onDestroy.
            closeBtn.setOnClickListener(v -> {
                Tracker.onClick(v);
                LiveStreamMainActivity liveStreamMainActivity = LiveFloatingContracts.getInstance().getLiveStreamMainActivity();
                if (liveStreamMainActivity != null) {
                    liveStreamMainActivity.finish();
                }
            });

        }
    }


    /**
     * 移动Activity
     */
    private void moveToFront() {
        // Requests up to Integer.MAX_VALUE tasks. The first task whose base activity class name
        // equals LiveStreamMainActivity is moved to the front, and nothing happens if the list is
        // null, empty or has no match.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if(am != null) {
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(Integer.MAX_VALUE);
            if (taskList != null && !taskList.isEmpty()) {
                ActivityManager.RunningTaskInfo target = null;
                for (ActivityManager.RunningTaskInfo task : taskList) {
                    if (task.baseActivity != null) {
                        if (TextUtils.equals(LiveStreamMainActivity.class.getName(), task.baseActivity.getClassName())) {
                            target = task;
                            break;
                        }
                    }
                }
                if (null != target) {
                    // MOVE_TASK_NO_USER_ACTION marks the move as not started directly by the user.
                    am.moveTaskToFront(target.id, ActivityManager.MOVE_TASK_NO_USER_ACTION);
                }
            }
        }
    }

    /**
     * Drags the overlay with the finger and decides whether a gesture was a drag or a tap; the
     * return value of onTouch is what separates the two.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {

        /**
         * start_X/start_Y keep the press point for the slop test on release, while lastX/lastY
         * keep the previous event, so each move applies only the delta since then.
         */
        private float start_X = 0;
        private float start_Y = 0;
        private float lastX = 0;
        private float lastY = 0;
        /**
         * The platform touch slop; an end position farther than this from the start counts as a
         * drag.
         */
        private int offset = ViewConfiguration.get(FloatVideoWindowService.this).getScaledTouchSlop();
        /**
         * Doubles as the return value of onTouch.
         */
        private boolean isMoved = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //获取事件
            int action = event.getAction();
            switch (action) {
                //按下
                case MotionEvent.ACTION_DOWN: {
                    // Returning false for DOWN lets the view's own touch handling see the press.
                    // Because the view has a click listener it is clickable, so it keeps receiving
                    // the rest of the gesture.
                    isMoved = false;
                    //刚开始的坐标
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    start_X = event.getRawX();
                    start_Y = event.getRawY();
                    break;
                }
                //移动
                case MotionEvent.ACTION_MOVE: {
                    // Every move event is consumed by returning true, so the view's own handling
                    // sees no move events.
                    isMoved = true;
                    //移动中的坐标
                    float nowX = event.getRawX();
                    float nowY = event.getRawY();
                    //计算XY轴方向上，移动的路程
                    float movedX = nowX - lastX;
                    float movedY = nowY - lastY;
                    //移动悬浮球
                    layoutParams.x += (int) movedX;
                    layoutParams.y += (int) movedY;
                    //更新
                    if (displayView != null) {
                        windowManager.updateViewLayout(displayView, layoutParams);
                    }
                    //设置当前坐标为上一次
                    lastX = nowX;
                    lastY = nowY;
                    break;
                }

                case MotionEvent.ACTION_UP:
                    float end_x = event.getRawX();
                    float end_y = event.getRawY();
                    // 如果在水平或者垂直方向上移动的距离超过了某个值，说明是拖动事件
                    if (Math.abs(end_x - start_X) > offset || Math.abs(end_y - start_Y) > offset) {
                        // 说明当前执行的是拖动操作
                        isMoved = true;
                    } else {
                        isMoved = false;
                    }
                    break;
            }
            // 如果移动则返回true，不再向下继续转发事件 如果没有移动，返回false，则向下转发事件，让子View的点击事件继续响应
            return isMoved;
        }

    }

}
