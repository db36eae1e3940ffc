/*
 * Looks up the views of the application detail screen by id and stores fifteen of them in the
 * activity's fields. Taps on back, tv_cancle and tv_edit are sent to the activity's click with the
 * tapped view. unbind later clears the stored fields.
 */
package com.lannevan.cf_hospitalapp.my.apply.orderDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.BinderFinder;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Kept from construction until unbind, which nulls it before clearing the fields.
   */
  private T target;

  /**
   * Each view is looked up with findRequiredView and then cast with castView, and both calls are
   * given a description naming the field or method the view is for.
   */
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;
    BinderFinder finder = BinderFinder.FINDER;
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // back is both stored in a field and given a click handler, unlike tv_cancle and tv_edit.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // A debouncing listener drops further clicks on any such listener until the main thread runs
    // its queued re-enable. A quick double tap therefore calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // R.id.cancle is a separate view from R.id.tv_cancle. Only tv_cancle opens the cancel dialog.
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    // The right-hand title text and icon are stored but get no listener here.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // The fields from here down to linBlock are display-only, and none of them gets a listener.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_qrTime, "field 'tvQrTime'");
    target.tvQrTime = finder.castView(view, R.id.tv_qrTime, "field 'tvQrTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_ms, "field 'tvMs'");
    target.tvMs = finder.castView(view, R.id.tv_ms, "field 'tvMs'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.lin_block, "field 'linBlock'");
    target.linBlock = finder.castView(view, R.id.lin_block, "field 'linBlock'");
    // tv_cancle and tv_edit are looked up only to attach the click handler. They are not kept in
    // fields.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'click'");
    // Cancel, edit and back all call the same click method, passing the tapped view as its only
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears the field references only. The click listeners stay attached to their views.
   */
  @Override
  public void unbind() {
    // The local copy lets the field be nulled first while the remaining assignments still reach
    // the activity.
    T target = this.target;
    this.target = null;
    // Exactly the fifteen fields assigned in the constructor are cleared, in the same order.
    target.tvTitle = null;
    target.back = null;
    target.cancle = null;
    target.tvTitleRight = null;
    target.ivRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvAdd = null;
    target.tvOrderTime = null;
    target.tvQrTime = null;
    target.tvState = null;
    target.tvMs = null;
    target.tv = null;
    target.linBlock = null;
  }
}
