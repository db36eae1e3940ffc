/*
 * Binds ChooseNumActivity's views and click handlers and undoes the binding in unbind. The
 * constructor looks up each id under the source view, stores the views in the activity's fields,
 * and routes clicks on the back icon, the introduction row and lin_rl to the activity's onClick.
 * The three clickable views are also kept here so unbind can detach their listeners; unbind nulls
 * the activity fields and these references and works once.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class ChooseNumActivity_ViewBinding implements Unbinder {
  private ChooseNumActivity target;

  private View viewIvLeft;

  private View viewRlIntrod;

  private View viewLinRl;

  public ChooseNumActivity_ViewBinding(ChooseNumActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseNumActivity_ViewBinding(final ChooseNumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so quick repeated
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlIntrod, "field 'rlIntrod' and method 'onClick'");
    target.rlIntrod = Utils.castView(view, R.id.rlIntrod, "field 'rlIntrod'", RelativeLayout.class);
    viewRlIntrod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.rvAM = Utils.findRequiredViewAsType(source, R.id.rvAM, "field 'rvAM'", RecyclerView.class);
    target.rvPM = Utils.findRequiredViewAsType(source, R.id.rvPM, "field 'rvPM'", RecyclerView.class);
    // lin_rl gets only a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.lin_rl, "method 'onClick'");
    viewLinRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseNumActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvDepartment = null;
    target.tvName = null;
    target.rlIntrod = null;
    target.rv_date = null;
    target.rvTitle = null;
    target.rvAM = null;
    target.rvPM = null;

    // Detaching the listeners stops these views from holding the target through the anonymous
    // click handlers.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewRlIntrod.setOnClickListener(null);
    viewRlIntrod = null;
    viewLinRl.setOnClickListener(null);
    viewLinRl = null;
  }
}
