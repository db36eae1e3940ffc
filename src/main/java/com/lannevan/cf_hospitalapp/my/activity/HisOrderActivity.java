/*
 * Lets the user pay a service price with WeChat or Alipay for one order, identified by the "code"
 * intent extra. initData binds the views, reads code and starts the price request; setMoney shows
 * the price and stores it in money. Tapping a payment row sets pay_type and swaps the two choice
 * icons. Tapping buy sends a WeChat or Alipay request for code through the presenter. setWxInfo
 * turns the returned fields into a PayReq sent through wxapi, and setAliPayInfo signs an order
 * string built from money and code, runs the Alipay call on a worker thread and opens
 * PayResultActivity with the outcome.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.bean.AlipayEntry;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanHisData;
import com.lannevan.cf_hospitalapp.my.presenter.CfPresenter;
import com.lannevan.cf_hospitalapp.my.view.CfContract;
import com.lannevan.cf_hospitalapp.tbxl.bean.BeanMoney;
import com.lannevan.cf_hospitalapp.utils.alipay.OrderInfoUtil2_0;
import com.lannevan.cf_hospitalapp.utils.alipay.PayResult;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import java.util.Map;

/**
 * Only the price and payment callbacks of ICfView do work here; setCode, requestData and
 * setHisData are empty, and getStatus and getPage return null.
 */
public class HisOrderActivity extends BaseActivity<CfContract.ICfView,
        CfPresenter<CfContract.ICfView>> implements CfContract.ICfView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_head_back)
    RelativeLayout rlHeadBack;
    @BindView(R.id.v_head_line)
    View vHeadLine;
    @BindView(R.id.ivWx)
    ImageView ivWx;
    @BindView(R.id.ivZfb)
    ImageView ivZfb;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.tv_buy)
    TextView tvBuy;


    /**
     * Null when the starting intent has no "code" extra; it is passed to both payment requests and
     * into the Alipay order parameters.
     */
    private String code;
    /**
     * Created only in the WeChat branch of click, so setWxInfo depends on that branch having run
     * first.
     */
    private IWXAPI wxapi;
    /**
     * 选择的支付方式
     */
    private int pay_type = -1;
    /**
     * Raw price text from outSidePrice; it stays null until setMoney receives a non-null bean, and
     * setAliPayInfo parses it as a double.
     */
    private String money;

    @Override
    protected CfPresenter<CfContract.ICfView> createPresenter() {
        return new CfPresenter<>();
    }

    @Override
    public void initData() {
        // Binding must come first, because the setText below and every later view access use
        // fields that ButterKnife fills.
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        presenter.getMoney();
        tvTitle.setText("购买服务");
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void showDialog() {
        showProgressDialog();

    }


    @Override
    public void hideDialog() {
        dismissProgressDialog();

    }

    @Override
    public void setCode(String code) {
    }

    @Override
    public void showErrorMess(String errorMess) {
        toast(errorMess);
    }

    @Override
    public void setMoney(BeanMoney msg) {
        // A null bean leaves both the shown price and money unchanged.
        if (msg != null) {
            tvMoney.setText("￥" + msg.outSidePrice);
            money = msg.outSidePrice;
        }

    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public String getPage() {
        return null;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void setHisData(BeanHisData data) {

    }

    @Override
    public void setWxInfo(Map<String, String> map) {
        // Each field is copied from the map by key, and a missing key leaves that field null; the
        // request goes through wxapi, which exists only after the user chose WeChat and tapped
        // buy.
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = map.get("partnerid");
        request.prepayId = map.get("prepayid");
        request.nonceStr = map.get("noncestr");
        request.timeStamp = map.get("timestamp");
        request.packageValue = map.get("package");
        request.sign = map.get("sign");
        wxapi.sendReq(request);
    }

    @Override
    public void setAliPayInfo(final AlipayEntry.DataBean data) {
        String key = data.getPrivatekey();
        // parseDouble needs money to hold numeric text; for example "12.50" becomes 12.5. That
        // text comes from setMoney.
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(data.getAppid(), "药品订单",
                Double.parseDouble(money), "康源配送费", code,
                data.getNotifyurl(), data.getSellerid());

        final String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String sign = OrderInfoUtil2_0.getSign(params, key, true);
        // The final order string is the encoded parameters, then "&", then the signature text
        // returned by getSign.
        final String orderInfo = orderParam + "&" + sign;
        // authV2 waits for the Alipay flow to finish, so it runs on a separate thread rather than
        // the main thread.
        Thread payThread = new Thread(new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(HisOrderActivity.this);
                Map<String, String> result = authTask.authV2(orderInfo, true);
                // With no result map, no result screen is opened.
                if (result == null) {
                    return;
                }
                PayResult payResult = new PayResult(result);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // pay_success ends up true only for status "9000"; any other value, including
                // null, gives false.
                Intent i = new Intent(HisOrderActivity.this, PayResultActivity.class);
                // 判断resultStatus 为9000则代表支付成功
                if ("9000".equals(resultStatus)) {
                    i.putExtra("pay_success", true);
                } else {
                    i.putExtra("pay_success", false);
                }
                startActivity(i);

            }
        });
        payThread.start();
    }

    @Override
    public int setViewid() {
        return R.layout.act_hisorder;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.back, R.id.tv_buy, R.id.lin_wx, R.id.lin_zfb})
    public void click(View view) {
        // pay_type holds -1 until a method is picked, 0 after the WeChat row and 1 after the
        // Alipay row; buy reads it to choose which request to send.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lin_wx:
                // Setting both icons together keeps exactly one method shown as chosen.
                pay_type = 0;
                ivWx.setImageResource(R.mipmap.ic_choosed_circle);
                ivZfb.setImageResource(R.mipmap.ic_unchoosed);
                break;
            case R.id.lin_zfb:
                pay_type = 1;
                ivWx.setImageResource(R.mipmap.ic_unchoosed);
                ivZfb.setImageResource(R.mipmap.ic_choosed_circle);
                break;
            case R.id.tv_buy:
                //购买
                if (pay_type == -1) {//未选择支付方式
                    toast("请选择支付方式");
                    return;

                } else if (pay_type == 0) {//微信支付
                    //创建一个IWXAPI对象
                    wxapi = WXAPIFactory.createWXAPI(this, "");
                    // 将该app注册到微信
                    wxapi.registerApp("YOUR_WECHAT_APP_ID");
                    //判断是否安装微信
                    if (!wxapi.isWXAppInstalled()) {
                        toast("请您先安装微信客户端！");
                        return;
                    }
                    // The WeChat request is sent only after the install check passes; wxapi is
                    // recreated on every buy tap with this method.
                    presenter.WxPay(code);
                } else if (pay_type == 1) {
                    // The Alipay branch sends its request without any install check.
                    presenter.AliApy(code);
                }
                break;
            default:
                break;
        }
    }
}
