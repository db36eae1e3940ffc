/*
 * Connects ApplyCarActivity's annotated views and click handlers for ButterKnife. The constructor
 * looks up each view under the given root, fills the fifteen fields and routes clicks on eight
 * views to target.click. Views that have a click handler are also kept in fields of their own.
 * unbind uses them to detach those listeners and drop every reference, after which this binding
 * cannot be used again.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class ApplyCarActivity_ViewBinding implements Unbinder {
  private ApplyCarActivity target;

  /**
   * Kept so unbind can remove this view's listener; the seven view fields below serve the same
   * purpose.
   */
  private View viewIvAddPeo;

  private View viewBtnApply;

  private View viewLinTo;

  private View viewBack;

  private View viewLinGo;

  private View viewLinNum;

  private View viewLinAdd;

  private View viewLinTime;

  public ApplyCarActivity_ViewBinding(ApplyCarActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCarActivity_ViewBinding(final ApplyCarActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description string, when the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.ivAddPeo, "field 'ivAddPeo' and method 'click'");
    target.ivAddPeo = Utils.castView(view, R.id.ivAddPeo, "field 'ivAddPeo'", ImageView.class);
    viewIvAddPeo = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap does not run click
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'click'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivTo = Utils.findRequiredViewAsType(source, R.id.iv_to, "field 'ivTo'", ImageView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_to, "field 'linTo' and method 'click'");
    target.linTo = Utils.castView(view, R.id.lin_to, "field 'linTo'", LinearLayout.class);
    viewLinTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // back, lin_go, lin_num, lin_add and lin_time have a click handler but no field, so they are
    // only looked up, not cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_go, "method 'click'");
    viewLinGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_num, "method 'click'");
    viewLinNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_add, "method 'click'");
    viewLinAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_time, "method 'click'");
    viewLinTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCarActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.tvTitle = null;
    target.ivAddPeo = null;
    target.tvP = null;
    target.tvName = null;
    target.tvId = null;
    target.tvInfo = null;
    target.ivEnter = null;
    target.btnApply = null;
    target.ivTo = null;
    target.ivGo = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.linTo = null;
    target.tvTime = null;
    target.etPhone = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through target.
    viewIvAddPeo.setOnClickListener(null);
    viewIvAddPeo = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewLinTo.setOnClickListener(null);
    viewLinTo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLinGo.setOnClickListener(null);
    viewLinGo = null;
    viewLinNum.setOnClickListener(null);
    viewLinNum = null;
    viewLinAdd.setOnClickListener(null);
    viewLinAdd = null;
    viewLinTime.setOnClickListener(null);
    viewLinTime = null;
  }
}
