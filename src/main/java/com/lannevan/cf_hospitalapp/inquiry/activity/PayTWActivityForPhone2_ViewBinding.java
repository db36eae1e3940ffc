/*
 * Binds a PayTWActivityForPhone2 screen's views to the activity's fields and sends clicks on five
 * of them to its onClick, then undoes this on unbind. The constructor finds each view by id under
 * a root view, casts it, and stores it in the target. It also keeps the five clickable views in
 * private fields so that unbind can detach their listeners after the target's fields are cleared.
 * Binding must run after the layout is in place, because a missing id throws. unbind may run only
 * once.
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

public class PayTWActivityForPhone2_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a second unbind can be detected and this object no longer holds the
   * activity.
   */
  private PayTWActivityForPhone2 target;

  /**
   * This and the four fields below keep plain references to the clickable views, used only to
   * remove their listeners in unbind.
   */
  private View linWzrView;

  private View lltView;

  private View tvNextView;

  private View linPayView;

  private View llFristTimeView;

  public PayTWActivityForPhone2_ViewBinding(PayTWActivityForPhone2 target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content, after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public PayTWActivityForPhone2_ViewBinding(final PayTWActivityForPhone2 target, View source) {
    this.target = target;

    View view;
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.tvWzr = Utils.findRequiredViewAsType(source, R.id.tv_wzr, "field 'tvWzr'", TextView.class);
    // Found once as a plain View so the same object can be cast into the field and given a
    // listener. If the id is missing, the description string ends up in the thrown exception.
    view = Utils.findRequiredView(source, R.id.lin_wzr, "field 'linWzr' and method 'onClick'");
    target.linWzr = Utils.castView(view, R.id.lin_wzr, "field 'linWzr'", LinearLayout.class);
    linWzrView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has been
    // handled, so a double tap calls onClick once. Every clickable view forwards to the same
    // onClick, which must tell them apart by v's id.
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
    // The id and field spellings must match the layout and the activity exactly as written. A
    // lookup that fails throws.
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
    target.et_fristhos = Utils.findRequiredViewAsType(source, R.id.et_fristhos, "field 'et_fristhos'", EditText.class);
  }

  @Override
  public void unbind() {
    PayTWActivityForPhone2 target = this.target;
    // A repeated call fails here at once, instead of breaking on the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Nulls each bound field. Activity code that reads these fields after unbind gets null.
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

    // Removing the listeners drops their captured target, so the views can no longer keep the
    // activity reachable.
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
