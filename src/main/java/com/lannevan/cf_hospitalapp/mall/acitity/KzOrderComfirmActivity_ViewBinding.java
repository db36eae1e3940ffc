/*
 * Binds sixteen view fields of KzOrderComfirmActivity under source through BinderFinder. It routes
 * clicks from eight views to target.click: llAdd, rlAddress, lin_add_p, tv_p, tv_title_right,
 * back, tv_order and lin_kd. The local view variable is reused, so each listener goes on the view
 * found just before it. unbind clears the field references.
 */
package com.lannevan.cf_hospitalapp.mall.acitity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.BinderFinder;

public class KzOrderComfirmActivity_ViewBinding<T extends KzOrderComfirmActivity> implements Unbinder {
  /**
   * Held only for unbind, which sets it to null.
   */
  private T target;

  public KzOrderComfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // One shared finder instance does every lookup and cast below.
    BinderFinder finder = BinderFinder.FINDER;
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'tvFee'");
    target.tvFee = finder.castView(view, R.id.tv_fee, "field 'tvFee'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    // llAdd is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'click'");
    target.llAdd = finder.castView(view, R.id.llAdd, "field 'llAdd'");
    // All eight listeners call the same target.click(View), so that method has to tell the views
    // apart, e.g. by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tvTel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tvAddressDetail, "field 'tvAddressDetail'");
    target.tvAddressDetail = finder.castView(view, R.id.tvAddressDetail, "field 'tvAddressDetail'");
    view = finder.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'click'");
    target.rlAddress = finder.castView(view, R.id.rlAddress, "field 'rlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_add_p, "field 'linAddP' and method 'click'");
    target.linAddP = finder.castView(view, R.id.lin_add_p, "field 'linAddP'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'click'");
    target.tvP = finder.castView(view, R.id.tv_p, "field 'tvP'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tv_kd, "field 'tvKd'");
    target.tvKd = finder.castView(view, R.id.tv_kd, "field 'tvKd'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'click'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // back, tv_order and lin_kd have no field; only their clicks are routed.
    view = finder.findRequiredView(source, R.id.back, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_kd, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // The fields are cleared through the local copy after the stored target is dropped.
    this.target = null;
    target.tvTitle = null;
    target.ivImg = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvFee = null;
    target.tvAllMoney = null;
    target.llAdd = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddressDetail = null;
    target.rlAddress = null;
    target.linAddP = null;
    target.tvP = null;
    target.tvTip = null;
    target.tvKd = null;
    target.tvTitleRight = null;
  }
}
