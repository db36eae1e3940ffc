/*
 * Binds SearchingAcivity's annotated fields to views found by id under a source view, and routes
 * taps on tv_doc, tv_hos, tv_wz, tv_art and iv_back to target.click through
 * DebouncingOnClickListener. The clickable views are kept in fields so that unbind can detach
 * their listeners. unbind then nulls every bound field on the target, and a second unbind throws.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.search.TagFlowLayout;

public class SearchingAcivity_ViewBinding implements Unbinder {
    private SearchingAcivity target;

    private View viewTvDoc;
    private View viewTvHos;
    private View viewTvWz;
    private View viewTvArt;
    private View viewIvBack;

    public SearchingAcivity_ViewBinding(SearchingAcivity target) {
        // Uses the window's decor view, so it finds views only after setContentView has installed
        // the layout, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public SearchingAcivity_ViewBinding(final SearchingAcivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is absent
        // from the layout, so binding fails at once instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_doc, "field 'tvDoc' and method 'click'");
        target.tvDoc = Utils.castView(view, R.id.tv_doc, "field 'tvDoc'", TextView.class);
        viewTvDoc = view;
        // All five listeners call the same click method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hos, "field 'tvHos' and method 'click'");
        target.tvHos = Utils.castView(view, R.id.tv_hos, "field 'tvHos'", TextView.class);
        viewTvHos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'click'");
        target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", TextView.class);
        viewTvWz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_art, "field 'tvArt' and method 'click'");
        target.tvArt = Utils.castView(view, R.id.tv_art, "field 'tvArt'", TextView.class);
        viewTvArt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
        target.flSearchRecords = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'flSearchRecords'", TagFlowLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", TextView.class);
        // iv_back has no field on the target, only a click binding, so only its view is stored
        // here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchingAcivity target = this.target;
        // Clearing target first makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDoc = null;
        target.tvHos = null;
        target.tvWz = null;
        target.tvArt = null;
        target.linSearch = null;
        target.flSearchRecords = null;
        target.ivArrow = null;

        // Removing the listeners stops these views from holding the anonymous listeners, each of
        // which references the target.
        viewTvDoc.setOnClickListener(null);
        viewTvDoc = null;
        viewTvHos.setOnClickListener(null);
        viewTvHos = null;
        viewTvWz.setOnClickListener(null);
        viewTvWz = null;
        viewTvArt.setOnClickListener(null);
        viewTvArt = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
