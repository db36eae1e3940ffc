/*
 * Binds AccountSecurityActivity's fields to its layout and routes clicks on the change-password,
 * cancel-account and back views to the activity's click method. It keeps those three views so
 * unbind can detach their listeners and clear the fields. The layout must be set before binding,
 * and unbind may run only once.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.EnterItemView;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View evUpPassView;

  private View evCancleView;

  private View backView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if ev_upPass is missing from source; the quoted text names both the field and the
    // method in the error.
    view = Utils.findRequiredView(source, R.id.ev_upPass, "field 'evUpPass' and method 'click'");
    target.evUpPass = Utils.castView(view, R.id.ev_upPass, "field 'evUpPass'", EnterItemView.class);
    evUpPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // evUpPhone gets a field but no listener here; the activity sets its click handler itself.
    target.evUpPhone = Utils.findRequiredViewAsType(source, R.id.ev_upPhone, "field 'evUpPhone'", EnterItemView.class);
    view = Utils.findRequiredView(source, R.id.ev_cancle, "field 'evCancle' and method 'click'");
    target.evCancle = Utils.castView(view, R.id.ev_cancle, "field 'evCancle'", EnterItemView.class);
    evCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // back is bound only for its click, so no field on the activity refers to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A null target means unbind has already run; a second call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.evUpPass = null;
    target.evUpPhone = null;
    target.evCancle = null;

    // Clearing the listeners drops the references from these views to the activity.
    evUpPassView.setOnClickListener(null);
    evUpPassView = null;
    evCancleView.setOnClickListener(null);
    evCancleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
