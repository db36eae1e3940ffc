/*
 * Centers an image span vertically in its line instead of sitting it on the text baseline: getSize
 * sizes the line around the drawable's height, and draw places the drawable in the middle of the
 * line's top-to-bottom range.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

//让imageSpan和文字垂直居中
public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Offsets by half the leftover height: with top 0, bottom 60 and a drawable 40 high, the
        // image is drawn from y 10.
        canvas.translate(x, (bottom-top-b.getBounds().bottom)/2+top);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fmPaint = null;
        int drHeight = b.getBounds().bottom-b.getBounds().top;
        if(fm!=null){
            fmPaint =paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int top = drHeight/2+fontHeight/4;
            int bottom=drHeight/2-fontHeight/4;
            fm.ascent =-top;
            fm.top=-top;
            fm.bottom=bottom;
            fm.descent=bottom;
        }
        // The reported width is the drawable's right bound, so the span reserves exactly the image
        // width.
        return b.getBounds().right;
    }
}
