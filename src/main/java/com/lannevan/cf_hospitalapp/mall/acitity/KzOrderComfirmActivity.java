/*
 * Shows an order confirmation screen for one SKU passed in the intent as "detail", collects a
 * delivery address, a buyer and a courier, submits the order through KzOrderPresenter, then takes
 * payment by WeChat or Alipay. Presenter callbacks getNum, getFee and toPay fill shared fields:
 * KzNum and allMoney hold the allowed quantity and goods subtotal, fee holds the courier fee, and
 * code holds the order code used by both payment requests. Submission goes ahead only once detail,
 * addressId, fid and a courier are all set, and the payment dialog opens only from toPay.
 */
package com.lannevan.cf_hospitalapp.mall.acitity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.bean.AlipayEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.PeopleEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.WxPayInfoEntry;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzData;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzNum;
import com.lannevan.cf_hospitalapp.mall.pres.KzOrderPresenter;
import com.lannevan.cf_hospitalapp.mall.view.KzOrderContract;
import com.lannevan.cf_hospitalapp.my.activity.RecommandActivity;
import com.lannevan.cf_hospitalapp.net.BaseNoTObserver;
import com.lannevan.cf_hospitalapp.net.RetrofitHttpUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.AESUtilus;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.alipay.OrderInfoUtil2_0;
import com.lannevan.cf_hospitalapp.utils.alipay.PayResult;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KzOrderComfirmActivity extends BaseActivity<KzOrderContract.IKzOrderView, KzOrderPresenter<KzOrderContract.IKzOrderView>> implements KzOrderContract.IKzOrderView {

    /**
     * Request code for the address picker; onActivityResult accepts its reply only when the result
     * code equals CHOOSE_RESULT_CODE.
     */
    private static final int CHOOSE_ADDRESS = 4368;//选择地址
    private static final int CHOOSE_RESULT_CODE = 4626;//选择地址结果
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 529;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvAddressDetail)
    TextView tvAddressDetail;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.lin_add_p)
    LinearLayout linAddP;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_kd)
    TextView tvKd;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Empty until an address is applied by setAddressInfo; tv_order and lin_kd both stop with a
     * toast while it is empty.
     */
    private String addressId = "";
    /**
     * Id of the chosen buyer, set by setAskPeopleInfo; an empty value blocks order submission.
     */
    private String fid = "";
    /**
     * Courier fee as the string delivered to getFee; it is parsed with Double.parseDouble when the
     * pay dialog and the Alipay total are built, so it must hold a number by then.
     */
    private String fee = "";
    private int inviteNum = 0;
    /**
     * Quantity from getNum (skucount); every total multiplies the unit price by it.
     */
    private int KzNum = 0;
    /**
     * SKU from the launching intent; while it is null, requestData shows nothing and tv_order
     * refuses to submit.
     */
    private BeanKzData detail;
    private AddressListEntry.DataBean currentAddress;


    @Override
    protected KzOrderPresenter<KzOrderContract.IKzOrderView> createPresenter() {
        return new KzOrderPresenter<KzOrderContract.IKzOrderView>();
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void initData() {
        // Views must be bound before any of the setText calls below touch them.
        ButterKnife.bind(this);
        tvTitle.setText("确认订单");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("去邀请");

        // requestData fills price and image from detail, and getAllAddress then preselects an
        // address asynchronously.
        detail = (BeanKzData) getIntent().getSerializableExtra("detail");
        requestData();
        getAllAddress();
    }

    @Override
    public int setViewid() {
        return R.layout.act_kz_order;
    }

    @Override
    public void requestData() {
        if (null == detail) {
            return;
        }
        tvPrice.setText("￥ " + detail.sku.price);

        // Loads the SKU image as a bitmap straight into the product thumbnail.
        Glide.with(this).asBitmap().load(detail.sku.imgurl).into(ivImg);
    }

    @OnClick({R.id.back, R.id.rlAddress, R.id.tv_order, R.id.llAdd, R.id.lin_add_p, R.id.tv_p, R.id.lin_kd, R.id.tv_title_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                startActivity(new Intent(this, RecommandActivity.class));
                break;
            case R.id.back:
                this.finish();
                break;
            // Both the empty-state row and the filled address card open the same picker.
            case R.id.llAdd:
            case R.id.rlAddress:
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent, CHOOSE_ADDRESS);
                break;
            // Both the empty-state row and the filled buyer line reopen the buyer picker; its
            // reply arrives under ASK_PEOPLE_CODE.
            case R.id.lin_add_p:
            case R.id.tv_p:
                Intent pintent = new Intent(this, AskPeopleActivity.class);
                pintent.putExtra("title", "购买人选择");
                startActivityForResult(pintent, ASK_PEOPLE_CODE);
                break;
            //提交订单
            case R.id.tv_order:

                // Checks run in order: SKU, address, buyer, courier; the first failure shows its
                // toast and stops.
                if (null == detail) {
                    toast("网络不佳，请检查网络");
                    return;
                }
                if (TextUtils.isEmpty(addressId)) {

                    toast("收货地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(fid)) {
                    toast("未添加购买人");

                    return;
                }

                // The courier field still shows its placeholder text until initKd sets a choice.
                if (tvKd.getText().toString().trim().equals("请选择")) {
                    toast("请选择快递方式");
                    return;
                }

                // Courier texts set by initKd end with a space, so trim is needed for these
                // matches. allMoney is the goods subtotal without the fee, which is passed
                // separately as fee; a courier text other than the two handled here submits
                // nothing.
                if (tvKd.getText().toString().trim().equals("顺丰空运")) {
                    presenter.buyOrder("sf", addressId, allMoney + "",
                            fee,detail.sku.points ,detail.sku.id, detail.sku.price, detail.sku.points, detail.sku.skutype, KzNum + "", "无", fid);
                } else if (tvKd.getText().toString().trim().equals("中国邮政EMS")) {
                    presenter.buyOrder("ems", addressId, allMoney + "",
                            fee,detail.sku.points ,detail.sku.id, detail.sku.price, detail.sku.points, detail.sku.skutype, KzNum + "", "无", fid);
                }
                break;
            case R.id.lin_kd:
                // The courier fee is looked up per address, so a courier cannot be chosen before
                // an address.
                if (TextUtils.isEmpty(addressId)) {
                    toast("请选择收货地址");
                    return;
                }
                initKd();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads quantity and limits each time the screen comes back into view, for example after
        // the invite, address or buyer screens close.
        presenter.getNum();
        super.onResume();
    }

    /**
     * Fetches the user's saved addresses and applies one: the first entry marked default, or else
     * the first in the list; an empty or null list leaves the address unset.
     */
    private void getAllAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("ch", "1");
        params.put("token", (String) SaveUtils.get(this, "paient_token", ""));
        try {
            // The parameter map is serialized to JSON and encrypted before sending; the reply is
            // decrypted by JsonUtil.getJsonSourceListAES.
            RetrofitUtils.getInstance().create(HttpService.class).allAddress(AESUtilus.getInstance().encryp(JSON.toJSONString(params))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    toast("网络不佳，请检查网络");
                }

                @Override
                public void onNext(String s) {
                    try {
                        List<AddressListEntry.DataBean> beanList = JsonUtil.getJsonSourceListAES(s, AddressListEntry.DataBean.class, KzOrderComfirmActivity.this);
                        if (null == beanList) {
                            return;
                        }
                        Boolean has = false;
                        // The first entry whose isdefault equals "1" wins, and the loop stops
                        // there.
                        for (int i = 0; i < beanList.size(); i++) {
                            if ("1".equals(beanList.get(i).getIsdefault())) {
                                setAddressInfo(beanList.get(i));
                                has = true;
                                break;
                            }
                        }
                        if (!has) {
                            if (beanList.size() > 0) {
                                AddressListEntry.DataBean leftBean = beanList.get(0);
                                setAddressInfo(leftBean);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies an address to the screen and stores it as addressId and currentAddress, switching
     * from the empty-state row to the address card.
     */
    private void setAddressInfo(AddressListEntry.DataBean leftBean) {
        // The fee is re-requested for the new address only when a courier is already chosen; with
        // the placeholder still shown no fee request is made. The new id is passed directly
        // because addressId is updated only afterwards.
        String kd=tvKd.getText().toString().trim();
        if(kd.equals("顺丰空运")){
            presenter.getFee(leftBean.getId(), "sf");
        }else if(kd.equals("中国邮政EMS")){
            presenter.getFee(leftBean.getId(), "ems");
        }
        addressId = leftBean.getId();
        rlAddress.setVisibility(View.VISIBLE);
        llAdd.setVisibility(View.GONE);
        currentAddress = leftBean;
        //设置地址信息
        tvName.setText(leftBean.getName());
        tvTel.setText(leftBean.getMobile());
        tvAddressDetail.setText(leftBean.getProvincename() + leftBean.getCityname() + leftBean.getAreaname() + leftBean.getAddress());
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

    @Override
    public void getKzDetailData(BeanKzData detailData) {

    }

    /**
     * Goods subtotal, unit price times KzNum, set by getNum; getFee adds the fee to whatever value
     * it holds at that moment.
     */
    private double allMoney;

    /**
     * Example: with allMoney 25.0 and feeStr "10", the fee shows "￥ 10" and the total shows "￥
     * 35.0".
     */
    @Override
    public void getFee(String feeStr) {
        fee = feeStr;
        tvFee.setText("￥ " + feeStr);
        tvAllMoney.setText("￥ " + (allMoney + Double.parseDouble(feeStr)));
    }

    /**
     * Opens a bottom sheet with two courier options; each choice sets the courier text and
     * requests the fee for the current addressId, and cancel only closes it.
     */
    private void initKd() {
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dia_kd, null);
        // An oversized minimum width makes the sheet stretch across the whole dialog window.
        layout.setMinimumWidth(10000);
        TextView tvSf = (TextView) layout.findViewById(R.id.tv_sf);
        TextView tvEms = (TextView) layout.findViewById(R.id.tv_ems);
        TextView tvCancle = (TextView) layout.findViewById(R.id.tv_cancle);

        tvSf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trailing space is removed again by trim wherever this text is compared.
                tvKd.setText("顺丰空运 ");
                presenter.getFee(addressId, "sf");
                dlg.dismiss();
            }
        });
        tvEms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvKd.setText("中国邮政EMS ");
                presenter.getFee(addressId, "ems");
                dlg.dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });

        // Anchors the dialog window to the bottom of the screen before its content is set.
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
    }

    @Override
    public void getNum(BeanKzNum bean) {
        KzNum = bean.skucount;
        inviteNum = bean.invitedcount;
        tvCount.setText(" X " + KzNum);
        allMoney = Double.parseDouble(detail.sku.price) * KzNum;

        // regstatus 0 and 1 each pick a tip text built from the limit counts; any other value
        // leaves the tip unchanged.
        if (bean.regstatus == 0) {
            tvTip.setText("新用户每人限购" + bean.beforecount + "个，邀请" + bean.reqcount + "人注册医百顺后可购买" + bean.aftercount + "个，目前已经邀请" + bean.invitedcount + "人，先添加购买人信息");
        } else if (bean.regstatus == 1) {
            tvTip.setText("老用户邀请" + bean.reqcount + "人注册医百顺后限购" + bean.aftercount + "个，目前您已经邀请新用户" + inviteNum + "人，请先添加购买人信息");
        }
    }

    /**
     * Request code for the buyer picker; its reply is handled without checking the result code.
     */
    private static final int ASK_PEOPLE_CODE = 257;
    private PeopleEntry.DataBean peopleBean;
    private IWXAPI wxapi;
    /**
     * Order code from toPay, sent with both payment info requests and used as the Alipay order
     * reference.
     */
    private String code;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_ADDRESS:
                if (CHOOSE_RESULT_CODE == resultCode) {
                    if (null == data) {
                        return;
                    }
                    if (data.getSerializableExtra("addressInfo") != null) {
                        // The picker returns an AddressListEntry, which is wrapped into a DataBean
                        // so setAddressInfo can apply it.
                        AddressListEntry.DataBean addressInfo = new AddressListEntry.DataBean((AddressListEntry) data.getSerializableExtra("addressInfo"));
                        setAddressInfo(addressInfo);
                    }
                }
                break;
            case ASK_PEOPLE_CODE:
                // A cancelled picker gives null data, which askPeopleDataBack ignores.
                askPeopleDataBack(data);
                break;
        }
    }

    private void askPeopleDataBack(Intent data) {
        if (data != null) {
            // The buyer comes back as a Parcelable under "selectPeople"; a missing extra leaves
            // the current buyer as is.
            peopleBean = data.getParcelableExtra("selectPeople");
            if (peopleBean != null) {
                setAskPeopleInfo();
            }
        }
    }

    /**
     * Stores the buyer id in fid and swaps the add-buyer row for a line showing name and ID card
     * number.
     */
    private void setAskPeopleInfo() {
        fid = peopleBean.getId();
        linAddP.setVisibility(View.GONE);
        tvP.setVisibility(View.VISIBLE);
        tvP.setText(peopleBean.getName() + "  " + peopleBean.getIDcard());
    }

    /**
     * Called by the presenter after the order is created; keeps the order code and opens the
     * payment sheet.
     */
    @Override
    public void toPay(String code) {
        this.code = code;
        initSelectPhoto();
    }

    /**
     * Builds the payment sheet: the two blocks set num to 0 (WeChat) or 1 (Alipay) and swap the
     * tick icons, and the pay button starts the chosen payment.
     */
    private void initSelectPhoto() {
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dia_pay, null);
        layout.setMinimumWidth(10000);
        final ImageView ivKnow = (ImageView) layout.findViewById(R.id.iv_shot);
        final ImageView ivSel2 = (ImageView) layout.findViewById(R.id.iv_sel2);
        final ImageView ivSel1 = (ImageView) layout.findViewById(R.id.iv_sel1);

        final LinearLayout block1 = (LinearLayout) layout.findViewById(R.id.lin_block1);
        final LinearLayout block2 = (LinearLayout) layout.findViewById(R.id.lin_block2);
        Button btnPay = (Button) layout.findViewById(R.id.btn_pay);

        TextView tvMoney = (TextView) layout.findViewById(R.id.tv_money);
        // Example: fee "10", price "12.5", KzNum 2 gives 10.0 + 25.0 = 35.0; the numeric sum is
        // done before the + "" turns it into the text "35.0".
        double money = Double.parseDouble(fee);
        double dPrice = Double.parseDouble(detail.sku.price);
        tvMoney.setText(money + dPrice * KzNum + "");


        // Closing the sheet resets the selection so no payment method stays chosen.
        ivKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num = -1;
                dlg.dismiss();
            }
        });

        block1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 0;
                ivSel1.setImageResource(R.mipmap.ic_choose_true);
                ivSel2.setImageResource(R.mipmap.ic_choose_false);
            }
        });

        block2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 1;
                ivSel1.setImageResource(R.mipmap.ic_choose_false);
                ivSel2.setImageResource(R.mipmap.ic_choose_true);
            }
        });

        // With num still -1 the button only closes the sheet and no payment starts.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == 0) {
                    toast("微信支付");
                    weixinPay();
                } else if (num == 1) {
                    toast("支付宝支付");
                    aliPay();
                }
                dlg.dismiss();
            }
        });

        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        // Touches outside do not close this sheet, so it closes only through the close icon or the
        // pay button.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setContentView(layout);
        dlg.show();
    }

    /**
     * Payment method chosen in the sheet: -1 none, 0 WeChat, 1 Alipay.
     */
    int num = -1;

    /**
     * Requires the WeChat client; when it is installed, payment parameters for the order code are
     * fetched, and a loading indicator covers the request until success or error.
     */
    private void weixinPay() {
        wxapi = WXAPIFactory.createWXAPI(this, "");
        wxapi.registerApp("WX_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            toast("请您先安装微信客户端！");
        } else {
            RetrofitHttpUtil.getInstance().wxGoodsPayInfo(new BaseNoTObserver<WxPayInfoEntry>() {

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);

                    showLoading("获取中...");
                }

                @Override
                public void onHandleSuccess(WxPayInfoEntry wxPayInfoEntry) {
                    hideLoading();
                    // wxapi was created just before this request and is reused by wxPay to send
                    // the payment request.
                    wxPay(wxPayInfoEntry);
                }

                @Override
                public void onHandleError(String message) {
                    hideLoading();
                    toast(message);
                }
            }, (String) SaveUtils.get(this, "paient_token", ""), "1", code);
        }
    }

    /**
     * Records the buyer, SKU id and marker as one string, for example "f1,s9,kz", then copies the
     * signed fields from the JSON in the reply into a PayReq and hands it to the WeChat client.
     */
    private void wxPay(WxPayInfoEntry bean) {

        SaveUtils.put(this, "fid", fid + "," + detail.sku.id + ",kz");
        // getData is a JSON object string; its keys partnerid, prepayid, noncestr, timestamp,
        // package and sign map one to one onto the request fields.
        Map map = (Map) JSONArray.parse(bean.getData());
        PayReq req = new PayReq();
        req.appId = "WX_APP_ID";
        req.partnerId = (String) map.get("partnerid");
        req.prepayId = (String) map.get("prepayid");
        req.nonceStr = (String) map.get("noncestr");
        req.timeStamp = (String) map.get("timestamp");
        req.packageValue = (String) map.get("package");
        req.sign = (String) map.get("sign");
        wxapi.sendReq(req);
    }

    /**
     * Stores the same buyer/SKU record as wxPay, fetches Alipay settings for the order code,
     * builds and signs the order string, and runs the Alipay call off the main thread.
     */
    private void aliPay() {

        SaveUtils.put(this, "fid", fid + "," + detail.sku.id + ",kz");
        RetrofitHttpUtil.getInstance().aliPayGoodsInfo(new BaseNoTObserver<AlipayEntry>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onHandleSuccess(AlipayEntry aliPayInfoEntry) {
                //有返回数据
                if (aliPayInfoEntry == null || aliPayInfoEntry.getData() == null) {
                    toast("数据错误");
                    return;
                }

                String key = aliPayInfoEntry.getData().getPrivatekey();

                String app_id = aliPayInfoEntry.getData().getAppid();
                // Recomputed from price, quantity and fee rather than read from the display;
                // example: 12.5 × 2 + 10 gives 35.0.
                double total_amount = Double.parseDouble(detail.sku.price) * KzNum + Double.parseDouble(fee);
                String subject = "商品订单";


                final Map map = OrderInfoUtil2_0.buildOrderParamMap(app_id, subject, total_amount, "医百顺口罩订单", code,
                        aliPayInfoEntry.getData().getNotifyurl(),
                        aliPayInfoEntry.getData().getSellerid());

                // The signed order string is the encoded parameters followed by "&" and the
                // signature made with the private key from the reply.
                final String orderParam = OrderInfoUtil2_0.buildOrderParam(map);
                String sign = OrderInfoUtil2_0.getSign(map, key, true);
                final String orderInfo = orderParam + "&" + sign;
                // authV2 blocks until the Alipay flow returns, so it runs on a new thread instead
                // of the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AuthTask authTask = new AuthTask(KzOrderComfirmActivity.this);
                        Map<String, String> result = authTask.authV2(orderInfo, true);
                        if (result == null) {
                            return;
                        }
                        PayResult payResult = new PayResult(result);
                        payResult.getResult();

                        String resultStatus = payResult.getResultStatus();
                        Intent intent = new Intent(KzOrderComfirmActivity.this, PayResultActivity.class);
                        // Only result status "9000" is reported to PayResultActivity as success;
                        // every other status opens it with pay_success false.
                        if ("9000".equals(resultStatus)) {
                            intent.putExtra("pay_success", true);
                        } else {
                            intent.putExtra("pay_success", false);
                        }
                        startActivity(intent);
                    }
                }).start();
            }

            @Override
            public void onHandleError(String message) {
                toast(message);
            }
        }, (String) SaveUtils.get(this, "paient_token", ""), "1", code);
    }

    /**
     * Lets the presenter reach this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
