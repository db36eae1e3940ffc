/*
 * Connects the views of act_drugorderdetail to DrugOrderDetailActivity's fields and sends clicks
 * on eight views to its click(View). The constructor fills twenty-six fields first, then finds the
 * eight click targets and keeps each one in its own field. Later, unbind uses those fields to
 * remove the listeners and nulls every activity field, so unbind must run at most once per
 * binding.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.views.NoScrollListView;

/**
 * Binds DrugOrderDetailActivity's @BindView fields from act_drugorderdetail and routes its @OnClick views to click(View).
 * The file was missing from the tree (ButterKnife finds it by name, so without it every field stayed null).
 */
public class DrugOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to refuse a second call.
   */
  private DrugOrderDetailActivity target;
  /**
   * Each view_* field holds one click target only so that unbind can detach its listener; tv_copy
   * has no matching activity field and is reachable only here.
   */
  private View view_iv_back;
  private View view_lin_add;
  private View view_lin_kd;
  private View view_tv_copy;
  private View view_lin_kf;
  private View view_lin_dzbl;
  private View view_lin_invoice;
  private View view_tv_submit;

  /**
   * Uses the window's decor view as the root, so the layout must already be set with
   * setContentView, or the first required lookup fails.
   */
  public DrugOrderDetailActivity_ViewBinding(DrugOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException, quoting the
   * description string, when an id is absent or its view has the wrong type. A layout change that
   * drops or retypes any of these ids therefore fails here, at bind time.
   */
  public DrugOrderDetailActivity_ViewBinding(final DrugOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // lv_drug must be a NoScrollListView in the layout, not a plain ListView, or this typed lookup
    // fails.
    target.lvDrug = Utils.findRequiredViewAsType(source, R.id.lv_drug, "field 'lvDrug'", NoScrollListView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_expressPrice, "field 'tvExpressPrice'", TextView.class);
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tvAdd1'", TextView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvReceiveAdd = Utils.findRequiredViewAsType(source, R.id.tv_receiveAdd, "field 'tvReceiveAdd'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_expressName, "field 'tvExpressName'", TextView.class);
    target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_expressCode, "field 'tvExpressCode'", TextView.class);
    target.linAdd = Utils.findRequiredViewAsType(source, R.id.lin_add, "field 'linAdd'", LinearLayout.class);
    target.linKd = Utils.findRequiredViewAsType(source, R.id.lin_kd, "field 'linKd'", LinearLayout.class);
    target.linReceive = Utils.findRequiredViewAsType(source, R.id.lin_receive, "field 'linReceive'", LinearLayout.class);
    target.linReceiveAdd = Utils.findRequiredViewAsType(source, R.id.lin_receiveAdd, "field 'linReceiveAdd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.linDzbl = Utils.findRequiredViewAsType(source, R.id.lin_dzbl, "field 'linDzbl'", LinearLayout.class);
    target.linInvoice = Utils.findRequiredViewAsType(source, R.id.lin_invoice, "field 'linInvoice'", LinearLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.linSubmit = Utils.findRequiredViewAsType(source, R.id.lin_submit, "field 'linSubmit'", LinearLayout.class);
    target.linKf = Utils.findRequiredViewAsType(source, R.id.lin_kf, "field 'linKf'", LinearLayout.class);
    // iv_back and tv_submit are looked up twice, once here as fields and again below as click
    // targets; both lookups return the same view.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // All eight listeners forward to the single click(View), which must tell the views apart by
    // id; DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // been handled.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_add, "method 'click'");
    view_lin_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kd, "method 'click'");
    view_lin_kd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The copy view is bound only as a click target, so the activity can react to it only inside
    // click(View).
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'click'");
    view_tv_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kf, "method 'click'");
    view_lin_kf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_dzbl, "method 'click'");
    view_lin_dzbl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_invoice, "method 'click'");
    view_lin_invoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else means a second call throws instead of nulling the
    // fields again.
    DrugOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not read any of these fields; each one is null until it is
    // bound again.
    target.tvNum = null;
    target.tvMoney = null;
    target.lvDrug = null;
    target.tvCode = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvAllMoney = null;
    target.tvExpressPrice = null;
    target.tvAdd1 = null;
    target.tvAdd2 = null;
    target.tvReceive = null;
    target.tvReceiveAdd = null;
    target.tvExpressName = null;
    target.tvExpressCode = null;
    target.linAdd = null;
    target.linKd = null;
    target.linReceive = null;
    target.linReceiveAdd = null;
    target.linAddress = null;
    target.linDzbl = null;
    target.linInvoice = null;
    target.tvInvoice = null;
    target.linSubmit = null;
    target.linKf = null;
    target.ivBack = null;
    target.tvSubmit = null;

    // Detaching the listeners drops the anonymous listeners that hold target, so the views no
    // longer reach the activity through them.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_lin_add.setOnClickListener(null);
    view_lin_add = null;
    view_lin_kd.setOnClickListener(null);
    view_lin_kd = null;
    view_tv_copy.setOnClickListener(null);
    view_tv_copy = null;
    view_lin_kf.setOnClickListener(null);
    view_lin_kf = null;
    view_lin_dzbl.setOnClickListener(null);
    view_lin_dzbl = null;
    view_lin_invoice.setOnClickListener(null);
    view_lin_invoice = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
