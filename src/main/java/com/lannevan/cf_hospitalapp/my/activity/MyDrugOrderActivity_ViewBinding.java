/*
 * Links the activity's annotated fields and click handler to views in its layout. The constructor
 * finds each required view, casts it to the field's type, stores it on the activity, and routes
 * clicks from four views to click. unbind undoes this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.NoSlideViewPager;

public class MyDrugOrderActivity_ViewBinding implements Unbinder {
  private MyDrugOrderActivity target;

  /**
   * Kept so that unbind can detach the listener from this same view.
   */
  private View tvHisView;

  private View tvHysView;

  private View tvZyypView;

  private View backView;

  public MyDrugOrderActivity_ViewBinding(MyDrugOrderActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyDrugOrderActivity_ViewBinding(final MyDrugOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is not found or the view has a different
    // type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoSlideViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHis, "field 'tvHis' and method 'click'");
    target.tvHis = Utils.castView(view, R.id.tvHis, "field 'tvHis'", TextView.class);
    tvHisView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHys, "field 'tvHys' and method 'click'");
    target.tvHys = Utils.castView(view, R.id.tvHys, "field 'tvHys'", TextView.class);
    tvHysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZyyp, "field 'tvZyyp' and method 'click'");
    target.tvZyyp = Utils.castView(view, R.id.tvZyyp, "field 'tvZyyp'", TextView.class);
    tvZyypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // back has no field, only a click binding, so the view is kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyDrugOrderActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tvTitle = null;
    target.tvHis = null;
    target.tvHys = null;
    target.tvZyyp = null;

    // Removing the listeners stops these views from holding the activity through the click
    // callbacks.
    tvHisView.setOnClickListener(null);
    tvHisView = null;
    tvHysView.setOnClickListener(null);
    tvHysView = null;
    tvZyypView.setOnClickListener(null);
    tvZyypView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
