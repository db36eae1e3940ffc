/*
 * Takes an order number, price and id from the launching intent, shows them, and lets the user
 * pick Alipay or WeChat Pay by toggling the selected state of two icons. Confirming first asks the
 * server whether the order id is still payable, and only a reply that JsonUtil reads as "0"
 * continues to sureOrder, which branches on whichever icon is selected. The Alipay branch fetches
 * keys and merchant data, builds and signs the order string locally, and runs the SDK call on a
 * new thread. The WeChat branch fetches prepay fields and hands a PayReq to the WeChat app. The
 * extras are read once in initData and reused by both branches.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.inquiry.bean.AlipayEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.WxPayInfoEntry;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.net.BaseNoTObserver;
import com.lannevan.cf_hospitalapp.net.RetrofitHttpUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.alipay.OrderInfoUtil2_0;
import com.lannevan.cf_hospitalapp.utils.alipay.PayResult;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The DrugContract callbacks at the end of the class have empty bodies, so everything this screen
 * does comes from the click handler and the network callbacks.
 */
public class HsPayActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {


    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvStyle)
    TextView tvStyle;
    @BindView(R.id.iva)
    ImageView iva;
    @BindView(R.id.ivAlipay)
    ImageView ivAlipay;
    @BindView(R.id.rlAlipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;
    @BindView(R.id.lin_chat)
    LinearLayout linChat;
    @BindView(R.id.tvSureOrder)
    TextView tvSureOrder;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.ivw)
    ImageView ivw;
    @BindView(R.id.ivWeixin)
    ImageView ivWeixin;
    @BindView(R.id.rlWeixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPriceTimes)
    TextView tvPriceTimes;
    @BindView(R.id.times)
    TextView times;
    /**
     * orderNum is shown on screen and sent to both payment paths; price is shown and parsed for
     * Alipay; id is used only by the order status check.
     */
    private String orderNum;
    private String price;
    private String id;
    /**
     * Assigned in weixinPay and read in wxPay, so wxPay may only run after weixinPay has set it.
     */
    private IWXAPI wxapi;
    @Override
    public int setViewid() {
        return R.layout.activity_pay_service;
    }

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        // The extras are read without defaults, so a missing one stays null; a missing price would
        // then display as "￥null" in both price fields.
        orderNum=getIntent().getStringExtra("orderNum");
        price=getIntent().getStringExtra("price");
        id=getIntent().getStringExtra("id");
        initWidget();
    }

    private void initWidget() {
        // Reveals the tip text, hides the chat row and writes the same price into both price
        // fields.
        tvTs.setVisibility(View.VISIBLE);
        tvOrderNum.setText(orderNum);
        tvStyle.setText("核酸检查订单");
        linChat.setVisibility(View.GONE);
        tvPriceTimes.setText("￥"+price);
        tvPayPrice.setText("￥"+price);
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 支付宝支付后返回的handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 has an effect; aliPay builds that message for any result status other
            // than "9000".
            switch (msg.what) {
                case 0:
                    Toast.makeText(HsPayActivity.this, "支付失败，请检查", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.rlAlipay, R.id.rlWeixin, R.id.tvSureOrder})
    public void onClick(View v) {
        // The two rows behave like a pair of radio buttons: each tap selects one icon and clears
        // the other, and these selected flags are what sureOrder later reads.
        switch (v.getId()) {
            case R.id.rlAlipay:
                ivAlipay.setSelected(true);
                ivWeixin.setSelected(false);
                break;
            case R.id.rlWeixin:
                ivAlipay.setSelected(false);
                ivWeixin.setSelected(true);
                break;
            case R.id.tvSureOrder://点击确认支付
                // If neither icon is selected, the server check is skipped entirely.
                if (ivAlipay.isSelected()||ivWeixin.isSelected()){
                    checkOrder();//先验证订单状态
                }else{
                    toast("请选择支付方式");
                }

                break;
        }
    }

    private void checkOrder(){
        // The dialog is dismissed in both onError and onNext, because onCompleted does nothing.
        showProgressDialog();
        RetrofitUtils.getInstance().create(HttpService.class).checkOrder(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络不佳，请检查网络");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        dismissProgressDialog();
                        try {
                            // Any value other than "0" is treated as an expired order; a parse
                            // failure, or a null from JsonUtil that makes equals throw, lands in
                            // the catch and shows a data error.
                            if (JsonUtil.getString(s, HsPayActivity.this).equals("0")) {
                                sureOrder();
                            } else {
                                Toast.makeText(HsPayActivity.this, "订单已失效，请重新返回下单", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("数据错误");
                        }
                    }
                });
    }

    /**
     * 确定支付
     */
    private void sureOrder() {
        // The selection is checked again because this runs later, from the asynchronous status
        // callback, rather than directly from the click.
        if (ivAlipay.isSelected()) {//支付宝支付
            aliPay();
        } else if (ivWeixin.isSelected()) {//微信支付
            weixinPay();
        } else {
            toast("请选择支付方式");
        }
    }

    /**
     * 微信支付
     */
    private void weixinPay() {
        wxapi = WXAPIFactory.createWXAPI(this, "");
        wxapi.registerApp("YOUR_WX_APP_ID");//在此处需要注意的是，需要设置你的appid，要确保它和你注册的appid一致。
        //判断微信客户端是否安装
        if (!wxapi.isWXAppInstalled()) {
            // Returning here happens before any loading indicator is shown or any request is made.
            toast("请您先安装微信客户端！");
            return;
        }
        // After the observer come the saved "paient_token" (an empty string if none was saved),
        // "1", the order number and "3".
        RetrofitHttpUtil.getInstance().wxRegisterPayInfo2(
                new BaseNoTObserver<WxPayInfoEntry>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading indicator starts when the subscription begins and is hidden
                        // on both the success path and the error path.
                        showLoading("获取中...");
                    }

                    @Override
                    public void onHandleSuccess(WxPayInfoEntry entry) {
                        hideLoading();
                        wxPay(entry);
                    }

                    @Override
                    public void onHandleError(String message) {
                        hideLoading();
                        toast(message);
                    }
                }, (String) SaveUtils.get(this, "paient_token", ""), "1", orderNum,"3");
    }


    /**
     * 支付宝支付
     */
    private void aliPay() {
        // Unlike the WeChat request, this one does not send the order number; instead it goes into
        // the locally built order string as the params value.
        RetrofitHttpUtil.getInstance().aliPayRegisterInfo2(
                new BaseNoTObserver<AlipayEntry>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoading("获取中...");
                    }

                    @Override
                    public void onHandleSuccess(AlipayEntry entry) {
                        hideLoading();
                        // A missing body or data object stops the flow here, before price is
                        // parsed or anything is signed.
                        if (entry == null || entry.getData() == null) {
                            toast("数据错误");
                            return;
                        }
                        Log.i("tag", entry.getData().getNotifyurl());
                        String APP_PRIVATE = entry.getData().getPrivatekey();
                        String productName = "购药服务";
                        // price must be a numeric string such as "25.00"; Double.parseDouble
                        // throws on null or on any other text.
                        double amount = Double.parseDouble(price);
                        String describe = "医百顺购药";
                        String params = HsPayActivity.this.orderNum;
                        String notifyurl = entry.getData().getNotifyurl();
                        String sellerid = entry.getData().getSellerid();
                        final String mAppid = entry.getData().getAppid();
                        // The parameter map is serialized and signed separately, using the private
                        // key from the response, and the signature is then appended after "&" to
                        // form the single string the SDK accepts.
                        Map<String, String> sParaTemp = OrderInfoUtil2_0.buildOrderParamMap(mAppid, productName, amount, describe, params, notifyurl, sellerid);
                        String orderParam = OrderInfoUtil2_0.buildOrderParam(sParaTemp);
                        final String sign = OrderInfoUtil2_0.getSign(sParaTemp, APP_PRIVATE, true);
                        final String orderInfo = orderParam + "&" + sign;
                        // AuthTask.authV2 blocks until the user leaves the Alipay flow, which is
                        // why the runnable is started on its own thread.
                        final Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                AuthTask authTask = new AuthTask(HsPayActivity.this);
                                Map<String, String> result = authTask.authV2(orderInfo, true);
                                // A null result ends the thread without showing any message.
                                if (result == null) {
                                    return;
                                }
                                // Only resultStatus decides the branch below.
                                PayResult payResult = new PayResult(result);
                                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                                String resultStatus = payResult.getResultStatus();
                                // 判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    //该笔订单已经支付成功
                                    Intent intent = new Intent(HsPayActivity.this, PayResultActivity.class);
                                    // The result screen receives a success flag and state "6", and
                                    // this activity finishes so that Back does not return to the
                                    // order that was just paid.
                                    intent.putExtra("pay_success", true);
                                    intent.putExtra("state", "6");
                                    startActivity(intent);
                                    HsPayActivity.this.finish();
                                } else {
                                    // Any status other than "9000" falls through to the handler's
                                    // case 0, which is called directly from this worker thread.
                                    Message msg = handler.obtainMessage();
                                    msg.what = 0;
                                    handler.handleMessage(msg);
                                }
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onHandleError(String message) {
                        // Errors only hide the loading indicator here, whereas the WeChat path
                        // also shows the error message.
                        hideLoading();
                    }
                }, (String) SaveUtils.get(this, "paient_token", ""), "1",  "3");
    }


    private void wxPay(WxPayInfoEntry bean) {
        // The data field is a JSON object string; fastjson's parse returns a JSONObject, which is
        // a Map, and each prepay field is read by its lowercase key and cast to String.
        Map<String, Object> maps = (Map<String, Object>) JSONArray.parse(bean.getData());
        // The order number and type codes are kept on the application singleton, which outlives
        // this activity, so they remain available after finish() below.
        Mapplication.getInstance().orderNum=orderNum;
        Mapplication.getInstance().wzType="6";//核酸类
        Mapplication.getInstance().payType=3;//核酸类
        ////////微信支付///////////////////////////////
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = (String) maps.get("partnerid");
        request.prepayId = (String) maps.get("prepayid");
        request.nonceStr = (String) maps.get("noncestr");
        request.timeStamp = (String) maps.get("timestamp");
        request.packageValue = (String) maps.get("package");
        request.sign = (String) maps.get("sign");
        // The request goes to the WeChat app, and this screen closes at once without waiting for
        // the payment outcome.
        wxapi.sendReq(request);
        finish();
    }
    /**
     * These contract callbacks are left empty because the payment flow here uses direct network
     * calls instead of the presenter.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public void setData(Object info, int code) {

    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean list) {

    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys orderData) {

    }
}
