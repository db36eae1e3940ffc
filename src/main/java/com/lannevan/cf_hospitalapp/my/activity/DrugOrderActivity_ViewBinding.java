/*
 * Binds DrugOrderActivity's views by resource id and sends clicks on the four tab rows and the
 * back button to its click method. The constructor finds each required view under the given root,
 * stores it in the activity's fields, and keeps its own reference to every clickable view so
 * unbind can detach the listeners later. unbind may be called at most once; afterwards the
 * activity's fields and this object's references are null.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class DrugOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private DrugOrderActivity target;

  private View viewLinAll;

  private View viewLinDzf;

  private View viewLinDwc;

  private View viewLinYwc;

  private View viewBack;

  public DrugOrderActivity_ViewBinding(DrugOrderActivity target) {
    // Uses the window's decor view as the search root, so every id may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DrugOrderActivity_ViewBinding(final DrugOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from the layout or the view has the
    // wrong type, so a layout that drops one of these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_all, "field 'linAll' and method 'click'");
    target.linAll = Utils.castView(view, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    viewLinAll = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // handled the first, so a fast double tap calls click once. All five listeners call the same
    // target method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvDzf = Utils.findRequiredViewAsType(source, R.id.tv_dzf, "field 'tvDzf'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_dzf, "field 'linDzf' and method 'click'");
    target.linDzf = Utils.castView(view, R.id.lin_dzf, "field 'linDzf'", LinearLayout.class);
    viewLinDzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvDwc = Utils.findRequiredViewAsType(source, R.id.tv_dwc, "field 'tvDwc'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_dwc, "field 'linDwc' and method 'click'");
    target.linDwc = Utils.castView(view, R.id.lin_dwc, "field 'linDwc'", LinearLayout.class);
    viewLinDwc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvYwc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_ywc, "field 'linYwc' and method 'click'");
    target.linYwc = Utils.castView(view, R.id.lin_ywc, "field 'linYwc'", LinearLayout.class);
    viewLinYwc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // The back view has no field in the activity; only this binding holds it, so that its listener
    // can be removed.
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
    DrugOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAll = null;
    target.tv1 = null;
    target.linAll = null;
    target.tvDzf = null;
    target.tv2 = null;
    target.linDzf = null;
    target.tvDwc = null;
    target.tv3 = null;
    target.linDwc = null;
    target.tvYwc = null;
    target.tv4 = null;
    target.linYwc = null;
    target.pager = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    viewLinAll.setOnClickListener(null);
    viewLinAll = null;
    viewLinDzf.setOnClickListener(null);
    viewLinDzf = null;
    viewLinDwc.setOnClickListener(null);
    viewLinDwc = null;
    viewLinYwc.setOnClickListener(null);
    viewLinYwc = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
