/*
 * Wires `PersonRegisterActivity` to its layout: it finds each required view by id, casts it and
 * stores it in the activity field of the same role. It forwards clicks on the back button, the
 * date row and the follow button to the activity's single `click` handler. `unbind` reverses all
 * of this and may run only once for each binding.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class PersonRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound; set to null by `unbind`, which is how a second call is
     * detected.
     */
    private PersonRegisterActivity target;

    /**
     * The three clickable views are kept here so `unbind` can remove their listeners even after
     * the activity fields are cleared.
     */
    private View viewAttention;
    private View viewBack;
    private View viewLinRl;

    public PersonRegisterActivity_ViewBinding(PersonRegisterActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public PersonRegisterActivity_ViewBinding(final PersonRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.rvRegister = Utils.findRequiredViewAsType(source, R.id.rv_register, "field 'rvRegister'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tvZc'", TextView.class);
        target.tvDep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tvDep'", TextView.class);
        // This view is both a field and a click source. It is found as a plain view first, then
        // cast to `TextView`, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tvAttention, "field 'tvAttention' and method 'click'");
        target.tvAttention = Utils.castView(view, R.id.tvAttention, "field 'tvAttention'", TextView.class);
        viewAttention = view;
        // Debouncing listeners drop a second tap that comes right after the first, so one tap
        // reaches `click` once. All three click sources share the same handler, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvHos = Utils.findRequiredViewAsType(source, R.id.tv_hos, "field 'tvHos'", TextView.class);
        target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
        // The back view and the date row are click sources only, so no activity field is assigned
        // for them.
        view = Utils.findRequiredView(source, R.id.back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_rl, "method 'click'");
        viewLinRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PersonRegisterActivity target = this.target;
        // A second call fails here instead of clearing views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRegister = null;
        target.tvTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvZc = null;
        target.tvDep = null;
        target.tvAttention = null;
        target.tvHos = null;
        target.tvCurrentDate = null;
        target.rvDate = null;

        // Listeners are removed before the references are dropped, so the activity is no longer
        // held by these views.
        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLinRl.setOnClickListener(null);
        viewLinRl = null;
    }
}
