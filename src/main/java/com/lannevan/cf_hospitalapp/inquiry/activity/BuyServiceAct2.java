/*
 * Shows a pending order's number, type, doctor and price, lets the user pick WeChat Pay or Alipay,
 * and starts the chosen payment. Order details arrive as intent extras in initData. The confirm
 * button runs sureOrder, which asks PayPresenter for payment data with a channel code, and the
 * presenter answers through setData. Alipay results are handled on a worker thread that opens
 * PayResultActivity or an order detail page and then closes this one. WeChat requests go through
 * the shared wxapi field, with order context copied onto the Mapplication singleton, and any
 * EventBus "pay_finish" message also closes the page.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PayContract;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanAliPayInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PayPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.ZhongyaoOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.register.activity.RegisterDetailActivity;
import com.lannevan.cf_hospitalapp.utils.IntentTools;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.alipay.OrderInfoUtil2_0;
import com.lannevan.cf_hospitalapp.utils.alipay.PayResult;
import com.lannevan.cf_hospitalapp.widget.DialogPay;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付页面
 */
public class BuyServiceAct2 extends BaseActivity<PayContract.IPayView, PayPresenter<PayContract.IPayView>> implements PayContract.IPayView {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvStyle)
    TextView tvStyle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPriceTimes)
    TextView tvPriceTimes;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.ivw)
    ImageView ivw;
    @BindView(R.id.ivWeixin)
    ImageView ivWeixin;
    @BindView(R.id.rlWeixin)
    RelativeLayout rlWeixin;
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
    private LinearLayout lin_chat;
    private DialogPay dialogApply;
    /**
     * Filled from intent extras in initData. wzType is read only for types other than "挂号订单", so
     * it stays null for registration orders, and it is dereferenced only on non-registration
     * branches.
     */
    private String orderNum, doctorName,wzType;
    private String mUdeskToken = "";
    /**
     * type is the order-type label shown in tvStyle and compared by string equality throughout; it
     * must be non-null, because initData calls type.equals on it directly.
     */
    private String type,price,id,doctorId;
    private boolean isLive;
    /**
     * Set only for "挂号订单"; for every other type it stays null and is passed as such wherever
     * selectPeople is put into an intent.
     */
    private BeanPatientData.BeanPatientInfo peopleBean;

    @Override
    protected PayPresenter<PayContract.IPayView> createPresenter() {
        return new PayPresenter<>();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void requestData() {
    }

    @Override
    public int setViewid() {
        return R.layout.activity_pay_service;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        orderNum = getIntent().getStringExtra("orderNum");
        doctorName = getIntent().getStringExtra("doctorName");
        price = getIntent().getStringExtra("price");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The extras read depend on the type: registration orders carry a serialized patient,
        // while all others carry doctorId, the islive flag (default false) and wzType.
        if(type.equals("挂号订单")){
            peopleBean= (BeanPatientData.BeanPatientInfo) getIntent().getSerializableExtra("selectPeople");
        }else {
            doctorId = getIntent().getStringExtra("doctorId");
            isLive = getIntent().getBooleanExtra("islive", false);
            wzType = getIntent().getStringExtra("wzType");
        }

        tvOrderNum.setText(orderNum);
        tvStyle.setText(type);
        if (!TextUtils.isEmpty(doctorName)) {
            tvName.setText("(" + doctorName + ")");
        }
        tvPriceTimes.setText("￥ " + price);
        tvPayPrice.setText("￥ " + price);
        // The selected state of these two icons is the payment choice that sureOrder reads. WeChat
        // starts selected, and the two row clicks keep exactly one of them selected.
        ivAlipay.setSelected(false);
        ivWeixin.setSelected(true);
    }

    /*监听eventbus*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AnyEventType type) {
        // Null events are ignored, and only the message "pay_finish" closes the page. The Alipay
        // success path posts this same message, so the page is told to finish through the bus as
        // well as directly.
        if (null != type) {
            if ("pay_finish".equals(type.getMess())) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tbv, R.id.rlWeixin, R.id.rlAlipay, R.id.lin_chat,
            R.id.tvSureOrder})
    public void onClick(View view) {
        // Every click bound in the ButterKnife binding lands here. The two rows only flip icon
        // selection, while the title bar opens the same leave-confirmation dialog that the back
        // key shows.
        switch (view.getId()) {
            case R.id.tvSureOrder:
                sureOrder();
                break;
            case R.id.tbv:
                dialogApply = new DialogPay(this);
                dialogApply.setCallBack(new DialogPay.callBack() {
                    @Override
                    public void sure() {
                        finish();
                    }
                });
                dialogApply.show();
                break;

            case R.id.rlWeixin:
                ivAlipay.setSelected(false);
                ivWeixin.setSelected(true);
                break;
            case R.id.rlAlipay:
                ivAlipay.setSelected(true);
                ivWeixin.setSelected(false);
                break;
            case R.id.lin_chat:
                IntentTools.startKST(BuyServiceAct2.this);
                break;
        }
    }

    private void sureOrder() {
        // Alipay is checked first. The second argument is a channel code: "1" for "挂号订单"; for
        // other types, wzType "5" gives "5", "8" gives "3" and anything else gives "2". For
        // example, wzType "8" requests Alipay data with code "3". If neither icon is selected, a
        // toast asks the user to choose.
        if (ivAlipay.isSelected()) {
            if (type.equals("挂号订单")) {
                presenter.getAlPayInfo(BuyServiceAct2.this, "1");
            } else {
                if(wzType.equals("5")){
                    presenter.getAlPayInfo(BuyServiceAct2.this, "5");
                }else if(wzType.equals("8")){
                    presenter.getAlPayInfo(BuyServiceAct2.this, "3");
                }else {
                    presenter.getAlPayInfo(BuyServiceAct2.this, "2");
                }

            }

        } else if (ivWeixin.isSelected()) {
            weixinPay();
        } else {
            toast("请选择支付方式");
        }
    }


    //微信支付
    private void weixinPay() {
        // The API object is kept in wxapi because wxPay later sends the request through it, so
        // weixinPay must run before the presenter's WeChat reply reaches setData.
        wxapi = WXAPIFactory.createWXAPI(this, "");
        wxapi.registerApp("YOUR_WX_APP_ID");

        //判断是否安装微信客户端
        if (!wxapi.isWXAppInstalled()) {
            // Returning here means the presenter is never asked for WeChat payment data.
            toast("请您先安装微信客户端！");
            return;
        }
        if (type.equals("挂号订单")) {
            // Uses the same channel-code mapping as the Alipay path, and passes the price, order
            // number and type label along with it.
            presenter.getWxPayInfo(BuyServiceAct2.this, price, orderNum, type, "1", "YOUR_WX_APP_ID");
        } else {
            if(wzType.equals("5")){
                presenter.getWxPayInfo(BuyServiceAct2.this, price, orderNum, type, "5", "YOUR_WX_APP_ID");
            }else if(wzType.equals("8")){
                presenter.getWxPayInfo(BuyServiceAct2.this, price, orderNum, type, "3", "YOUR_WX_APP_ID");
            }else {
                presenter.getWxPayInfo(BuyServiceAct2.this, price, orderNum, type, "2", "YOUR_WX_APP_ID");
            }

        }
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
    public void showErrorMess(String mess) {
        toast(mess);
    }

    /*支付宝支付相关*/
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    @Override
    public void setData(Object bean, int type) {
        // The int parameter shadows the type field, which is why the order-type label is read as
        // this.type inside. Code 0 carries Alipay data and code 1 carries WeChat data; any other
        // code does nothing.
        if (type == 0) {
            BeanAliPayInfo aliPayInfo = (BeanAliPayInfo) bean;
            // The private key comes from the presenter's response and is used only to sign the
            // order parameters below.
            String alpay = aliPayInfo.payNetRequestResponse.appAlipayModel.privatekey;
            Map<String, String> params;
            // Only the subject and body texts vary by order type; app id, notify URL, seller id,
            // order number and price come from the same sources in every branch.
            // Double.parseDouble throws on a null or non-numeric price.
            if (this.type.equals("挂号订单")) {
                params = OrderInfoUtil2_0.buildOrderParamMap(aliPayInfo.payNetRequestResponse.appAlipayModel.appid, "问诊服务", Double.parseDouble(price), "康禾问诊", orderNum, aliPayInfo.payNetRequestResponse.appAlipayModel.notifyurl, aliPayInfo.payNetRequestResponse.appAlipayModel.sellerid);
            } else {
                if(wzType.equals("5")){
                    params = OrderInfoUtil2_0.buildOrderParamMap(aliPayInfo.payNetRequestResponse.appAlipayModel.appid, "核酸预约服务", Double.parseDouble(price), "康禾核酸预约", orderNum, aliPayInfo.payNetRequestResponse.appAlipayModel.notifyurl, aliPayInfo.payNetRequestResponse.appAlipayModel.sellerid);
                }else if(wzType.equals("8")){
                    params = OrderInfoUtil2_0.buildOrderParamMap(aliPayInfo.payNetRequestResponse.appAlipayModel.appid, "问诊服务", Double.parseDouble(price), "康禾处方", orderNum, aliPayInfo.payNetRequestResponse.appAlipayModel.notifyurl, aliPayInfo.payNetRequestResponse.appAlipayModel.sellerid);
                }else {
                    params = OrderInfoUtil2_0.buildOrderParamMap(aliPayInfo.payNetRequestResponse.appAlipayModel.appid, "问诊服务", Double.parseDouble(price), "康禾问诊", orderNum, aliPayInfo.payNetRequestResponse.appAlipayModel.notifyurl, aliPayInfo.payNetRequestResponse.appAlipayModel.sellerid);

                }

            }

            String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
            String sign = OrderInfoUtil2_0.getSign(params, alpay, true);
            // The order string is the encoded parameters and the signature joined by "&".
            final String orderInfo = orderParam + "&" + sign;//订单信息
            Runnable authRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(BuyServiceAct2.this);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(orderInfo, true);
                    if (result == null) {
                        // A null result returns silently and leaves the page open with no message.
                        return;
                    }
                    PayResult resultObj = new PayResult(result);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    resultObj.getResult();
                    String resultStatus = resultObj.getResultStatus();
                    Intent intent = new Intent(BuyServiceAct2.this, PayResultActivity.class);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, both the pay_finish message and the explicit finish close
                        // the page, and the result page gets pay_success true plus extras that
                        // depend on the type.
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        intent.putExtra("pay_success", true);
                        // For "问诊订单", state is "4" and code is the order number. For "核酸", state
                        // is "7". Any other type passes wzType as state and id as code, so a
                        // "挂号订单" lands in that last branch with a null state.
                        if (BuyServiceAct2.this.type.equals("问诊订单")) {
                            intent.putExtra("state", "4");
                            intent.putExtra("selectPeople",peopleBean);
                            intent.putExtra("code", orderNum);
                            intent.putExtra("orderId", id);

                        } else {
                            if (BuyServiceAct2.this.type.equals("核酸")) {
                                intent.putExtra("state", "7");

                            }else{
                                intent.putExtra("state", wzType);
                            }
                            intent.putExtra("code",id);
                            intent.putExtra("islive", isLive);
                        }

                        startActivity(intent);

                        finish();
                    } else {
                        // Status "6001" opens a detail page instead of the result page.
                        // Registration orders go to RegisterDetailActivity, wzType "8" goes to
                        // ZhongyaoOrderDetailActivity, and other non-"核酸" types go to
                        // InquiryOrderDetialActivity. "核酸" opens nothing, and each case then
                        // finishes.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            if (BuyServiceAct2.this.type.equals("挂号订单")) {
                                Intent intent1 = new Intent(BuyServiceAct2.this, RegisterDetailActivity.class);
                                intent1.putExtra("id", id);
                                intent1.putExtra("type", "1");
                                startActivity(intent1);
                                finish();
                            } else {
                                if (BuyServiceAct2.this.type.equals("核酸")) {

                                } else {
                                    if(wzType.equals("8")){
                                        Intent intent1 = new Intent(BuyServiceAct2.this, ZhongyaoOrderDetailActivity.class);
                                        intent1.putExtra("orderId", id);
                                        startActivity(intent1);

                                    }else {
                                        Intent intent1 = new Intent(BuyServiceAct2.this, InquiryOrderDetialActivity.class);
                                        intent1.putExtra("type",wzType);
                                        intent1.putExtra("id", id);
                                        intent1.putExtra("type2", 1);
                                        intent1.putExtra("islive", isLive);
                                        startActivity(intent1);
                                    }


                                }
                                finish();
                            }
                        } else {
                            // Any status other than "9000" and "6001" opens the result page with
                            // pay_success false.
                            if (BuyServiceAct2.this.type.equals("挂号订单")) {
                                intent.putExtra("pay_success", false);
                                intent.putExtra("selectPeople",peopleBean);
                            } else {
                                intent.putExtra("pay_success", false);
                                intent.putExtra("islive", isLive);
                            }

                            startActivity(intent);

                            finish();
                        }

                    }
                }
            };
            // 必须异步调用
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        } else if (type == 1) {
            // The WeChat reply arrives in the same BeanAliPayInfo class, and a null bean is
            // ignored.
            BeanAliPayInfo beanAliPayInfo = (BeanAliPayInfo) bean;
            if (beanAliPayInfo != null) {
                wxPay(beanAliPayInfo);
            }

        }
    }

    /**
     * Created in weixinPay and reused by wxPay; it is null until weixinPay has run.
     */
    private IWXAPI wxapi;

    /*
     * 调用微信支付接口
     */
    private void wxPay(BeanAliPayInfo beanAliPayInfo) {
        // These values are written to the application singleton before the request is sent, where
        // they remain after this activity finishes. payType is 1 only for "挂号订单". wzType becomes
        // "7" for "核酸", "4" for "挂号订单", and this page's wzType otherwise.
        Mapplication.getInstance().orderNum = orderNum;
        Mapplication.getInstance().ids = id;
        Mapplication.getInstance().isLive = isLive;
        if (type.equals("核酸")) {
            Mapplication.getInstance().payType = 0;
            Mapplication.getInstance().wzType = "7";
        } else {
            if (type.equals("挂号订单")) {
                Mapplication.getInstance().payType = 1;
                Mapplication.getInstance().wzType = "4";
            } else {
                Mapplication.getInstance().payType = 0;
                Mapplication.getInstance().wzType = wzType;
            }

        }

        // All PayReq values except appId and the fixed package value come from the server's
        // payNetResponse.
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = beanAliPayInfo.payNetRequestResponse.payNetResponse.partnerid;
        request.prepayId = beanAliPayInfo.payNetRequestResponse.payNetResponse.prepayid;
        request.nonceStr = beanAliPayInfo.payNetRequestResponse.payNetResponse.noncestr;
        request.timeStamp = beanAliPayInfo.payNetRequestResponse.payNetResponse.timestamp;
        request.packageValue = "Sign=WXPay";
        request.sign = beanAliPayInfo.payNetRequestResponse.payNetResponse.sign;
        wxapi.sendReq(request);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is replaced by the leave dialog. Returning false without calling super
        // skips the default back handling, so the page closes through the dialog's sure callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            dialogApply = new DialogPay(this);
            dialogApply.setCallBack(new DialogPay.callBack() {
                @Override
                public void sure() {
                    finish();
                }
            });
            dialogApply.show();

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void destroyResouce() {
    }
}
