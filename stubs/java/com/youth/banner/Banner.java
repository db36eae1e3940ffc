// Stand-in for Banner 1.4 (com.youth.banner), which no registry serves: a ViewPager of images
// loaded through the app's ImageLoader, with a row of dots under it, turning pages by itself
// every delay time while shown (paused while touched). Taps go to OnBannerListener (page from 0)
// and OnBannerClickListener (page from 1, as Banner 1.4 counted).
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a paged strip of images. start() puts an ImageView page for each image into the ViewPager,
 * loading each through the ImageLoader, and adds a row of dots that onPageSelected keeps
 * highlighted. The handler reposts turnPage every delayTime while the banner is started and
 * attached. A touch-down or a detach cancels it, and touch-up or cancel reposts it.
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;
    private int bannerStyle = 1;
    private OnBannerListener bannerListener;
    private OnBannerClickListener bannerClickListener;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // From the last page this jumps straight back to page 0 without a scroll, unlike
                // Banner 1.4, which pads the pages so turning carries on in one direction.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        indicator.setGravity(Gravity.CENTER);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Milliseconds each page stays before the next one. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** 0 shows no indicator; the others show the row of dots. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int type) {
        indicator.setGravity(type == 5 ? Gravity.START : type == 7 ? Gravity.END : Gravity.CENTER);
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        bannerClickListener = listener;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    /** Builds the pages from the images set so far and starts turning them. */
    public Banner start() {
        viewPager.setAdapter(new ImageAdapter());
        indicator.removeAllViews();
        // Any style other than 0 gives the same dots here, while Banner 1.4 also draws number and
        // title indicators for its other styles.
        if (bannerStyle != 0 && images.size() > 1) {
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(0xffffffff);
                dot.setBackground(circle);
                dot.setAlpha(i == 0 ? 1f : 0.4f);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
                lp.leftMargin = lp.rightMargin = dp(3);
                indicator.addView(dot, lp);
            }
        }
        started = true;
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        handler.removeCallbacks(turnPage);
        if (started && autoPlay && isAttachedToWindow()) handler.postDelayed(turnPage, delayTime);
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) stopAutoPlay();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startAutoPlay();
        return super.dispatchTouchEvent(ev);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), view);
            view.setOnClickListener(v -> {
                if (bannerListener != null) bannerListener.OnBannerClick(position);
                if (bannerClickListener != null) bannerClickListener.OnBannerClick(position + 1);
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
