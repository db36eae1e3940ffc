/*
 * Wires ThreeBindActivity's annotated views and its click method. It finds each view under a root
 * view, stores it in the activity's matching field, and sends clicks on the three icons and the
 * back view to click(View) through debouncing listeners. It keeps its own references to the
 * clicked views so that unbind can detach the listeners and clear every field exactly once.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class ThreeBindActivity_ViewBinding implements Unbinder {
  private ThreeBindActivity target;

  private View ivWxView;

  private View ivQqView;

  private View ivWbView;

  private View backView;

  public ThreeBindActivity_ViewBinding(ThreeBindActivity target) {
    // With no root given, the window's decor view is used, so the lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ThreeBindActivity_ViewBinding(final ThreeBindActivity target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing from the layout, and the quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'click'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    ivWxView = view;
    // DebouncingOnClickListener ignores extra taps that come in quick succession, so click sees a
    // single event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'click'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb, "field 'ivWb' and method 'click'");
    target.ivWb = Utils.castView(view, R.id.iv_wb, "field 'ivWb'", ImageView.class);
    ivWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The back view has a click binding but no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ThreeBindActivity target = this.target;
    // A null target means unbind already ran. A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivWx = null;
    target.ivQq = null;
    target.ivWb = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    ivWxView.setOnClickListener(null);
    ivWxView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivWbView.setOnClickListener(null);
    ivWbView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
