/*
 * Binds MyInterrogationActivity's tab labels, indicators, tab rows and pager to its fields, and
 * sends taps on back and the three tab rows to its click method. The constructor looks up each id
 * under the source view and fails if one is missing or has the wrong type. unbind nulls the
 * fields, detaches the four listeners and refuses to run twice.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class MyInterrogationActivity_ViewBinding implements Unbinder {
  private MyInterrogationActivity target;

  /**
   * These are kept only so unbind can remove their listeners.
   */
  private View linTwClick;
  private View linPhoneClick;
  private View linVideoClick;
  private View backClick;

  public MyInterrogationActivity_ViewBinding(MyInterrogationActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyInterrogationActivity_ViewBinding(final MyInterrogationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it throws if the id is
    // missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTw = Utils.findRequiredViewAsType(source, R.id.tv_tw, "field 'tvTw'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_tw, "field 'linTw' and method 'click'");
    target.linTw = Utils.castView(view, R.id.lin_tw, "field 'linTw'", LinearLayout.class);
    linTwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_phone, "field 'linPhone' and method 'click'");
    target.linPhone = Utils.castView(view, R.id.lin_phone, "field 'linPhone'", LinearLayout.class);
    linPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_video, "field 'linVideo' and method 'click'");
    target.linVideo = Utils.castView(view, R.id.lin_video, "field 'linVideo'", LinearLayout.class);
    linVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // back is bound only for its click and has no activity field, so this binding keeps the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyInterrogationActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code that reads these fields after unbind sees null.
    target.tvTitle = null;
    target.tvTw = null;
    target.tv2 = null;
    target.linTw = null;
    target.tvPhone = null;
    target.tv3 = null;
    target.linPhone = null;
    target.tvVideo = null;
    target.tv4 = null;
    target.linVideo = null;
    target.pager = null;

    // Each listener captured the activity, so clearing them stops the views from holding it.
    linTwClick.setOnClickListener(null);
    linTwClick = null;
    linPhoneClick.setOnClickListener(null);
    linPhoneClick = null;
    linVideoClick.setOnClickListener(null);
    linVideoClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
