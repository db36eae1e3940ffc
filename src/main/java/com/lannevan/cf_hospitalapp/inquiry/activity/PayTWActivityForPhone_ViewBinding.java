/*
 * Connects a PayTWActivityForPhone activity to the views in its layout. Each view is looked up by
 * id under a root view, checked against the expected class, and assigned to a field of the
 * activity. Five of the views also get a click listener that calls the activity's onClick. unbind
 * reverses the work: it clears the activity's fields, then removes the listeners through the view
 * references kept here. Bind after the content view is set. Call unbind no more than once.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class PayTWActivityForPhone_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Its null state is what unbind checks to reject
   * a second call.
   */
  private PayTWActivityForPhone target;

  /**
   * Kept beside the activity's own fields because unbind nulls those first and still needs these
   * views to remove listeners.
   */
  private View linWzrView;

  private View lltView;

  private View tvNextView;

  private View linPayView;

  private View llFristTimeView;

  public PayTWActivityForPhone_ViewBinding(PayTWActivityForPhone target) {
    // One-argument form for an activity: its decor view serves as the root, so all ids must be
    // inflated before this call.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root for every lookup, so each id below must exist somewhere under it.
   */
  public PayTWActivityForPhone_ViewBinding(final PayTWActivityForPhone target, View source) {
    this.target = target;

    View view;
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.tvWzr = Utils.findRequiredViewAsType(source, R.id.tv_wzr, "field 'tvWzr'", TextView.class);
    // Found as a plain View so the listener can be attached to the same object that is stored,
    // cast, in linWzr.
    view = Utils.findRequiredView(source, R.id.lin_wzr, "field 'linWzr' and method 'onClick'");
    target.linWzr = Utils.castView(view, R.id.lin_wzr, "field 'linWzr'", LinearLayout.class);
    linWzrView = view;
    // The debounced listener ignores a tap that arrives before the last one is processed. Together
    // with the four below, all clicks go to one onClick that branches on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt, "field 'llt' and method 'onClick'");
    target.llt = Utils.castView(view, R.id.llt, "field 'llt'", LinearLayout.class);
    lltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etQues = Utils.findRequiredViewAsType(source, R.id.etQues, "field 'etQues'", EditText.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
    // castView throws if tvNext is not a TextView in the layout, which catches a layout and field
    // type mismatch right here.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_pay, "field 'linPay' and method 'onClick'");
    target.linPay = Utils.castView(view, R.id.lin_pay, "field 'linPay'", LinearLayout.class);
    linPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivFy = Utils.findRequiredViewAsType(source, R.id.iv_fy, "field 'ivFy'", ImageView.class);
    target.linTs = Utils.findRequiredViewAsType(source, R.id.lin_ts, "field 'linTs'", LinearLayout.class);
    target.patient_pact = Utils.findRequiredViewAsType(source, R.id.patient_pact, "field 'patient_pact'", TextView.class);
    target.tip_paytw = Utils.findRequiredViewAsType(source, R.id.tip_paytw, "field 'tip_paytw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_frist_time, "field 'll_frist_time' and method 'onClick'");
    target.ll_frist_time = Utils.castView(view, R.id.ll_frist_time, "field 'll_frist_time'", LinearLayout.class);
    llFristTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvfristTime = Utils.findRequiredViewAsType(source, R.id.tvfristTime, "field 'tvfristTime'", TextView.class);
    // Every lookup in this constructor is required. The first missing id throws and binding stops
    // there.
    target.et_fristhos = Utils.findRequiredViewAsType(source, R.id.et_fristhos, "field 'et_fristhos'", EditText.class);
  }

  @Override
  public void unbind() {
    PayTWActivityForPhone target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call fails at the guard.
    this.target = null;

    // Drops every view field in the activity. Code that touches them after unbind must expect
    // null.
    target.tbv = null;
    target.tvWzr = null;
    target.linWzr = null;
    target.tvTime = null;
    target.llt = null;
    target.etQues = null;
    target.picRecyclerView = null;
    target.tvNext = null;
    target.etPhone = null;
    target.tvPayType = null;
    target.linPay = null;
    target.tvNum = null;
    target.ivFy = null;
    target.linTs = null;
    target.patient_pact = null;
    target.tip_paytw = null;
    target.ll_frist_time = null;
    target.tvfristTime = null;
    target.et_fristhos = null;

    // Detaching each listener removes the reference to target held inside it, so the view tree
    // cannot keep the activity alive after unbind.
    linWzrView.setOnClickListener(null);
    linWzrView = null;
    lltView.setOnClickListener(null);
    lltView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    linPayView.setOnClickListener(null);
    linPayView = null;
    llFristTimeView.setOnClickListener(null);
    llFristTimeView = null;
  }
}
