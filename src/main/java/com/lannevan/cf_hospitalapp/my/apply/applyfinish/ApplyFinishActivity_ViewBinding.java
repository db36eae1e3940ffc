/*
 * Fills ApplyFinishActivity's tvTitle from the root view and sends taps on back and tv_finish to
 * its click method through debouncing listeners. Those two views are held only in this object, not
 * in activity fields, so that unbind can detach their listeners. unbind also nulls tvTitle and
 * throws if it is called a second time.
 */
package com.lannevan.cf_hospitalapp.my.apply.applyfinish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class ApplyFinishActivity_ViewBinding implements Unbinder {
  private ApplyFinishActivity target;

  private View backView;

  private View finishView;

  public ApplyFinishActivity_ViewBinding(ApplyFinishActivity target) {
    // When no root is given, the lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyFinishActivity_ViewBinding(final ApplyFinishActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A missing id throws at once, and the error message names the click method.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'click'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
