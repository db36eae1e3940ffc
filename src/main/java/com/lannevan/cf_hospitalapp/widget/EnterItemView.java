/*
 * Builds a settings-style row entirely in code. It is a horizontal LinearLayout holding a title
 * that takes all spare width, a single-line value text, and a fixed arrow glyph at the end. The
 * title comes from the XML android:text attribute at inflation, or later from setTxt. The right
 * text is set only through setRightTxt.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置页的一行：左边标题（android:text 或 setTxt），右边说明文字（setRightTxt）和箭头，整行可点击
 */
public class EnterItemView extends LinearLayout {
    private final TextView tvLeft;
    private final TextView tvRight;

    public EnterItemView(Context context) {
        this(context, null);
    }

    public EnterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Making the row clickable lets the whole row take taps, so a click listener set on this
        // view fires wherever the row is touched.
        setClickable(true);
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(50));

        CharSequence title = null;
        if (attrs != null) {
            // Only android:text is requested, so index 0 is that attribute. The TypedArray is
            // recycled straight after reading. When the view is created in code, attrs is null and
            // the title starts empty.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            title = a.getText(0);
            a.recycle();
        }

        tvLeft = new TextView(context);
        tvLeft.setTextSize(15);
        tvLeft.setTextColor(Color.parseColor("#333333"));
        tvLeft.setText(title);
        // A width of 0 with weight 1 gives the title every pixel that the right text and the arrow
        // leave over, which pushes those two to the end of the row.
        addView(tvLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvRight = new TextView(context);
        tvRight.setTextSize(14);
        tvRight.setTextColor(Color.parseColor("#999999"));
        // Keeping the value on one line stops a long value from wrapping and making the row taller
        // than its neighbours.
        tvRight.setSingleLine(true);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextSize(20);
        arrow.setTextColor(Color.parseColor("#BBBBBB"));
        arrow.setPadding(dp(8), 0, 0, 0);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to pixels with the current display metrics and truncates the result. At density
     * 3, dp(15) is 45 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 左边的标题
     */
    public void setTxt(String text) {
        tvLeft.setText(text);
    }

    /**
     * 右边的说明文字（如昵称、缓存大小、版本号）
     */
    public void setRightTxt(String text) {
        tvRight.setText(text);
    }
}
