/*
 * A drawn toggle switch: a pill-shaped track, green when on and grey when off, with a white knob
 * at the left when off and at the right when on. defOff holds the state, with true meaning off; a
 * click flips it, redraws and reports the new value, while setDefOff changes it without a report.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关，并把切换后的状态（是否为关）回调给CheckBoxCall
 */
public class OnOffView extends View {
    private static final int COLOR_ON = Color.parseColor("#3CC37A");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    /**
     * Starts off.
     */
    private boolean defOff = true; // true为关
    private CheckBoxCall checkBoxCall;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public interface CheckBoxCall {
        /**
         * @param isCheck 切换后的状态，true为关
         */
        void check(boolean isCheck);
    }

    public OnOffView(Context context) {
        this(context, null);
    }

    public OnOffView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnOffView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the callback, so check() receives the new value, where
                // true means now off.
                defOff = !defOff;
                invalidate();
                if (checkBoxCall != null) {
                    checkBoxCall.check(defOff);
                }
            }
        });
    }

    public void setCheckBoxCall(CheckBoxCall checkBoxCall) {
        this.checkBoxCall = checkBoxCall;
    }

    /**
     * 设置状态（不回调），true为关
     */
    public void setDefOff(boolean defOff) {
        this.defOff = defOff;
        invalidate();
    }

    public boolean getDefOff() {
        return defOff;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size 48x28 dp, adjusted by resolveSize to what the parent allows; at density 3
        // that asks for 144x84 px.
        int w = resolveSize((int) (48 * density), widthMeasureSpec);
        int h = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // Half the height, used both as the track's corner radius and as the knob's centre y.
        float r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(defOff ? COLOR_OFF : COLOR_ON);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob is inset by 10% of the height; for example, h = 84 gives r = 42 and a knob
        // radius of 33.6.
        float margin = h * 0.1f;
        // The knob centre sits one radius from the left edge when off and one radius from the
        // right edge when on.
        float cx = defOff ? r : w - r;
        canvas.drawCircle(cx, r, r - margin, paint);
    }
}
