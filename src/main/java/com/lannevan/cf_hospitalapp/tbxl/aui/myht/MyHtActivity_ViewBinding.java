/*
 * Fills MyHtActivity's bound view fields from the activity's window and routes taps on the back
 * view to its click method through a debouncing listener. Each lookup is required, so a missing
 * view stops binding with an error that quotes the description string. unbind reverses all of
 * this.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.myht;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;

public class MyHtActivity_ViewBinding implements Unbinder {
  private MyHtActivity target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View viewBack;

  public MyHtActivity_ViewBinding(MyHtActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyHtActivity_ViewBinding(final MyHtActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvHt = Utils.findRequiredViewAsType(source, R.id.lv_ht, "field 'lvHt'", ListView.class);
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyHtActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvHt = null;
    target.swipView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
