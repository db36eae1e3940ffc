/*
 * Base for screens built through xUtils injection: onCreate injects the layout, views and click
 * handlers, looks up the title bar views, then calls setControlBasis and prepareData in that
 * order. The title helpers all go through titleBar, which builds a bar above the page only when
 * the layout has no tv_title, reusing any back or right-side view the layout already has. A static
 * block registers HostRequest for https requests so that URIs beginning with the host string
 * resource are rewritten to the base address BackendAddress returns.
 */
package com.lannevan.cf_hospitalapp.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.utils.BackendAddress;

import java.lang.reflect.Type;

import org.xutils.http.RequestParams;
import org.xutils.http.request.HttpRequest;
import org.xutils.http.request.UriRequestFactory;
import org.xutils.x;

/**
 * 旧版页面基类（xUtils 注解：@ContentView / @ViewInject / @Event）。
 * onCreate: x.view().inject(this) 设置布局、注入控件和点击事件 -> 标题栏 -> setControlBasis() -> prepareData()。
 * Fragments hosted by these screens are androidx ones (FlycoTabLayout's SlidingTabLayout and
 * SegmentTabLayout take androidx ViewPager / FragmentActivity), so this is an androidx FragmentActivity.
 * 标题栏：布局里有 tv_title / iv_back / tv_right / iv_right 时直接使用；没有 tv_title 的布局，第一次
 * setTitle / rightVisible / backGone 时在内容上方加一条标题栏，只补布局里缺少的控件。
 */
public abstract class BaseActivity extends FragmentActivity {

    static {
        // 旧版接口地址是 R.string.host + 路径（写死的资源），这里把它换成后台地址设置（BackendAddress）
        UriRequestFactory.registerRequestClass("https", HostRequest.class);
    }

    /**
     * Title bar views, found in the inflated layout or created by titleBar; each is null while the
     * layout lacks it and no bar has been built.
     */
    private TextView tvTitle;
    private View ivBack;
    private TextView tvRight;
    private ImageView ivRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // xUtils 需要 Application；Mapplication 不初始化它，在这里补上（重复调用无副作用）
        x.Ext.init(getApplication());
        // Injection has to come first: it sets the content view that findTitleViews searches and
        // attaches the @Event handlers that hookBack checks for.
        x.view().inject(this);
        findTitleViews();
        setControlBasis();
        prepareData();
    }

    /**
     * 返回键（标题栏左上角）
     */
    protected abstract void back();

    /**
     * 初始化控件
     */
    protected abstract void setControlBasis();

    /**
     * 准备数据，setControlBasis 之后调用
     */
    protected abstract void prepareData();

    public Activity getActivity() {
        return this;
    }

    public void setTitle(String title) {
        titleBar();
        tvTitle.setText(title);
    }

    /**
     * 显示右上角文字按钮
     */
    public void rightVisible(String text) {
        titleBar();
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 显示右上角图片按钮（iv_right，点击由子类 @Event 处理）
     */
    public void rightVisible(int resId) {
        titleBar();
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏返回键（首页各Tab）
     */
    public void backGone() {
        titleBar();
        // ivBack can still be null when the layout has tv_title but no iv_back, because titleBar
        // then returns without building anything.
        if (ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }
    }

    public void makeText(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void findTitleViews() {
        View title = findViewById(R.id.tv_title);
        // The instanceof checks leave a field null when the view with that id is not of the
        // expected type, so titleBar treats it as missing.
        tvTitle = title instanceof TextView ? (TextView) title : null;
        ivBack = findViewById(R.id.iv_back);
        View right = findViewById(R.id.tv_right);
        tvRight = right instanceof TextView ? (TextView) right : null;
        View rightImg = findViewById(R.id.iv_right);
        ivRight = rightImg instanceof ImageView ? (ImageView) rightImg : null;
        hookBack();
    }

    // 子类用 @Event 自己处理了 iv_back 的，不覆盖
    private void hookBack() {
        // A back() handler is added only when iv_back has no click listener yet, so a subclass
        // @Event handler for iv_back takes precedence.
        if (ivBack != null && !ivBack.hasOnClickListeners()) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
    }

    private void titleBar() {
        // A non-null tvTitle marks the bar as present, so later calls return here and at most one
        // bar is added.
        if (tvTitle != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        // The inflated page is the first child of the content frame; it is absent when no layout
        // was set.
        View page = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        float dp = getResources().getDisplayMetrics().density;

        RelativeLayout bar = new RelativeLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        if (ivBack == null) {
            ImageView back = new ImageView(this);
            back.setId(R.id.iv_back);
            // The back icon is tinted dark grey so it shows on the white bar.
            back.setImageResource(R.mipmap.icon_back_white);
            back.setColorFilter(Color.parseColor("#333333"));
            back.setScaleType(ImageView.ScaleType.CENTER);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (44 * dp), ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            bar.addView(back, lp);
            ivBack = back;
            // A back button built here gets the same click-to-back() wiring as one from the
            // layout.
            hookBack();
        }
        tvTitle = new TextView(this);
        tvTitle.setId(R.id.tv_title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setSingleLine(true);
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(tvTitle, tlp);
        if (tvRight == null) {
            tvRight = new TextView(this);
            tvRight.setId(R.id.tv_right);
            tvRight.setTextColor(Color.parseColor("#333333"));
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvRight.setGravity(Gravity.CENTER);
            tvRight.setPadding((int) (12 * dp), 0, (int) (12 * dp), 0);
            tvRight.setVisibility(View.GONE);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bar.addView(tvRight, rlp);
        }
        if (ivRight == null) {
            ivRight = new ImageView(this);
            ivRight.setId(R.id.iv_right);
            ivRight.setScaleType(ImageView.ScaleType.CENTER);
            ivRight.setVisibility(View.GONE);
            RelativeLayout.LayoutParams ilp = new RelativeLayout.LayoutParams((int) (44 * dp), ViewGroup.LayoutParams.MATCH_PARENT);
            // Both right-side controls align to the right edge, so when both are built they share
            // that spot; each stays GONE until a rightVisible overload shows it.
            ilp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bar.addView(ivRight, ilp);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bar is 48dp tall; the page below it gets zero height with weight 1 so it fills the
        // rest of the screen.
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));
        if (page != null) {
            // The page must leave the content frame before it is added to the new column, since a
            // view can have only one parent.
            content.removeView(page);
            root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** xUtils 的 https 请求：以 R.string.host 开头的地址改发到 BackendAddress 设置的后台 */
    public static class HostRequest extends HttpRequest {
        public HostRequest(RequestParams params, Type loadType) throws Throwable {
            // rebase runs before the superclass constructor reads the params, so the request is
            // built on the rewritten URI; the same params object is changed and passed on.
            super(rebase(params), loadType);
        }

        private static RequestParams rebase(RequestParams params) {
            String host = x.app().getString(R.string.host);
            // Only URIs starting with the host string are rewritten, keeping the remainder of the
            // path after the new base; other https URIs pass through unchanged.
            if (params.getUri().startsWith(host)) {
                params.setUri(BackendAddress.baseUrl(host) + params.getUri().substring(host.length()));
            }
            return params;
        }
    }
}
