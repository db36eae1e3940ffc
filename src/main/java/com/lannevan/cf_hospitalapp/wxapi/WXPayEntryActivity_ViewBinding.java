/*
 * Fills the activity's annotated view fields by looking up each id in a source view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the source,
 * so it must run after setContentView. Utils.findRequiredViewAsType throws IllegalStateException
 * if an id is missing or its view has another type.
 */
package com.lannevan.cf_hospitalapp.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.checkOrder = Utils.findRequiredViewAsType(source, R.id.checkOrder, "field 'checkOrder'", TextView.class);
    target.goHome = Utils.findRequiredViewAsType(source, R.id.goHome, "field 'goHome'", TextView.class);
    target.watch = Utils.findRequiredViewAsType(source, R.id.watch, "field 'watch'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind fails fast. The target reference is dropped before the fields are cleared,
    // so this binding no longer holds the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.checkOrder = null;
    target.goHome = null;
    target.watch = null;
    target.ivState = null;
    target.tvText = null;
  }
}
