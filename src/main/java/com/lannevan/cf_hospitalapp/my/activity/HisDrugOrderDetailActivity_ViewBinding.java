/*
 * Connects the views of a drug-order detail layout to the fields of HisDrugOrderDetailActivity,
 * and sends taps on nine of those views to its click method. The constructor looks up each view by
 * resource id under one root view. It casts the view to the widget type the field expects and
 * stores it on the activity. For each clickable view it also keeps its own reference and installs
 * a debounced listener that calls target.click. unbind undoes this once: it nulls every activity
 * field, then detaches and forgets each stored listener view.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

/**
 * Implements Unbinder so the owner can release all view references and listeners through a single
 * unbind call.
 */
public class HisDrugOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which sets it to null first; unbind checks it so
   * that a second call is refused.
   */
  private HisDrugOrderDetailActivity target;

  /**
   * Each of these nine fields keeps a view that received a click listener, so unbind can remove
   * exactly those listeners; views bound without a listener are not kept here.
   */
  private View linAddClickView;

  private View ivBackClickView;

  private View linInvoiceClickView;

  private View tvSubmitClickView;

  private View tvApplyMoneyClickView;

  private View linPschooseClickView;

  private View tvTkmxClickView;

  private View tvCancleClickView;

  private View tvCopyClickView;

  /**
   * Searches the activity's window decor view, so any id anywhere in the window can be found; the
   * content view must already be set, otherwise the required lookups below find nothing and throw.
   */
  public HisDrugOrderDetailActivity_ViewBinding(HisDrugOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id, or a view of the wrong class, throws
   * IllegalStateException carrying the quoted description. So the layout under source must contain
   * all of these ids with matching widget types.
   */
  public HisDrugOrderDetailActivity_ViewBinding(final HisDrugOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused holder for each view that needs both a typed field and a listener, so the cast field
    // and the listener refer to the same view instance.
    View view;
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tvAdd1'", TextView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    // The description names both the field and the click method, so a failure message tells which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.lin_add, "field 'linAdd' and method 'click'");
    target.linAdd = Utils.castView(view, R.id.lin_add, "field 'linAdd'", LinearLayout.class);
    linAddClickView = view;
    // The listener passes the tapped view on, so click can tell the nine sources apart by id;
    // being debounced, it ignores a tap that comes before the previous debounced tap has been
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Same steps as for lin_add: find the view, cast it to ImageView, remember it for unbind and
    // forward taps to click.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only has to
    // null their fields.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_invoice, "field 'linInvoice' and method 'click'");
    target.linInvoice = Utils.castView(view, R.id.lin_invoice, "field 'linInvoice'", LinearLayout.class);
    linInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_expressPrice, "field 'tvExpressPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'click'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.linKd = Utils.findRequiredViewAsType(source, R.id.lin_kd, "field 'linKd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_expressName, "field 'tvExpressName'", TextView.class);
    target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_expressCode, "field 'tvExpressCode'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.linReceive = Utils.findRequiredViewAsType(source, R.id.lin_receive, "field 'linReceive'", LinearLayout.class);
    target.tvReceiveAdd = Utils.findRequiredViewAsType(source, R.id.tv_receiveAdd, "field 'tvReceiveAdd'", TextView.class);
    target.linReceiveAdd = Utils.findRequiredViewAsType(source, R.id.lin_receiveAdd, "field 'linReceiveAdd'", LinearLayout.class);
    target.tvDrugAmount = Utils.findRequiredViewAsType(source, R.id.tv_drugAmount, "field 'tvDrugAmount'", TextView.class);
    // linBottom and vLine are bound as plain View, so any widget class under those ids is accepted
    // without a cast.
    target.linBottom = Utils.findRequiredView(source, R.id.lin_bottom, "field 'linBottom'");
    view = Utils.findRequiredView(source, R.id.tv_apply_money, "field 'tvApplyMoney' and method 'click'");
    target.tvApplyMoney = Utils.castView(view, R.id.tv_apply_money, "field 'tvApplyMoney'", TextView.class);
    tvApplyMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pschoose, "field 'lin_pschoose' and method 'click'");
    target.lin_pschoose = Utils.castView(view, R.id.lin_pschoose, "field 'lin_pschoose'", LinearLayout.class);
    linPschooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.linPayType = Utils.findRequiredViewAsType(source, R.id.lin_payType, "field 'linPayType'", LinearLayout.class);
    target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_transactionNo, "field 'tvTransactionNo'", TextView.class);
    target.linTransactionNo = Utils.findRequiredViewAsType(source, R.id.lin_transactionNo, "field 'linTransactionNo'", LinearLayout.class);
    target.tvCoseType = Utils.findRequiredViewAsType(source, R.id.tv_coseType, "field 'tvCoseType'", TextView.class);
    target.linCoseType = Utils.findRequiredViewAsType(source, R.id.lin_coseType, "field 'linCoseType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tkmx, "field 'tvTkmx' and method 'click'");
    target.tvTkmx = Utils.castView(view, R.id.tv_tkmx, "field 'tvTkmx'", TextView.class);
    tvTkmxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'click'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.linTime = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'linTime'", LinearLayout.class);
    target.tvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendtime'", TextView.class);
    target.linSendtime = Utils.findRequiredViewAsType(source, R.id.lin_sendtime, "field 'linSendtime'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.linCompanyName = Utils.findRequiredViewAsType(source, R.id.lin_companyName, "field 'linCompanyName'", LinearLayout.class);
    target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_companyCode, "field 'tvCompanyCode'", TextView.class);
    target.linCompanyCode = Utils.findRequiredViewAsType(source, R.id.lin_companyCode, "field 'linCompanyCode'", LinearLayout.class);
    target.tvAppleTime = Utils.findRequiredViewAsType(source, R.id.tv_appleTime, "field 'tvAppleTime'", TextView.class);
    target.linAppleTime = Utils.findRequiredViewAsType(source, R.id.lin_appleTime, "field 'linAppleTime'", LinearLayout.class);
    target.tvReturnYy = Utils.findRequiredViewAsType(source, R.id.tv_returnYy, "field 'tvReturnYy'", TextView.class);
    target.linReturnYy = Utils.findRequiredViewAsType(source, R.id.lin_returnYy, "field 'linReturnYy'", LinearLayout.class);
    target.tvSyTime = Utils.findRequiredViewAsType(source, R.id.tv_syTime, "field 'tvSyTime'", TextView.class);
    target.linTktype = Utils.findRequiredViewAsType(source, R.id.lin_tktype, "field 'linTktype'", LinearLayout.class);
    // The RecyclerView is only located and cast here; nothing in this class configures it.
    target.rvDrugOrder = Utils.findRequiredViewAsType(source, R.id.rv_drug_order, "field 'rvDrugOrder'", RecyclerView.class);
    target.linPsFp = Utils.findRequiredViewAsType(source, R.id.lin_ps_fp, "field 'linPsFp'", LinearLayout.class);
    target.tvDrugMoney = Utils.findRequiredViewAsType(source, R.id.tv_drug_money, "field 'tvDrugMoney'", TextView.class);
    target.linDrugMoney = Utils.findRequiredViewAsType(source, R.id.lin_drug_money, "field 'linDrugMoney'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.linAllMoney = Utils.findRequiredViewAsType(source, R.id.lin_all_money, "field 'linAllMoney'", LinearLayout.class);
    target.linMoney = Utils.findRequiredViewAsType(source, R.id.lin_money, "field 'linMoney'", LinearLayout.class);
    target.linDfh = Utils.findRequiredViewAsType(source, R.id.lin_dfh, "field 'linDfh'", LinearLayout.class);
    target.tvKdMoney = Utils.findRequiredViewAsType(source, R.id.tv_kd_money, "field 'tvKdMoney'", TextView.class);
    target.linKdMoney = Utils.findRequiredViewAsType(source, R.id.lin_kd_money, "field 'linKdMoney'", LinearLayout.class);
    target.tvCancleReason = Utils.findRequiredViewAsType(source, R.id.tv_cancleReason, "field 'tvCancleReason'", TextView.class);
    target.linCancle = Utils.findRequiredViewAsType(source, R.id.lin_cancle, "field 'linCancle'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvOrderMess = Utils.findRequiredViewAsType(source, R.id.tv_order_mes, "field 'tvOrderMess'", TextView.class);
    // The view with id tv_order_mes2 must be a LinearLayout, because the lookup checks it against
    // LinearLayout.class and throws otherwise.
    target.tvOrderMes2 = Utils.findRequiredViewAsType(source, R.id.tv_order_mes2, "field 'tvOrderMes2'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // tv_copy gets a listener but no field on the activity, so unbind clears only its listener and
    // its stored view.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'click'");
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Releases the bindings exactly once; a second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled before the activity's fields are cleared
    // through it.
    HisDrugOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree; code that reads these fields
    // after unbind sees null.
    target.tvAdd1 = null;
    target.tvAdd2 = null;
    target.linAdd = null;
    target.ivBack = null;
    target.tvState = null;
    target.tvInvoice = null;
    target.linInvoice = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvExpressPrice = null;
    target.tvSubmit = null;
    target.linKd = null;
    target.linAddress = null;
    target.tvExpressName = null;
    target.tvExpressCode = null;
    target.tvReceive = null;
    target.linReceive = null;
    target.tvReceiveAdd = null;
    target.linReceiveAdd = null;
    target.tvDrugAmount = null;
    target.linBottom = null;
    target.tvApplyMoney = null;
    target.lin_pschoose = null;
    target.tvPayType = null;
    target.linPayType = null;
    target.tvTransactionNo = null;
    target.linTransactionNo = null;
    target.tvCoseType = null;
    target.linCoseType = null;
    target.tvTkmx = null;
    target.tvCancle = null;
    target.linTime = null;
    target.tvSendtime = null;
    target.linSendtime = null;
    target.tvCompanyName = null;
    target.linCompanyName = null;
    target.tvCompanyCode = null;
    target.linCompanyCode = null;
    target.tvAppleTime = null;
    target.linAppleTime = null;
    target.tvReturnYy = null;
    target.linReturnYy = null;
    target.tvSyTime = null;
    target.linTktype = null;
    target.rvDrugOrder = null;
    target.linPsFp = null;
    target.tvDrugMoney = null;
    target.linDrugMoney = null;
    target.tvAllMoney = null;
    target.linAllMoney = null;
    target.linMoney = null;
    target.linDfh = null;
    target.tvKdMoney = null;
    target.linKdMoney = null;
    target.tvCancleReason = null;
    target.linCancle = null;
    target.tvPay = null;
    target.tvOrderMess = null;
    target.tvOrderMes2 = null;
    target.vLine = null;

    // Removing each listener also drops the anonymous listener that captured target, so a stored
    // view can no longer reach the activity or call click after unbind.
    linAddClickView.setOnClickListener(null);
    linAddClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    linInvoiceClickView.setOnClickListener(null);
    linInvoiceClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    tvApplyMoneyClickView.setOnClickListener(null);
    tvApplyMoneyClickView = null;
    linPschooseClickView.setOnClickListener(null);
    linPschooseClickView = null;
    tvTkmxClickView.setOnClickListener(null);
    tvTkmxClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
  }
}
