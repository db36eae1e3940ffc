/*
 * Connects the inquiry-list screen's views to fields on MyInquiryListActivity. Taps on the title
 * bar, the three type tabs and the five status tabs all go to the activity's single onClick. The
 * constructor looks up each view by id under a source view, casts it to the field's type and
 * stores it on the target. Each clickable view is also kept in this object's own fields, so unbind
 * can detach its listener later. unbind clears the activity's fields and listeners and works once
 * per binding; a second call throws.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class MyInquiryListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MyInquiryListActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them after nulling the activity's references.
   */
  private View tbvClick;
  private View tvPicClick;
  private View tvTelClick;
  private View tvVideoClick;
  private View tvAllClick;
  private View tvWaitPayClick;
  private View tvWaitSureClick;
  private View tvWaitDoneClick;
  private View tvDoneClick;
  private View tvCancledClick;

  public MyInquiryListActivity_ViewBinding(MyInquiryListActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyInquiryListActivity_ViewBinding(final MyInquiryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is absent
    // from the layout, so every id bound here must exist in it.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvClick = view;
    // Each tap passes the tapped view to the shared onClick, which must tell the ten views apart
    // by that view. The debouncing listener ignores a repeat tap that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPic, "field 'tvPic' and method 'onClick'");
    target.tvPic = Utils.castView(view, R.id.tvPic, "field 'tvPic'", TextView.class);
    tvPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_nodata is bound as a ViewGroup, not a TextView, so the element behind that id must be a
    // container; it gets no click listener.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tvTel, "field 'tvTel' and method 'onClick'");
    target.tvTel = Utils.castView(view, R.id.tvTel, "field 'tvTel'", TextView.class);
    tvTelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideo, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    tvVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    tvAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWaitPay, "field 'tvWaitPay' and method 'onClick'");
    target.tvWaitPay = Utils.castView(view, R.id.tvWaitPay, "field 'tvWaitPay'", TextView.class);
    tvWaitPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWaitSure, "field 'tvWaitSure' and method 'onClick'");
    target.tvWaitSure = Utils.castView(view, R.id.tvWaitSure, "field 'tvWaitSure'", TextView.class);
    tvWaitSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWaitDone, "field 'tvWaitDone' and method 'onClick'");
    target.tvWaitDone = Utils.castView(view, R.id.tvWaitDone, "field 'tvWaitDone'", TextView.class);
    tvWaitDoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancled, "field 'tvCancled' and method 'onClick'");
    target.tvCancled = Utils.castView(view, R.id.tvCancled, "field 'tvCancled'", TextView.class);
    tvCancledClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list and the refresh layout are only bound to fields and have no listeners, so unbind
    // has nothing to detach for them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipView, "field 'swipView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyInquiryListActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws instead of clearing
    // already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields sees null.
    target.tbv = null;
    target.tvPic = null;
    target.tvNodata = null;
    target.tvTel = null;
    target.tvVideo = null;
    target.tvAll = null;
    target.tvWaitPay = null;
    target.tvWaitSure = null;
    target.tvWaitDone = null;
    target.tvDone = null;
    target.tvCancled = null;
    target.recyclerView = null;
    target.swipView = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the views
    // from holding the activity after unbind.
    tbvClick.setOnClickListener(null);
    tbvClick = null;
    tvPicClick.setOnClickListener(null);
    tvPicClick = null;
    tvTelClick.setOnClickListener(null);
    tvTelClick = null;
    tvVideoClick.setOnClickListener(null);
    tvVideoClick = null;
    tvAllClick.setOnClickListener(null);
    tvAllClick = null;
    tvWaitPayClick.setOnClickListener(null);
    tvWaitPayClick = null;
    tvWaitSureClick.setOnClickListener(null);
    tvWaitSureClick = null;
    tvWaitDoneClick.setOnClickListener(null);
    tvWaitDoneClick = null;
    tvDoneClick.setOnClickListener(null);
    tvDoneClick = null;
    tvCancledClick.setOnClickListener(null);
    tvCancledClick = null;
  }
}
