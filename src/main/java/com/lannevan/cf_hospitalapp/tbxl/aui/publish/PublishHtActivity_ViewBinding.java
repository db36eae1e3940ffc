/*
 * Connects PublishHtActivity's annotated fields to views found by id under a root view. Clicks on
 * the publish button, type row, back button and content row are routed to its click method. unbind
 * reverses this, nulling the fields and removing the listeners so the views stop referencing the
 * activity.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class PublishHtActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that are already cleared.
   */
  private PublishHtActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0908fd;

  private View view7f090408;

  private View view7f090093;

  private View view7f090407;

  /**
   * Uses the window's decor view as the root to search for every bound id.
   */
  @UiThread
  public PublishHtActivity_ViewBinding(PublishHtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishHtActivity_ViewBinding(final PublishHtActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Required lookups throw when the id is absent, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'click'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view7f0908fd = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession before forwarding
    // to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_htType, "field 'linHtType' and method 'click'");
    target.linHtType = Utils.castView(view, R.id.lin_htType, "field 'linHtType'", LinearLayout.class);
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvHtType = Utils.findRequiredViewAsType(source, R.id.tv_htType, "field 'tvHtType'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.tvHtContent = Utils.findRequiredViewAsType(source, R.id.tv_htContent, "field 'tvHtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_htContent, "method 'click'");
    view7f090407 = view;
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
    PublishHtActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleRight = null;
    target.layoutContainer = null;
    target.etTitle = null;
    target.linHtType = null;
    target.etContent = null;
    target.tvHtType = null;
    target.rvImgs = null;
    target.tvHtContent = null;

    view7f0908fd.setOnClickListener(null);
    view7f0908fd = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
  }
}
