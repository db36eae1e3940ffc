/*
 * Connects RegisterConfirmActivity's view fields and click handler to the views of its layout. The
 * constructor looks up each view by id under a root view, which is the window's decor view by
 * default, and stores it in the activity's field. It attaches debouncing listeners to the back
 * bar, patient row and next button, and all three forward to onClick. unbind clears those fields
 * and listeners and may run only once.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class RegisterConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null and uses that null to detect a second call.
   */
  private RegisterConfirmActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. The patient row and next
   * button have no field on the activity.
   */
  private View tbvView;

  private View rlPatientView;

  private View tvNextView;

  public RegisterConfirmActivity_ViewBinding(RegisterConfirmActivity target) {
    // Searches the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterConfirmActivity_ViewBinding(final RegisterConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type. The layout
    // must therefore contain every id bound here, including tv_type and lin_type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.lin_type, "field 'linType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables it after a
    // handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlPatient, "method 'onClick'");
    rlPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterConfirmActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.linType = null;
    target.tbv = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvIdCard = null;
    target.tvHospitalName = null;
    target.tvDepartmentName = null;
    target.tvDoctorName = null;
    target.tvMoney = null;
    target.tvDate = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds.
    tbvView.setOnClickListener(null);
    tbvView = null;
    rlPatientView.setOnClickListener(null);
    rlPatientView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
