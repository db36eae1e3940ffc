/*
 * Binds InquiryListActivity's title bar, reload text, list and refresh layout into its fields and
 * sends title bar clicks to its click method. unbind clears these fields and detaches the
 * listener, and it may run only once.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class InquiryListActivity_ViewBinding implements Unbinder {
  private InquiryListActivity target;

  /**
   * Held so that unbind can remove the listener set on the title bar view.
   */
  private View tbvClickView;

  @UiThread
  public InquiryListActivity_ViewBinding(InquiryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryListActivity_ViewBinding(final InquiryListActivity target, View source) {
    this.target = target;

    View view;
    // tbv is looked up once as a View, so the same instance serves as both the field and the click
    // source. A missing id makes ButterKnife fail with the quoted description.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'click'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryListActivity target = this.target;
    // target doubles as a flag. After the first unbind it is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.tvReload = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops its captured reference to the activity.
    tbvClickView.setOnClickListener(null);
    tbvClickView = null;
  }
}
