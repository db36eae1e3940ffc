/*
 * Looks up twelve views of the short-video layout by resource id, casts each one, and stores it in
 * a ShortVideoActivity field. No click listeners are attached, so unbind only has to null those
 * fields.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class ShortVideoActivity_ViewBinding implements Unbinder {
  private ShortVideoActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the first lookup throws.
   */
  public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortVideoActivity_ViewBinding(ShortVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    // Lookups run in order, so on failure only the fields before it have been set.
    target.shortVideoList = Utils.findRequiredViewAsType(source, R.id.short_video_list, "field 'shortVideoList'", RecyclerView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", ImageView.class);
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumb_image, "field 'thumbImage'", ImageView.class);
    target.thumbText = Utils.findRequiredViewAsType(source, R.id.thumb_text, "field 'thumbText'", TextView.class);
    target.commentImage = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'commentImage'", ImageView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", TextView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'videoText'", TextView.class);
    target.askDoctorBtn = Utils.findRequiredViewAsType(source, R.id.ask_doctor_btn, "field 'askDoctorBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShortVideoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, nulling these twelve fields is all the cleanup; the activity
    // must not read them after unbind.
    target.shortVideoList = null;
    target.backBtn = null;
    target.headPhoto = null;
    target.thumbImage = null;
    target.thumbText = null;
    target.commentImage = null;
    target.commentText = null;
    target.shareImage = null;
    target.shareText = null;
    target.authorName = null;
    target.videoText = null;
    target.askDoctorBtn = null;
  }
}
