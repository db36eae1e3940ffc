/*
 * Full-screen image viewer built in code, without a layout file. It pages through the addresses
 * from the "img" extra with a ViewPager whose pages are zoomable images loaded by Glide. A tap on
 * any page closes the screen, and a bottom label shows the current position out of the total.
 */
package com.lannevan.cf_hospitalapp.photoView;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lannevan.cf_hospitalapp.widget.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看多张图片，可缩放，单击关闭。
 * 参数：img 逗号分隔的图片地址（末尾可带逗号），num 当前位置（字符串，从0开始）
 */
public class ViewPagerImageViewZQUI extends Activity {
    private TextView tvIndex;
    /**
     * Filled once in onCreate; the adapter and the position label both read this list.
     */
    private final List<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String img = getIntent().getStringExtra("img");
        if (!TextUtils.isEmpty(img)) {
            // Each part is trimmed and blanks are skipped: "a.jpg, b.jpg,," becomes two entries.
            for (String url : img.split(",")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    urls.add(url.trim());
                }
            }
        }
        int position = 0;
        try {
            // A missing "num" (parseInt(null)) or non-numeric text throws, and position stays 0.
            position = Integer.parseInt(getIntent().getStringExtra("num"));
        } catch (Exception ignored) {
        }
        // An out-of-range position falls back to 0; for example, "5" with two images shows the
        // first image.
        if (position < 0 || position >= urls.size()) {
            position = 0;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 40dp to pixels; at density 3 the margin is 120px.
        lp.bottomMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(tvIndex, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ZoomImageView imageView = new ZoomImageView(ViewPagerImageViewZQUI.this);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(ViewPagerImageViewZQUI.this).load(urls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        pager.setCurrentItem(position);
        // Called directly because onPageSelected does not fire when the requested page is already
        // current, such as page 0.
        showIndex(position);
    }

    private void showIndex(int position) {
        // An empty list gives a blank label; position 1 of 3 shows "2/3".
        tvIndex.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
