/*
 * Connects BuyServiceAct2's annotated fields and its onClick handler to views in a layout,
 * following the ButterKnife binding pattern. The constructor looks up each view by id in the given
 * root, casts it to the field's type and assigns it to the activity. The five clickable views also
 * get a DebouncingOnClickListener that forwards to target.onClick. References to those five views
 * are kept so that unbind can detach their listeners; unbind then clears every bound field and can
 * run only once.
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

public class BuyServiceAct2_ViewBinding implements Unbinder {
  private BuyServiceAct2 target;

  private View tbvView;
  private View rlWeixinView;
  private View rlAlipayView;
  private View linChatView;
  private View tvSureOrderView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BuyServiceAct2_ViewBinding(BuyServiceAct2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyServiceAct2_ViewBinding(final BuyServiceAct2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the layout,
    // so a layout without this id cannot be bound.
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvView = view;
    // A click arriving straight after another one is dropped by the debouncing listener before it
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click binding are fetched and type-checked in one call.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tvStyle, "field 'tvStyle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPriceTimes = Utils.findRequiredViewAsType(source, R.id.tvPriceTimes, "field 'tvPriceTimes'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.ivw = Utils.findRequiredViewAsType(source, R.id.ivw, "field 'ivw'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.ivWeixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlWeixin, "field 'rlWeixin' and method 'onClick'");
    target.rlWeixin = Utils.castView(view, R.id.rlWeixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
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
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_chat, "field 'linChat' and method 'onClick'");
    target.linChat = Utils.castView(view, R.id.lin_chat, "field 'linChat'", LinearLayout.class);
    linChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSureOrder, "field 'tvSureOrder' and method 'onClick'");
    target.tvSureOrder = Utils.castView(view, R.id.tvSureOrder, "field 'tvSureOrder'", TextView.class);
    tvSureOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyServiceAct2 target = this.target;
    // target doubles as the bound flag: the first call nulls it, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.linChat = null;
    target.tvSureOrder = null;
    target.ll1 = null;

    // Listeners are removed from the stored views, which would still hold them even after the
    // target's fields are cleared.
    tbvView.setOnClickListener(null);
    tbvView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    linChatView.setOnClickListener(null);
    linChatView = null;
    tvSureOrderView.setOnClickListener(null);
    tvSureOrderView = null;
  }
}
