/*
 * Wires the views of ZbActivity's layout into the activity's fields and sends taps on six
 * containers to its click method, following ButterKnife's Unbinder contract. The constructor looks
 * up each view by resource id in a source view tree and casts it to the field's type. For rl1 to
 * rl3 and lin1 to lin3 it also keeps the view here and installs a debouncing listener. unbind
 * reverses this: it may run once, after binding, and it nulls each field and detaches the six
 * listeners.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.StickLayout;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class ZbActivity_ViewBinding implements Unbinder {
    private ZbActivity target;

    /**
     * Each holds the same view that received a click listener, kept apart from the target's fields
     * (which unbind nulls first) so unbind can still reach the view to remove that listener.
     */
    private View rl1Click;
    private View rl2Click;
    private View rl3Click;
    private View lin1Click;
    private View lin2Click;
    private View lin3Click;

    /**
     * Binds directly on the activity by searching its window's decor view, so the activity's
     * content view must already be set or the required lookups fail.
     */
    @UiThread
    public ZbActivity_ViewBinding(ZbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so a layout missing any of these ids, or holding a view of
     * another type, makes the constructor throw rather than leave a field null.
     */
    @UiThread
    public ZbActivity_ViewBinding(final ZbActivity target, View source) {
        this.target = target;
        View view;
        target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
        // Clickable views are fetched untyped and cast separately so the one View object can be
        // stored both in the field and in rl1Click; the description string names both uses for the
        // error message.
        view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'click'");
        target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        rl1Click = view;
        // The debouncing listener drops a rapid repeat tap instead of calling click twice. All six
        // clickable views forward to the same target.click and pass in the tapped view, which is
        // how that method can tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'click'");
        target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        rl2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'click'");
        target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        rl3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvYstj = Utils.findRequiredViewAsType(source, R.id.tv_ystj, "field 'tvYstj'", TextView.class);
        target.tvMyjt = Utils.findRequiredViewAsType(source, R.id.tv_myjt, "field 'tvMyjt'", TextView.class);
        target.rlMyjt = Utils.findRequiredViewAsType(source, R.id.rl_myjt, "field 'rlMyjt'", RecyclerView.class);
        target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
        target.rlZs = Utils.findRequiredViewAsType(source, R.id.rl_zs, "field 'rlZs'", RecyclerView.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", StickLayout.class);
        view = Utils.findRequiredView(source, R.id.lin1, "field 'lin1' and method 'click'");
        target.lin1 = Utils.castView(view, R.id.lin1, "field 'lin1'", LinearLayout.class);
        lin1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin2, "field 'lin2' and method 'click'");
        target.lin2 = Utils.castView(view, R.id.lin2, "field 'lin2'", LinearLayout.class);
        lin2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin3, "field 'lin3' and method 'click'");
        target.lin3 = Utils.castView(view, R.id.lin3, "field 'lin3'", LinearLayout.class);
        lin3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rlYstj = Utils.findRequiredViewAsType(source, R.id.rl_ystj, "field 'rlYstj'", RecyclerView.class);
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.tvMoreYs = Utils.findRequiredViewAsType(source, R.id.tv_moreYs, "field 'tvMoreYs'", TextView.class);
        target.tvMoreJt = Utils.findRequiredViewAsType(source, R.id.tv_moreJt, "field 'tvMoreJt'", TextView.class);
        target.tvMoreZs = Utils.findRequiredViewAsType(source, R.id.tv_moreZs, "field 'tvMoreZs'", TextView.class);
        target.ivMoreYs = Utils.findRequiredViewAsType(source, R.id.iv_moreYs, "field 'ivMoreYs'", ImageView.class);
        target.ivMoreJt = Utils.findRequiredViewAsType(source, R.id.iv_moreJt, "field 'ivMoreJt'", ImageView.class);
        target.ivMoreZs = Utils.findRequiredViewAsType(source, R.id.iv_moreZs, "field 'ivMoreZs'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZbActivity target = this.target;
        // A second call finds target already null and throws, so unbind must be called exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that reads any of these fields gets null instead of a view
        // from the old hierarchy.
        target.tbv = null;
        target.tv1 = null;
        target.line1 = null;
        target.rl1 = null;
        target.tv2 = null;
        target.rl2 = null;
        target.tv3 = null;
        target.line3 = null;
        target.rl3 = null;
        target.tvYstj = null;
        target.tvMyjt = null;
        target.rlMyjt = null;
        target.tvZs = null;
        target.rlZs = null;
        target.sl = null;
        target.lin1 = null;
        target.lin2 = null;
        target.lin3 = null;
        target.rlYstj = null;
        target.tvLine2 = null;
        target.ivTop = null;
        target.tvMoreYs = null;
        target.tvMoreJt = null;
        target.tvMoreZs = null;
        target.ivMoreYs = null;
        target.ivMoreJt = null;
        target.ivMoreZs = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous listener, which captured target. None of these views is null here, because the
        // constructor would have thrown first.
        rl1Click.setOnClickListener(null);
        rl1Click = null;
        rl2Click.setOnClickListener(null);
        rl2Click = null;
        rl3Click.setOnClickListener(null);
        rl3Click = null;
        lin1Click.setOnClickListener(null);
        lin1Click = null;
        lin2Click.setOnClickListener(null);
        lin2Click = null;
        lin3Click.setOnClickListener(null);
        lin3Click = null;
    }
}
