/*
 * Connects LogisticsActivity's title, tracking list and three detail text views to its layout by
 * id, and sends taps on the back view to the activity's click method. Each lookup is required, so
 * a missing id fails when binding runs. unbind nulls the fields and removes the back listener, and
 * it may run only once.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
    private LogisticsActivity target;

    private View view2131296403;

    public LogisticsActivity_ViewBinding(LogisticsActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvLogis = Utils.findRequiredViewAsType(source, R.id.rv_logis, "field 'rvLogis'", RecyclerView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        // The back view has only a method binding and no field, so view2131296403 is the only
        // reference to it that unbind can use to remove the listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'click'");
        view2131296403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogisticsActivity target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvLogis = null;
        target.tvCode = null;
        target.tvState = null;
        target.tvCompany = null;

        view2131296403.setOnClickListener(null);
        view2131296403 = null;
    }
}
