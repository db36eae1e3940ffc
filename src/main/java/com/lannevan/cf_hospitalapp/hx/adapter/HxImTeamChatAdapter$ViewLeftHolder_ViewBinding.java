/*
 * Connects each field of HxImTeamChatAdapter.ViewLeftHolder to its view in one left-side chat row.
 * The constructor looks up every id in the row view and stores the typed result in the holder
 * field of the same name. unbind later nulls all of those fields and may run only once.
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

public class HxImTeamChatAdapter$ViewLeftHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HxImTeamChatAdapter.ViewLeftHolder target;

  public HxImTeamChatAdapter$ViewLeftHolder_ViewBinding(HxImTeamChatAdapter.ViewLeftHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when the
    // id is absent from source or the view has another class. A layout lacking any of these ids
    // therefore fails while the holder is built, not later at bind time.
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", TextView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvConent = Utils.findRequiredViewAsType(source, R.id.tvConent, "field 'tvConent'", TextView.class);
    // findRequiredView does no cast, so the field gets a plain View, as its declaration in the
    // holder expects.
    target.audioAnttView = Utils.findRequiredView(source, R.id.audio_antt_view, "field 'audioAnttView'");
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tvVoice, "field 'tvVoice'", TextView.class);
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'voiceLayout'", RelativeLayout.class);
    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdvPic, "field 'sdvPic'", ImageView.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.noticeTitle, "field 'noticeTitle'", TextView.class);
    target.noticeline = Utils.findRequiredView(source, R.id.noticeline, "field 'noticeline'");
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.productTv, "field 'productTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommendLayout, "field 'recommendLayout'", RelativeLayout.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.productIv = Utils.findRequiredViewAsType(source, R.id.productIv, "field 'productIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HxImTeamChatAdapter.ViewLeftHolder target = this.target;
    // Refuses a second unbind. After the first call target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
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
    target.tv_name_title = null;
    target.productTv = null;
    target.timeTv = null;
    target.recommendLayout = null;
    target.detailTv = null;
    target.commentTv = null;
    target.productIv = null;
  }
}
