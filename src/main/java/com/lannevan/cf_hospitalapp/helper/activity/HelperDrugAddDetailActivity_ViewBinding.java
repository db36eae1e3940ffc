/*
 * Looks up the detail screen's title, drug text, image and divider views under a root view and
 * stores them in the activity's fields. It then attaches debouncing click listeners to the back
 * and add views, and both listeners forward to the activity's onClick. The two clickable views are
 * kept in fields so unbind can detach their listeners. unbind also nulls every bound field and may
 * run only once.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HelperDrugAddDetailActivity_ViewBinding implements Unbinder {
  private HelperDrugAddDetailActivity target;

  private View viewBack;

  private View viewBtnAdd;

  /**
   * Binds against the activity's window decor view, so the activity's layout must already be set
   * before this constructor runs.
   */
  public HelperDrugAddDetailActivity_ViewBinding(HelperDrugAddDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelperDrugAddDetailActivity_ViewBinding(final HelperDrugAddDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mDrugTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_drug_title, "field 'mDrugTitleTv'", TextView.class);
    target.mDrugSubTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_drug_subtitle, "field 'mDrugSubTitleTv'", TextView.class);
    target.mIvDrug = Utils.findRequiredViewAsType(source, R.id.iv_drug, "field 'mIvDrug'", ImageView.class);
    target.mYfylTv = Utils.findRequiredViewAsType(source, R.id.tv_yfyl, "field 'mYfylTv'", TextView.class);
    target.mSyrqTv = Utils.findRequiredViewAsType(source, R.id.tv_syrq, "field 'mSyrqTv'", TextView.class);
    target.mPpTv = Utils.findRequiredViewAsType(source, R.id.tv_pp, "field 'mPpTv'", TextView.class);
    target.mSccsTv = Utils.findRequiredViewAsType(source, R.id.tv_sccs, "field 'mSccsTv'", TextView.class);
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Kept so unbind can remove the listener later; the local variable is reused for the next
    // view.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelperDrugAddDetailActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here and callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDrugTitleTv = null;
    target.mDrugSubTitleTv = null;
    target.mIvDrug = null;
    target.mYfylTv = null;
    target.mSyrqTv = null;
    target.mPpTv = null;
    target.mSccsTv = null;
    target.vHeadLine = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // stop referencing it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
