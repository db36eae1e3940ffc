/*
 * Connects the fields of HxImTeamChatAdapter.ViewRightHolder to the views of one right-side chat
 * row, including its send-status views. Each of the eighteen ids is looked up in the row view and
 * the typed view is stored in the holder field of the same name. A one-time unbind clears them.
 */
package com.lannevan.cf_hospitalapp.hx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;

public class HxImTeamChatAdapter$ViewRightHolder_ViewBinding implements Unbinder {
  /**
   * Target holder, null after unbind.
   */
  private HxImTeamChatAdapter.ViewRightHolder target;

  public HxImTeamChatAdapter$ViewRightHolder_ViewBinding(HxImTeamChatAdapter.ViewRightHolder target,
      View source) {
    this.target = target;

    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", TextView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
    target.sendError = Utils.findRequiredViewAsType(source, R.id.sendError, "field 'sendError'", ImageView.class);
    // sendIngBar must be a ProgressBar and sendError an ImageView. These are the two views the
    // adapter toggles for the sending and failed states.
    target.sendIngBar = Utils.findRequiredViewAsType(source, R.id.sendIngBar, "field 'sendIngBar'", ProgressBar.class);
    target.tvConent = Utils.findRequiredViewAsType(source, R.id.tvConent, "field 'tvConent'", TextView.class);
    // audio_antt_view is taken as a bare View. The adapter later casts its background to
    // AnimationDrawable, not the view itself.
    target.audioAnttView = Utils.findRequiredView(source, R.id.audio_antt_view, "field 'audioAnttView'");
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tvVoice, "field 'tvVoice'", TextView.class);
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'voiceLayout'", RelativeLayout.class);
    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdvPic, "field 'sdvPic'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.DescPatientLayout = Utils.findRequiredViewAsType(source, R.id.DescPatientLayout, "field 'DescPatientLayout'", RelativeLayout.class);
    target.patientDescTv = Utils.findRequiredViewAsType(source, R.id.patientDescTv, "field 'patientDescTv'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", LinearLayout.class);
    // Image1 and Image2 are the two preview slots of the patient card. A missing id throws
    // IllegalStateException while the holder is constructed.
    target.Image1 = Utils.findRequiredViewAsType(source, R.id.Image1, "field 'Image1'", ImageView.class);
    target.Image2 = Utils.findRequiredViewAsType(source, R.id.Image2, "field 'Image2'", ImageView.class);
    target.imageNumTv = Utils.findRequiredViewAsType(source, R.id.imageNumTv, "field 'imageNumTv'", TextView.class);
    target.nameTsv = Utils.findRequiredViewAsType(source, R.id.nameTsv, "field 'nameTsv'", TextView.class);
  }

  @Override
  public void unbind() {
    HxImTeamChatAdapter.ViewRightHolder target = this.target;
    // A second unbind throws IllegalStateException because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset to null so the holder keeps no reference to the row's views.
    target.timeLayout = null;
    target.sdvImg = null;
    target.sendError = null;
    target.sendIngBar = null;
    target.tvConent = null;
    target.audioAnttView = null;
    target.tvVoice = null;
    target.voiceLayout = null;
    target.sdvPic = null;
    target.contentLayout = null;
    target.tv_name_title = null;
    target.DescPatientLayout = null;
    target.patientDescTv = null;
    target.imageList = null;
    target.Image1 = null;
    target.Image2 = null;
    target.imageNumTv = null;
    target.nameTsv = null;
  }
}
