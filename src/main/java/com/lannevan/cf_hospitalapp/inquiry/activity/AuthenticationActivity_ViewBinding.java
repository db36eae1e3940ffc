/*
 * Looks up the layout's views, assigns them to AuthenticationActivity's fields, and routes clicks
 * on btn_save and back to its click method. Every lookup is required, so a missing id or wrong
 * view type fails while this object is built. unbind clears the fields and listeners and may run
 * only once.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    private View viewBack;

    private View viewBtnSave;

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'etIdCard'", EditText.class);
        // Fetched once as a plain View so it can be cast into the field and also kept for listener
        // removal in unbind.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'click'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.linSave = Utils.findRequiredViewAsType(source, R.id.lin_save, "field 'linSave'", LinearLayout.class);
        // back has no field in the activity; only this reference is kept, for unbinding.
        view = Utils.findRequiredView(source, R.id.back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AuthenticationActivity target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etName = null;
        target.etIdCard = null;
        target.btnSave = null;
        target.linSave = null;

        // Removing the listeners stops these views from keeping a reference to the activity.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
