/*
 * Fills LoginForCode's view fields from a root view and attaches one debounced listener for each
 * id in CLICK_IDS. The one-argument constructor uses the activity's decor view as the root. Each
 * lookup fails at bind time if its id is absent or the view has the wrong type. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.lannevan.cf_hospitalapp.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

/**
 * Binds LoginForCode's @BindView fields from the layout and routes its @OnClick views to click(View).
 * The file was missing from the tree (ButterKnife finds it by name, so without it every field stayed null).
 */
public class LoginForCode_ViewBinding implements Unbinder {
  /**
   * Indices here line up with clickViews. tv_code, iv_del1, iv_del2, iv_back and tv_ys are also
   * bound as fields, so those views are looked up twice.
   */
  private static final int[] CLICK_IDS = {R.id.tv_accountLogin, R.id.tv_xy, R.id.tv_ys, R.id.iv_back, R.id.btn_login,
      R.id.tv_code, R.id.iv_del1, R.id.iv_del2, R.id.tv_question, R.id.iv_chat};

  private LoginForCode target;

  /**
   * Keeps every clicked view so that unbind can remove its listener.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  public LoginForCode_ViewBinding(LoginForCode target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginForCode_ViewBinding(final LoginForCode target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivDel1 = Utils.findRequiredViewAsType(source, R.id.iv_del1, "field 'ivDel1'", ImageView.class);
    target.ivDel2 = Utils.findRequiredViewAsType(source, R.id.iv_del2, "field 'ivDel2'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.linePh = Utils.findRequiredView(source, R.id.line_ph, "field 'linePh'");
    target.lineCo = Utils.findRequiredView(source, R.id.line_co, "field 'lineCo'");
    target.tv_ys = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    target.login_check = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'login_check'", CheckBox.class);
    target.ll_shake = Utils.findRequiredViewAsType(source, R.id.ll_shake, "field 'll_shake'", LinearLayout.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'click'");
      clickViews[i] = view;
      // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
      // target.click.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    LoginForCode target = this.target;
    // target is nulled before the fields are cleared, so the state check catches a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.ivDel1 = null;
    target.ivDel2 = null;
    target.ivBack = null;
    target.linePh = null;
    target.lineCo = null;
    target.tv_ys = null;
    target.login_check = null;
    target.ll_shake = null;

    for (int i = 0; i < clickViews.length; i++) {
      // Removing the listener drops its reference to the activity.
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
