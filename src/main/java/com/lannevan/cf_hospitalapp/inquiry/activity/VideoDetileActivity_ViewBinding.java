/*
 * Connects the detail activity's annotated view fields and its click handler to views found under
 * a root view, and undoes all of it in unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so the content view must already be set. Each findRequired
 * lookup fails with an exception if the id is missing or the view has the wrong type. The back and
 * history views each get a DebouncingOnClickListener that forwards to target.click, which filters
 * out repeated clicks in quick succession. The two views carrying listeners are kept in fields so
 * unbind can detach them later.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.views.HorizontalListView;

public class VideoDetileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is cleared in unbind, and that null value is what marks the
   * bindings as released.
   */
  private VideoDetileActivity target;

  /**
   * The back view, kept only so unbind can remove its listener.
   */
  private View view2131296403;

  /**
   * The history button view, kept only so unbind can remove its listener.
   */
  private View view2131298406;

  public VideoDetileActivity_ViewBinding(VideoDetileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetileActivity_ViewBinding(final VideoDetileActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", HorizontalListView.class);
    target.tvDocZd = Utils.findRequiredViewAsType(source, R.id.tv_docZd, "field 'tvDocZd'", TextView.class);
    target.tvDocJy = Utils.findRequiredViewAsType(source, R.id.tv_docJy, "field 'tvDocJy'", TextView.class);
    target.isShow = Utils.findRequiredViewAsType(source, R.id.isShow, "field 'isShow'", TextView.class);
    target.linXj = Utils.findRequiredViewAsType(source, R.id.lin_xj, "field 'linXj'", LinearLayout.class);
    target.scDetail = Utils.findRequiredViewAsType(source, R.id.sc_detail, "field 'scDetail'", ScrollView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.ivIsYb = Utils.findRequiredViewAsType(source, R.id.iv_isYb, "field 'ivIsYb'", ImageView.class);
    // Both views send their clicks to the same click method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getHis, "method 'click'");
    view2131298406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetileActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding references to the view hierarchy.
    target.tvTitle = null;
    target.sdvImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMs = null;
    target.lvImage = null;
    target.tvDocZd = null;
    target.tvDocJy = null;
    target.isShow = null;
    target.linXj = null;
    target.scDetail = null;
    target.linBottom = null;
    target.ivIsYb = null;

    // Removing the listeners breaks the link from the views back to the activity held inside the
    // listener objects.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131298406.setOnClickListener(null);
    view2131298406 = null;
  }
}
