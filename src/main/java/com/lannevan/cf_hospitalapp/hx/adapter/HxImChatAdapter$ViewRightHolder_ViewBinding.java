/*
 * Fills the seventeen view fields of a ViewRightHolder from one right chat row, and empties them
 * again on unbind. Binding happens once, in the constructor, through required lookups in source.
 * unbind clears the same fields and uses the nulled target to reject a second call.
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

public class HxImChatAdapter$ViewRightHolder_ViewBinding implements Unbinder {
  /**
   * Live holder, or null once unbind has run.
   */
  private HxImChatAdapter.ViewRightHolder target;

  public HxImChatAdapter$ViewRightHolder_ViewBinding(HxImChatAdapter.ViewRightHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not an instance of the given class, makes the lookup throw
    // and name the quoted field. So the right row layout must carry each of these ids.
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", TextView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
    // sendError and sendIngBar are the views the adapter toggles to show a failed send or a
    // pending send.
    target.sendError = Utils.findRequiredViewAsType(source, R.id.sendError, "field 'sendError'", ImageView.class);
    target.sendIngBar = Utils.findRequiredViewAsType(source, R.id.sendIngBar, "field 'sendIngBar'", ProgressBar.class);
    target.tvConent = Utils.findRequiredViewAsType(source, R.id.tvConent, "field 'tvConent'", TextView.class);
    // Looked up without a class because the field is a plain View. The adapter later passes it to
    // voice playback as the view to animate.
    target.audioAnttView = Utils.findRequiredView(source, R.id.audio_antt_view, "field 'audioAnttView'");
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tvVoice, "field 'tvVoice'", TextView.class);
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'voiceLayout'", RelativeLayout.class);
    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdvPic, "field 'sdvPic'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.DescPatientLayout = Utils.findRequiredViewAsType(source, R.id.DescPatientLayout, "field 'DescPatientLayout'", RelativeLayout.class);
    target.patientDescTv = Utils.findRequiredViewAsType(source, R.id.patientDescTv, "field 'patientDescTv'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", LinearLayout.class);
    target.Image1 = Utils.findRequiredViewAsType(source, R.id.Image1, "field 'Image1'", ImageView.class);
    target.Image2 = Utils.findRequiredViewAsType(source, R.id.Image2, "field 'Image2'", ImageView.class);
    target.imageNumTv = Utils.findRequiredViewAsType(source, R.id.imageNumTv, "field 'imageNumTv'", TextView.class);
    target.nameTsv = Utils.findRequiredViewAsType(source, R.id.nameTsv, "field 'nameTsv'", TextView.class);
  }

  @Override
  public void unbind() {
    HxImChatAdapter.ViewRightHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.DescPatientLayout = null;
    target.patientDescTv = null;
    target.imageList = null;
    target.Image1 = null;
    target.Image2 = null;
    target.imageNumTv = null;
    target.nameTsv = null;
  }
}
