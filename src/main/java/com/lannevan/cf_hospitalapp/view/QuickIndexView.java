package com.lannevan.cf_hospitalapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的快速索引条："当"（当前定位城市）和 A-Z；按下或滑过某个字母时回调 OnIndexChangeListener。
 */
public class QuickIndexView extends View {

    public interface OnIndexChangeListener {
        void onIndexChange(String words);
    }

    private static final String[] WORDS = {"当", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int touchIndex = -1;
    private OnIndexChangeListener onIndexChangeListener;

    public QuickIndexView(Context context) {
        this(context, null);
    }

    public QuickIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnIndexChangeListener(OnIndexChangeListener onIndexChangeListener) {
        this.onIndexChangeListener = onIndexChangeListener;
    }

    private float getCellHeight() {
        return (float) getHeight() / WORDS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getCellHeight();
        for (int i = 0; i < WORDS.length; i++) {
            String word = WORDS[i];
            paint.setColor(i == touchIndex ? Color.parseColor("#33a9fa") : Color.parseColor("#666666"));
            paint.getTextBounds(word, 0, word.length(), bounds);
            float x = (getWidth() - bounds.width()) / 2f;
            float y = cellHeight * i + (cellHeight + bounds.height()) / 2f;
            canvas.drawText(word, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / Math.max(1f, getCellHeight()));
                if (index >= 0 && index < WORDS.length && index != touchIndex) {
                    touchIndex = index;
                    if (onIndexChangeListener != null) {
                        onIndexChangeListener.onIndexChange(WORDS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }
}
