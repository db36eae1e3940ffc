/*
 * Connects the views of the add/edit drug screen to fields of HelperDrugAddEditActivity and sends
 * clicks on fourteen views to that activity's single onClick method. Ten activity fields are
 * filled: mTitleTv, mRvMrfyCount and mDrugNameEt are lookups only, and the other seven also get a
 * click listener. The back, confirm and ll_ row views get only a listener and are kept in this
 * object's own fields. The constructor looks every view up at once, so the layout must already be
 * inflated. unbind reverses the work: it nulls the activity's fields and removes every listener,
 * and it may be called only once.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class HelperDrugAddEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private HelperDrugAddEditActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can remove the listener
   * later, even for views that have no field on the activity.
   */
  private View ksfyDateView;
  private View fyDayView;
  private View fyCountView;
  private View mrfyCountView;
  private View bzqView;
  private View drugIvView;
  private View closeIvView;
  private View backView;
  private View confirmView;
  private View llKsfyDateView;
  private View llFyDayView;
  private View llFyCountView;
  private View llMrfyCountView;
  private View llBzqView;

  /**
   * Searches the whole window decor view, so setContentView must have been called before this
   * constructor runs.
   */
  public HelperDrugAddEditActivity_ViewBinding(HelperDrugAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs right away and fails with an exception that includes the quoted description
   * if the id is not in the source hierarchy.
   */
  public HelperDrugAddEditActivity_ViewBinding(final HelperDrugAddEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // The same view becomes both a field and a click source, so findRequiredView is called once
    // and the result is cast separately.
    view = Utils.findRequiredView(source, R.id.tv_ksfy_date, "field 'mKsfyDateTv' and method 'onClick'");
    // The tv_ id is cast to EditText. If the layout declares a different type, castView throws
    // instead of binding.
    target.mKsfyDateTv = Utils.castView(view, R.id.tv_ksfy_date, "field 'mKsfyDateTv'", EditText.class);
    ksfyDateView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being dispatched, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fy_day, "field 'mFyDayTv' and method 'onClick'");
    target.mFyDayTv = Utils.castView(view, R.id.tv_fy_day, "field 'mFyDayTv'", EditText.class);
    fyDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fy_count, "field 'mFyCountTv' and method 'onClick'");
    target.mFyCountTv = Utils.castView(view, R.id.tv_fy_count, "field 'mFyCountTv'", EditText.class);
    fyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mrfy_count, "field 'mMrfyCountTv' and method 'onClick'");
    target.mMrfyCountTv = Utils.castView(view, R.id.tv_mrfy_count, "field 'mMrfyCountTv'", EditText.class);
    mrfyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound without a listener, so it needs no entry in the field set that unbind
    // clears.
    target.mRvMrfyCount = Utils.findRequiredViewAsType(source, R.id.rv_mrfy_count, "field 'mRvMrfyCount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_bzq, "field 'mBzqEt' and method 'onClick'");
    target.mBzqEt = Utils.castView(view, R.id.et_bzq, "field 'mBzqEt'", EditText.class);
    bzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDrugNameEt = Utils.findRequiredViewAsType(source, R.id.et_drug_name, "field 'mDrugNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_drug, "field 'mDrugIv' and method 'onClick'");
    target.mDrugIv = Utils.castView(view, R.id.iv_drug, "field 'mDrugIv'", ImageView.class);
    drugIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.iv_close, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener matters here. The activity has no field for this view, and it is looked up
    // just to attach the click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ksfy_date, "method 'onClick'");
    llKsfyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fy_day, "method 'onClick'");
    llFyDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fy_count, "method 'onClick'");
    llFyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mrfy_count, "method 'onClick'");
    llMrfyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bzq, "method 'onClick'");
    llBzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelperDrugAddEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was already cleared
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // lives on.
    target.mTitleTv = null;
    target.mKsfyDateTv = null;
    target.mFyDayTv = null;
    target.mFyCountTv = null;
    target.mMrfyCountTv = null;
    target.mRvMrfyCount = null;
    target.mBzqEt = null;
    target.mDrugNameEt = null;
    target.mDrugIv = null;
    target.mCloseIv = null;

    // Each listener holds a reference to target through the anonymous class, so it is removed
    // before the view reference is dropped.
    ksfyDateView.setOnClickListener(null);
    ksfyDateView = null;
    fyDayView.setOnClickListener(null);
    fyDayView = null;
    fyCountView.setOnClickListener(null);
    fyCountView = null;
    mrfyCountView.setOnClickListener(null);
    mrfyCountView = null;
    bzqView.setOnClickListener(null);
    bzqView = null;
    drugIvView.setOnClickListener(null);
    drugIvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    llKsfyDateView.setOnClickListener(null);
    llKsfyDateView = null;
    llFyDayView.setOnClickListener(null);
    llFyDayView = null;
    llFyCountView.setOnClickListener(null);
    llFyCountView = null;
    llMrfyCountView.setOnClickListener(null);
    llMrfyCountView = null;
    llBzqView.setOnClickListener(null);
    llBzqView = null;
  }
}
