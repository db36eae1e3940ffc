/*
 * Wires the annotated fields and the click method of DialogDrugHelperRemain to views in the
 * inflated layout. ButterKnife.bind loads this class for that target by its name. The constructor
 * looks up the warning text and both buttons and routes clicks on both buttons to target.onClick;
 * unbind undoes this, once only.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class DialogDrugHelperRemain_ViewBinding implements Unbinder {
  private DialogDrugHelperRemain target;

  private View view7f0900fc;

  private View view7f090532;

  public DialogDrugHelperRemain_ViewBinding(final DialogDrugHelperRemain target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the quoted field or method when the id is
    // missing from the layout.
    target.warningText = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    // Kept so that unbind can remove the listener later.
    view7f0900fc = view;
    // The debouncing listener drops a tap that arrives too soon after the previous one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDrugHelperRemain target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningText = null;
    target.cancelBtn = null;
    target.okBtn = null;

    // Detaching the listeners stops the buttons from calling into a target whose fields are now
    // null.
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
  }
}
