/*
 * Binds the views of a ChargeChooseDoctorActivity by id and routes clicks on four of them, the
 * clear icon and the three row containers, into the activity's single onClick. Each clickable view
 * is also kept in a private field of this class, so unbind can detach its listener after the
 * activity's fields are cleared. Construction must happen after the layout is inflated, and unbind
 * may be called only once; a second call throws.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class ChargeChooseDoctorActivity_ViewBinding implements Unbinder {
  private ChargeChooseDoctorActivity target;

  /**
   * Held here apart from the activity's fields because unbind nulls those first but still needs
   * these views to remove their listeners.
   */
  private View ivClearClickable;
  private View ll1Clickable;
  private View ll2Clickable;
  private View ll3Clickable;

  public ChargeChooseDoctorActivity_ViewBinding(ChargeChooseDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can capture it and call back into it.
   */
  public ChargeChooseDoctorActivity_ViewBinding(final ChargeChooseDoctorActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
    // The view is fetched untyped and cast afterwards, so one reference serves as both the field
    // value and the click source; the description string names both the field and the method in
    // any missing-view error.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearClickable = view;
    // The debouncing listener drops clicks that arrive before it is re-enabled on the main thread,
    // then passes the view on to onClick, which must tell the four sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.epv = Utils.findRequiredViewAsType(source, R.id.epv, "field 'epv'", EditText.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'ivOne'", ImageView.class);
    // Same pattern as ivClear: the whole ll1 row receives the click, not only its text or icon.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.ivTwo, "field 'ivTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.ivThree, "field 'ivThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onClick'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipView, "field 'swipView'", SmartRefreshLayout.class);
    // Plain lookup with no listener, like the other views that are not clickable.
    target.lin_noData = Utils.findRequiredViewAsType(source, R.id.lin_noData, "field 'lin_noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeChooseDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call to unbind fails the check above.
    this.target = null;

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
    target.lin_noData = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    ivClearClickable.setOnClickListener(null);
    ivClearClickable = null;
    ll1Clickable.setOnClickListener(null);
    ll1Clickable = null;
    ll2Clickable.setOnClickListener(null);
    ll2Clickable = null;
    ll3Clickable.setOnClickListener(null);
    ll3Clickable = null;
  }
}
