/*
 * Fills OrderYgqFragment's lvOrder and linBlock from the inflated layout and clears them on
 * unbind. Each view is found by id under source and converted by castView, with no explicit cast
 * on the result. unbind clears target first, so a second call finds it null.
 */
package com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment;

import android.view.View;

import butterknife.Unbinder;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.BinderFinder;

public class OrderYgqFragment_ViewBinding<T extends OrderYgqFragment> implements Unbinder {
  private T target;

  public OrderYgqFragment_ViewBinding(final T target, View source) {
    this.target = target;
    BinderFinder finder = BinderFinder.FINDER;
    View view;
    view = finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'");
    target.lvOrder = finder.castView(view, R.id.lv_order, "field 'lvOrder'");
    view = finder.findRequiredView(source, R.id.lin_block, "field 'linBlock'");
    target.linBlock = finder.castView(view, R.id.lin_block, "field 'linBlock'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    this.target = null;
    target.lvOrder = null;
    target.linBlock = null;
  }
}
