/*
 * Pays for a pharmacy order received through the intent: the user picks one of two payment
 * methods, and the code then starts that provider's payment. initData reads the order number,
 * price, order id and ids from the intent, shows them, and wires the click listeners. The two
 * method rows toggle the selected state of their icons, and sureOrder reads that state to choose a
 * path. Each path first asks the server, through RetrofitHttpUtil with the token saved under
 * "paient_token", for payment data, then hands it to the WeChat or Alipay SDK. The activity
 * finishes after sending a WeChat request or after routing an Alipay result.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.AuthTask;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.inquiry.bean.AlipayEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.WxPayInfoEntry;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.net.BaseNoTObserver;
import com.lannevan.cf_hospitalapp.net.RetrofitHttpUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.alipay.OrderInfoUtil2_0;
import com.lannevan.cf_hospitalapp.utils.alipay.PayResult;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HisPayActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements View.OnClickListener, DrugContract.IDrugView {
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private ImageView ivWeixin;
    private ImageView ivAlipay;
    private TextView tvSureOrder;
    private IWXAPI wxapi;
    /**
     * These are intent extras set in initData. price must parse as a double on the Alipay path,
     * and orderId and ids are forwarded to the result screens.
     */
    private String orderNum;
    private String price;
    private String orderId;
    private TextView tvName;
    private TextView tvPayPrice;
    private TextView tvPriceTimes;
    private TextView tvStyle;
    private String comId;
    private String ids;

    @Override
    public void initData() {
        // Binding must happen before tvOrderNum and tvMoney are used on the next lines.
        ButterKnife.bind(this);
        orderNum = getIntent().getStringExtra("orderNum");
        price = getIntent().getStringExtra("price");
        orderId = getIntent().getStringExtra("orderId");
        ids = getIntent().getStringExtra("ids");
        tvOrderNum.setText(orderNum);
        tvMoney.setText("￥ " + price);
        initWidget();
    }

    /**
     * Finds the remaining views by id and registers this activity as the click listener for both
     * method rows and the confirm button; the title bar's back arrow just finishes.
     */
    private void initWidget() {
        RelativeLayout rlAlipay = (RelativeLayout) findViewById(R.id.rlAlipay);
        ivAlipay = (ImageView) findViewById(R.id.ivAlipay);
        tvPayPrice = (TextView) findViewById(R.id.tvPayPrice);
        RelativeLayout rlWeixin = (RelativeLayout) findViewById(R.id.rlWeixin);
        ivWeixin = (ImageView) findViewById(R.id.ivWeixin);
        tvPriceTimes = (TextView) findViewById(R.id.tvPriceTimes);
        tvName = (TextView) findViewById(R.id.tvName);
        tvSureOrder = (TextView) findViewById(R.id.tvSureOrder);
        tvStyle = (TextView) findViewById(R.id.tvStyle);
        TitleBackBarView tbPage = (TitleBackBarView) findViewById(R.id.tbv);
        tbPage.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                finish();
            }
        });
        rlAlipay.setOnClickListener(this);
        rlWeixin.setOnClickListener(this);
        tvSureOrder.setOnClickListener(this);
    }

    /**
     * The two rows are mutually exclusive, because choosing one clears the other's selected state;
     * neither is selected until the user taps one.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.rlAlipay:
                ivAlipay.setSelected(true);
                ivWeixin.setSelected(false);
                break;
            case R.id.rlWeixin:
                ivAlipay.setSelected(false);
                ivWeixin.setSelected(true);
                break;
            case R.id.tvSureOrder:
                sureOrder();
                break;
        }
    }

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public int setViewid() {
        return R.layout.activity_pay_his;
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMess(String errorMssage) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setData(Object data, int whichApi) {

    }

    @Override
    public void setState(int state) {

    }

    /**
     * Alipay is checked first; with neither icon selected, only a toast is shown and nothing is
     * requested.
     */
    private void sureOrder() {
        if (ivAlipay.isSelected()) {
            aliPay();
        } else if (ivWeixin.isSelected()) {
            weixinPay();
        } else {
            toast("请选择支付方式");
        }
    }

    private void weixinPay() {
        // wxapi is kept in a field because wxPay later sends the request through it; the installed
        // check below stops before any server call.
        wxapi = WXAPIFactory.createWXAPI(this, "");
        wxapi.registerApp("YOUR_WX_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            toast("请您先安装微信客户端！");
            return;
        }
        // Loading is shown on subscribe and hidden on both success and error. The call sends the
        // saved token, "1", the order number and "3", and on success passes the response to wxPay.
        RetrofitHttpUtil.getInstance().wxRegisterPayInfo2(new BaseNoTObserver<WxPayInfoEntry>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading("获取中...");
            }
            @Override
            public void onHandleSuccess(WxPayInfoEntry wxPayInfoEntry) {
                hideLoading();
                wxPay(wxPayInfoEntry);
            }
            @Override
            public void onHandleError(String message) {
                hideLoading();
                toast(message);
            }
        }, (String) SaveUtils.get(HisPayActivity.this, "paient_token", ""), "1", orderNum,"3");
    }

    /**
     * Unlike the WeChat request, this one does not send the order number; the number goes into the
     * signed parameters built below instead.
     */
    private void aliPay() {
        RetrofitHttpUtil.getInstance().aliPayRegisterInfo2(new BaseNoTObserver<AlipayEntry>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading("获取中...");
            }

            @Override
            public void onHandleSuccess(AlipayEntry data) {
                hideLoading();
                // A null response or null data ends here with a toast, before any parsing.
                if (data == null || data.getData() == null) {
                    toast("数据错误");
                    return;
                }
                Log.i("tag", data.getData().getNotifyurl());
                String privateKey = data.getData().getPrivatekey();
                // Builds the order parameters from the server's app id, notify URL and seller id,
                // plus this order's number and price; a null or non-numeric price extra makes
                // parseDouble throw here.
                Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(data.getData().getAppid(),
                        "购药服务", Double.parseDouble(price), "示例药房购药", orderNum, data.getData().getNotifyurl(), data.getData().getSellerid());
                String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
                // Signs the parameter map with the private key from the response, then appends the
                // sign after the encoded parameters with an ampersand.
                String sign = OrderInfoUtil2_0.getSign(params, privateKey, true);
                final String orderInfo = orderParam + "&" + sign;
                // authV2 blocks until the user finishes in the SDK, so it runs on a new thread
                // instead of the main thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        AuthTask alipay = new AuthTask(HisPayActivity.this);
                        Map<String, String> map = alipay.authV2(orderInfo, true);
                        // A null result map returns without finishing, which leaves this screen
                        // open.
                        if (map == null) {
                            return;
                        }
                        PayResult alipayResult = new PayResult(map);
                        alipayResult.getResult();
                        String resultStatus = alipayResult.getResultStatus();
                        // Status "9000" opens PayResultActivity marked successful, with state "5",
                        // orderId as code, and ids. Status "6001" posts a pay_finish event and
                        // opens the order detail for orderId. Any other status opens
                        // PayResultActivity marked failed.
                        if ("9000".equals(resultStatus)) {
                            Intent intent = new Intent(HisPayActivity.this, PayResultActivity.class);
                            intent.putExtra("pay_success", true);
                            intent.putExtra("state", "5");
                            intent.putExtra("code", orderId);
                            intent.putExtra("ids", ids);
                            startActivity(intent);
                        } else if ("6001".equals(resultStatus)) {
                            EventBus.getDefault().post(new AnyEventType("pay_finish"));
                            Intent intent = new Intent(HisPayActivity.this, HisDrugOrderDetailActivity.class);
                            intent.putExtra("id", orderId);
                            intent.putExtra("ids", ids);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(HisPayActivity.this, PayResultActivity.class);
                            intent.putExtra("pay_success", false);
                            startActivity(intent);
                        }
                        // Reached for every non-null result, so this screen closes after routing.
                        finish();
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onHandleError(String message) {
                hideLoading();
                toast(message);
            }
        }, (String) SaveUtils.get(HisPayActivity.this, "paient_token", ""), "1","3");
    }

    /**
     * Parses the response's data string into a map whose partnerid, prepayid, noncestr, timestamp,
     * package and sign entries fill the PayReq.
     */
    private void wxPay(WxPayInfoEntry wxPayInfoEntry) {
        Map<String, String> map = (Map<String, String>) JSONArray.parse(wxPayInfoEntry.getData());
        // Stores orderId, type "5", pay type 2 and ids on the shared application singleton. The
        // PayReq below carries none of them, and this activity finishes right after sending.
        Mapplication.getInstance().orderNum = orderId;
        Mapplication.getInstance().wzType = "5";
        Mapplication.getInstance().payType = 2;
        Mapplication.getInstance().ids = ids;
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = map.get("partnerid");
        req.prepayId = map.get("prepayid");
        req.nonceStr = map.get("noncestr");
        req.timeStamp = map.get("timestamp");
        req.packageValue = map.get("package");
        req.sign = map.get("sign");
        // sendReq hands the request to the SDK; no result is handled in this activity, which
        // closes at once.
        wxapi.sendReq(req);
        finish();
    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys beanDrugOrderDataHys) {

    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean dataBean) {

    }
}
