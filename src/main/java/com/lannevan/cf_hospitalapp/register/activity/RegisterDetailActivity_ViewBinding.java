/*
 * Connects RegisterDetailActivity's view fields and its onClick handler to the views of its
 * layout. The constructor finds every view by id under a root view, casts it to the field's type
 * and assigns it on the activity. Seven of these views also get a debouncing listener that
 * forwards the clicked view to the same onClick: the back bar, the contact row, the copy-code
 * text, tv1, tv2, tv3 and tv_refu. unbind reverses all of this, nulling every field and detaching
 * the seven listeners, and may run only once per binding.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class RegisterDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set. It is cleared by unbind, which uses the null to reject a
   * second call.
   */
  private RegisterDetailActivity target;

  /**
   * Each clickable view is also kept here, so unbind can still detach its listener after the
   * activity's field has been nulled.
   */
  private View tbvView;

  private View rlcontactView;

  private View tvCopyCodeView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tvRefuView;

  public RegisterDetailActivity_ViewBinding(RegisterDetailActivity target) {
    // The default root is the window's decor view, so the activity's content must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or bound to an incompatible view type, makes the Utils lookup
   * throw. The layout and these field types must therefore change together, and the first failing
   * lookup stops the binding of every view after it.
   */
  public RegisterDetailActivity_ViewBinding(final RegisterDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Views that are both a field and a click source use findRequiredView and then castView. The
    // raw view is kept for its listener, and the cast view goes to the field.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvView = view;
    // The debounced listener ignores taps that arrive before the main thread re-enables it after a
    // handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    // rlPatient is bound only as a field and gets no listener here.
    target.rlPatient = Utils.findRequiredViewAsType(source, R.id.rlPatient, "field 'rlPatient'", RelativeLayout.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    // The contact row is a LinearLayout that is both a field and a click source, routed to onClick
    // like the back bar.
    view = Utils.findRequiredView(source, R.id.rlcontact, "field 'rlcontact' and method 'onClick'");
    target.rlcontact = Utils.castView(view, R.id.rlcontact, "field 'rlcontact'", LinearLayout.class);
    rlcontactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    // Ids with underscores usually map to camelCase fields, such as tv_copy_code to tvCopyCode,
    // while tv_refu, time_reson and is_pay_ll keep their id spelling as field names.
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onClick'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    tvCopyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv1, tv2 and tv3 follow the same cast, store and listen pattern, each routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_refu is the last clickable view. Its raw view is kept in tvRefuView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_refu, "field 'tv_refu' and method 'onClick'");
    target.tv_refu = Utils.castView(view, R.id.tv_refu, "field 'tv_refu'", TextView.class);
    tvRefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views, from time_reson to tv_payType, are plain fields without listeners.
    target.time_reson = Utils.findRequiredViewAsType(source, R.id.time_reson, "field 'time_reson'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    target.tvBottomMoney = Utils.findRequiredViewAsType(source, R.id.tv_bottomMoney, "field 'tvBottomMoney'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvCancleReason = Utils.findRequiredViewAsType(source, R.id.tv_cancleReason, "field 'tvCancleReason'", TextView.class);
    target.linCancleReason = Utils.findRequiredViewAsType(source, R.id.lin_cancleReason, "field 'linCancleReason'", LinearLayout.class);
    target.linPayType = Utils.findRequiredViewAsType(source, R.id.lin_payType, "field 'linPayType'", LinearLayout.class);
    target.is_pay_ll = Utils.findRequiredViewAsType(source, R.id.is_pay_ll, "field 'is_pay_ll'", LinearLayout.class);
    target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_transactionNo, "field 'tvTransactionNo'", TextView.class);
    target.linTransactionNo = Utils.findRequiredViewAsType(source, R.id.lin_transactionNo, "field 'linTransactionNo'", LinearLayout.class);
    target.linNeedPay = Utils.findRequiredViewAsType(source, R.id.lin_needPay, "field 'linNeedPay'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterDetailActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at once instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity must not touch these views after
    // unbinding.
    target.tvReason = null;
    target.tbv = null;
    target.tvStatus = null;
    target.linHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvIdCard = null;
    target.rlPatient = null;
    target.tvHospitalName = null;
    target.rlcontact = null;
    target.tvMoney = null;
    target.tvDepartmentName = null;
    target.tvDoctorName = null;
    target.tvDate = null;
    target.tvOrderNum = null;
    target.tvCopyCode = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv_refu = null;
    target.time_reson = null;
    target.rlBottom = null;
    target.tvAllMoney = null;
    target.tvBottomMoney = null;
    target.tvCreateTime = null;
    target.tvCancleReason = null;
    target.linCancleReason = null;
    target.linPayType = null;
    target.is_pay_ll = null;
    target.tvTransactionNo = null;
    target.linTransactionNo = null;
    target.linNeedPay = null;
    target.tvPayType = null;

    // Listeners are removed from the stored views. Each anonymous listener holds the activity, so
    // this releases those references.
    tbvView.setOnClickListener(null);
    tbvView = null;
    rlcontactView.setOnClickListener(null);
    rlcontactView = null;
    tvCopyCodeView.setOnClickListener(null);
    tvCopyCodeView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tvRefuView.setOnClickListener(null);
    tvRefuView = null;
  }
}
