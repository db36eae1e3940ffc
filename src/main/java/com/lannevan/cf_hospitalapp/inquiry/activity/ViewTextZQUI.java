/*
 * Full-screen text viewer. It shows the string passed as the "txt" extra inside a scroll view and
 * closes on a short tap. A tap counts as a press and release that stay within 5 pixels on both
 * axes, so dragging to scroll does not close it. The text container's margins and vertical
 * placement depend on the text's length. Every touch is also passed to Tracker before normal
 * dispatch.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.kuaishang.util.StringUtil;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

/**
 * @function  文本放大查看，轻点关闭
 */
public class ViewTextZQUI extends Activity {
    TextView tv;
    ScrollView baseScrollView;
    FrameLayout fragment_view;
    /**
     * The position of the last ACTION_DOWN, compared against on ACTION_UP.
     */
    int lastX,lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtext_layout);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        initView();
    }

    private void initView() {
        tv = (TextView) findViewById(R.id.tv);
        fragment_view = (FrameLayout) findViewById(R.id.fragment_view);
        baseScrollView = (ScrollView) findViewById(R.id.baseScrollView);

        if(getIntent() != null){
            tv.setText(getIntent().getStringExtra("txt"));
        }
        try {
            baseScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // The coordinates are relative to the scroll view, so scrolling between down
                    // and up does not shift them.
                    int touchY= (int) event.getY();
                    int touchX= (int) event.getX();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastY=touchY;
                            lastX=touchX;
                            break;

                        case MotionEvent.ACTION_UP:
                            // A press at (100,200) released at (103,204) moves 3 and 4 pixels, so
                            // the screen finishes. A release at (100,210) moves 10 pixels, so it
                            // counts as a scroll and the screen stays.
                            if( (Math.abs( touchY-lastY )<5) && (Math.abs( touchX-lastX)<5)){ //移动距离较短
                                ViewTextZQUI.this.finish();
                            }
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                    // normally.
                    return false;
                }
            });

            // The layout is adjusted only when there is text to show. Empty text keeps the
            // layout's own parameters.
            if(!StringUtil.isEmpty(tv.getText().toString())){
                FrameLayout.LayoutParams params=new  FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                // Margins are in raw pixels: 70 on the sides and 40 at the top and bottom.
                params.setMargins(70,40,70,40);
                // Text longer than 100 characters is pinned to the top so it can scroll from its
                // start. For example, 150 characters sit at the top, while 40 characters are
                // centred vertically.
                if(tv.getText().length()>100) {
                     params.gravity = Gravity.TOP;//垂直对齐方式
                }else{
                    params.gravity = Gravity.CENTER_VERTICAL;//垂直对齐方式
                }

                fragment_view.setLayoutParams(params);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

}
