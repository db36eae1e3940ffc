/*
 * ButterKnife binding for ChangePhoneActivity. The constructor looks up each required view by id,
 * puts it into the activity's package-visible fields, and sends taps on the five clickable views
 * to the activity's click method through a debounced listener. The views that have listeners are
 * also kept here, so unbind can clear the activity's fields and remove those listeners; a second
 * unbind throws.
 */
package com.lannevan.cf_hospitalapp.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View viewTvCode;

  private View viewIvBack;

  private View viewIvDel1;

  private View viewIvDel2;

  private View viewBtnLogin;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_code is both a field and a click target, so one lookup serves both, and the cast is
    // checked against TextView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'click'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del1, "field 'ivDel1' and method 'click'");
    target.ivDel1 = Utils.castView(view, R.id.iv_del1, "field 'ivDel1'", ImageView.class);
    viewIvDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del2, "field 'ivDel2' and method 'click'");
    target.ivDel2 = Utils.castView(view, R.id.iv_del2, "field 'ivDel2'", ImageView.class);
    viewIvDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The two underline views are bound as plain View fields and have no click handling.
    target.linePh = Utils.findRequiredView(source, R.id.line_ph, "field 'linePh'");
    target.lineCo = Utils.findRequiredView(source, R.id.line_co, "field 'lineCo'");
    // btn_login is only a click target, so it is kept here for unbinding but is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'click'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.ivBack = null;
    target.ivDel1 = null;
    target.ivDel2 = null;
    target.linePh = null;
    target.lineCo = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // on to it after unbinding.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDel1.setOnClickListener(null);
    viewIvDel1 = null;
    viewIvDel2.setOnClickListener(null);
    viewIvDel2 = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
