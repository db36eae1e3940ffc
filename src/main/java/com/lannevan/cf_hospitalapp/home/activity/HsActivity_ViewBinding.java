/*
 * Binds only the title bar of HsActivity's layout to its tbv field and clears it in unbind, while
 * the activity finds the WebView itself. A missing or wrongly typed tbv view throws during
 * binding, and a second unbind throws IllegalStateException.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class HsActivity_ViewBinding implements Unbinder {
  private HsActivity target;

  public HsActivity_ViewBinding(HsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HsActivity_ViewBinding(HsActivity target, View source) {
    this.target = target;

    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
  }

  @Override
  public void unbind() {
    HsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
  }
}
