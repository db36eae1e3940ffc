/*
 * Connects TbxlActivity's view fields and its click handler to the views in its layout, and undoes
 * that on unbind. The constructor looks up tv_title and lv_ht into the activity's fields. It
 * routes clicks on lin_block and back to click through listeners that drop rapid repeat clicks.
 * unbind clears the fields and listeners and may run only once.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htlist;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class TbxlActivity_ViewBinding implements Unbinder {
  private TbxlActivity target;

  private View linBlockView;

  private View backView;

  public TbxlActivity_ViewBinding(TbxlActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TbxlActivity_ViewBinding(final TbxlActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvHt = Utils.findRequiredViewAsType(source, R.id.lv_ht, "field 'lvHt'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lin_block, "method 'click'");
    linBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TbxlActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvHt = null;

    linBlockView.setOnClickListener(null);
    linBlockView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
