/*
 * Connects the activity's view fields to the layout by id and sends clicks on five views to its
 * click method; unbind reverses all of this. Utils throws during construction if a required id is
 * missing or has the wrong type. unbind works once, and a second call throws IllegalStateException
 * because target has already been cleared.
 */
package com.lannevan.cf_hospitalapp.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * These clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are set to null.
   */
  private View viewTvcode;

  private View viewIvBack;

  private View viewIvDel1;

  private View viewIvDel2;

  private View viewTvSubmit;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvcode, "field 'tvcode' and method 'click'");
    target.tvcode = Utils.castView(view, R.id.tvcode, "field 'tvcode'", TextView.class);
    viewTvcode = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del1, "field 'ivDel1' and method 'click'");
    target.ivDel1 = Utils.castView(view, R.id.iv_del1, "field 'ivDel1'", ImageView.class);
    viewIvDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The two underline views are bound as plain Views with no cast, and tvQuestion is bound
    // without a click listener.
    target.linePh = Utils.findRequiredView(source, R.id.line_ph, "field 'linePh'");
    view = Utils.findRequiredView(source, R.id.iv_del2, "field 'ivDel2' and method 'click'");
    target.ivDel2 = Utils.castView(view, R.id.iv_del2, "field 'ivDel2'", ImageView.class);
    viewIvDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.lineCo = Utils.findRequiredView(source, R.id.line_co, "field 'lineCo'");
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'click'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail the null check above.
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.tvcode = null;
    target.ivBack = null;
    target.ivDel1 = null;
    target.linePh = null;
    target.ivDel2 = null;
    target.lineCo = null;
    target.tvQuestion = null;
    target.tvSubmit = null;

    // Listeners are removed through the saved view references, because the target's fields are
    // already null at this point.
    viewTvcode.setOnClickListener(null);
    viewTvcode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDel1.setOnClickListener(null);
    viewIvDel1 = null;
    viewIvDel2.setOnClickListener(null);
    viewIvDel2 = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
