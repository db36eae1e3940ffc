/*
 * Assigns the five view fields of a ShortVideoFragment from a view tree, then clears them on
 * unbind. The constructor looks up each view by id and type through findRequiredViewAsType. If a
 * view is missing from the layout or has the wrong type, the failure happens at bind time rather
 * than at first use.
 */
package com.lannevan.cf_hospitalapp.livestream.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.utils.WrapContentableSwipeRefreshLayout;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  private ShortVideoFragment target;

  public ShortVideoFragment_ViewBinding(ShortVideoFragment target, View source) {
    this.target = target;

    target.shortVideoList = Utils.findRequiredViewAsType(source, R.id.short_video_list, "field 'shortVideoList'", SwipeRecyclerView.class);
    target.doctorList = Utils.findRequiredViewAsType(source, R.id.doctor_list, "field 'doctorList'", RecyclerView.class);
    target.text_tip_video = Utils.findRequiredViewAsType(source, R.id.text_tip_video, "field 'text_tip_video'", TextView.class);
    target.lin_noData = Utils.findRequiredViewAsType(source, R.id.lin_noData, "field 'lin_noData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", WrapContentableSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShortVideoFragment target = this.target;
    // Each binding can be unbound once; a second call throws because target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views after unbind.
    target.shortVideoList = null;
    target.doctorList = null;
    target.text_tip_video = null;
    target.lin_noData = null;
    target.refreshLayout = null;
  }
}
