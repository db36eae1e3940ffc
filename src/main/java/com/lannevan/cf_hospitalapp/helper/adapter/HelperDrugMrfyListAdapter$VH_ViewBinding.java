/*
 * Finds the title TextView and the time EditText of a dose-time row, assigns them to the holder's
 * fields, and clears them again on unbind.
 */
package com.lannevan.cf_hospitalapp.helper.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HelperDrugMrfyListAdapter$VH_ViewBinding implements Unbinder {
  private HelperDrugMrfyListAdapter.VH target;

  public HelperDrugMrfyListAdapter$VH_ViewBinding(HelperDrugMrfyListAdapter.VH target,
      View source) {
    this.target = target;

    target.mTitile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitile'", TextView.class);
    target.mSubTitile = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mSubTitile'", EditText.class);
  }

  @Override
  public void unbind() {
    HelperDrugMrfyListAdapter.VH target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitile = null;
    target.mSubTitile = null;
  }
}
