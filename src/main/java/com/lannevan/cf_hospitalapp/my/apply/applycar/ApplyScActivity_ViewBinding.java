/*
 * Connects ApplyScActivity's annotated fields to views found under a root view, and sends clicks
 * on eight views to target.click. Both constructors end up in the two-argument one, which looks up
 * every required view and attaches a DebouncingOnClickListener to each clickable one. The same
 * view objects are stored in the *ClickView fields so that unbind can detach their listeners
 * later. unbind clears the target's fields and listeners, and may run only once.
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
import com.lannevan.cf_hospitalapp.tbxl.views.FlowLayout;

/**
 * Pairs one ApplyScActivity with its bound views until unbind is called.
 */
public class ApplyScActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to reject a second call.
   */
  private ApplyScActivity target;

  /**
   * These are kept only so unbind can remove the listeners it attached, because those listeners
   * hold a reference to target.
   */
  private View backClickView;
  private View ivAddPeoClickView;
  private View tvDetailClickView;
  private View btnApplyClickView;
  private View linTime1ClickView;
  private View linTime2ClickView;
  private View linYyClickView;
  private View ivMoreClickView;

  public ApplyScActivity_ViewBinding(ApplyScActivity target) {
    // When no root is passed, the window's decor view is used, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyScActivity_ViewBinding(final ApplyScActivity target, View source) {
    this.target = target;

    // Reused for each view that serves as both a field and a click source: it is found once, cast
    // into the field, and then given the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string appears only in the exception ButterKnife throws when a required view
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivAddPeo, "field 'ivAddPeo' and method 'click'");
    target.ivAddPeo = Utils.castView(view, R.id.ivAddPeo, "field 'ivAddPeo'", ImageView.class);
    ivAddPeoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvRelat = Utils.findRequiredViewAsType(source, R.id.tvRelat, "field 'tvRelat'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'click'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'click'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_time1, "field 'linTime1' and method 'click'");
    target.linTime1 = Utils.castView(view, R.id.lin_time1, "field 'linTime1'", LinearLayout.class);
    linTime1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_time2, "field 'linTime2' and method 'click'");
    target.linTime2 = Utils.castView(view, R.id.lin_time2, "field 'linTime2'", LinearLayout.class);
    linTime2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_yy, "field 'linYy' and method 'click'");
    target.linYy = Utils.castView(view, R.id.lin_yy, "field 'linYy'", LinearLayout.class);
    linYyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // iv_more has no field on the target; it is looked up only to route its clicks to click.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyScActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views. Fields the target later
    // writes are cleared as well, no matter who set them last.
    target.tvTitle = null;
    target.back = null;
    target.cancle = null;
    target.tvTitleRight = null;
    target.ivRight = null;
    target.ivAddPeo = null;
    target.tvP = null;
    target.tvName = null;
    target.tvId = null;
    target.tvInfo = null;
    target.tvRelat = null;
    target.ivEnter = null;
    target.flow = null;
    target.tvDetail = null;
    target.btnApply = null;
    target.tvTime1 = null;
    target.linTime1 = null;
    target.tvTime2 = null;
    target.linTime2 = null;
    target.tvYy = null;
    target.linYy = null;
    target.etContent = null;

    // Detaching each listener drops the views' references to target. The stored references are
    // then nulled as well.
    backClickView.setOnClickListener(null);
    backClickView = null;
    ivAddPeoClickView.setOnClickListener(null);
    ivAddPeoClickView = null;
    tvDetailClickView.setOnClickListener(null);
    tvDetailClickView = null;
    btnApplyClickView.setOnClickListener(null);
    btnApplyClickView = null;
    linTime1ClickView.setOnClickListener(null);
    linTime1ClickView = null;
    linTime2ClickView.setOnClickListener(null);
    linTime2ClickView = null;
    linYyClickView.setOnClickListener(null);
    linYyClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
  }
}
