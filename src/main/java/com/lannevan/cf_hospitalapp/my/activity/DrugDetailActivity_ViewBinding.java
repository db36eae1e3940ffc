/*
 * Connects DrugDetailActivity's title text, WebView and back-button handler to the views under a
 * root view. It uses the window's decor view unless another root is passed in. The lookups are
 * required, so a layout without tv_title, wb or back throws at bind time. unbind clears the
 * target's fields and the click listener, and drops its own references so the activity can be
 * collected.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class DrugDetailActivity_ViewBinding implements Unbinder {
  private DrugDetailActivity target;

  private View view7f090093;

  public DrugDetailActivity_ViewBinding(DrugDetailActivity target) {
    // Searches the whole window, so this must be called only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public DrugDetailActivity_ViewBinding(final DrugDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.wb, "field 'web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view7f090093 = view;
    // Clicks on back go through a debouncing listener, which drops a click that arrives while an
    // earlier one is still being handled before reaching click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrugDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.web = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
