/*
 * Binds HysDrugOrderFragment's fourteen views and sends clicks on its four row layouts to its
 * click method. Each row is found once, cast to LinearLayout, remembered in a local field and
 * given ButterKnife's debouncing click listener. unbind nulls the target's fields and the target,
 * then removes the listeners through the remembered views. A second call throws
 * IllegalStateException.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.MyViewPager;

public class HysDrugOrderFragment_ViewBinding implements Unbinder {
  private HysDrugOrderFragment target;

  /**
   * These references outlive the target's fields so unbind can still remove the listeners after
   * those fields are nulled.
   */
  private View linAllClickable;
  private View linDzfClickable;
  private View linDwcClickable;
  private View linYwcClickable;

  /**
   * target is final because the anonymous listeners below capture it to call click.
   */
  public HysDrugOrderFragment_ViewBinding(final HysDrugOrderFragment target, View source) {
    this.target = target;

    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    View view;
    // The raw view is looked up first so that the same instance can be cast into the field and
    // also given the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.lin_all, "field 'linAll' and method 'click'");
    target.linAll = Utils.castView(view, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    linAllClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view along; click chooses the page by its id.
        target.click(v);
      }
    });
    target.tvDzf = Utils.findRequiredViewAsType(source, R.id.tv_dzf, "field 'tvDzf'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_dzf, "field 'linDzf' and method 'click'");
    target.linDzf = Utils.castView(view, R.id.lin_dzf, "field 'linDzf'", LinearLayout.class);
    linDzfClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvDwc = Utils.findRequiredViewAsType(source, R.id.tv_dwc, "field 'tvDwc'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_dwc, "field 'linDwc' and method 'click'");
    target.linDwc = Utils.castView(view, R.id.lin_dwc, "field 'linDwc'", LinearLayout.class);
    linDwcClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvYwc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_ywc, "field 'linYwc' and method 'click'");
    target.linYwc = Utils.castView(view, R.id.lin_ywc, "field 'linYwc'", LinearLayout.class);
    linYwcClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", MyViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    HysDrugOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tv1 = null;
    target.linAll = null;
    target.tvDzf = null;
    target.tv2 = null;
    target.linDzf = null;
    target.tvDwc = null;
    target.tv3 = null;
    target.linDwc = null;
    target.tvYwc = null;
    target.tv4 = null;
    target.linYwc = null;
    target.pager = null;
    target.tablayout = null;

    // The listeners are detached last, through the stored views, because the target's row fields
    // are already null at this point.
    linAllClickable.setOnClickListener(null);
    linAllClickable = null;
    linDzfClickable.setOnClickListener(null);
    linDzfClickable = null;
    linDwcClickable.setOnClickListener(null);
    linDwcClickable = null;
    linYwcClickable.setOnClickListener(null);
    linYwcClickable = null;
  }
}
