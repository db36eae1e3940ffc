/*
 * Binds the four views of IndexVideoActivity and sends clicks on tvfind and tv_call to its click
 * method, which tells them apart by id. The two clickable views are also kept in fields of this
 * class, so unbind can detach their listeners after it nulls the activity's fields. tbv and tvJs
 * are plain lookups, and the title bar's back action is wired by the activity itself.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class IndexVideoActivity_ViewBinding implements Unbinder {
    private IndexVideoActivity target;

    private View tvfindClickable;
    private View tvCallClickable;

    public IndexVideoActivity_ViewBinding(IndexVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IndexVideoActivity_ViewBinding(final IndexVideoActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the layout lacks this id, so the layout and the activity
        // fields must stay in step.
        target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
        // Fetched untyped and then cast, so one reference is used for both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tvfind, "field 'tvfind' and method 'click'");
        target.tvfind = Utils.castView(view, R.id.tvfind, "field 'tvfind'", TextView.class);
        tvfindClickable = view;
        // Debouncing ignores a second click that arrives before the listener is re-enabled, so a
        // double tap cannot open two doctor lists or start two permission requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'click'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        tvCallClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        IndexVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails the check above.
        this.target = null;

        target.tbv = null;
        target.tvfind = null;
        target.tvJs = null;
        target.tvCall = null;

        // Removing each listener drops its captured reference to the activity.
        tvfindClickable.setOnClickListener(null);
        tvfindClickable = null;
        tvCallClickable.setOnClickListener(null);
        tvCallClickable = null;
    }
}
