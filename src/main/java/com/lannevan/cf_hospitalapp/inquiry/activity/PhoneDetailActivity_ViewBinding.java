/*
 * Connects PhoneDetailActivity's annotated fields to the views in its layout and routes taps on
 * the back view to its click method, in ButterKnife's binder form. The constructor looks up each
 * id under the given root and assigns the result into the activity. unbind reverses this by
 * nulling every field and removing the click listener. unbind can succeed only once per binder,
 * because a second call finds target already cleared and throws.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.views.HorizontalListView;

public class PhoneDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private PhoneDetailActivity target;

  /**
   * Kept so that unbind can detach the listener set in the constructor.
   */
  private View backView;

  @UiThread
  public PhoneDetailActivity_ViewBinding(PhoneDetailActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneDetailActivity_ViewBinding(final PhoneDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all sixteen bound views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.ivDocImg = Utils.findRequiredViewAsType(source, R.id.iv_docImg, "field 'ivDocImg'", SimpleDraweeView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_docName, "field 'tvDocName'", TextView.class);
    target.tvDocZc = Utils.findRequiredViewAsType(source, R.id.tv_docZc, "field 'tvDocZc'", TextView.class);
    target.tvDocTime = Utils.findRequiredViewAsType(source, R.id.tv_docTime, "field 'tvDocTime'", TextView.class);
    target.tvDocZd = Utils.findRequiredViewAsType(source, R.id.tv_docZd, "field 'tvDocZd'", TextView.class);
    target.tvDocJy = Utils.findRequiredViewAsType(source, R.id.tv_doc_jy, "field 'tvDocJy'", TextView.class);
    target.rlHeadBack = Utils.findRequiredViewAsType(source, R.id.rl_head_back, "field 'rlHeadBack'", RelativeLayout.class);
    target.linWzxj = Utils.findRequiredViewAsType(source, R.id.lin_wzxj, "field 'linWzxj'", LinearLayout.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", HorizontalListView.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tvVoice, "field 'tvVoice'", TextView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    // The back view has no field of its own; it is looked up only to attach the click, and the
    // description names the method for the error message.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession and then forwards
    // the tap to click(v).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call fail at once.
    this.target = null;

    target.tvTitle = null;
    target.sdvImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMs = null;
    target.ivDocImg = null;
    target.tvDocName = null;
    target.tvDocZc = null;
    target.tvDocTime = null;
    target.tvDocZd = null;
    target.tvDocJy = null;
    target.rlHeadBack = null;
    target.linWzxj = null;
    target.lvImage = null;
    target.tvVoice = null;
    target.tvLy = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
