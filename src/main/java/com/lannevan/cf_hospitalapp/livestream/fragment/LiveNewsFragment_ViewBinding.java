/*
 * Looks up the four view fields of LiveNewsFragment by id in the source view and assigns them,
 * then clears them again in unbind. Each lookup throws if the id is absent or the view has another
 * type. A binding can be cleared only once.
 */
package com.lannevan.cf_hospitalapp.livestream.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.utils.WrapContentableSwipeRefreshLayout;

public class LiveNewsFragment_ViewBinding implements Unbinder {
  private LiveNewsFragment target;

  public LiveNewsFragment_ViewBinding(LiveNewsFragment target, View source) {
    this.target = target;

    target.liveList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'liveList'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", WrapContentableSwipeRefreshLayout.class);
    target.text_tip_video = Utils.findRequiredViewAsType(source, R.id.text_tip_video, "field 'text_tip_video'", TextView.class);
    target.lin_noData = Utils.findRequiredViewAsType(source, R.id.lin_noData, "field 'lin_noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveNewsFragment target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveList = null;
    target.refreshLayout = null;
    target.text_tip_video = null;
    target.lin_noData = null;
  }
}
