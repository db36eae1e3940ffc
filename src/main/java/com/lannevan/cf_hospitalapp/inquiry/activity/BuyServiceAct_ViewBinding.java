/*
 * Wires the views of a BuyServiceAct layout into the activity's fields and sends clicks on five of
 * them to the activity's onClick. The constructor finds each required view by id under a root
 * view, casts it to the field's type and stores it on the activity. Each clickable view is also
 * kept here so its listener can be detached later. unbind reverses all of this and may run only
 * once per binding.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class BuyServiceAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks a binding that has already been cleared.
   */
  private BuyServiceAct target;

  /**
   * This and the next four view fields hold the clickable views so unbind can still reach them to
   * remove listeners after it has nulled the activity's own fields.
   */
  private View viewTbv;

  private View viewRlWeixin;

  private View viewRlAlipay;

  private View viewLinChat;

  private View viewTvSureOrder;

  public BuyServiceAct_ViewBinding(BuyServiceAct target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyServiceAct_ViewBinding(final BuyServiceAct target, View source) {
    this.target = target;

    View view;
    // If the id is not found, ButterKnife fails with an exception whose message includes this
    // description string.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    viewTbv = view;
    // The five click listeners all forward to the same target.onClick, so the activity must tell
    // the sources apart by the id of v. The debouncing wrapper suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only need a field and no handler are found and cast in one step.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tvStyle, "field 'tvStyle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPriceTimes = Utils.findRequiredViewAsType(source, R.id.tvPriceTimes, "field 'tvPriceTimes'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.ivw = Utils.findRequiredViewAsType(source, R.id.ivw, "field 'ivw'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.ivWeixin, "field 'ivWeixin'", ImageView.class);
    // The WeChat and Alipay rows are bound the same way as tbv: field, saved reference and click
    // forwarding.
    view = Utils.findRequiredView(source, R.id.rlWeixin, "field 'rlWeixin' and method 'onClick'");
    target.rlWeixin = Utils.castView(view, R.id.rlWeixin, "field 'rlWeixin'", RelativeLayout.class);
    viewRlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iva = Utils.findRequiredViewAsType(source, R.id.iva, "field 'iva'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.ivAlipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAlipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = Utils.castView(view, R.id.rlAlipay, "field 'rlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    // The id here is lin_chat, but the field is linChat, so the description uses the field name.
    view = Utils.findRequiredView(source, R.id.lin_chat, "field 'linChat' and method 'onClick'");
    target.linChat = Utils.castView(view, R.id.lin_chat, "field 'linChat'", LinearLayout.class);
    viewLinChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSureOrder, "field 'tvSureOrder' and method 'onClick'");
    target.tvSureOrder = Utils.castView(view, R.id.tvSureOrder, "field 'tvSureOrder'", TextView.class);
    viewTvSureOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two views are plain layout containers with no click handling.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BuyServiceAct target = this.target;
    // A second call fails here instead of nulling fields that may belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the view tree be released once the binding is
    // cleared.
    target.tbv = null;
    target.tvOrderNum = null;
    target.tvStyle = null;
    target.tvName = null;
    target.tvPriceTimes = null;
    target.times = null;
    target.ivw = null;
    target.ivWeixin = null;
    target.rlWeixin = null;
    target.iva = null;
    target.ivAlipay = null;
    target.rlAlipay = null;
    target.tvPayPrice = null;
    target.tv_ts = null;
    target.linChat = null;
    target.tvSureOrder = null;
    target.ll1 = null;
    target.order_layout = null;

    // The saved references are used because target.tbv and the other fields were nulled just
    // above.
    viewTbv.setOnClickListener(null);
    viewTbv = null;
    viewRlWeixin.setOnClickListener(null);
    viewRlWeixin = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewLinChat.setOnClickListener(null);
    viewLinChat = null;
    viewTvSureOrder.setOnClickListener(null);
    viewTvSureOrder = null;
  }
}
