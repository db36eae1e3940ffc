/*
 * Looks up seventeen views of a ChMedDoctorActivity by resource id, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's window decor view, while the two-argument one accepts any root view. Both must run
 * after the layout is inflated, because every lookup is required and fails if the id is absent or
 * the view has another type. No click listeners are attached, so unbind only drops references.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class ChMedDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ChMedDoctorActivity target;

  public ChMedDoctorActivity_ViewBinding(ChMedDoctorActivity target) {
    // Uses the decor view as root so that an id anywhere in the window's view hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChMedDoctorActivity_ViewBinding(ChMedDoctorActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field in its message when the id is
    // missing, and a view of the wrong type also fails, so the layout and these fields must stay
    // in step.
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.epv = Utils.findRequiredViewAsType(source, R.id.epv, "field 'epv'", EditText.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'ivOne'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.ivTwo, "field 'ivTwo'", ImageView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.ivThree, "field 'ivThree'", ImageView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipView, "field 'swipView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChMedDoctorActivity target = this.target;
    // A second unbind is rejected instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call to unbind hits the check above.
    this.target = null;

    // Nulling each view reference means the activity no longer holds its views once unbind
    // returns.
    target.tbv = null;
    target.tvReload = null;
    target.linHead = null;
    target.ivClear = null;
    target.epv = null;
    target.tvOne = null;
    target.ivOne = null;
    target.ll1 = null;
    target.tvTwo = null;
    target.ivTwo = null;
    target.ll2 = null;
    target.tvThree = null;
    target.ivThree = null;
    target.ll3 = null;
    target.ivLine = null;
    target.recyclerView = null;
    target.swipView = null;
  }
}
