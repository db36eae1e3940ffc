/*
 * Binds the insurance picker's title text and list view, and sends back-view clicks to the
 * activity's click method through a debouncing listener. Lookups use the window's decor view
 * unless a root view is given. unbind nulls the fields and detaches the listener, and a second
 * call throws.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class XzlbActivity_ViewBinding implements Unbinder {
  private XzlbActivity target;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  private View view2131296403;

  public XzlbActivity_ViewBinding(XzlbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XzlbActivity_ViewBinding(final XzlbActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvXz = Utils.findRequiredViewAsType(source, R.id.lv_xz, "field 'lvXz'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XzlbActivity target = this.target;
    // The target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvXz = null;

    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
