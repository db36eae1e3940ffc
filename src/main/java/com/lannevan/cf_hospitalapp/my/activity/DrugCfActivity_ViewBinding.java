/*
 * Connects DrugCfActivity's annotated fields and back-button handler to the views under a root
 * view. It uses the window's decor view by default. Each lookup is required, so a layout missing
 * tv_title, iv_cf or back fails at bind time. unbind releases everything it set: the target's
 * fields, the click listener and both references held here.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class DrugCfActivity_ViewBinding implements Unbinder {
  private DrugCfActivity target;

  private View view7f090093;

  public DrugCfActivity_ViewBinding(DrugCfActivity target) {
    // This overload searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DrugCfActivity_ViewBinding(final DrugCfActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCf = Utils.findRequiredViewAsType(source, R.id.iv_cf, "field 'ivCf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view7f090093 = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, which stops a double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrugCfActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCf = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
