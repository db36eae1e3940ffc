/*
 * Binds HsPayActivity's views by id from a given root view and routes clicks on rlWeixin, rlAlipay
 * and tvSureOrder to the activity's onClick(View). Each lookup and cast goes through
 * BinderFinder.FINDER, seventeen fields in all. unbind clears the target reference and nulls each
 * of those fields.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.BinderFinder;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * The type parameter lets the same binder fill an HsPayActivity or any subclass of it, through the
 * typed target.
 */
public class HsPayActivity_ViewBinding<T extends com.lannevan.cf_hospitalapp.my.activity.HsPayActivity> implements Unbinder {
  private T target;

  /**
   * There is only a constructor that takes a root view, so the caller decides which view tree is
   * searched.
   */
  public HsPayActivity_ViewBinding(final T target, View source) {
    this.target = target;
    BinderFinder finder = BinderFinder.FINDER;
    View view;
    // Each id is looked up as required and then cast to the field's declared type; the description
    // string names the field in any failure the finder reports.
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'"), R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tbv = finder.castView(finder.findRequiredView(source, R.id.tbv, "field 'tbv'"), R.id.tbv, "field 'tbv'");
    target.tvStyle = finder.castView(finder.findRequiredView(source, R.id.tvStyle, "field 'tvStyle'"), R.id.tvStyle, "field 'tvStyle'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvPriceTimes = finder.castView(finder.findRequiredView(source, R.id.tvPriceTimes, "field 'tvPriceTimes'"), R.id.tvPriceTimes, "field 'tvPriceTimes'");
    target.times = finder.castView(finder.findRequiredView(source, R.id.times, "field 'times'"), R.id.times, "field 'times'");
    target.ivw = finder.castView(finder.findRequiredView(source, R.id.ivw, "field 'ivw'"), R.id.ivw, "field 'ivw'");
    target.ivWeixin = finder.castView(finder.findRequiredView(source, R.id.ivWeixin, "field 'ivWeixin'"), R.id.ivWeixin, "field 'ivWeixin'");
    // Each of the three click targets is found once, and that same view is both stored in the
    // field and given the listener.
    view = finder.findRequiredView(source, R.id.rlWeixin, "field 'rlWeixin' and method 'onClick'");
    target.rlWeixin = finder.castView(view, R.id.rlWeixin, "field 'rlWeixin'");
    // All three listeners call the single onClick(View), which has to tell them apart by id; the
    // debouncing base class drops a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iva = finder.castView(finder.findRequiredView(source, R.id.iva, "field 'iva'"), R.id.iva, "field 'iva'");
    target.ivAlipay = finder.castView(finder.findRequiredView(source, R.id.ivAlipay, "field 'ivAlipay'"), R.id.ivAlipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, R.id.rlAlipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = finder.castView(view, R.id.rlAlipay, "field 'rlAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayPrice = finder.castView(finder.findRequiredView(source, R.id.tvPayPrice, "field 'tvPayPrice'"), R.id.tvPayPrice, "field 'tvPayPrice'");
    target.linChat = finder.castView(finder.findRequiredView(source, R.id.lin_chat, "field 'linChat'"), R.id.lin_chat, "field 'linChat'");
    view = finder.findRequiredView(source, R.id.tvSureOrder, "field 'tvSureOrder' and method 'onClick'");
    target.tvSureOrder = finder.castView(view, R.id.tvSureOrder, "field 'tvSureOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll1 = finder.castView(finder.findRequiredView(source, R.id.ll1, "field 'll1'"), R.id.ll1, "field 'll1'");
    target.tvTs = finder.castView(finder.findRequiredView(source, R.id.tv_ts, "field 'tvTs'"), R.id.tv_ts, "field 'tvTs'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only references are cleared; the three click listeners set in the constructor remain on
    // their views.
    this.target = null;
    target.tvOrderNum = null;
    target.tbv = null;
    target.tvStyle = null;
    target.tvName = null;
    target.tvPriceTimes = null;
    target.times = null;
    target.ivw = null;
    target.ivWeixin = null;
    target.rlWeixin = null;
    target.iva = null;
    target.ivAlipay = null;
    target.rlAlipay = null;
    target.tvPayPrice = null;
    target.linChat = null;
    target.tvSureOrder = null;
    target.ll1 = null;
    target.tvTs = null;
  }
}
