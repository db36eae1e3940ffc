/*
 * Binds the activity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * activity's layout is set. A missing or wrongly typed view makes binding fail with an exception
 * that names the field.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class ZsListActivity_ViewBinding implements Unbinder {
  private ZsListActivity target;

  public ZsListActivity_ViewBinding(ZsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZsListActivity_ViewBinding(ZsListActivity target, View source) {
    this.target = target;

    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.epv = Utils.findRequiredViewAsType(source, R.id.epv, "field 'epv'", EditText.class);
    target.rvZs = Utils.findRequiredViewAsType(source, R.id.rv_zs, "field 'rvZs'", RecyclerView.class);
    target.smView = Utils.findRequiredViewAsType(source, R.id.smView, "field 'smView'", SmartRefreshLayout.class);
    target.linZs = Utils.findRequiredViewAsType(source, R.id.lin_zs, "field 'linZs'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ZsListActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.epv = null;
    target.rvZs = null;
    target.smView = null;
    target.linZs = null;
    target.empty = null;
  }
}
