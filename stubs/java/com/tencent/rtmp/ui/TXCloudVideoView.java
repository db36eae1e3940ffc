/*
 * Stand-in for Tencent LiteAV's video surface (com.tencent.rtmp.ui.TXCloudVideoView); LiteAV is
 * served (com.tencent.liteav:LiteAVSDK_Professional) but its classes fail verification on the JVM,
 * and there is no decoder to draw frames. The players render into it by reference; it shows a
 * plain black surface, the way the SDK's view looks before the first frame or after a cleared
 * stop.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    /** 0: fill the view, cropping the picture; 1: fit the picture inside it. */
    private int renderMode;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /**
     * Stops showing video here. clearLastFrame drops the last picture; none is ever drawn, so the
     * surface stays black either way.
     */
    public void stop(boolean clearLastFrame) {
        if (clearLastFrame) {
            invalidate();
        }
    }
}
