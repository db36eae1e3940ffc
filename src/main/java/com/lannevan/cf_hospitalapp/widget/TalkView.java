/*
 * A press-and-hold text button. onTouchEvent switches the label to the pressed text on DOWN and
 * back on UP or CANCEL. It then passes every event on to the normal TextView handling, so click
 * listeners still work.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 语音输入按钮："按住 说话"，按下时显示"松开 结束"
 */
public class TalkView extends AppCompatTextView {
    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_PRESSED = "松开 结束";

    public TalkView(Context context) {
        this(context, null);
    }

    public TalkView(Context context, AttributeSet attrs) {
        // Passes the platform text view style so that inflation without an explicit style still
        // gets the standard TextView appearance.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TalkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // Without clickable, TextView would not consume the DOWN. The later UP would then never
        // arrive, and the label would stay on the pressed text.
        setClickable(true);
        setText(TEXT_NORMAL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setText(TEXT_PRESSED);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL also restores the label, for example when a parent takes over the gesture
                // mid-press.
                setText(TEXT_NORMAL);
                break;
        }
        return super.onTouchEvent(event);
    }
}
