/*
 * Binds the layout's views into InvitationResult2Activity's fields and routes clicks on three of
 * them to its click method. unbind later clears all of it. Every lookup is required, so a missing
 * id or a view of the wrong type fails during construction instead of leaving a null field. The
 * one-argument constructor searches the activity's decor view. The two-argument form accepts any
 * root view.
 */
package com.lannevan.cf_hospitalapp.my.InvitationResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.XListView;

public class InvitationResult2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the guard against a second unbind.
   */
  private InvitationResult2Activity target;

  /**
   * Kept only so unbind can detach the listeners it attached.
   */
  private View backClick;
  private View linYhClick;
  private View linYsClick;

  public InvitationResult2Activity_ViewBinding(InvitationResult2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationResult2Activity_ViewBinding(final InvitationResult2Activity target,
      View source) {
    this.target = target;

    // The quoted field description is used in the error message when the id is missing or has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", XListView.class);
    target.rlHeadBack = Utils.findRequiredViewAsType(source, R.id.rl_head_back, "field 'rlHeadBack'", RelativeLayout.class);
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    View view;
    // One lookup serves both the back field and its click handler, so the cast below reuses this
    // view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.lineYh = Utils.findRequiredViewAsType(source, R.id.line_yh, "field 'lineYh'", TextView.class);
    // lin_yh and lin_ys are wired the same way as back; all three share the activity's single
    // click method, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.lin_yh, "field 'linYh' and method 'click'");
    target.linYh = Utils.castView(view, R.id.lin_yh, "field 'linYh'", LinearLayout.class);
    linYhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.lineYs = Utils.findRequiredViewAsType(source, R.id.line_ys, "field 'lineYs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_ys, "field 'linYs' and method 'click'");
    target.linYs = Utils.castView(view, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
    linYsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.linBlock = Utils.findRequiredViewAsType(source, R.id.lin_block, "field 'linBlock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationResult2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvResult = null;
    target.rlHeadBack = null;
    target.vHeadLine = null;
    target.back = null;
    target.tvYh = null;
    target.lineYh = null;
    target.linYh = null;
    target.tvYs = null;
    target.lineYs = null;
    target.linYs = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvNum = null;
    target.linBlock = null;

    // Removing the listeners stops these views from holding on to the activity through the click
    // callbacks.
    backClick.setOnClickListener(null);
    backClick = null;
    linYhClick.setOnClickListener(null);
    linYhClick = null;
    linYsClick.setOnClickListener(null);
    linYsClick = null;
  }
}
