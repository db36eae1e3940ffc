/*
 * Attaches the title, the item RecyclerView and the buy button of CfListActivity to its fields. It
 * routes clicks on btn_buy and on back to the activity's click method. unbind clears the fields,
 * detaches both listeners, and rejects a second call.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class CfListActivity_ViewBinding implements Unbinder {
  private CfListActivity target;

  private View viewBtnBuy;

  private View viewBack;

  public CfListActivity_ViewBinding(CfListActivity target) {
    // The decor view root requires the activity's content to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CfListActivity_ViewBinding(final CfListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The RecyclerView is bound with its androidx type, matching the field's declared type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'click'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // back is bound only for its click handler; the activity has no field for it.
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
    CfListActivity target = this.target;
    // Repeated unbind is detected through the nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.btnBuy = null;

    // The saved views are used to detach listeners because the activity's fields were just nulled.
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
