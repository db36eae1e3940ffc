/*
 * Binds the views of FragmentOne's layout to its fields, sends taps on six of them to its single
 * click method, and undoes all of it on unbind. The constructor looks each id up in the source
 * view and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field, so unbind can later detach that view's listener. unbind first clears the target
 * reference, then nulls every bound field and removes each listener, so it may run only once per
 * instance.
 */
package com.lannevan.cf_hospitalapp.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.AnimationNestedScrollView;

public class FragmentOne_ViewBinding implements Unbinder {
  private FragmentOne target;

  /**
   * Views that carry click listeners, kept only so unbind can set their listener back to null;
   * they are set in the constructor and cleared in unbind.
   */
  private View clickTvLocation;
  private View clickIvNews;
  private View clickTvWaiting;
  private View clickTvDetailInr;
  private View clickIvClose;
  private View clickLlSearch;

  public FragmentOne_ViewBinding(FragmentOne target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent from source or
    // the view is not of the given class, so a layout change that drops or retypes a view fails
    // here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipView'", SmartRefreshLayout.class);
    // For clickable views the lookup and the cast are split so the same View can be stored for
    // unbind and given a listener; the description names both the field and the method so a
    // missing id can be traced.
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'click'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    clickTvLocation = view;
    // Every listener forwards to the one target.click, so FragmentOne must tell the views apart
    // from the View it is passed; DebouncingOnClickListener drops a tap that arrives before the
    // reset it posted after the previous tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.icon_loc = Utils.findRequiredViewAsType(source, R.id.icon_loc, "field 'icon_loc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivnews, "field 'ivnews' and method 'click'");
    target.ivnews = Utils.castView(view, R.id.ivnews, "field 'ivnews'", ImageView.class);
    clickIvNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rlWaiting = Utils.findRequiredViewAsType(source, R.id.rl_waiting, "field 'rlWaiting'", RelativeLayout.class);
    target.search_rl_top = Utils.findRequiredViewAsType(source, R.id.search_rl_top, "field 'search_rl_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_waiting, "field 'tv_waiting' and method 'click'");
    target.tv_waiting = Utils.castView(view, R.id.tv_waiting, "field 'tv_waiting'", TextView.class);
    clickTvWaiting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_inr, "field 'tvDetailInr' and method 'click'");
    target.tvDetailInr = Utils.castView(view, R.id.tv_detail_inr, "field 'tvDetailInr'", TextView.class);
    clickTvDetailInr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.llInquiry = Utils.findRequiredViewAsType(source, R.id.ll_inquiry, "field 'llInquiry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    clickIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'laySearch'", RelativeLayout.class);
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.homeLayout, "field 'homeLayout'", RelativeLayout.class);
    target.sv_view = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'sv_view'", AnimationNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.search_ll_search, "field 'll_search' and method 'click'");
    target.ll_search = Utils.castView(view, R.id.search_ll_search, "field 'll_search'", LinearLayout.class);
    clickLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.search_tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw instead of silently doing nothing.
    FragmentOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected; FragmentOne code that touches
    // these fields after unbind sees null.
    target.recyclerView = null;
    target.swipView = null;
    target.tvLocation = null;
    target.icon_loc = null;
    target.ivnews = null;
    target.rlWaiting = null;
    target.search_rl_top = null;
    target.tv_waiting = null;
    target.tvDetailInr = null;
    target.llInquiry = null;
    target.ivClose = null;
    target.laySearch = null;
    target.homeLayout = null;
    target.sv_view = null;
    target.ll_search = null;
    target.tv_title = null;

    // Listeners are removed so a late tap on a view that is still attached cannot reach click on a
    // fragment whose bindings are gone.
    clickTvLocation.setOnClickListener(null);
    clickTvLocation = null;
    clickIvNews.setOnClickListener(null);
    clickIvNews = null;
    clickTvWaiting.setOnClickListener(null);
    clickTvWaiting = null;
    clickTvDetailInr.setOnClickListener(null);
    clickTvDetailInr = null;
    clickIvClose.setOnClickListener(null);
    clickIvClose = null;
    clickLlSearch.setOnClickListener(null);
    clickLlSearch = null;
  }
}
