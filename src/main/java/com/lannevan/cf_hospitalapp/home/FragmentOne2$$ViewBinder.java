/*
 * Generated ButterKnife binder for FragmentOne2. bind looks up each required view in the source,
 * casts it into the fragment's field, and sends clicks on three views to the fragment's click
 * method. unbind nulls the fields again.
 */
package com.lannevan.cf_hospitalapp.home;

import android.view.View;

import butterknife.ButterKnife;

import com.lannevan.cf_hospitalapp.R;

public class FragmentOne2$$ViewBinder<T extends com.lannevan.cf_hospitalapp.home.FragmentOne2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipView = finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipView'"), R.id.swipeRefreshLayout, "field 'swipView'");
    View view;
    // One lookup serves both the field and the click listener, so the view is kept in a local
    // variable.
    view = (View) finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'click'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    // The debouncing listener drops rapid repeat taps before calling click.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ivnews, "field 'ivnews' and method 'click'");
    target.ivnews = finder.castView(view, R.id.ivnews, "field 'ivnews'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // llSearch only gets a click listener, since it has no field to fill.
    view = (View) finder.findRequiredView(source, R.id.llSearch, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay attached to the views.
    target.recyclerView = null;
    target.swipView = null;
    target.tvLocation = null;
    target.ivnews = null;
  }
}
