/*
 * Binds the fields of a ViewLeftHolder to the child views of one left chat row, and releases them
 * later. The constructor looks up each id inside source and stores the result on the holder.
 * unbind nulls every one of those fields again. The calls must come in that order, and unbind may
 * run only once, because the target reference also records whether the binding is still live.
 */
package com.lannevan.cf_hospitalapp.hx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;

public class HxImChatAdapter$ViewLeftHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HxImChatAdapter.ViewLeftHolder target;

  public HxImChatAdapter$ViewLeftHolder_ViewBinding(HxImChatAdapter.ViewLeftHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If source has no view with the id, or the view is not of the given
    // class, the call throws, and the quoted text names the field in the message. So the left row
    // layout must contain every id listed here.
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", TextView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvConent = Utils.findRequiredViewAsType(source, R.id.tvConent, "field 'tvConent'", TextView.class);
    // No class is passed, because the holder declares audioAnttView as a plain View, so any view
    // with this id is accepted; noticeline below works the same way.
    target.audioAnttView = Utils.findRequiredView(source, R.id.audio_antt_view, "field 'audioAnttView'");
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tvVoice, "field 'tvVoice'", TextView.class);
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'voiceLayout'", RelativeLayout.class);
    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdvPic, "field 'sdvPic'", ImageView.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.noticeTitle, "field 'noticeTitle'", TextView.class);
    target.noticeline = Utils.findRequiredView(source, R.id.noticeline, "field 'noticeline'");
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.productTv, "field 'productTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommendLayout, "field 'recommendLayout'", RelativeLayout.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.productIv = Utils.findRequiredViewAsType(source, R.id.productIv, "field 'productIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HxImChatAdapter.ViewLeftHolder target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from pointing at the row views, so those views can be
    // collected even while the holder object is still referenced.
    target.timeLayout = null;
    target.sdvImg = null;
    target.rl = null;
    target.tvConent = null;
    target.audioAnttView = null;
    target.tvVoice = null;
    target.voiceLayout = null;
    target.sdvPic = null;
    target.noticeTitle = null;
    target.noticeline = null;
    target.noticeLayout = null;
    target.tv_content = null;
    target.productTv = null;
    target.timeTv = null;
    target.recommendLayout = null;
    target.detailTv = null;
    target.commentTv = null;
    target.productIv = null;
  }
}
