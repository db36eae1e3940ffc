/*
 * Looks up twenty-five views of the order detail screen in a given view tree and stores each one
 * in the activity field of the same name. The constructor needs all of them to be present before
 * the activity can use any field. Unbind nulls every one of those fields and drops the activity
 * reference, so the binding is good for one bind and one unbind.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class ZhongyaoOrderDetailActivity_ViewBinding implements Unbinder {
  private ZhongyaoOrderDetailActivity target;

  public ZhongyaoOrderDetailActivity_ViewBinding(ZhongyaoOrderDetailActivity target) {
    // With only the activity given, the search starts at the window's decor view, which holds
    // whatever content view the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws an exception naming the field, and a view of
   * another class fails the cast, so the layout must hold all twenty-five ids with these exact
   * types.
   */
  public ZhongyaoOrderDetailActivity_ViewBinding(ZhongyaoOrderDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", TextView.class);
    target.namePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'namePhone'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.textSelectIcon = Utils.findRequiredViewAsType(source, R.id.text_select_icon, "field 'textSelectIcon'", ImageView.class);
    target.postCompany = Utils.findRequiredViewAsType(source, R.id.post_company, "field 'postCompany'", TextView.class);
    target.postPrice = Utils.findRequiredViewAsType(source, R.id.post_price, "field 'postPrice'", TextView.class);
    // Only the two RecyclerView references are stored here; no layout manager or adapter is
    // attached during binding.
    target.zhongyiOrderDrugList = Utils.findRequiredViewAsType(source, R.id.drug_recycler_view, "field 'zhongyiOrderDrugList'", RecyclerView.class);
    target.zhongyiInformationList = Utils.findRequiredViewAsType(source, R.id.order_information_recyclerview, "field 'zhongyiInformationList'", RecyclerView.class);
    target.drugFee = Utils.findRequiredViewAsType(source, R.id.drug_fee, "field 'drugFee'", TextView.class);
    target.isJiagongfei = Utils.findRequiredViewAsType(source, R.id.isJiagongfei, "field 'isJiagongfei'", TextView.class);
    target.postFee = Utils.findRequiredViewAsType(source, R.id.post_fee, "field 'postFee'", TextView.class);
    target.orderPayText = Utils.findRequiredViewAsType(source, R.id.order_pay_text, "field 'orderPayText'", TextView.class);
    target.orderPayPrice = Utils.findRequiredViewAsType(source, R.id.order_pay_price, "field 'orderPayPrice'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.feeDetail = Utils.findRequiredViewAsType(source, R.id.fee_detail, "field 'feeDetail'", TextView.class);
    target.cancelOrderBtn = Utils.findRequiredViewAsType(source, R.id.cancel_order_btn, "field 'cancelOrderBtn'", Button.class);
    target.goPayBtn = Utils.findRequiredViewAsType(source, R.id.go_pay_btn, "field 'goPayBtn'", Button.class);
    // The line and orderInformationLine2 entries are stored as plain View, so any widget type
    // under those ids satisfies them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.postLayout = Utils.findRequiredViewAsType(source, R.id.post_layout, "field 'postLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.orderInformationLine2 = Utils.findRequiredView(source, R.id.order_information_line_2, "field 'orderInformationLine2'");
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else means a repeated call
    // finds null and throws. It never clears fields on an activity that was already released.
    ZhongyaoOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any access to these fields returns null, so activity code must not
    // touch them once unbind has run. The views can then be collected even if the activity object
    // lives on.
    target.back = null;
    target.stateText = null;
    target.countDown = null;
    target.namePhone = null;
    target.addressText = null;
    target.textSelectIcon = null;
    target.postCompany = null;
    target.postPrice = null;
    target.zhongyiOrderDrugList = null;
    target.zhongyiInformationList = null;
    target.drugFee = null;
    target.isJiagongfei = null;
    target.postFee = null;
    target.orderPayText = null;
    target.orderPayPrice = null;
    target.payPrice = null;
    target.feeDetail = null;
    target.cancelOrderBtn = null;
    target.goPayBtn = null;
    target.line = null;
    target.addressLayout = null;
    target.postLayout = null;
    target.scrollView = null;
    target.bottomLayout = null;
    target.orderInformationLine2 = null;
  }
}
