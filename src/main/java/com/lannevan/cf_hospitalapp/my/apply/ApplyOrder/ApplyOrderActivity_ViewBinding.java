/*
 * Looks up the views of the application screen by id, stores them in the activity's fields and
 * then attaches click handlers. Each of the four tabs consists of a label, a second text view and
 * a clickable container. The containers, the apply button and back all call the activity's click
 * with the tapped view. The binding keeps the activity until unbind clears its fields.
 */
package com.lannevan.cf_hospitalapp.my.apply.ApplyOrder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.BinderFinder;

/**
 * Binds each annotated field by view id and routes the tab, back and apply clicks to
 * ApplyOrderActivity.click.
 */
public class ApplyOrderActivity_ViewBinding<T extends com.lannevan.cf_hospitalapp.my.apply.ApplyOrder.ApplyOrderActivity> implements Unbinder {
  /**
   * Held from construction until unbind, which clears it before nulling the activity's fields.
   */
  private T target;

  /**
   * source is the root view searched for every id, and each field is assigned before its listener
   * is attached.
   */
  public ApplyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // One shared finder instance serves all the lookups.
    BinderFinder finder = BinderFinder.FINDER;
    View view;
    // findRequiredView fails with the given description when the id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_dqr, "field 'tvDqr'");
    target.tvDqr = finder.castView(view, R.id.tv_dqr, "field 'tvDqr'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    // The description names both the field and the method, so a failure message says what needed
    // this view.
    view = finder.findRequiredView(source, R.id.lin_dqr, "field 'linDqr' and method 'click'");
    target.linDqr = finder.castView(view, R.id.lin_dqr, "field 'linDqr'");
    // Clicks are debounced, so a rapid second tap is dropped rather than calling click() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The second tab follows the same label, text and container pattern as the first, and its
    // container clicks go to the same handler.
    view = finder.findRequiredView(source, R.id.tv_dwc, "field 'tvDwc'");
    target.tvDwc = finder.castView(view, R.id.tv_dwc, "field 'tvDwc'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.lin_dwc, "field 'linDwc' and method 'click'");
    target.linDwc = finder.castView(view, R.id.lin_dwc, "field 'linDwc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The third tab here and the fourth below repeat the same three lookups and the same single
    // click handler.
    view = finder.findRequiredView(source, R.id.tv_ywc, "field 'tvYwc'");
    target.tvYwc = finder.castView(view, R.id.tv_ywc, "field 'tvYwc'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.lin_ywc, "field 'linYwc' and method 'click'");
    target.linYwc = finder.castView(view, R.id.lin_ywc, "field 'linYwc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ygq, "field 'tvYgq'");
    target.tvYgq = finder.castView(view, R.id.tv_ygq, "field 'tvYgq'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.lin_ygq, "field 'linYgq' and method 'click'");
    target.linYgq = finder.castView(view, R.id.lin_ygq, "field 'linYgq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The apply button shares its click handler with the tabs, so click receives the tapped view
    // itself as the only way to tell them apart.
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'click'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // back has a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Only fields are cleared; listeners remain on the views, and pager is untouched.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, and then the copy's fields
    // are cleared.
    T target = this.target;
    this.target = null;
    // Fourteen fields are cleared here, the same set the constructor assigned.
    target.tvTitle = null;
    target.tvDqr = null;
    target.tv1 = null;
    target.linDqr = null;
    target.tvDwc = null;
    target.tv2 = null;
    target.linDwc = null;
    target.tvYwc = null;
    target.tv3 = null;
    target.linYwc = null;
    target.tvYgq = null;
    target.tv4 = null;
    target.linYgq = null;
    target.btnApply = null;
  }
}
