/*
 * Finds the two views MyVideoFra needs by id under the given root and stores them in its fields;
 * unbind sets those fields back to null.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class MyVideoFra_ViewBinding implements Unbinder {
  private MyVideoFra target;

  public MyVideoFra_ViewBinding(MyVideoFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
    target.linBlock = Utils.findRequiredViewAsType(source, R.id.lin_block, "field 'linBlock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyVideoFra target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlock = null;
    target.linBlock = null;
  }
}
