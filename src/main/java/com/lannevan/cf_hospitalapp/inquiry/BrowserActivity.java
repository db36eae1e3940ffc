/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the intent, with a
 * "current/total" counter, and tapping an image closes the screen. The pager adapter builds a
 * fresh ImageView for each page and removes it when the page is destroyed. The page listener keeps
 * the counter in step with swipes.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 图片浏览：左右滑动查看一组图片（extra "imgs" 图片地址列表，"pos" 打开时显示第几张），点击图片关闭。
 */
@ContentView(R.layout.browser_layout)
public class BrowserActivity extends BaseActivity {

    @ViewInject(R.id.vp_img)
    private ViewPager vp_img;
    @ViewInject(R.id.tv_index)
    private TextView tv_index;//当前第几张
    /**
     * Not null once setControlBasis has run, because a missing extra becomes an empty list.
     */
    private List<String> imgs;

    @Override
    protected void back() {
        // Back simply closes the gallery.
        finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setControlBasis() {
        // Unchecked cast, so the extra must be a serializable list of String, such as an
        // ArrayList.
        imgs = (List<String>) getIntent().getSerializableExtra("imgs");
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        int pos = getIntent().getIntExtra("pos", 0);
        vp_img.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key returned by instantiateItem is the ImageView itself, so an identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(BrowserActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtil.getInstance().loadImage(BrowserActivity.this, imageView, imgs.get(position), false);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The page is attached to the container before being returned, and destroyItem
                // removes that same view.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vp_img.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // showIndex is also called directly because opening on page 0 fires no onPageSelected.
        vp_img.setCurrentItem(pos);
        showIndex(pos);
    }

    @Override
    protected void prepareData() {

    }

    private void showIndex(int position) {
        // The counter is 1-based, so position 0 of three images shows 1/3.
        tv_index.setText((position + 1) + "/" + imgs.size());
    }
}
