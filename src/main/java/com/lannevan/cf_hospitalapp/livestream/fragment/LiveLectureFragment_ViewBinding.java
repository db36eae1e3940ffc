/*
 * Connects LiveLectureFragment's annotated view fields to the views in its inflated layout, and
 * clears them again later. The constructor looks up each view by id in the source view and casts
 * it to the field's type. unbind sets every field to null and may be called only once.
 */
package com.lannevan.cf_hospitalapp.livestream.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.utils.WrapContentableSwipeRefreshLayout;

public class LiveLectureFragment_ViewBinding implements Unbinder {
  private LiveLectureFragment target;

  /**
   * Each lookup throws if the view is absent or of a different type, and names the field in the
   * message.
   */
  public LiveLectureFragment_ViewBinding(LiveLectureFragment target, View source) {
    this.target = target;

    target.lectureSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.lecture_swipe_refresh, "field 'lectureSwipeRefresh'", WrapContentableSwipeRefreshLayout.class);
    target.lectureList = Utils.findRequiredViewAsType(source, R.id.lecture_list, "field 'lectureList'", SwipeRecyclerView.class);
    target.lin_noData = Utils.findRequiredViewAsType(source, R.id.lin_noData, "field 'lin_noData'", LinearLayout.class);
    target.text_tip_video = Utils.findRequiredViewAsType(source, R.id.text_tip_video, "field 'text_tip_video'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveLectureFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the fragment's references to the old view tree.
    target.lectureSwipeRefresh = null;
    target.lectureList = null;
    target.lin_noData = null;
    target.text_tip_video = null;
    target.empty_view = null;
  }
}
