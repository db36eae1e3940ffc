/*
 * Finds the two required views of DrugOrderFragment in its inflated layout and assigns them to its
 * fields. findRequiredViewAsType throws if a view id is absent or has the wrong type. unbind nulls
 * both fields and the target, so a second call throws IllegalStateException.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.XListView;

public class DrugOrderFragment_ViewBinding implements Unbinder {
  private DrugOrderFragment target;

  public DrugOrderFragment_ViewBinding(DrugOrderFragment target, View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ViewGroup.class);
    target.lvDrug = Utils.findRequiredViewAsType(source, R.id.lv_drug, "field 'lvDrug'", XListView.class);
  }

  @Override
  public void unbind() {
    DrugOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.lvDrug = null;
  }
}
