/*
 * Binds the two ButterKnife-annotated views of HisPayActivity, the order number and the amount
 * text, and clears them on unbind; the activity looks up its other views itself.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HisPayActivity_ViewBinding implements Unbinder {
  private HisPayActivity target;

  public HisPayActivity_ViewBinding(HisPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HisPayActivity_ViewBinding(HisPayActivity target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    HisPayActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvMoney = null;
  }
}
