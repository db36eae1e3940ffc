package com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lannevan.cf_hospitalapp.R;

/**
 * Binds both views by id. findRequiredView throws if either id is missing, so the inflated layout
 * must contain both.
 */
public class OrderYgqFragment$$ViewBinder<T extends OrderYgqFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'");
    target.lvOrder = finder.castView(view, R.id.lv_order, "field 'lvOrder'");
    view = finder.findRequiredView(source, R.id.lin_block, "field 'linBlock'");
    target.linBlock = finder.castView(view, R.id.lin_block, "field 'linBlock'");
  }

  @Override
  public void unbind(T target) {
    // Runs through ButterKnife.unbind in onDestroyView, so these views must not be used after
    // that.
    target.lvOrder = null;
    target.linBlock = null;
  }
}
