/*
 * Finds the two timeline segments, the timeline icon, the time label and the nested drug list of a
 * reminder row by id, and assigns them to the holder's fields; unbind drops them again. The two
 * segments are bound as plain View, while the other views are checked against ImageView, TextView
 * and RecyclerView.
 */
package com.lannevan.cf_hospitalapp.helper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HelperDrugRemindAdapter$VH_ViewBinding implements Unbinder {
  private HelperDrugRemindAdapter.VH target;

  public HelperDrugRemindAdapter$VH_ViewBinding(HelperDrugRemindAdapter.VH target, View source) {
    this.target = target;

    target.mTimelineTop = Utils.findRequiredView(source, R.id.view_timeline_top, "field 'mTimelineTop'");
    target.mTimelineBottom = Utils.findRequiredView(source, R.id.view_timeline_bottom, "field 'mTimelineBottom'");
    target.mTimeLineIcon = Utils.findRequiredViewAsType(source, R.id.iv_timeline, "field 'mTimeLineIcon'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelperDrugRemindAdapter.VH target = this.target;
    // A null target means unbind already ran, so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimelineTop = null;
    target.mTimelineBottom = null;
    target.mTimeLineIcon = null;
    target.mTimeTv = null;
    target.mContentRv = null;
  }
}
