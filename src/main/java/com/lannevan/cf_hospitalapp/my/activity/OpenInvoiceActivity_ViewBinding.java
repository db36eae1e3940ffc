/*
 * Connects OpenInvoiceActivity's views and click handler as ButterKnife does. The constructor
 * looks up each required view by id, stores it in the activity's fields, and gives each clickable
 * one a debouncing listener that forwards to click. The view8xx fields keep those clickable views
 * so unbind can detach their listeners. unbind then clears every field; a second call throws
 * IllegalStateException.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class OpenInvoiceActivity_ViewBinding implements Unbinder {
  private OpenInvoiceActivity target;

  private View view8ab;

  private View view8ac;

  private View view8ad;

  private View view8b8;

  private View view8b0;

  public OpenInvoiceActivity_ViewBinding(OpenInvoiceActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public OpenInvoiceActivity_ViewBinding(final OpenInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field, so layout mismatches fail at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.linCode = Utils.findRequiredViewAsType(source, R.id.lin_code, "field 'linCode'", LinearLayout.class);
    target.rlHeadBack = Utils.findRequiredViewAsType(source, R.id.rl_head_back, "field 'rlHeadBack'", RelativeLayout.class);
    // tv_kpsm is both a field and a click source, so it is fetched once as a View, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_kpsm, "field 'tvKpsm' and method 'click'");
    target.tvKpsm = Utils.castView(view, R.id.tv_kpsm, "field 'tvKpsm'", TextView.class);
    view8b0 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so rapid taps reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_company, "field 'linCompany' and method 'click'");
    target.linCompany = Utils.castView(view, R.id.lin_company, "field 'linCompany'", LinearLayout.class);
    view8ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_person, "field 'linPerson' and method 'click'");
    target.linPerson = Utils.castView(view, R.id.lin_person, "field 'linPerson'", LinearLayout.class);
    view8ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etSbm = Utils.findRequiredViewAsType(source, R.id.et_sbm, "field 'etSbm'", EditText.class);
    // back and btn_com have no field in the activity; they are stored here only so their listeners
    // can be removed.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view8ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_com, "method 'click'");
    view8b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenInvoiceActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCompany = null;
    target.ivPerson = null;
    target.linCode = null;
    target.rlHeadBack = null;
    target.tvKpsm = null;
    target.linCompany = null;
    target.linPerson = null;
    target.etCode = null;
    target.etSbm = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity.
    view8b0.setOnClickListener(null);
    view8b0 = null;
    view8ab.setOnClickListener(null);
    view8ab = null;
    view8ac.setOnClickListener(null);
    view8ac = null;
    view8ad.setOnClickListener(null);
    view8ad = null;
    view8b8.setOnClickListener(null);
    view8b8 = null;
  }
}
