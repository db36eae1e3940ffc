/*
 * Connects HsOrderDetailActivity's view fields to the views in its layout and wires three of those
 * views to its click method. The constructor looks up every id under the source view, storing each
 * view in the activity's package-private fields. The back, copy-code and apply views also get a
 * debouncing listener that forwards to click. unbind reverses this: it nulls every field and
 * removes the three listeners, and it may run only once per binding.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HsOrderDetailActivity target;

  /**
   * The three clickable views are kept here only so that unbind can detach their listeners.
   */
  private View viewBack;

  private View viewCopyCode;

  private View viewApply;

  public HsOrderDetailActivity_ViewBinding(HsOrderDetailActivity target) {
    // With no explicit root, the whole window's decor view is searched, so any view in the
    // activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public HsOrderDetailActivity_ViewBinding(final HsOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View first, so the same reference can
    // be cast into the field and also given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the requested class, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on the next main-thread pass. This keeps, for example, a double tap on
    // apply from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // vHeadLine is declared as a plain View, so no cast is needed.
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    target.rlHeadBack = Utils.findRequiredViewAsType(source, R.id.rl_head_back, "field 'rlHeadBack'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.rlPatient = Utils.findRequiredViewAsType(source, R.id.rlPatient, "field 'rlPatient'", RelativeLayout.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'click'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    viewCopyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvCancleReason = Utils.findRequiredViewAsType(source, R.id.tv_cancleReason, "field 'tvCancleReason'", TextView.class);
    target.linCancleReason = Utils.findRequiredViewAsType(source, R.id.lin_cancleReason, "field 'linCancleReason'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.linPayType = Utils.findRequiredViewAsType(source, R.id.lin_payType, "field 'linPayType'", LinearLayout.class);
    target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_transactionNo, "field 'tvTransactionNo'", TextView.class);
    target.linTransactionNo = Utils.findRequiredViewAsType(source, R.id.lin_transactionNo, "field 'linTransactionNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'click'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", LinearLayout.class);
    target.tvAppleTime = Utils.findRequiredViewAsType(source, R.id.tv_appleTime, "field 'tvAppleTime'", TextView.class);
    target.linAppleTime = Utils.findRequiredViewAsType(source, R.id.lin_appleTime, "field 'linAppleTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HsOrderDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer holds its layout through
    // them.
    target.tvTitle = null;
    target.back = null;
    target.cancle = null;
    target.tvTitleRight = null;
    target.ivRight = null;
    target.vHeadLine = null;
    target.rlHeadBack = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.linHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvIdCard = null;
    target.rlPatient = null;
    target.tvHospitalName = null;
    target.tvMoney = null;
    target.tvDate = null;
    target.tvOrderNum = null;
    target.tvCopyCode = null;
    target.tvCreateTime = null;
    target.tvCancleReason = null;
    target.linCancleReason = null;
    target.tvPayType = null;
    target.linPayType = null;
    target.tvTransactionNo = null;
    target.linTransactionNo = null;
    target.tvApply = null;
    target.rlBottom = null;
    target.tvAppleTime = null;
    target.linAppleTime = null;

    // The anonymous listeners refer to target, so removing them stops the views from keeping the
    // activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopyCode.setOnClickListener(null);
    viewCopyCode = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
