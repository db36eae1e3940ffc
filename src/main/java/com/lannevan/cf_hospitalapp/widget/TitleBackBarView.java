/*
 * A title bar built in code inside a FrameLayout. It holds a back-arrow glyph at the start, a
 * centred single-line title, and an end image that stays GONE until setRightImage receives a
 * drawable. The title comes from android:text at inflation, or from setTitle. Neither side does
 * anything on click until the caller passes listeners through setOnLeftClickListener and
 * setOnRightClickListener.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 标题栏：左边返回、中间标题（android:text 或 setTitle）、右边图标（setRightImage后显示）
 */
public class TitleBackBarView extends FrameLayout {
    private final TextView tvBack;
    private final TextView tvTitle;
    private final ImageView ivRight;

    public TitleBackBarView(Context context) {
        this(context, null);
    }

    public TitleBackBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBackBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 44 dp minimum matches the fixed height given to the back and right touch targets
        // below.
        setMinimumHeight(dp(44));

        CharSequence title = null;
        if (attrs != null) {
            // Only android:text is read, so index 0 is that attribute. When the view is created in
            // code, attrs is null and the title starts empty.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            title = a.getText(0);
            a.recycle();
        }

        tvBack = new TextView(context);
        tvBack.setText("‹");
        tvBack.setTextSize(30);
        tvBack.setTextColor(Color.parseColor("#333333"));
        tvBack.setGravity(Gravity.CENTER);
        // The glyph itself means nothing to a screen reader, so the content description supplies a
        // spoken label.
        tvBack.setContentDescription("返回");
        addView(tvBack, new LayoutParams(dp(48), dp(44), Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(title);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The title is centred across the full width. Equal 56 dp margins keep it clear of the 48
        // dp side buttons, with long titles cut off by the end ellipsis. Because the margins are
        // symmetric, the text stays centred even while the right image is hidden.
        titleLp.leftMargin = dp(56);
        titleLp.rightMargin = dp(56);
        addView(tvTitle, titleLp);

        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Padding of 12 dp inside the 48×44 dp box leaves 24×20 dp for the image. CENTER_INSIDE
        // shrinks a larger drawable to fit but does not enlarge a smaller one.
        ivRight.setPadding(dp(12), dp(12), dp(12), dp(12));
        ivRight.setVisibility(GONE);
        addView(ivRight, new LayoutParams(dp(48), dp(44), Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Converts dp to pixels with the current display metrics and truncates the result.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setRightImage(Drawable drawable) {
        ivRight.setImageDrawable(drawable);
        // Passing null hides the image again, which removes the right-hand action from the bar.
        ivRight.setVisibility(drawable == null ? GONE : VISIBLE);
    }
}
