/*
 * Wires the views of HtDetailActivity's layout into the activity's fields and routes clicks on six
 * views to its click method, then undoes that wiring in unbind. Construction must happen after the
 * layout is set, because each required lookup throws when its id is absent from the view tree.
 * Each clickable view is also kept in a private field here so that unbind can detach its listener.
 * Calling unbind a second time throws.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.views.NoScrollListView;

public class HtDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on this to detect a second call.
   */
  private HtDetailActivity target;

  /**
   * These views are held only so unbind can remove their listeners; the activity has no field for
   * the back view, so backView is the only handle to it.
   */
  private View ivPlView;
  private View ivZanView;
  private View ivCollecView;
  private View tvPlView;
  private View ivRightView;
  private View backView;

  public HtDetailActivity_ViewBinding(HtDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HtDetailActivity_ViewBinding(final HtDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvHf = Utils.findRequiredViewAsType(source, R.id.lv_hf, "field 'lvHf'", NoScrollListView.class);
    // One View is looked up, cast into the activity field, remembered here and given a listener.
    // The description string goes into the exception if the id is missing or the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_pl, "field 'ivPl' and method 'click'");
    target.ivPl = Utils.castView(view, R.id.iv_pl, "field 'ivPl'", ImageView.class);
    ivPlView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls click once. Every listener forwards the clicked view,
    // so the activity's click method must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.linZan = Utils.findRequiredViewAsType(source, R.id.lin_zan, "field 'linZan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'click'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collec, "field 'ivCollec' and method 'click'");
    target.ivCollec = Utils.castView(view, R.id.iv_collec, "field 'ivCollec'", ImageView.class);
    ivCollecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zanNum, "field 'tvZanNum'", TextView.class);
    target.tvCollecNum = Utils.findRequiredViewAsType(source, R.id.tv_collecNum, "field 'tvCollecNum'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_seeNum, "field 'tvSeeNum'", TextView.class);
    target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.tv_plNum, "field 'tvPlNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tvPl' and method 'click'");
    target.tvPl = Utils.castView(view, R.id.tv_pl, "field 'tvPl'", TextView.class);
    tvPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvAllPlNum = Utils.findRequiredViewAsType(source, R.id.tv_allPlNum, "field 'tvAllPlNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'click'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Only a listener is attached for back; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HtDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that this binding no longer refers to the activity.
    this.target = null;

    target.tvTitle = null;
    target.lvHf = null;
    target.ivPl = null;
    target.etContent = null;
    target.linZan = null;
    target.ivZan = null;
    target.ivCollec = null;
    target.tvZanNum = null;
    target.tvCollecNum = null;
    target.tvSeeNum = null;
    target.tvPlNum = null;
    target.tvPl = null;
    target.tvAllPlNum = null;
    target.ivRight = null;

    // Each anonymous listener captures the activity through target, so removing it breaks the link
    // from the view back to the activity.
    ivPlView.setOnClickListener(null);
    ivPlView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    ivCollecView.setOnClickListener(null);
    ivCollecView = null;
    tvPlView.setOnClickListener(null);
    tvPlView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
