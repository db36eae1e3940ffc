/*
 * Fills a PayTWActivity's view fields from its layout and routes clicks on five views to the
 * activity's onClick. The constructor looks up each id under a root view and casts the result into
 * the matching field. For the clickable views it also keeps the view and attaches a debounced
 * listener. unbind clears the fields, then uses the kept views to remove the listeners. ivAddPeo
 * is clickable but is never stored in the activity, so its only reference lives here.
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

public class PayTWActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeat unbind is detected.
   */
  private PayTWActivity target;

  /**
   * These five fields hold the clickable views so their listeners can be detached after the
   * activity's fields are nulled.
   */
  private View tvUploadPicView;

  private View tvNextView;

  private View lltView;

  private View llFristTimeView;

  private View ivAddPeoView;

  public PayTWActivity_ViewBinding(PayTWActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below calls target.onClick.
   */
  public PayTWActivity_ViewBinding(final PayTWActivity target, View source) {
    this.target = target;

    View view;
    target.tvWzr = Utils.findRequiredViewAsType(source, R.id.tv_wzr, "field 'tvWzr'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.etQues = Utils.findRequiredViewAsType(source, R.id.etQues, "field 'etQues'", EditText.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
    // tvUploadPic is cast to ImageView here. If the layout uses another class for this id,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.tvUploadPic, "field 'tvUploadPic' and method 'onClick'");
    target.tvUploadPic = Utils.castView(view, R.id.tvUploadPic, "field 'tvUploadPic'", ImageView.class);
    tvUploadPicView = view;
    // ButterKnife's debouncing listener skips a tap that comes in before the previous one is
    // handled. All five listeners share target.onClick, which must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linTs = Utils.findRequiredViewAsType(source, R.id.lin_ts, "field 'linTs'", LinearLayout.class);
    target.patient_pact = Utils.findRequiredViewAsType(source, R.id.patient_pact, "field 'patient_pact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt, "field 'llt' and method 'onClick'");
    target.llt = Utils.castView(view, R.id.llt, "field 'llt'", LinearLayout.class);
    lltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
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
    target.et_fristhos = Utils.findRequiredViewAsType(source, R.id.et_fristhos, "field 'et_fristhos'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    // Only a click target: there is no activity field, so ivAddPeoView below is the sole reference
    // needed to remove this listener.
    view = Utils.findRequiredView(source, R.id.ivAddPeo, "method 'onClick'");
    ivAddPeoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayTWActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard catches any later call.
    this.target = null;

    // Each field the constructor assigned is nulled. ivAddPeo has no field, so only its listener
    // is removed below.
    target.tvWzr = null;
    target.tvNum = null;
    target.tbv = null;
    target.etQues = null;
    target.picRecyclerView = null;
    target.tvUploadPic = null;
    target.tvNext = null;
    target.linTs = null;
    target.patient_pact = null;
    target.llt = null;
    target.tvTime = null;
    target.tip_paytw = null;
    target.ll_frist_time = null;
    target.tvfristTime = null;
    target.et_fristhos = null;
    target.etPhone = null;
    target.tvPayType = null;

    // Removing the listeners releases the captured target, so the views no longer keep the
    // activity reachable.
    tvUploadPicView.setOnClickListener(null);
    tvUploadPicView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    lltView.setOnClickListener(null);
    lltView = null;
    llFristTimeView.setOnClickListener(null);
    llFristTimeView = null;
    ivAddPeoView.setOnClickListener(null);
    ivAddPeoView = null;
  }
}
