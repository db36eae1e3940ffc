/*
 * Connects RealTimeActivity's annotated fields and its click method to views in a layout tree. The
 * constructor looks up each required view by id and casts it into the activity's field. It gives
 * tbv and tv_reload debounced listeners that forward to click. unbind clears the fields and
 * detaches those listeners, and it works only once.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class RealTimeActivity_ViewBinding implements Unbinder {
  private RealTimeActivity target;

  private View tbvView;

  private View tvReloadView;

  public RealTimeActivity_ViewBinding(RealTimeActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeActivity_ViewBinding(final RealTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'click'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    // Kept so unbind can detach the listener after the activity's field has been cleared.
    tbvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'click'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipView, "field 'swipView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RealTimeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.tvReload = null;
    target.recyclerView = null;
    target.swipView = null;

    // Removing the listeners drops their references to the activity.
    tbvView.setOnClickListener(null);
    tbvView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
  }
}
