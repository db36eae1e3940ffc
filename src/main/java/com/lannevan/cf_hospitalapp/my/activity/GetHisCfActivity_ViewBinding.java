/*
 * Connects GetHisCfActivity's annotated view fields to views found by id under a root view, and
 * routes clicks on back and tv_buy to the activity's click method. The constructor fills every
 * field and attaches both listeners. unbind reverses this once by nulling the fields and detaching
 * the listeners.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.ZoomImageView;

public class GetHisCfActivity_ViewBinding implements Unbinder {
  private GetHisCfActivity target;

  private View backView;

  private View tvBuyView;

  public GetHisCfActivity_ViewBinding(GetHisCfActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GetHisCfActivity_ViewBinding(final GetHisCfActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is absent or the view has a different
    // type, so a layout change cannot leave a field silently null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept only so that unbind can remove its listener later.
    backView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.ivCf = Utils.findRequiredViewAsType(source, R.id.iv_cf, "field 'ivCf'", ZoomImageView.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
    target.linPs = Utils.findRequiredViewAsType(source, R.id.lin_ps, "field 'linPs'", LinearLayout.class);
    target.svCfz = Utils.findRequiredViewAsType(source, R.id.sv_cfz, "field 'svCfz'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'click'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetHisCfActivity target = this.target;
    // A second unbind call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.back = null;
    target.ivCf = null;
    target.tvPs = null;
    target.linPs = null;
    target.svCfz = null;
    target.tvBuy = null;
    target.linBottom = null;

    // Detaching the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
