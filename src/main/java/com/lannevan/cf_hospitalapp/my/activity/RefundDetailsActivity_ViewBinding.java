/*
 * Connects RefundDetailsActivity to its views. The two-argument constructor looks up fifteen views
 * by id and stores each, cast to its type, in a field of the target. It also gives four views a
 * debounced listener that forwards to target.click. unbind undoes this once: it nulls the fields,
 * detaches the four listeners, and throws if it is called again. Ids, field names and view classes
 * must match the layout, or the constructor throws with the quoted field or method name.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

/**
 * Binds RefundDetailsActivity's @BindView fields from act_refunddetails and routes its @OnClick views to click(View).
 * The file was missing from the tree (ButterKnife finds it by name, so without it every field stayed null).
 */
public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Being null afterwards is how a second unbind is
   * detected.
   */
  private RefundDetailsActivity target;
  /**
   * The views with listeners are kept here so that unbind can clear the listeners set in the
   * constructor. The back view has no field on the target, so this is its only reference.
   */
  private View view_back;
  private View view_tv_copy_code;
  private View view_lin_call;
  private View view_lin_chat;

  /**
   * Searches the whole window through the decor view. It must run after setContentView, or every
   * required lookup fails and throws.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has a different class. A layout change therefore fails at bind time
    // instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drugName, "field 'tvDrugName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCancleTime = Utils.findRequiredViewAsType(source, R.id.tv_cancleTime, "field 'tvCancleTime'", TextView.class);
    target.tvCancleReason = Utils.findRequiredViewAsType(source, R.id.tv_cancleReason, "field 'tvCancleReason'", TextView.class);
    target.tvTitleRe = Utils.findRequiredViewAsType(source, R.id.tv_title_re, "field 'tvTitleRe'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    // tv_copy_code is looked up twice: here for the tvCopyCode field and again below for its
    // listener. Both lookups return the same view.
    target.tvCopyCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    target.tv_kes = Utils.findRequiredViewAsType(source, R.id.tv_kes, "field 'tv_kes'", TextView.class);
    target.tv_doctorname = Utils.findRequiredViewAsType(source, R.id.tv_doctorname, "field 'tv_doctorname'", TextView.class);
    target.linCall = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'linCall'", LinearLayout.class);
    target.linChat = Utils.findRequiredViewAsType(source, R.id.lin_chat, "field 'linChat'", LinearLayout.class);
    // The back view gets a listener only, with no field on the target.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view_back = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts. A quick double tap therefore calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views forward to the same target.click, which receives the tapped view and can
        // branch on its id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "method 'click'");
    view_tv_copy_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_call, "method 'click'");
    view_lin_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_chat, "method 'click'");
    view_lin_chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundDetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's fields no longer point into the view tree.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDrugName = null;
    target.tvCreateTime = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.tvCancleTime = null;
    target.tvCancleReason = null;
    target.tvTitleRe = null;
    target.tvOrderNum = null;
    target.tvCopyCode = null;
    target.tv_kes = null;
    target.tv_doctorname = null;
    target.linCall = null;
    target.linChat = null;

    // Each listener captures the target, so it is detached before the reference is dropped.
    // Otherwise a surviving view could keep the activity reachable.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_copy_code.setOnClickListener(null);
    view_tv_copy_code = null;
    view_lin_call.setOnClickListener(null);
    view_lin_call = null;
    view_lin_chat.setOnClickListener(null);
    view_lin_chat = null;
  }
}
