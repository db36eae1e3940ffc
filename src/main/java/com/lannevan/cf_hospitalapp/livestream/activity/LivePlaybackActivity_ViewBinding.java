/*
 * Wires LivePlaybackActivity to its layout. The constructor finds each required view under source
 * and assigns it to the activity's field, then puts one debounced listener on each clickable view
 * that forwards to the activity's onClick. unbind nulls those fields and removes the listeners; it
 * can run only once. Every lookup is required, so the layout must hold all these ids when this is
 * created.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * Binds the playback screen's views into LivePlaybackActivity's @BindView fields and routes the six
 * @OnClick views (ask doctor, follow, close, more lives, streamer photo, title) to its onClick.
 */
public class LivePlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that null to detect a second call.
   */
  private LivePlaybackActivity target;

  /**
   * The exact set of views given listeners, so that unbind clears the same views.
   */
  private View[] clickViews;

  public LivePlaybackActivity_ViewBinding(LivePlaybackActivity target) {
    // Searches the window's decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LivePlaybackActivity_ViewBinding(final LivePlaybackActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field in the message, if the id is absent or the
    // view is not a SuperPlayerView; the same applies to each lookup below.
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.super_player_view, "field 'superPlayerView'", SuperPlayerView.class);
    target.watchCount = Utils.findRequiredViewAsType(source, R.id.watch_count, "field 'watchCount'", TextView.class);
    target.askDoctorBtn = Utils.findRequiredViewAsType(source, R.id.ask_doctor_btn, "field 'askDoctorBtn'", ImageView.class);
    target.streamerName = Utils.findRequiredViewAsType(source, R.id.streamer_name, "field 'streamerName'", TextView.class);
    target.streamerDepartment = Utils.findRequiredViewAsType(source, R.id.streamer_department, "field 'streamerDepartment'", TextView.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospital_name, "field 'hospitalName'", TextView.class);
    target.isFollowText = Utils.findRequiredViewAsType(source, R.id.is_follow_text, "field 'isFollowText'", TextView.class);
    target.streamTitle = Utils.findRequiredViewAsType(source, R.id.stream_title, "field 'streamTitle'", TextView.class);
    target.moreLiveLayout = Utils.findRequiredViewAsType(source, R.id.more_live_layout, "field 'moreLiveLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.steamerPhoto = Utils.findRequiredViewAsType(source, R.id.steamer_photo, "field 'steamerPhoto'", ImageView.class);
    target.drawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.drawer_recycler_view, "field 'drawerRecyclerView'", RecyclerView.class);
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipView, "field 'swipView'", SmartRefreshLayout.class);

    // Every button calls the same target.onClick(v), which tells them apart by id.
    clickViews = new View[]{target.askDoctorBtn, target.isFollowText, target.closeBtn, target.moreLiveLayout,
        target.steamerPhoto, target.streamTitle};
    // Each tap goes through a debounce whose gate is shared by all debounced listeners, so a
    // second tap on any of these views in quick succession is ignored.
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    LivePlaybackActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so any later call sees the bindings as released.
    this.target = null;

    target.superPlayerView = null;
    target.watchCount = null;
    target.askDoctorBtn = null;
    target.streamerName = null;
    target.streamerDepartment = null;
    target.hospitalName = null;
    target.isFollowText = null;
    target.streamTitle = null;
    target.moreLiveLayout = null;
    target.drawerLayout = null;
    target.closeBtn = null;
    target.steamerPhoto = null;
    target.drawerRecyclerView = null;
    target.swipView = null;

    // Removing the listeners drops each view's reference back to the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
