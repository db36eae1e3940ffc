/*
 * Wires AnnounceLiveActivity to its layout. The constructor looks up each required view by id
 * under source, stores it in the matching target field, and then gives each click view a debounced
 * listener that forwards to target.onClick. unbind reverses both steps and may run only once; a
 * second call throws. The activity's layout must already be set when this is constructed, because
 * every lookup is required.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the announcement screen's views into AnnounceLiveActivity's @BindView fields and routes the
 * eight @OnClick views (back, comment box, like icon and count, follow icon and count, book, share) to
 * its onClick.
 */
public class AnnounceLiveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what marks the bindings as already released.
   */
  private AnnounceLiveActivity target;

  /**
   * Holds exactly the views that received listeners, so unbind can detach the same set.
   */
  private View[] clickViews;

  public AnnounceLiveActivity_ViewBinding(AnnounceLiveActivity target) {
    // Looks up under the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public AnnounceLiveActivity_ViewBinding(final AnnounceLiveActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw IllegalStateException with the
    // quoted field name, failing at bind time rather than at first use.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    // Kept as a plain View, so no type check is made for this id.
    target.editView = Utils.findRequiredView(source, R.id.edit_view, "field 'editView'");
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.thumbIconBtn = Utils.findRequiredViewAsType(source, R.id.thumb_icon_btn, "field 'thumbIconBtn'", ImageView.class);
    target.thumbText = Utils.findRequiredViewAsType(source, R.id.thumb_text, "field 'thumbText'", TextView.class);
    target.followIconBtn = Utils.findRequiredViewAsType(source, R.id.follow_icon_btn, "field 'followIconBtn'", ImageView.class);
    target.followText = Utils.findRequiredViewAsType(source, R.id.follow_text, "field 'followText'", TextView.class);
    target.announceLiveBtn = Utils.findRequiredViewAsType(source, R.id.announce_live_btn, "field 'announceLiveBtn'", TextView.class);
    target.announceCount = Utils.findRequiredViewAsType(source, R.id.announce_count, "field 'announceCount'", TextView.class);
    target.timeCountHour = Utils.findRequiredViewAsType(source, R.id.time_count_1, "field 'timeCountHour'", TextView.class);
    target.timeCountMinute = Utils.findRequiredViewAsType(source, R.id.time_count_2, "field 'timeCountMinute'", TextView.class);
    target.timeCountSecond = Utils.findRequiredViewAsType(source, R.id.time_count_3, "field 'timeCountSecond'", TextView.class);
    target.liveImage = Utils.findRequiredViewAsType(source, R.id.live_image, "field 'liveImage'", ImageView.class);

    // Every view calls the same target.onClick(v), which tells them apart by id.
    clickViews = new View[]{target.backBtn, target.editView, target.thumbIconBtn, target.thumbText, target.followText,
        target.followIconBtn, target.announceLiveBtn, Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'")};
    // The debounced listener drops a click that arrives before the reset posted by the previous
    // one, and that gate is shared by every such listener, not kept per view.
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
    AnnounceLiveActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partly finished unbind counts as done.
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.recyclerView = null;
    target.editView = null;
    target.editComment = null;
    target.thumbIconBtn = null;
    target.thumbText = null;
    target.followIconBtn = null;
    target.followText = null;
    target.announceLiveBtn = null;
    target.announceCount = null;
    target.timeCountHour = null;
    target.timeCountMinute = null;
    target.timeCountSecond = null;
    target.liveImage = null;

    // Detaching the listeners drops their references to the activity, so the views stop keeping it
    // alive.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Released last, after its views have been detached.
    clickViews = null;
  }
}
