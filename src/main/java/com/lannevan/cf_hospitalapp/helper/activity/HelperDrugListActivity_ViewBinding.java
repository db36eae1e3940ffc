/*
 * Binds the drug list screen's layout to its activity. It finds each required view under a root
 * view, stores it on the activity, and routes clicks on four views to the activity's onClick
 * through debouncing listeners. unbind clears those activity fields, removes the four listeners
 * and forgets the views. It may run only once per binding.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;

public class HelperDrugListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected; that second call throws.
   */
  private HelperDrugListActivity target;

  /**
   * These four references exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View viewTitleRight;

  private View viewBack;

  private View viewAdd;

  private View viewConsult;

  public HelperDrugListActivity_ViewBinding(HelperDrugListActivity target) {
    // Searches from the decor view, so the layout must already be attached, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HelperDrugListActivity_ViewBinding(final HelperDrugListActivity target, View source) {
    this.target = target;

    View view;
    // tv_title_right is both a field and a click target, so it is looked up once, cast, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mRightTv' and method 'onClick'");
    target.mRightTv = Utils.castView(view, R.id.tv_title_right, "field 'mRightTv'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // mEmptyView and headLine need no cast, so they are bound as plain View.
    target.mEmptyView = Utils.findRequiredView(source, R.id.cp_empty_view, "field 'mEmptyView'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.headLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'headLine'");
    // back, btn_add and btn_consult only forward clicks to onClick; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consult, "method 'onClick'");
    viewConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelperDrugListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTv = null;
    target.mTitleTv = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.headLine = null;

    // The listeners capture the target activity, so each one is removed before its view reference
    // is dropped.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewConsult.setOnClickListener(null);
    viewConsult = null;
  }
}
