/*
 * Connects ChangePwdActivity to its layout by looking up the title bar, code input, code button,
 * two password inputs, submit button and phone label by id and storing them in the activity's
 * fields. Taps on the title bar, the code button and the submit button all go to the activity's
 * onClick method. Those three views are kept so that unbind can detach their listeners, and unbind
 * works only once.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View tbvView;

  private View tvcodeView;

  private View tvSubmitView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is both a bound field and a click source, so it is looked up once and then
    // cast to TitleBackBarView.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain input fields are only looked up and typed, with no listener attached.
    target.edcode = Utils.findRequiredViewAsType(source, R.id.edcode, "field 'edcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvcode, "field 'tvcode' and method 'onClick'");
    target.tvcode = Utils.castView(view, R.id.tvcode, "field 'tvcode'", TextView.class);
    tvcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etpwd = Utils.findRequiredViewAsType(source, R.id.etpwd, "field 'etpwd'", EditText.class);
    target.etpwdrepeat = Utils.findRequiredViewAsType(source, R.id.etpwdrepeat, "field 'etpwdrepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.edcode = null;
    target.tvcode = null;
    target.etpwd = null;
    target.etpwdrepeat = null;
    target.tvSubmit = null;
    target.tvTel = null;

    // Only the three views that received listeners need detaching; the other fields are just
    // nulled above.
    tbvView.setOnClickListener(null);
    tbvView = null;
    tvcodeView.setOnClickListener(null);
    tvcodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
