/*
 * Connects YnDrugOrderFragment's view fields to the views of an inflated layout by id, and clears
 * them again. The constructor looks up each id in source and assigns it to the matching field.
 * unbind sets every field back to null and drops the target, so a binding can be released only
 * once.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannevan.cf_hospitalapp.R;

public class YnDrugOrderFragment_ViewBinding implements Unbinder {
  private YnDrugOrderFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from source or the
   * view has the wrong type. All twenty ids, including tab_layout and pager, must be in the
   * layout.
   */
  public YnDrugOrderFragment_ViewBinding(YnDrugOrderFragment target, View source) {
    this.target = target;

    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    target.tvDzf = Utils.findRequiredViewAsType(source, R.id.tv_dzf, "field 'tvDzf'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.linDzf = Utils.findRequiredViewAsType(source, R.id.lin_dzf, "field 'linDzf'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvDsh = Utils.findRequiredViewAsType(source, R.id.tv_dsh, "field 'tvDsh'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.linDsh = Utils.findRequiredViewAsType(source, R.id.lin_dsh, "field 'linDsh'", LinearLayout.class);
    target.tvYwc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.linYwc = Utils.findRequiredViewAsType(source, R.id.lin_ywc, "field 'linYwc'", LinearLayout.class);
    target.tvTk = Utils.findRequiredViewAsType(source, R.id.tv_tk, "field 'tvTk'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.linTk = Utils.findRequiredViewAsType(source, R.id.lin_tk, "field 'linTk'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tablayout'", TabLayout.class);
    target.tvDfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tvDfh'", TextView.class);
    target.linDfh = Utils.findRequiredViewAsType(source, R.id.lin_dfh, "field 'linDfh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YnDrugOrderFragment target = this.target;
    // A second call throws because the next line has already cleared target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the fragment's hold on the old views. Until a new binding
    // runs, these fields read as null.
    target.tvAll = null;
    target.tv1 = null;
    target.linAll = null;
    target.tvDzf = null;
    target.tv2 = null;
    target.linDzf = null;
    target.tv3 = null;
    target.tvDsh = null;
    target.tv4 = null;
    target.linDsh = null;
    target.tvYwc = null;
    target.tv5 = null;
    target.linYwc = null;
    target.tvTk = null;
    target.tv6 = null;
    target.linTk = null;
    target.pager = null;
    target.tablayout = null;
    target.tvDfh = null;
    target.linDfh = null;
  }
}
