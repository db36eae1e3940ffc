/*
 * Binds the time-setting screen's six views into its activity and sends clicks from ten views to
 * its single onClick. The four value fields are both bound fields and click targets; the back
 * button, the four field rows and the confirm button are click targets only. Each click view is
 * kept in its own field so that unbind can remove its listener. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HelperDrugTimeSetRemindActivity_ViewBinding implements Unbinder {
  private HelperDrugTimeSetRemindActivity target;

  private View view7f09088d;

  private View view7f090864;

  private View view7f090863;

  private View view7f09089f;

  private View view7f090093;

  private View view7f0904aa;

  private View view7f0904a2;

  private View view7f0904a1;

  private View view7f0904ad;

  private View view7f0900c9;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public HelperDrugTimeSetRemindActivity_ViewBinding(HelperDrugTimeSetRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelperDrugTimeSetRemindActivity_ViewBinding(final HelperDrugTimeSetRemindActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // The view is found once and then cast, so the same instance becomes the field and gets the
    // listener; a wrong type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.tv_ksfy_date, "field 'mKsfyDateTv' and method 'onClick'");
    target.mKsfyDateTv = Utils.castView(view, R.id.tv_ksfy_date, "field 'mKsfyDateTv'", EditText.class);
    view7f09088d = view;
    // Every listener here forwards to the same onClick, which switches on the view id, and
    // debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fy_day, "field 'mFyDayTv' and method 'onClick'");
    target.mFyDayTv = Utils.castView(view, R.id.tv_fy_day, "field 'mFyDayTv'", EditText.class);
    view7f090864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fy_count, "field 'mFyCountTv' and method 'onClick'");
    target.mFyCountTv = Utils.castView(view, R.id.tv_fy_count, "field 'mFyCountTv'", EditText.class);
    view7f090863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mrfy_count, "field 'mMrfyCountTv' and method 'onClick'");
    target.mMrfyCountTv = Utils.castView(view, R.id.tv_mrfy_count, "field 'mMrfyCountTv'", EditText.class);
    view7f09089f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is only bound here; its row taps are handled by the activity's own touch listener.
    target.mRvMrfyCount = Utils.findRequiredViewAsType(source, R.id.rv_mrfy_count, "field 'mRvMrfyCount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four row containers trigger the same onClick cases as their text fields, so a tap
    // anywhere in a row opens that row's dialog.
    view = Utils.findRequiredView(source, R.id.ll_ksfy_date, "method 'onClick'");
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fy_day, "method 'onClick'");
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fy_count, "method 'onClick'");
    view7f0904a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mrfy_count, "method 'onClick'");
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button leads to the activity's validation and submit.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelperDrugTimeSetRemindActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, so any use of them after unbind fails.
    target.mTitleTv = null;
    target.mKsfyDateTv = null;
    target.mFyDayTv = null;
    target.mFyCountTv = null;
    target.mMrfyCountTv = null;
    target.mRvMrfyCount = null;

    // Each stored view's listener is removed, and the reference dropped, so that no later click
    // calls the released activity.
    view7f09088d.setOnClickListener(null);
    view7f09088d = null;
    view7f090864.setOnClickListener(null);
    view7f090864 = null;
    view7f090863.setOnClickListener(null);
    view7f090863 = null;
    view7f09089f.setOnClickListener(null);
    view7f09089f = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
    view7f0904a1.setOnClickListener(null);
    view7f0904a1 = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
