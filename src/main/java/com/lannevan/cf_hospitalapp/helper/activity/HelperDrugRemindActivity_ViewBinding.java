/*
 * Binds the drug-reminder screen's views into its activity and routes the back button's clicks to
 * the activity's onClick. The constructor fills the activity's fields from a root view, and unbind
 * empties them again; unbind may be called only once.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.lannevan.cf_hospitalapp.R;

public class HelperDrugRemindActivity_ViewBinding implements Unbinder {
  private HelperDrugRemindActivity target;

  private View view7f090093;

  /**
   * Uses the window's decor view as the root, so every bound view must be somewhere in the
   * activity's own content.
   */
  public HelperDrugRemindActivity_ViewBinding(HelperDrugRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelperDrugRemindActivity_ViewBinding(final HelperDrugRemindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", FrameLayout.class);
    target.mRemindRv = Utils.findRequiredViewAsType(source, R.id.rv_tx, "field 'mRemindRv'", RecyclerView.class);
    target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
    target.yearMonthText = Utils.findRequiredViewAsType(source, R.id.year_month_text, "field 'yearMonthText'", TextView.class);
    target.vHeadLine = Utils.findRequiredView(source, R.id.v_head_line, "field 'vHeadLine'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090093 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelperDrugRemindActivity target = this.target;
    // A second unbind fails here rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mEmptyView = null;
    target.mRemindRv = null;
    target.miui10Calendar = null;
    target.yearMonthText = null;
    target.vHeadLine = null;

    // The back view keeps no listener, so its click can no longer reach the released activity.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
