/*
 * Binds the title bar, description text and image strip of ConditionDetailAct, and forwards
 * title-bar clicks to its onClick. The title bar view is also kept in tbvClickable, so unbind can
 * remove the listener after it clears the activity's fields. Unbind may be called only once; a
 * second call throws IllegalStateException.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.views.HorizontalListView;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class ConditionDetailAct_ViewBinding implements Unbinder {
    private ConditionDetailAct target;

    private View tbvClickable;

    public ConditionDetailAct_ViewBinding(ConditionDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConditionDetailAct_ViewBinding(final ConditionDetailAct target, View source) {
        this.target = target;

        View view;
        // Fetched untyped and then cast to TitleBackBarView, so one reference serves both as the
        // field and as the click source.
        view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
        target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
        tbvClickable = view;
        // The debouncing listener drops rapid repeat clicks before calling onClick, so one tap
        // cannot trigger finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", HorizontalListView.class);
    }

    @Override
    public void unbind() {
        ConditionDetailAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails the check above.
        this.target = null;

        target.tbv = null;
        target.tvDesc = null;
        target.lvImage = null;

        // Detaching the listener releases the anonymous class's captured hold on the activity.
        tbvClickable.setOnClickListener(null);
        tbvClickable = null;
    }
}
