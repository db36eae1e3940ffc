/*
 * Fills OrderDqrFragment's list and block fields from the inflated layout and clears them on
 * unbind. Each view is found by id under source, then castView converts it to the field's type,
 * and both calls get the field's description. unbind nulls target before the fields, so it may run
 * only once.
 */
package com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.BinderFinder;
import com.lannevan.cf_hospitalapp.widget.XListView;

public class OrderDqrFragment_ViewBinding<T extends OrderDqrFragment> implements Unbinder {
  private T target;

  public OrderDqrFragment_ViewBinding(final T target, View source) {
    this.target = target;
    BinderFinder finder = BinderFinder.FINDER;
    View view;
    view = finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'");
    target.lvOrder = (XListView) finder.castView(view, R.id.lv_order, "field 'lvOrder'");
    view = finder.findRequiredView(source, R.id.lin_block, "field 'linBlock'");
    target.linBlock = (LinearLayout) finder.castView(view, R.id.lin_block, "field 'linBlock'");
  }

  @Override public void unbind() {
    T target = this.target;
    this.target = null;
    target.lvOrder = null;
    target.linBlock = null;
  }
}
