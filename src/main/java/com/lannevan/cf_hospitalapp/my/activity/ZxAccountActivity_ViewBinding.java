/*
 * Binds the title text and gives the three controls back, tv_back and tv_cancle a click listener
 * each, all forwarding to the activity's click method. The three views are kept in fields so
 * unbind can detach the listeners later. Unbinding twice throws.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class ZxAccountActivity_ViewBinding implements Unbinder {
  private ZxAccountActivity target;

  private View backView;
  private View tvBackView;
  private View tvCancelView;

  public ZxAccountActivity_ViewBinding(ZxAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZxAccountActivity_ViewBinding(final ZxAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // does not call click twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, and click chooses the action by its id. That is why
        // one method can serve all three controls.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'click'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZxAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each listener holds a reference to the activity, so removing them is what stops these views
    // from keeping the released activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
