/*
 * ButterKnife binding for DialogDrugSetRemind. It fills the title, subtitle and image fields from
 * the inflated layout and sends taps on both buttons to target.onClick. The buttons are not stored
 * on the target; they are kept only in this class so that unbind can detach their listeners.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class DialogDrugSetRemind_ViewBinding implements Unbinder {
  private DialogDrugSetRemind target;

  private View view7f0900c5;

  private View view7f0900c9;

  public DialogDrugSetRemind_ViewBinding(final DialogDrugSetRemind target, View source) {
    this.target = target;

    View view;
    // These lookups throw an exception naming the quoted field when the layout lacks the id.
    target.mDrugTitle = Utils.findRequiredViewAsType(source, R.id.tv_drug_title, "field 'mDrugTitle'", TextView.class);
    target.mDrugSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_drug_subtitle, "field 'mDrugSubTitle'", TextView.class);
    target.mIvDrug = Utils.findRequiredViewAsType(source, R.id.iv_drug, "field 'mIvDrug'", ImageView.class);
    // Only the click method is bound for this view, so the target receives its taps but holds no
    // field for it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view7f0900c5 = view;
    // Debounced, so a rapid second tap is dropped rather than delivered as another cancel or
    // confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDrugSetRemind target = this.target;
    // unbind may run only once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrugTitle = null;
    target.mDrugSubTitle = null;
    target.mIvDrug = null;

    // Removing the listeners stops the buttons from calling into a target whose fields are now
    // null.
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
