/*
 * Connects CancellationActivity to its layout by looking up its views by id, assigning them to the
 * activity's fields and routing taps on the get-code, confirm and back views to its click method.
 * The clickable views are kept in fields so that unbind can detach their listeners. unbind then
 * clears every reference and may be called only once.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class CancellationActivity_ViewBinding implements Unbinder {
  private CancellationActivity target;

  private View tvGetCodeView;

  private View tvQdView;

  private View backView;

  public CancellationActivity_ViewBinding(CancellationActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CancellationActivity_ViewBinding(final CancellationActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // The description string names both the field and the click method, so the error raised for a
    // missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'click'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Each tap goes through a DebouncingOnClickListener, which filters rapid repeat taps before
    // calling the activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'click'");
    target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
    tvQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The back view is only wired to the click method; the activity has no field for it, so only
    // the local reference in backView is kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    CancellationActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvQd = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which reference the
    // activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvQdView.setOnClickListener(null);
    tvQdView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
