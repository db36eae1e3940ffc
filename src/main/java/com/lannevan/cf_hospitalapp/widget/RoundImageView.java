/*
 * Image view that clips its drawing to a rectangle with 12-pixel rounded corners. The size is
 * recorded in onLayout and then used in onDraw to build the clip path before the image draws.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Before API 18, clipPath is not supported on hardware-accelerated canvases, so the view
        // falls back to a software layer there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    /**
     * Both stay 0 until the first layout, and onDraw skips clipping while they are 0.
     */
    float width,height;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width =getWidth();
        height = getHeight();
    }
    @Override
    protected void onDraw(Canvas canvas) {


        // Corner size in pixels. Each corner is a quadratic curve whose control point is the true
        // corner.
        float faceX = 12;

        // Views no larger than 12px in either direction are drawn unclipped. For a 100×60 view,
        // the top edge runs from (12,0) to (88,0), curves to (100,12), and runs down to (100,48).
        if(width > faceX && height > faceX) { //圆角裁切
            Path path_L = new Path();
            path_L.moveTo(faceX, 0);// 此点为多边形的起点
            path_L.lineTo(width - faceX, 0); // 右上
            path_L.quadTo(width, 0, width, faceX); // 右上角
            path_L.lineTo(width, height - faceX); // 右上角向下
            path_L.quadTo(width, height, width - faceX, height); // 右下脚
            path_L.lineTo(faceX, height); // 右下向左
            path_L.quadTo(0, height, 0, height - faceX); // 左下角
            path_L.lineTo(0,faceX); //左上向上
            path_L.quadTo(0,0,faceX, 0); // 左上角
            // Clipping must happen before super.onDraw so the image itself is cut to the rounded
            // shape.
            canvas.clipPath(path_L);
        }
        super.onDraw(canvas);

    }
}
