/*
 * Binds views from HxImTeamActivity's layout into the activity's fields and routes clicks on the
 * rl_title view to its onClick. The constructor looks up every view under a root view, and unbind
 * later clears the same fields and the click listener. Each binding may be unbound only once,
 * after it has been constructed.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.lannevan.cf_hospitalapp.R;

public class HxImTeamActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and unbind uses that null to
   * detect a second call.
   */
  private HxImTeamActivity target;

  /**
   * Kept so that unbind can detach the click listener from rl_title after the activity's fields
   * are cleared.
   */
  private View rlTitleClickView;

  /**
   * Entry point for an activity whose content view is already set. The window's decor view is the
   * root under which every id is searched.
   */
  @UiThread
  public HxImTeamActivity_ViewBinding(HxImTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HxImTeamActivity_ViewBinding(final HxImTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the given type under source, or ButterKnife fails with the
    // quoted field name in its message. The layout therefore has to contain all fifteen ids.
    target.doc_layout = Utils.findRequiredViewAsType(source, R.id.doc_layout, "field 'doc_layout'", LinearLayout.class);
    target.docSdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'docSdvImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlback = Utils.findRequiredViewAsType(source, R.id.rlback, "field 'rlback'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // rl_title is looked up once as a plain View so that the same instance can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onClick'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    rlTitleClickView = view;
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chatRecycle = Utils.findRequiredViewAsType(source, R.id.chatRecycle, "field 'chatRecycle'", RecyclerView.class);
    target.chatRecycle2 = Utils.findRequiredViewAsType(source, R.id.chatRecycle2, "field 'chatRecycle2'", RecyclerView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", ViewGroup.class);
    target.voice_recorder = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voice_recorder'", EaseVoiceRecorderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HxImTeamActivity target = this.target;
    // A second call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doc_layout = null;
    target.docSdvImg = null;
    target.tvName = null;
    target.title = null;
    target.rlback = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.llLeft = null;
    target.ivRight = null;
    target.llRight = null;
    target.rlTitle = null;
    target.chatRecycle = null;
    target.chatRecycle2 = null;
    target.baseLayout = null;
    target.voice_recorder = null;

    // Removing the listener also drops the anonymous class's captured reference to the activity.
    rlTitleClickView.setOnClickListener(null);
    rlTitleClickView = null;
  }
}
