/*
 * Connects OpenInvoiceComActivity's annotated fields and its back-button handler to the views
 * under a given root, and unbind undoes this. The constructor looks up each view by id and wires
 * the back view to the activity's click method. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup throws if the id is absent or the view is of
 * another type.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class OpenInvoiceComActivity_ViewBinding implements Unbinder {
  private OpenInvoiceComActivity target;

  /**
   * Keeps the back view so that unbind can remove its listener.
   */
  private View view7f090093;

  public OpenInvoiceComActivity_ViewBinding(OpenInvoiceComActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenInvoiceComActivity_ViewBinding(final OpenInvoiceComActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvSbm = Utils.findRequiredViewAsType(source, R.id.tv_sbm, "field 'tvSbm'", TextView.class);
    target.linSbm = Utils.findRequiredViewAsType(source, R.id.lin_sbm, "field 'linSbm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view7f090093 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OpenInvoiceComActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the nulled views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCode = null;
    target.tvSbm = null;
    target.linSbm = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
