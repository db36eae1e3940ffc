/*
 * Binds the views of the add-address form to the fields of an AddAddressActivity and sends clicks
 * on the title bar, the location text, the default row and the next button to its onClick. The
 * constructor looks each view up by id and stores it on the activity. For each clickable view it
 * also keeps its own reference so that unbind can detach the listener later. unbind may run only
 * once: it nulls the activity's fields, then clears each listener.
 */
package com.lannevan.cf_hospitalapp.mall.acitity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View tbvView;

  private View tvLocationView;

  private View llDefaultView;

  private View tvNextView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so every bound view must exist. The
    // message string names the field in that error.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields get no listener, so they are looked up and cast in one call and no extra
    // reference is kept for unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddDetail = Utils.findRequiredViewAsType(source, R.id.etAddDetail, "field 'etAddDetail'", EditText.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.ivDefault, "field 'ivDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llDefault, "field 'llDefault' and method 'onClick'");
    target.llDefault = Utils.castView(view, R.id.llDefault, "field 'llDefault'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.etName = null;
    target.etTel = null;
    target.tvLocation = null;
    target.etAddDetail = null;
    target.ivDefault = null;
    target.llDefault = null;
    target.tvNext = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // just above.
    tbvView.setOnClickListener(null);
    tbvView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
