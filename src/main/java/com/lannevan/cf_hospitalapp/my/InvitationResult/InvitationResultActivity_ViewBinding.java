/*
 * Connects InvitationResultActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. Clicks on the back icon, the two tab rows and the tv_yq view
 * all go to the activity's single click method. The views that carry listeners are also kept here,
 * so unbind can detach those listeners and clear every field it set. Bind only once the layout is
 * in place, and unbind only once.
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

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.XListView;

public class InvitationResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private InvitationResultActivity target;

  /**
   * Listener-carrying views are held here so unbind can remove their listeners, including tv_yq,
   * which has no field on the activity.
   */
  private View backView;

  private View linYhView;

  private View linYsView;

  private View tvYqView;

  public InvitationResultActivity_ViewBinding(InvitationResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationResultActivity_ViewBinding(final InvitationResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", XListView.class);
    target.rlHeadBack = Utils.findRequiredViewAsType(source, R.id.rl_head_back, "field 'rlHeadBack'", RelativeLayout.class);
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.lineYh = Utils.findRequiredViewAsType(source, R.id.line_yh, "field 'lineYh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_yh, "field 'linYh' and method 'click'");
    target.linYh = Utils.castView(view, R.id.lin_yh, "field 'linYh'", LinearLayout.class);
    linYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.lineYs = Utils.findRequiredViewAsType(source, R.id.line_ys, "field 'lineYs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_ys, "field 'linYs' and method 'click'");
    target.linYs = Utils.castView(view, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
    linYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.linBlock = Utils.findRequiredViewAsType(source, R.id.lin_block, "field 'linBlock'", LinearLayout.class);
    // tv_yq is bound only for its click, so the activity gets no field for it and only tvYqView
    // refers to it.
    view = Utils.findRequiredView(source, R.id.tv_yq, "method 'click'");
    tvYqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationResultActivity target = this.target;
    // A second unbind fails at once rather than clearing the fields again.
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
    target.tvNum = null;
    target.linBlock = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable from these views after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    linYhView.setOnClickListener(null);
    linYhView = null;
    linYsView.setOnClickListener(null);
    linYsView = null;
    tvYqView.setOnClickListener(null);
    tvYqView = null;
  }
}
