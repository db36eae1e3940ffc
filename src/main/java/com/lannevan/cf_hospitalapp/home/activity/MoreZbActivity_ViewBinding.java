/*
 * Fills MoreZbActivity's four view fields with views found by id and clears them again on unbind;
 * ButterKnife.bind in the activity creates it.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class MoreZbActivity_ViewBinding implements Unbinder {
  private MoreZbActivity target;

  public MoreZbActivity_ViewBinding(MoreZbActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreZbActivity_ViewBinding(MoreZbActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.epv = Utils.findRequiredViewAsType(source, R.id.epv, "field 'epv'", EditText.class);
    target.rvZs = Utils.findRequiredViewAsType(source, R.id.rv_zs, "field 'rvZs'", RecyclerView.class);
    target.smView = Utils.findRequiredViewAsType(source, R.id.smView, "field 'smView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreZbActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.epv = null;
    target.rvZs = null;
    target.smView = null;
  }
}
