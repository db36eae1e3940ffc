/*
 * Overrides the parent's drawing hook so that the covered text is drawn with underlining turned
 * off instead of on.
 */
package com.lannevan.cf_hospitalapp.inquiry.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 空间中spannablestring点击事件不需要下划线
 */

public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
