/*
 * Connects MoreJbActivity's annotated fields to views found under a root view and routes taps on
 * back and tv_title_right to the activity's click method. The one-argument constructor uses the
 * window's decor view as that root. Each lookup throws if the id is missing or the view has the
 * wrong type, so the layout must contain all six ids. unbind nulls those fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.views.FlowLayout;

public class MoreJbActivity_ViewBinding implements Unbinder {
  private MoreJbActivity target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View backView;

  private View titleRightView;

  public MoreJbActivity_ViewBinding(MoreJbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreJbActivity_ViewBinding(final MoreJbActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores rapid repeat taps before it passes the view to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'click'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    MoreJbActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.back = null;
    target.cancle = null;
    target.tvTitleRight = null;
    target.ivRight = null;
    target.flow = null;

    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
