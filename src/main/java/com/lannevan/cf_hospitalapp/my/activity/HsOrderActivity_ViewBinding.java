/*
 * Binds the HsOrderActivity header views, list, refresh layout and empty view into the activity's
 * fields, and routes clicks on the back arrow to its click method; unbind clears all of it.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;

public class HsOrderActivity_ViewBinding implements Unbinder {
  private HsOrderActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener.
   */
  private View viewBack;

  public HsOrderActivity_ViewBinding(HsOrderActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HsOrderActivity_ViewBinding(final HsOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if the back view is missing, with a message naming both the field and the click
    // method it serves.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores rapid repeat taps before calling target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    target.rlHeadBack = Utils.findRequiredViewAsType(source, R.id.rl_head_back, "field 'rlHeadBack'", RelativeLayout.class);
    target.rvHs = Utils.findRequiredViewAsType(source, R.id.rv_hs, "field 'rvHs'", RecyclerView.class);
    target.srLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'srLayout'", SmartRefreshLayout.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_noData, "field 'linNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HsOrderActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.back = null;
    target.cancle = null;
    target.tvTitleRight = null;
    target.ivRight = null;
    target.vHeadLine = null;
    target.rlHeadBack = null;
    target.rvHs = null;
    target.srLayout = null;
    target.linNoData = null;

    // Removing the listener drops the back view's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
