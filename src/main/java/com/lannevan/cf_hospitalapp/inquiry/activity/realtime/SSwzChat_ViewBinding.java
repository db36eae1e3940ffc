/*
 * Connects SSwzChat's annotated fields and click handler to the views of its layout, as a
 * ButterKnife Unbinder. The constructor looks up each id under a root view, checks the view's type
 * and assigns it straight to the activity's package-private field. Ten of these views also get a
 * click listener that forwards to onViewClicked. Each of those ten is kept in a reference field of
 * its own so unbind can detach its listener. unbind clears both the fields and the listeners, and
 * it may run only once.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity.realtime;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TalkView;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class SSwzChat_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SSwzChat target;

  /**
   * Only views that carry a click listener get a reference here. The seven view-only fields, such
   * as tvCommit and etInput, have nothing to detach.
   */
  private View tbvViewRef;
  private View sdvImgViewRef;
  private View detailIntroductionViewRef;
  private View mainivVoiceViewRef;
  private View sendMsgViewRef;
  private View ivVocesViewRef;
  private View voiceTvViewRef;
  private View voiceLayoutViewRef;
  private View choosePicViewRef;
  private View llInputViewRef;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window.
   */
  public SSwzChat_ViewBinding(SSwzChat target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup stops binding with an error if its id is absent; the quoted text names the
   * field and method for that message. castView also checks that the found view has the field's
   * declared class.
   */
  public SSwzChat_ViewBinding(final SSwzChat target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onViewClicked'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvViewRef = view;
    // The debouncing listener ignores rapid repeat clicks. It then passes the clicked view to
    // onViewClicked, which switches on the view's id to tell the ten sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call, and no reference to them
    // is kept here.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sdvImg, "field 'sdvImg' and method 'onViewClicked'");
    target.sdvImg = Utils.castView(view, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
    sdvImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvjobtime = Utils.findRequiredViewAsType(source, R.id.tvjobtime, "field 'tvjobtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_introduction, "field 'detailIntroduction' and method 'onViewClicked'");
    target.detailIntroduction = Utils.castView(view, R.id.detail_introduction, "field 'detailIntroduction'", TextView.class);
    detailIntroductionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.endInquiry = Utils.findRequiredViewAsType(source, R.id.endInquiry, "field 'endInquiry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mainivVoice, "field 'mainivVoice' and method 'onViewClicked'");
    target.mainivVoice = Utils.castView(view, R.id.mainivVoice, "field 'mainivVoice'", TalkView.class);
    mainivVoiceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsg' and method 'onViewClicked'");
    target.sendMsg = Utils.castView(view, R.id.send_msg, "field 'sendMsg'", Button.class);
    sendMsgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voces, "field 'ivVoces' and method 'onViewClicked'");
    target.ivVoces = Utils.castView(view, R.id.iv_voces, "field 'ivVoces'", ImageView.class);
    ivVocesViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_tv, "field 'voiceTv' and method 'onViewClicked'");
    target.voiceTv = Utils.castView(view, R.id.voice_tv, "field 'voiceTv'", TextView.class);
    voiceTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_layout, "field 'voiceLayout' and method 'onViewClicked'");
    target.voiceLayout = Utils.castView(view, R.id.voice_layout, "field 'voiceLayout'", LinearLayout.class);
    voiceLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosePic, "field 'choosePic' and method 'onViewClicked'");
    target.choosePic = Utils.castView(view, R.id.choosePic, "field 'choosePic'", Button.class);
    choosePicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInput, "field 'llInput' and method 'onViewClicked'");
    target.llInput = Utils.castView(view, R.id.llInput, "field 'llInput'", LinearLayout.class);
    llInputViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SSwzChat target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the layout's views.
    target.tbv = null;
    target.tvCommit = null;
    target.sdvImg = null;
    target.tvName = null;
    target.tvjobtime = null;
    target.detailIntroduction = null;
    target.tvEnd = null;
    target.recyclerView = null;
    target.endInquiry = null;
    target.mainivVoice = null;
    target.etInput = null;
    target.sendMsg = null;
    target.ivVoces = null;
    target.voiceTv = null;
    target.voiceLayout = null;
    target.choosePic = null;
    target.llInput = null;

    // Listeners are removed through the reference fields because the activity's own fields were
    // just nulled above. Each reference is then dropped as well.
    tbvViewRef.setOnClickListener(null);
    tbvViewRef = null;
    sdvImgViewRef.setOnClickListener(null);
    sdvImgViewRef = null;
    detailIntroductionViewRef.setOnClickListener(null);
    detailIntroductionViewRef = null;
    mainivVoiceViewRef.setOnClickListener(null);
    mainivVoiceViewRef = null;
    sendMsgViewRef.setOnClickListener(null);
    sendMsgViewRef = null;
    ivVocesViewRef.setOnClickListener(null);
    ivVocesViewRef = null;
    voiceTvViewRef.setOnClickListener(null);
    voiceTvViewRef = null;
    voiceLayoutViewRef.setOnClickListener(null);
    voiceLayoutViewRef = null;
    choosePicViewRef.setOnClickListener(null);
    choosePicViewRef = null;
    llInputViewRef.setOnClickListener(null);
    llInputViewRef = null;
  }
}
