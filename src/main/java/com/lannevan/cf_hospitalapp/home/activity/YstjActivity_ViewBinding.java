/*
 * Connects the YstjActivity layout to the activity's fields and routes clicks on ll1, ll3 and
 * linClick to its click method, then undoes all of it in unbind. The constructor looks up every
 * view under one root, and each lookup fails fast if the id is missing or the view has another
 * type. The three clickable views are kept in this object so that unbind can detach their
 * listeners after the target's fields have been nulled.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.view.ViewGroup;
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

public class YstjActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private YstjActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; the same holds for
   * the two fields below.
   */
  private View ll1View;

  private View ll3View;

  private View linClickView;

  public YstjActivity_ViewBinding(YstjActivity target) {
    // Without an explicit root, the activity's decor view is searched, so any view in its window
    // can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public YstjActivity_ViewBinding(final YstjActivity target, View source) {
    this.target = target;

    View view;
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.epv = Utils.findRequiredViewAsType(source, R.id.epv, "field 'epv'", EditText.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'ivOne'", ImageView.class);
    // Looked up untyped first because the same view is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'click'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    // The debouncing listener forwards the tapped view to click, so the activity tells ll1, ll3
    // and linClick apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.ivThree, "field 'ivThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'click'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipView, "field 'swipView'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.linClick, "field 'linClick' and method 'click'");
    target.linClick = Utils.castView(view, R.id.linClick, "field 'linClick'", LinearLayout.class);
    linClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YstjActivity target = this.target;
    // A second call throws, rather than running again on a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.epv = null;
    target.tvOne = null;
    target.ivOne = null;
    target.ll1 = null;
    target.tvThree = null;
    target.ivThree = null;
    target.ll3 = null;
    target.ivLine = null;
    target.linHead = null;
    target.tvReload = null;
    target.recyclerView = null;
    target.swipView = null;
    target.empty = null;
    target.linClick = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    linClickView.setOnClickListener(null);
    linClickView = null;
  }
}
