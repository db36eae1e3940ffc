/*
 * Attaches the title, header line and back button of CancleFinishActivity to its fields. It routes
 * clicks on btn_back and on back to the activity's click method. unbind clears the fields and
 * detaches both listeners, and throws if called twice.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class CancleFinishActivity_ViewBinding implements Unbinder {
  private CancleFinishActivity target;

  private View viewBtnBack;

  private View viewBack;

  public CancleFinishActivity_ViewBinding(CancleFinishActivity target) {
    // The decor view root means the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CancleFinishActivity_ViewBinding(final CancleFinishActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // vHeadLine is a plain View, so no cast is needed.
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'click'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // back has no field in the activity, only a handler, so this binding holds the only reference
    // needed to detach it later.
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
    CancleFinishActivity target = this.target;
    // A null target means unbind already ran, and it is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vHeadLine = null;
    target.btnBack = null;

    // The listener is removed through the saved view because target.btnBack is already null.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
