/*
 * Connects the fragment's four @BindView fields to their views, looking each one up by id in the
 * given root view and throwing if any is missing or of the wrong type. unbind sets those fields
 * and the stored target to null, so a second call throws IllegalStateException.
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

public class LiveListFragment_ViewBinding implements Unbinder {
    private LiveListFragment target;

    public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", WrapContentableSwipeRefreshLayout.class);
        target.liveList = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'liveList'", SwipeRecyclerView.class);
        target.lin_noData = Utils.findRequiredViewAsType(source, R.id.lin_noData, "field 'lin_noData'", LinearLayout.class);
        target.text_tip_video = Utils.findRequiredViewAsType(source, R.id.text_tip_video, "field 'text_tip_video'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.liveList = null;
        target.lin_noData = null;
        target.text_tip_video = null;
    }
}
