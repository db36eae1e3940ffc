/*
 * Connects CommentActivity's layout to its annotated fields. It looks up each id under a root view
 * and casts it to the field's type. It routes clicks on the title bar and the reload text to the
 * activity's click method through debounced listeners. unbind reverses all of this and may run
 * only once.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommentActivity target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View tbvClick;
  private View tvReloadClick;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the lookup root, so it only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup throws an IllegalStateException whose message includes this
    // field description.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'click'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvClick = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot finish the activity or
    // fire a reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Lookup and cast in one step; a view of the wrong type also fails with this description.
    target.commentRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'commentRecyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'click'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.commentRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.tvReload = null;

    // Detaching the listeners drops their captured reference to the activity along with the view
    // references cleared above.
    tbvClick.setOnClickListener(null);
    tbvClick = null;
    tvReloadClick.setOnClickListener(null);
    tvReloadClick = null;
  }
}
