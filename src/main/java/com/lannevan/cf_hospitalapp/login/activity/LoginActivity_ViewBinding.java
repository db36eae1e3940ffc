/*
 * Connects LoginActivity's fields and click handling to the views in its layout using Butterknife
 * helpers. The constructor looks up each view by resource id, casts it to the type of the matching
 * activity field, and stores it in that field. For clickable views it attaches a listener that
 * forwards to target.onClick, so that one method must tell the clicks apart by the clicked view's
 * id. It keeps its own reference to each clicked view so that unbind can later detach the
 * listeners and clear every field it set.
 */
package com.lannevan.cf_hospitalapp.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners; the activity fields alone
   * cannot cover tv_phonelogin, which has no field.
   */
  private View ivBackView;
  private View ivDel1View;
  private View tvForgetpwdView;
  private View tvVipLoginView;
  private View ivWeixinView;
  private View tvXyView;
  private View tvYsView;
  private View ivPwdView;
  private View ivEyeView;
  private View tvPhoneloginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is used as the search root, so any id in the activity's content
    // layout can be found; the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method so the error says what failed to bind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap on back or login
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del1, "field 'ivDel1' and method 'onClick'");
    target.ivDel1 = Utils.castView(view, R.id.iv_del1, "field 'ivDel1'", ImageView.class);
    ivDel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // linePh is bound as a plain View, so no cast or type check is done for it.
    target.linePh = Utils.findRequiredView(source, R.id.line_ph, "field 'linePh'");
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'tvForgetpwd' and method 'onClick'");
    target.tvForgetpwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
    tvForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_login, "field 'tvVipLogin' and method 'onClick'");
    target.tvVipLogin = Utils.castView(view, R.id.tv_vip_login, "field 'tvVipLogin'", Button.class);
    tvVipLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    ivWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name tv_ys is used as-is in the error description, unlike the camel-case names of
    // the other fields.
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tv_ys' and method 'onClick'");
    target.tv_ys = Utils.castView(view, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    tvYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd, "field 'ivPwd' and method 'onClick'");
    target.ivPwd = Utils.castView(view, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    ivPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linPed = Utils.findRequiredView(source, R.id.lin_ped, "field 'linPed'");
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.login_check = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'login_check'", CheckBox.class);
    target.ll_shake = Utils.findRequiredViewAsType(source, R.id.ll_shake, "field 'll_shake'", LinearLayout.class);
    // tv_phonelogin gets a click handler but no field on the activity, so only the local reference
    // below keeps it.
    view = Utils.findRequiredView(source, R.id.tv_phonelogin, "method 'onClick'");
    tvPhoneloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here, because target is set to null on the first call before
    // anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the views once binding ends,
    // and any later use of a field after unbind will fail with a null reference.
    target.ivBack = null;
    target.etUsername = null;
    target.ivDel1 = null;
    target.linePh = null;
    target.edPwd = null;
    target.tvForgetpwd = null;
    target.tvVipLogin = null;
    target.ivWeixin = null;
    target.tvXy = null;
    target.tv_ys = null;
    target.ivPwd = null;
    target.linPed = null;
    target.ivEye = null;
    target.login_check = null;
    target.ll_shake = null;

    // Each anonymous listener holds the activity as target, so clearing the listeners removes the
    // view-to-activity references that would otherwise keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDel1View.setOnClickListener(null);
    ivDel1View = null;
    tvForgetpwdView.setOnClickListener(null);
    tvForgetpwdView = null;
    tvVipLoginView.setOnClickListener(null);
    tvVipLoginView = null;
    ivWeixinView.setOnClickListener(null);
    ivWeixinView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvYsView.setOnClickListener(null);
    tvYsView = null;
    ivPwdView.setOnClickListener(null);
    ivPwdView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvPhoneloginView.setOnClickListener(null);
    tvPhoneloginView = null;
  }
}
