/*
 * Binds the views of the HisOrderActivity layout into the activity's fields and wires four
 * clickable views to its click method, then undoes both on unbind. The constructor looks up each
 * required view under the source view and assigns eleven fields. It keeps the four clicked views
 * in its own fields so unbind can detach their listeners later. Unbind must be called at most
 * once; it clears the target's fields and those listeners, so the views no longer reference the
 * activity.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HisOrderActivity_ViewBinding implements Unbinder {
  private HisOrderActivity target;

  /**
   * These click-bound views are held only so unbind can remove their listeners; lin_wx and lin_zfb
   * have no field on the target.
   */
  private View viewBack;

  private View viewTvBuy;

  private View viewLinWx;

  private View viewLinZfb;

  public HisOrderActivity_ViewBinding(HisOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HisOrderActivity_ViewBinding(final HisOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing, and the message given here names both the
    // field and the click method the view serves.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks; all four listeners call the same
    // target.click and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    target.rlHeadBack = Utils.findRequiredViewAsType(source, R.id.rl_head_back, "field 'rlHeadBack'", RelativeLayout.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.ivWx, "field 'ivWx'", ImageView.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.ivZfb, "field 'ivZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'click'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_wx, "method 'click'");
    viewLinWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zfb, "method 'click'");
    viewLinZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    HisOrderActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.back = null;
    target.cancle = null;
    target.tvTitleRight = null;
    target.ivRight = null;
    target.vHeadLine = null;
    target.rlHeadBack = null;
    target.ivWx = null;
    target.ivZfb = null;
    target.tvBuy = null;
    target.tvMoney = null;

    // Clearing each listener breaks the reference from that view back to the target through the
    // anonymous listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewLinWx.setOnClickListener(null);
    viewLinWx = null;
    viewLinZfb.setOnClickListener(null);
    viewLinZfb = null;
  }
}
