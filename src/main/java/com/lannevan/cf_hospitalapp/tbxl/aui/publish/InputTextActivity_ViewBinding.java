/*
 * Fills InputTextActivity's six bound view fields from the activity's window and attaches
 * debouncing listeners to the back view and the right-hand title view. Both listeners forward to
 * the same click method, which tells them apart by view id. Every lookup is required, so a missing
 * view stops binding with an error that quotes the description string. unbind clears the fields
 * and detaches both listeners.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class InputTextActivity_ViewBinding implements Unbinder {
  private InputTextActivity target;

  /**
   * Held only so that unbind can detach this view's click listener.
   */
  private View viewBack;

  /**
   * The title-right view is both a field and a click target, so it is kept here too for unbind.
   */
  private View viewTitleRight;

  public InputTextActivity_ViewBinding(InputTextActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputTextActivity_ViewBinding(final InputTextActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is looked up once and used for both roles, and the description names both in any
    // error.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'click'");
    // The cast checks that the found view really is a TextView before assigning it.
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent1 = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'etContent1'", EditText.class);
    target.etContent2 = Utils.findRequiredViewAsType(source, R.id.et_content2, "field 'etContent2'", EditText.class);
    target.etContent3 = Utils.findRequiredViewAsType(source, R.id.et_content3, "field 'etContent3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputTextActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleRight = null;
    target.etTitle = null;
    target.etContent1 = null;
    target.etContent2 = null;
    target.etContent3 = null;

    // Both listeners are removed so that the views stop calling back into the activity after
    // unbind.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
