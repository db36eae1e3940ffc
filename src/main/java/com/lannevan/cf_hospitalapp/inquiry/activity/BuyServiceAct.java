package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.cf_hospitalapp.R;

/**
 * 支付页面。支付流程就是 BuyServiceAct2 的（微信/支付宝、结果页、客服），本页的布局多一条提示语
 * tv_ts 和订单信息区 order_layout（见 BuyServiceAct_ViewBinding）。
 */
public class BuyServiceAct extends BuyServiceAct2 {
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.order_layout)
    RelativeLayout order_layout;
}
