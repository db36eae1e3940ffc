/*
 * Connects EditApplyScActiivity's view fields to the views in its layout and routes taps on six of
 * them to the activity's click method. The constructor looks up each id in the source view and
 * stores it on the target. For clickable views it also keeps the view in a field of its own so
 * that unbind can detach the listener. unbind may run once: it nulls the target's fields, clears
 * every listener and drops the stored views, and a second call throws IllegalStateException.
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

public class EditApplyScActiivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private EditApplyScActiivity target;

  /**
   * view7f090093 holds back, view7f090369 holds iv_more, view7f090439 holds lin_time1,
   * view7f09043a holds lin_time2, view7f09044e holds lin_yy, and view7f0900c1 holds btn_apply.
   */
  private View view7f090093;

  private View view7f090439;

  private View view7f090369;

  private View view7f09043a;

  private View view7f09044e;

  private View view7f0900c1;

  /**
   * Searches the whole window through its decor view, so the layout must already be set on the
   * activity.
   */
  public EditApplyScActiivity_ViewBinding(EditApplyScActiivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditApplyScActiivity_ViewBinding(final EditApplyScActiivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, throws an exception whose message includes the
    // quoted description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is found first and then cast, so one lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090093 = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivAddPeo = Utils.findRequiredViewAsType(source, R.id.ivAddPeo, "field 'ivAddPeo'", ImageView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvRelat = Utils.findRequiredViewAsType(source, R.id.tvRelat, "field 'tvRelat'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'click'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_time1, "field 'linTime1' and method 'click'");
    target.linTime1 = Utils.castView(view, R.id.lin_time1, "field 'linTime1'", LinearLayout.class);
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_time2, "field 'linTime2' and method 'click'");
    target.linTime2 = Utils.castView(view, R.id.lin_time2, "field 'linTime2'", LinearLayout.class);
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_yy, "field 'linYy' and method 'click'");
    target.linYy = Utils.castView(view, R.id.lin_yy, "field 'linYy'", LinearLayout.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'click'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditApplyScActiivity target = this.target;
    // Binding can only be undone once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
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
    target.people = null;
    target.ivMore = null;
    target.flow = null;
    target.tvTime1 = null;
    target.linTime1 = null;
    target.tvTime2 = null;
    target.linTime2 = null;
    target.tvYy = null;
    target.linYy = null;
    target.etContent = null;
    target.tvDetail = null;
    target.btnApply = null;

    // Each listener refers to the target, so removing the listeners ends those references from the
    // views.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
