/*
 * Looks up the four views of a drug list row by id and stores them in the holder's fields, then
 * clears them again on unbind. Each lookup is required, so a missing id or a view of another class
 * fails as soon as the binding is built, and calling unbind twice throws IllegalStateException.
 */
package com.lannevan.cf_hospitalapp.helper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HelperDrugListAdapter$VH_ViewBinding implements Unbinder {
  private HelperDrugListAdapter.VH target;

  public HelperDrugListAdapter$VH_ViewBinding(HelperDrugListAdapter.VH target, View source) {
    this.target = target;

    target.mTitile = Utils.findRequiredViewAsType(source, R.id.tv_drug_title, "field 'mTitile'", TextView.class);
    target.mSubTitile = Utils.findRequiredViewAsType(source, R.id.tv_drug_subtitle, "field 'mSubTitile'", TextView.class);
    target.mIvDrug = Utils.findRequiredViewAsType(source, R.id.iv_drug, "field 'mIvDrug'", ImageView.class);
    target.mBell = Utils.findRequiredViewAsType(source, R.id.ll_bell, "field 'mBell'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelperDrugListAdapter.VH target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind call
    // stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitile = null;
    target.mSubTitile = null;
    target.mIvDrug = null;
    target.mBell = null;
  }
}
