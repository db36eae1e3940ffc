/*
 * Binds the views of the finished-live-stream layout to fields of LiveStreamFinishActivity and
 * sends taps on the back, follow and my-follow views to its one onClick method. The constructor
 * looks up each view by resource id under a source view, casts it to the field's type and keeps
 * the three clickable views in private fields. unbind reverses this: it nulls the activity's
 * fields and detaches those listeners. Binding must happen after the layout exists, and unbind may
 * run only once per instance.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class LiveStreamFinishActivity_ViewBinding implements Unbinder {
  private LiveStreamFinishActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so that unbind can still reach them
   * to remove their listeners.
   */
  private View backBtnClickView;

  private View followBtnClickView;

  /**
   * my_follow_btn has no field on the activity, so this reference is the only one the binding
   * keeps for it.
   */
  private View myFollowBtnClickView;

  public LiveStreamFinishActivity_ViewBinding(LiveStreamFinishActivity target) {
    // The window's decor view is the search root, so setContentView must already have run;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LiveStreamFinishActivity_ViewBinding(final LiveStreamFinishActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    // A missing id throws IllegalStateException, using the description text in its message. Fields
    // are assigned in order, so a failure here leaves rootLayout already set on the activity.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The debouncing listener drops repeat taps that arrive before the previous tap is re-enabled.
    // All three listeners call the same onClick, which has to tell the buttons apart from the View
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
    target.doctorPhoto = Utils.findRequiredViewAsType(source, R.id.doctor_photo, "field 'doctorPhoto'", ImageView.class);
    target.liveStreamName = Utils.findRequiredViewAsType(source, R.id.live_stream_name, "field 'liveStreamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followBtn' and method 'onClick'");
    target.followBtn = Utils.castView(view, R.id.follow_btn, "field 'followBtn'", TextView.class);
    followBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.watchCount = Utils.findRequiredViewAsType(source, R.id.watch_count, "field 'watchCount'", TextView.class);
    target.thumbCount = Utils.findRequiredViewAsType(source, R.id.thumb_count, "field 'thumbCount'", TextView.class);
    target.liveLastTime = Utils.findRequiredViewAsType(source, R.id.live_last_time, "field 'liveLastTime'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.text_view_1, "field 'textView1'", TextView.class);
    target.otherLiveStreamList = Utils.findRequiredViewAsType(source, R.id.other_live_stream_list, "field 'otherLiveStreamList'", RecyclerView.class);
    // Only the click is bound for this id, so the view is found without a type cast.
    view = Utils.findRequiredView(source, R.id.my_follow_btn, "method 'onClick'");
    myFollowBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveStreamFinishActivity target = this.target;
    // Clearing target before the field work marks the binding as spent, so a second unbind call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.backgroundImage = null;
    target.doctorPhoto = null;
    target.liveStreamName = null;
    target.followBtn = null;
    target.watchCount = null;
    target.thumbCount = null;
    target.liveLastTime = null;
    target.textView1 = null;
    target.otherLiveStreamList = null;

    // Each anonymous listener captures the activity, so a view that keeps its listener would keep
    // the activity reachable after unbind.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    followBtnClickView.setOnClickListener(null);
    followBtnClickView = null;
    myFollowBtnClickView.setOnClickListener(null);
    myFollowBtnClickView = null;
  }
}
