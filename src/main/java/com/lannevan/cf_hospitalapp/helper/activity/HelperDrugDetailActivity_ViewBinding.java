/*
 * Binds the drug detail screen's layout to its activity. The constructor looks up each required
 * view under a root view, casts it to the field's type and stores it on the activity. It also
 * hooks six clickable views to the activity's onClick through debouncing listeners. unbind undoes
 * both steps, so the activity's view fields and the click listeners are dropped together. The
 * binding keeps its own references to the six clickable views only so that unbind can detach their
 * listeners later.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.OnOffView;

public class HelperDrugDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is the only
   * way a second unbind is detected.
   */
  private HelperDrugDetailActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners attached in the
   * constructor.
   */
  private View viewBack;

  private View viewTitleRight;

  private View viewBzq;

  private View viewTxSet;

  private View viewTxTimeSet;

  private View viewConsult;

  /**
   * Searches from the window's decor view, so the activity's layout must already be attached, or
   * the required lookups fail.
   */
  public HelperDrugDetailActivity_ViewBinding(HelperDrugDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelperDrugDetailActivity_ViewBinding(final HelperDrugDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // tv_title_right is both a field and a click source, so it is fetched once here and then cast,
    // not looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mRightTitleTv' and method 'onClick'");
    target.mRightTitleTv = Utils.castView(view, R.id.tv_title_right, "field 'mRightTitleTv'", TextView.class);
    viewTitleRight = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches the
    // activity's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDrugTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_drug_title, "field 'mDrugTitleTv'", TextView.class);
    target.mDrugSubTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_drug_subtitle, "field 'mDrugSubTitleTv'", TextView.class);
    target.mIvDrug = Utils.findRequiredViewAsType(source, R.id.iv_drug, "field 'mIvDrug'", ImageView.class);
    target.mFytxNoContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_fytx_nocontent_root, "field 'mFytxNoContentRoot'", LinearLayout.class);
    target.mFytxContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_fytx_content_root, "field 'mFytxContentRoot'", LinearLayout.class);
    target.mFyDay = Utils.findRequiredViewAsType(source, R.id.tv_fy_day, "field 'mFyDay'", TextView.class);
    target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tv_tx_time, "field 'mTxTime'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitch'", OnOffView.class);
    target.mBzqTv = Utils.findRequiredViewAsType(source, R.id.tv_bzq, "field 'mBzqTv'", TextView.class);
    target.mYfylTv = Utils.findRequiredViewAsType(source, R.id.tv_yfyl, "field 'mYfylTv'", TextView.class);
    target.mSyrqTv = Utils.findRequiredViewAsType(source, R.id.tv_syrq, "field 'mSyrqTv'", TextView.class);
    target.mPpTv = Utils.findRequiredViewAsType(source, R.id.tv_pp, "field 'mPpTv'", TextView.class);
    target.mSccsTv = Utils.findRequiredViewAsType(source, R.id.tv_sccs, "field 'mSccsTv'", TextView.class);
    // vHeadLine needs no cast, so it is bound as a plain View.
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    // From here on the views are only click sources: no activity field receives them, and they are
    // held solely by this binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bzq, "method 'onClick'");
    viewBzq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tx_set, "method 'onClick'");
    viewTxSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tx_time_set, "method 'onClick'");
    viewTxTimeSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consult, "method 'onClick'");
    viewConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the rest of the method can
    // still reach the activity's fields.
    HelperDrugDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even if the activity
    // object is still referenced.
    target.mTitleTv = null;
    target.mRightTitleTv = null;
    target.mDrugTitleTv = null;
    target.mDrugSubTitleTv = null;
    target.mIvDrug = null;
    target.mFytxNoContentRoot = null;
    target.mFytxContentRoot = null;
    target.mFyDay = null;
    target.mTxTime = null;
    target.mSwitch = null;
    target.mBzqTv = null;
    target.mYfylTv = null;
    target.mSyrqTv = null;
    target.mPpTv = null;
    target.mSccsTv = null;
    target.vHeadLine = null;

    // Each anonymous listener captures the target activity, so every listener is removed before
    // its view reference is dropped.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBzq.setOnClickListener(null);
    viewBzq = null;
    viewTxSet.setOnClickListener(null);
    viewTxSet = null;
    viewTxTimeSet.setOnClickListener(null);
    viewTxTimeSet = null;
    viewConsult.setOnClickListener(null);
    viewConsult = null;
  }
}
