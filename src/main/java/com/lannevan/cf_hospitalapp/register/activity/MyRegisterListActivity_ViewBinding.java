/*
 * Binds views from the activity's layout into fields of MyRegisterListActivity and routes taps on
 * the title bar and five LinearLayout rows to the activity's click method. The constructor looks
 * up every view by resource id, and unbind later clears the same fields and detaches the
 * listeners. Construct it only after the layout is inflated. Call unbind at most once.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class MyRegisterListActivity_ViewBinding implements Unbinder {
  private MyRegisterListActivity target;

  /**
   * Each *View field keeps a clicked view so that unbind can remove its listener after the
   * matching target field is already null.
   */
  private View tbvView;

  private View linAllView;

  private View linDzfView;

  private View linYwcView;

  private View linJxzView;

  private View linYqxView;

  public MyRegisterListActivity_ViewBinding(MyRegisterListActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window are found; the content
    // view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyRegisterListActivity_ViewBinding(final MyRegisterListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the source view or the view has a
    // different type. That makes a layout mismatch fail here rather than later as a null field.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ViewGroup.class);
    // Looked up and cast in two steps because the same raw view is kept for the listener as well
    // as being stored in the typed field.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'click'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // pending one, so a double tap triggers click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view through, which lets one click method serve all six clickable
        // views.
        target.click(v);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_all, "field 'linAll' and method 'click'");
    target.linAll = Utils.castView(view, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    linAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvDzf = Utils.findRequiredViewAsType(source, R.id.tv_dzf, "field 'tvDzf'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_dzf, "field 'linDzf' and method 'click'");
    target.linDzf = Utils.castView(view, R.id.lin_dzf, "field 'linDzf'", LinearLayout.class);
    linDzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvYwc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_ywc, "field 'linYwc' and method 'click'");
    target.linYwc = Utils.castView(view, R.id.lin_ywc, "field 'linYwc'", LinearLayout.class);
    linYwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The list and refresh container are bound like the other views but get no listener here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tvJxz = Utils.findRequiredViewAsType(source, R.id.tv_jxz, "field 'tvJxz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_jxz, "field 'linJxz' and method 'click'");
    target.linJxz = Utils.castView(view, R.id.lin_jxz, "field 'linJxz'", LinearLayout.class);
    linJxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvYqx = Utils.findRequiredViewAsType(source, R.id.tv_yqx, "field 'tvYqx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_yqx, "field 'linYqx' and method 'click'");
    target.linYqx = Utils.castView(view, R.id.lin_yqx, "field 'linYqx'", LinearLayout.class);
    linYqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyRegisterListActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer holds the activity even if a later
    // step fails.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after the views are torn
    // down.
    target.tvNodata = null;
    target.tbv = null;
    target.tvAll = null;
    target.tv1 = null;
    target.linAll = null;
    target.tvDzf = null;
    target.tv2 = null;
    target.linDzf = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvYwc = null;
    target.tv5 = null;
    target.linYwc = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvJxz = null;
    target.linJxz = null;
    target.tvYqx = null;
    target.linYqx = null;

    // Removing each listener matters because the anonymous listeners capture target. A view that
    // outlives the activity would otherwise keep it reachable.
    tbvView.setOnClickListener(null);
    tbvView = null;
    linAllView.setOnClickListener(null);
    linAllView = null;
    linDzfView.setOnClickListener(null);
    linDzfView = null;
    linYwcView.setOnClickListener(null);
    linYwcView = null;
    linJxzView.setOnClickListener(null);
    linJxzView = null;
    linYqxView.setOnClickListener(null);
    linYqxView = null;
  }
}
