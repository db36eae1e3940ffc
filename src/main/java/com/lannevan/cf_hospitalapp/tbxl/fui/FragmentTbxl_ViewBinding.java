/*
 * ButterKnife binding for FragmentTbxl. The constructor looks up each required view in the source
 * layout, assigns it to the fragment's fields, and routes clicks on the add icon and the publish
 * row to the fragment's click method. unbind undoes all of this and may be called only once.
 */
package com.lannevan.cf_hospitalapp.tbxl.fui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.views.HorizontalListView;
import com.lannevan.cf_hospitalapp.widget.XListView;

public class FragmentTbxl_ViewBinding implements Unbinder {
  private FragmentTbxl target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View ivAddView;
  private View linPublishView;

  public FragmentTbxl_ViewBinding(final FragmentTbxl target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from the
    // layout, so a renamed or removed id breaks binding at once.
    target.horizontalTitleList = Utils.findRequiredViewAsType(source, R.id.hlv, "field 'hlv'", HorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'click'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap does
    // not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_publish, "field 'linPublish' and method 'click'");
    target.linPublish = Utils.castView(view, R.id.lin_publish, "field 'linPublish'", LinearLayout.class);
    linPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.htListView = Utils.findRequiredViewAsType(source, R.id.lv_ht, "field 'lvHt'", XListView.class);
    target.ivTpImage = Utils.findRequiredViewAsType(source, R.id.iv_tpImage, "field 'ivTpImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentTbxl target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalTitleList = null;
    target.ivAdd = null;
    target.tvTitles = null;
    target.tvGz = null;
    target.linPublish = null;
    target.htListView = null;
    target.ivTpImage = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
    linPublishView.setOnClickListener(null);
    linPublishView = null;
  }
}
