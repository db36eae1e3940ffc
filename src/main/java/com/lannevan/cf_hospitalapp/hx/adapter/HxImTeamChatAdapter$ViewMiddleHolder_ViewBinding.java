/*
 * Connects the fields of HxImTeamChatAdapter.ViewMiddleHolder to the views of one centred system
 * row in the chat list. The constructor resolves each of the twenty-two ids in the row view and
 * assigns the typed view to the holder field of the same name. unbind nulls those fields again and
 * may be called only once.
 */
package com.lannevan.cf_hospitalapp.hx.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HxImTeamChatAdapter$ViewMiddleHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. It is kept until unbind clears it, and the second-call check relies on
   * that.
   */
  private HxImTeamChatAdapter.ViewMiddleHolder target;

  public HxImTeamChatAdapter$ViewMiddleHolder_ViewBinding(HxImTeamChatAdapter.ViewMiddleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing in
    // source or the found view has another class. The centred row layout must therefore contain
    // every id below.
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", TextView.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.noticeText, "field 'noticeText'", TextView.class);
    target.noticelink = Utils.findRequiredViewAsType(source, R.id.noticelink, "field 'noticelink'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.endTv, "field 'endTv'", TextView.class);
    target.TitleLayout = Utils.findRequiredViewAsType(source, R.id.TitleLayout, "field 'TitleLayout'", RelativeLayout.class);
    target.statusTypeIm = Utils.findRequiredViewAsType(source, R.id.statusTypeIm, "field 'statusTypeIm'", ImageView.class);
    target.ideaIm = Utils.findRequiredViewAsType(source, R.id.ideaIm, "field 'ideaIm'", ImageView.class);
    target.ideaTitleTv = Utils.findRequiredViewAsType(source, R.id.ideaTitleTv, "field 'ideaTitleTv'", TextView.class);
    target.ideaTimeTv = Utils.findRequiredViewAsType(source, R.id.ideaTimeTv, "field 'ideaTimeTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
    target.infoDiaTv = Utils.findRequiredViewAsType(source, R.id.infoDiaTv, "field 'infoDiaTv'", TextView.class);
    // inquiryBtn is cast to Button, so the view under this id must be a Button or a subclass of
    // it.
    target.inquiryBtn = Utils.findRequiredViewAsType(source, R.id.inquiryBtn, "field 'inquiryBtn'", Button.class);
    target.ideaLayout = Utils.findRequiredViewAsType(source, R.id.ideaLayout, "field 'ideaLayout'", RelativeLayout.class);
    target.inSumPic = Utils.findRequiredViewAsType(source, R.id.inSumPic, "field 'inSumPic'", ImageView.class);
    target.inSumTv = Utils.findRequiredViewAsType(source, R.id.inSumTv, "field 'inSumTv'", TextView.class);
    target.inDetailTv = Utils.findRequiredViewAsType(source, R.id.inDetailTv, "field 'inDetailTv'", TextView.class);
    target.inquirySumLayout = Utils.findRequiredViewAsType(source, R.id.inquirySumLayout, "field 'inquirySumLayout'", RelativeLayout.class);
    target.imRefuseTv = Utils.findRequiredViewAsType(source, R.id.imRefuseTv, "field 'imRefuseTv'", TextView.class);
    target.inquiryRefuseLayout = Utils.findRequiredViewAsType(source, R.id.inquiryRefuseLayout, "field 'inquiryRefuseLayout'", RelativeLayout.class);
    target.jumpTv = Utils.findRequiredViewAsType(source, R.id.jumpTv, "field 'jumpTv'", TextView.class);
    target.imRefuseContent = Utils.findRequiredViewAsType(source, R.id.imRefuseContent, "field 'imRefuseContent'", TextView.class);
    target.descImText = Utils.findRequiredViewAsType(source, R.id.descImText, "field 'descImText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method clear this.target first while still writing to
    // the holder afterwards.
    HxImTeamChatAdapter.ViewMiddleHolder target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views. The holder cannot
    // display a message after this.
    target.timeLayout = null;
    target.noticeText = null;
    target.noticelink = null;
    target.endTv = null;
    target.TitleLayout = null;
    target.statusTypeIm = null;
    target.ideaIm = null;
    target.ideaTitleTv = null;
    target.ideaTimeTv = null;
    target.infoTv = null;
    target.infoDiaTv = null;
    target.inquiryBtn = null;
    target.ideaLayout = null;
    target.inSumPic = null;
    target.inSumTv = null;
    target.inDetailTv = null;
    target.inquirySumLayout = null;
    target.imRefuseTv = null;
    target.inquiryRefuseLayout = null;
    target.jumpTv = null;
    target.imRefuseContent = null;
    target.descImText = null;
  }
}
