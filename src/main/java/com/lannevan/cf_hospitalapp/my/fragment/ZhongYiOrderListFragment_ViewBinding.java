/*
 * Binds the three view fields of ZhongYiOrderListFragment to views found by id under the
 * fragment's root view, and clears them on unbind; ButterKnife.bind in the fragment's initView
 * creates it.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;

public class ZhongYiOrderListFragment_ViewBinding implements Unbinder {
  private ZhongYiOrderListFragment target;

  public ZhongYiOrderListFragment_ViewBinding(ZhongYiOrderListFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view is of another type, and reports the
    // quoted field name.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZhongYiOrderListFragment target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
