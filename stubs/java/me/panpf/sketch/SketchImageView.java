// Stand-in for Sketch's SketchImageView (me.panpf.sketch), which no registry serves. An ImageView
// that loads its picture through Glide (served); with zoom enabled, two fingers scale the picture,
// one finger moves it and a double tap resets it. Taps still reach the view's click listener.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private boolean zoomEnabled;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads uri (http(s), file path or content uri) into this view. */
    public void displayImage(String uri) {
        // Sketch's displayImage returns a DisplayRequest; this one returns nothing and passes the
        // uri string to Glide as it is.
        Glide.with(getContext()).load(uri).into(this);
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        if (enabled && scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // The scale is not clamped here, unlike Sketch's zoomer, which keeps the scale
                    // between its minimum and maximum zoom.
                    zoom.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    applyZoom();
                    return true;
                }
            });
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    zoom.postTranslate(-distanceX, -distanceY);
                    applyZoom();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // A double tap only resets the zoom here; Sketch's zoomer instead steps
                    // between its zoom scales.
                    zoom.reset();
                    applyZoom();
                    return true;
                }
            });
        }
        if (!enabled) {
            zoom.reset();
            applyZoom();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomEnabled) {
            zoom.reset();
            post(this::applyZoom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event) || zoomEnabled;
    }

    /** Fits the picture in the view (centred), then applies the user's zoom on top. */
    private void applyZoom() {
        Drawable drawable = getDrawable();
        if (!zoomEnabled || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        float fit = Math.min(getWidth() / (float) drawable.getIntrinsicWidth(), getHeight() / (float) drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(fit, fit);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2, (getHeight() - drawable.getIntrinsicHeight() * fit) / 2);
        matrix.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }
}
