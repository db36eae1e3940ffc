/*
 * Binds the views of AddFamilyNumActivity's form (title bar, name, ID card, phone and hospital
 * card inputs, three selectable rows, a save button, a switch icon and a default-option layout)
 * into the activity's fields. Taps on five of those views are routed to the activity's single
 * Click method. The five clickable views are also kept in fields here so that unbind can detach
 * their listeners after the activity's own fields are nulled. Construct once after the layout is
 * in place; unbind reverses everything and may run only once.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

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
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class AddFamilyNumActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private AddFamilyNumActivity target;

  /**
   * The clickable views are stored apart from the activity's fields so unbind can still reach them
   * to remove listeners after those fields are nulled.
   */
  private View rlRelationshipView;

  private View rlCityView;

  private View rlXzView;

  private View tvSaveView;

  private View ivSwitchView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content must already be set or the required lookups fail.
   */
  public AddFamilyNumActivity_ViewBinding(AddFamilyNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilyNumActivity_ViewBinding(final AddFamilyNumActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the description, if the id is
    // absent from source or the view has another class.
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tvRelationship, "field 'tvRelationship'", TextView.class);
    // Looked up once as a plain View, then cast for the field and reused for the listener, so the
    // field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.rlRelationship, "field 'rlRelationship' and method 'Click'");
    target.rlRelationship = Utils.castView(view, R.id.rlRelationship, "field 'rlRelationship'", RelativeLayout.class);
    rlRelationshipView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap does not run Click twice; the view is passed so one handler serves all five
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCity, "field 'rlCity' and method 'Click'");
    target.rlCity = Utils.castView(view, R.id.rlCity, "field 'rlCity'", RelativeLayout.class);
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tvXz, "field 'tvXz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlXz, "field 'rlXz' and method 'Click'");
    target.rlXz = Utils.castView(view, R.id.rlXz, "field 'rlXz'", RelativeLayout.class);
    rlXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.etHospitalCard = Utils.findRequiredViewAsType(source, R.id.etHospitalCard, "field 'etHospitalCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'Click'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    // Layout id iv_switch maps to field ivSwitch; the description string appears only in lookup
    // error messages.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'Click'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    // Bound last and given no listener, so it needs no cleanup beyond nulling the field.
    target.linDefault = Utils.findRequiredViewAsType(source, R.id.lin_default, "field 'linDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddFamilyNumActivity target = this.target;
    // The target is cleared before anything else, so any later unbind call fails here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.etName = null;
    target.etIdCard = null;
    target.etTel = null;
    target.iv3 = null;
    target.tvRelationship = null;
    target.rlRelationship = null;
    target.iv4 = null;
    target.tvCity = null;
    target.rlCity = null;
    target.iv5 = null;
    target.tvXz = null;
    target.rlXz = null;
    target.etHospitalCard = null;
    target.tvSave = null;
    target.ivSwitch = null;
    target.linDefault = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity
    // held by the view.
    rlRelationshipView.setOnClickListener(null);
    rlRelationshipView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlXzView.setOnClickListener(null);
    rlXzView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
  }
}
