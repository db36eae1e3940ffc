/*
 * Shows one pharmacy order in detail and lets the user pay for it, choose an address and courier,
 * cancel it, request an invoice or start a refund or return. initData reads the "id" and "ids"
 * extras and asks DrugPresenter for the courier options and the order detail. The presenter
 * answers through setData, whose state code decides the outcome: the courier list is stored, the
 * detail JSON becomes orderData and is drawn by initDatas, or the screen moves on to a payment
 * screen or closes. orderData, addId, the three courier fields, list and countDownTimer are shared
 * between the click handlers, the courier dialog and onActivityResult. orderData stays null until
 * the first detail response, and most handlers return early until then.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;
import com.lannevan.cf_hospitalapp.my.adapter.ExpressAdapter;
import com.lannevan.cf_hospitalapp.my.adapter.HisDrugOrderInnerAdapter;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.BeanExpress;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderDetailBean;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.TimeTools;
import com.lannevan.cf_hospitalapp.tbxl.views.NoScrollListView;
import com.lannevan.cf_hospitalapp.utils.DataUtil;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself to the AlertView as both item-click and dismiss listener, so the cancel
 * confirmation arrives in onItemClick below; the DrugContract.IDrugView methods are the
 * presenter's callbacks into this screen.
 */
public class HisDrugOrderDetailActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView, OnDismissListener, OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_drugAmount)
    TextView tvDrugAmount;
    @BindView(R.id.tv_drug_money)
    TextView tvDrugMoney;
    @BindView(R.id.tv_expressPrice)
    TextView tvExpressPrice;
    @BindView(R.id.tv_expressName)
    TextView tvExpressName;
    @BindView(R.id.tv_expressCode)
    TextView tvExpressCode;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_order_mes)
    TextView tvOrderMess;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_syTime)
    TextView tvSyTime;
    @BindView(R.id.tv_kd_money)
    TextView tvKdMoney;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_transactionNo)
    TextView tvTransactionNo;
    @BindView(R.id.tv_coseType)
    TextView tvCoseType;
    @BindView(R.id.lin_money)
    LinearLayout linMoney;
    @BindView(R.id.lin_bottom)
    View linBottom;
    @BindView(R.id.rv_drug_order)
    RecyclerView rvDrugOrder;

    @BindView(R.id.lin_add)
    LinearLayout linAdd;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_add1)
    TextView tvAdd1;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.lin_coseType)
    LinearLayout linCoseType;
    @BindView(R.id.lin_drug_money)
    LinearLayout linDrugMoney;
    @BindView(R.id.lin_all_money)
    LinearLayout linAllMoney;
    @BindView(R.id.lin_transactionNo)
    LinearLayout linTransactionNo;
    @BindView(R.id.lin_payType)
    LinearLayout linPayType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.lin_invoice)
    LinearLayout linInvoice;
    @BindView(R.id.lin_ps_fp)
    LinearLayout linPsFp;
    @BindView(R.id.tv_sendtime)
    TextView tvSendtime;
    @BindView(R.id.lin_sendtime)
    LinearLayout linSendtime;
    LinearLayout linAddress, linTime;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.lin_companyName)
    LinearLayout linCompanyName;
    @BindView(R.id.tv_companyCode)
    TextView tvCompanyCode;
    @BindView(R.id.lin_companyCode)
    LinearLayout linCompanyCode;
    @BindView(R.id.lin_dfh)
    LinearLayout linDfh;
    @BindView(R.id.tv_apply_money)
    TextView tvApplyMoney;
    @BindView(R.id.tv_tkmx)
    TextView tvTkmx;

    @BindView(R.id.lin_receive)
    LinearLayout linReceive;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.lin_receiveAdd)
    LinearLayout linReceiveAdd;
    @BindView(R.id.tv_receiveAdd)
    TextView tvReceiveAdd;
    @BindView(R.id.lin_appleTime)
    LinearLayout linAppleTime;
    @BindView(R.id.tv_appleTime)
    TextView tvAppleTime;
    @BindView(R.id.lin_returnYy)
    LinearLayout linReturnYy;
    @BindView(R.id.tv_returnYy)
    TextView tvReturnYy;

    @BindView(R.id.tv_order_mes2)
    LinearLayout tvOrderMes2;
    @BindView(R.id.lin_tktype)
    LinearLayout linTktype;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.lin_cancle)
    LinearLayout linCancle;
    @BindView(R.id.tv_cancleReason)
    TextView tvCancleReason;
    @BindView(R.id.lin_pschoose)
    LinearLayout lin_pschoose;

    @BindView(R.id.lin_kd)
    LinearLayout linKd;
    @BindView(R.id.lin_kd_money)
    LinearLayout linKdMoney;
    /**
     * Confirmation dialog for cancelling the order, built once in initData and shown each time the
     * cancel button is tapped.
     */
    private AlertView mAlertView;
    /**
     * Request code used for two screens, the address picker and the refund screen opened for
     * status code 30, so a result from either lands in the same onActivityResult branch.
     */
    private static final int CHOOSE_ADDRESS = 0X1110;
    private static final int CHOOSE_RESULT_CODE = 0X1212;
    /**
     * Id of the delivery address sent with the order. A pick from ChooseAddressActivity sets it;
     * otherwise initDatas fills it from the server while it is still empty.
     */
    private String addId;
    /**
     * Together with expressAmount and expressId, holds the courier option sent by tv_submit; the
     * dialog in initKd overwrites these and initDatas only fills empty ones.
     */
    private String expressName;
    private String expressAmount;
    private String expressId;
    /**
     * Current order detail; null until setData receives state 2, and replaced on every reload.
     */
    private HisOrderDetailBean.DataBean orderData;
    /**
     * Order id taken from the "id" extra; used for every detail reload, for submitting and in the
     * refund-details extras.
     */
    private String pId;
    /**
     * Payment countdown for unpaid orders; at most one runs, because initDatas and destroyResouce
     * cancel it and clear it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Courier options from setData state 1; null until that response arrives, which lin_pschoose
     * checks.
     */
    ArrayList<BeanExpress> list;
    private ExpressAdapter Eadapter;
    private Intent intent;
    /**
     * Value of the "ids" extra; sent with every detail reload and passed on to HisPayActivity.
     */
    private String orderIds;
    @Override
    public int setViewid() {
        return R.layout.act_hisdrugorderdetail;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // The one extra button ("确定") is reported to onItemClick as position 0, which is the only
        // position that cancels; setCancelable lets the dialog close without choosing.
        mAlertView = new AlertView("提示", "您是否确定取消订单？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        pId = getIntent().getStringExtra("id");
        orderIds = getIntent().getStringExtra("ids");
        // Loads the courier options ahead of time so the courier dialog can open on the first tap.
        presenter.getWlMess(this);
        presenter.getOrderDetailNew2(this, pId, orderIds);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AnyEventType anyEventType) {
        if ("pay_finish".equals(anyEventType.getMess())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<DrugContract.IDrugView>();
    }

    @Override
    public void destroyResouce() {
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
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
    public void showErrorMess(String s) {
        toast(s);
    }

    @Override
    public void setData(Object data, int state) {
        if (state == 0) {
            // Reads the visit code from orderData, so this path assumes the detail has already
            // loaded.
            intent = new Intent(HisDrugOrderDetailActivity.this, HysPayActivity.class);
            intent.putExtra("code", orderData.getVisitCode());
            startActivity(intent);
        }else if (state == 1) {
            // Unchecked cast; the presenter must deliver state 1 data as an ArrayList of
            // BeanExpress.
            list = (ArrayList<BeanExpress>) data;
        } else if (state == 2) {
            // The detail arrives as raw JSON text and is parsed with fastjson; data.toString()
            // must give that JSON.
            HisOrderDetailBean mb = JSON.parseObject(data.toString(), HisOrderDetailBean.class);
            orderData = mb.getData();
            initDatas();
        } else if (state == 3) {
            // Cancellation succeeded, so the screen closes rather than redrawing.
            toast("订单取消成功！");
            finish();
        } else if (state == 4) {
            // Response to tv_submit: the settlement code and amount, plus this screen's order id
            // and "ids", go to the payment screen.
            BeanOrder mb = (BeanOrder) data;
            startActivity(new Intent(HisDrugOrderDetailActivity.this, HisPayActivity.class).putExtra("orderNum", mb.settlementCode).putExtra("price", mb.amount).putExtra("orderId", pId).putExtra("ids", orderIds));
        }
    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    /**
     * Redraws the whole screen from orderData; runs on every detail load, including reloads from
     * onActivityResult. Most views are only made visible or given text, never reset, so a branch
     * that skips a view leaves it as the layout or an earlier load left it.
     */
    private void initDatas() {
        // A new adapter is set on each reload. Turning off nested scrolling leaves scrolling to
        // the surrounding container.
        rvDrugOrder.setHasFixedSize(true);
        rvDrugOrder.setNestedScrollingEnabled(false);
        rvDrugOrder.setLayoutManager(new LinearLayoutManager(HisDrugOrderDetailActivity.this));
        rvDrugOrder.setAdapter(new HisDrugOrderInnerAdapter(HisDrugOrderDetailActivity.this, (ArrayList<HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean>) orderData.getPatientOrderPayDetailResDtos()));
        // Summary line built from the server's drug fee and courier fee; the courier dialog
        // rewrites it when an option is chosen.
        tvDrugAmount.setText("药品费:￥" + orderData.getDrugFee() + "  快递费:￥" + orderData.getExpressFee());
        // orderInvalidTime must be a numeric string of epoch milliseconds; Long.valueOf throws
        // NumberFormatException otherwise.
        tvTime.setText(ConfigureUtils.forTime12(Long.valueOf(orderData.getOrderInvalidTime())));
        tvMoney.setText(orderData.getNeedPayFee());
        // A plain string comparison: only the exact text "0" hides the payment bar, so "0.00"
        // leaves it visible. getNeedPayFee must not be null here.
        if (orderData.getNeedPayFee().equals("0")) {
            linBottom.setVisibility(View.GONE);
        } else {
            linBottom.setVisibility(View.VISIBLE);
        }
        // addId, expressName, expressAmount and expressId are only filled from the server when
        // still empty, so a delivery option picked in the dialog survives the reload that follows
        // onActivityResult.
        if (TextUtils.isEmpty(addId)) {
            addId = orderData.getReceivedAddressId();
        }

        // Address rows are filled only when the server has an address id; otherwise they keep what
        // the layout or an earlier pick put there.
        if (!TextUtils.isEmpty(orderData.getReceivedAddressId())) {
            tvAdd2.setVisibility(View.VISIBLE);
            tvAdd2.setText(orderData.getReciveAddress());
            tvAdd1.setText(orderData.getReciveName() + "   " + orderData.getMobile());
        }
        // The "issue invoice" prompt appears only for status 6 with no invoice id; every other
        // case shows the already-issued label.
        if (orderData.getOrderStatus() == 6) {
            if (TextUtils.isEmpty(orderData.getInvoiceId())) {
                tvInvoice.setText("开具发票");
            } else {
                tvInvoice.setText("已开具发票");
            }
        } else {
            tvInvoice.setText("已开具发票");
        }
        if (TextUtils.isEmpty(expressName)) {
            expressName = orderData.getExpressName();
        }
        if (TextUtils.isEmpty(expressAmount)) {
            expressAmount = orderData.getExpressAmount();
        }
        if (TextUtils.isEmpty(expressId)) {
            expressId = orderData.getLogisticsManageId();
        }
        // The price label shows the server's courier, not the locally kept expressName, so after a
        // reload it reflects what the server stored.
        if (!TextUtils.isEmpty(orderData.getExpressName())) {
            tvExpressPrice.setText(orderData.getExpressName() + " ￥" + orderData.getExpressAmount());
        }
        tvState.setText(orderData.getStatusName());
        // Stops any earlier countdown before a new one may start, so repeated reloads never leave
        // two timers writing the same view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Status 2 is the unpaid state: order notes are hidden and a countdown to orderInvalidTime
        // is shown.
        if (orderData.getOrderStatus() == 2) {
            tvOrderMess.setVisibility(View.GONE);
            tvOrderMes2.setVisibility(View.GONE);
            tvSyTime.setVisibility(View.VISIBLE);
            long nowTime = System.currentTimeMillis();
            // Example: if orderInvalidTime is 90,000 ms ahead of now, timeLong is 90000, onTick
            // fires about once a second with the time left, and onFinish shows zeros; zero or less
            // skips the timer and shows zeros at once.
            long timeLong = Long.valueOf(orderData.getOrderInvalidTime()) - nowTime;
            if (timeLong > 0) {
                countDownTimer = new CountDownTimer(timeLong, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvSyTime.setText("剩余支付时间：" + TimeTools.getCountTimeByLong(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        tvSyTime.setText("剩余支付时间：00:00:00");
                    }
                }.start();
            } else {
                tvSyTime.setText("剩余支付时间：00:00:00");
            }
        } else if (orderData.getOrderStatus() == 4) {
            tvOrderMess.setVisibility(View.GONE);
            linPsFp.setVisibility(View.GONE);
            linBottom.setVisibility(View.GONE);
            linDrugMoney.setVisibility(View.VISIBLE);
            tvDrugMoney.setText(orderData.getDrugFee());
            linAllMoney.setVisibility(View.VISIBLE);
            tvAllMoney.setText(orderData.getNeedPayFee());
            if (!TextUtils.isEmpty(orderData.getCancelReason())){
                linCancle.setVisibility(View.VISIBLE);
                tvCancleReason.setText(orderData.getCancelReason());
            }
            tvPay.setText("需付款:");
        }else if (orderData.getOrderStatus() == 3) {
            tvOrderMess.setVisibility(View.GONE);
            tvNum.setText("实付款:");
            // Delivery status "1" hides the pending-shipment block, keeps the money row's space
            // while hiding it, and shows the refund-request button.
            if (orderData.getDeliveryStatus().equals("1")) {
                setText();
                linDfh.setVisibility(View.GONE);
                linMoney.setVisibility(View.INVISIBLE);
                tvApplyMoney.setVisibility(View.VISIBLE);
                linPayType.setVisibility(View.VISIBLE);
                // Maps payType "1" to "4" to fixed labels; any other value leaves tvPayType
                // unchanged.
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                // Only isInsurance 1 gives the insurance label ("医保"); any other value, including
                // 2, shows self-pay ("自费").
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
            } else if (orderData.getDeliveryStatus().equals("2")) {
                setText();
                tvNum.setText("实付款:");
                linBottom.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
                linSendtime.setVisibility(View.VISIBLE);
                tvSendtime.setText(orderData.getSendTime());
                linCompanyName.setVisibility(View.VISIBLE);
                tvCompanyName.setText(orderData.getExpressName());
                linCompanyCode.setVisibility(View.VISIBLE);
                tvCompanyCode.setText(orderData.getExpressCode());
            } else if (orderData.getDeliveryStatus().equals("3")) {
                setText();
                linBottom.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
                linSendtime.setVisibility(View.VISIBLE);
                tvSendtime.setText(orderData.getSendTime());
                linCompanyName.setVisibility(View.VISIBLE);
                tvCompanyName.setText(orderData.getExpressName());
                linCompanyCode.setVisibility(View.VISIBLE);
                tvCompanyCode.setText(orderData.getExpressCode());
            } else if (orderData.getDeliveryStatus().equals("4")) {
                setText();
                linBottom.setVisibility(View.GONE);
                tvApplyMoney.setVisibility(View.VISIBLE);
                tvApplyMoney.setText("退货信息");
                linPayType.setVisibility(View.VISIBLE);
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
            }
        } else if (orderData.getOrderStatus() == -1) {
            setText();
            tvNum.setText("实付款:");
            // The only branch here that makes the payment bar visible, with its money row hidden
            // and both return-information and refund-details buttons shown.
            if (orderData.getDeliveryStatus().equals("4")) {
                linBottom.setVisibility(View.VISIBLE);
                linMoney.setVisibility(View.INVISIBLE);
                linDfh.setVisibility(View.GONE);
                tvApplyMoney.setVisibility(View.VISIBLE);
                tvTkmx.setVisibility(View.VISIBLE);
                tvApplyMoney.setText("退货信息");
                linPayType.setVisibility(View.VISIBLE);
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
            } else if (orderData.getDeliveryStatus().equals("6")) {
                tvApplyMoney.setVisibility(View.GONE);
                linBottom.setVisibility(View.GONE);
                tvTkmx.setVisibility(View.VISIBLE);
                linPayType.setVisibility(View.VISIBLE);
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
                linAppleTime.setVisibility(View.VISIBLE);
                tvAppleTime.setText(orderData.getApplyReturnFeeTime());
                linReturnYy.setVisibility(View.VISIBLE);
                tvReturnYy.setText(orderData.getCancelReason());
            }
        } else if (orderData.getOrderStatus() == -2) {
            setText();
            tvNum.setText("实付款:");
            if (orderData.getDeliveryStatus().equals("4")) {
                linBottom.setVisibility(View.GONE);
                tvApplyMoney.setVisibility(View.VISIBLE);
                tvApplyMoney.setText("退货信息");
                tvTkmx.setVisibility(View.VISIBLE);
                linPayType.setVisibility(View.VISIBLE);
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
            } else if (orderData.getDeliveryStatus().equals("5")) {
                linBottom.setVisibility(View.GONE);
                tvTkmx.setVisibility(View.VISIBLE);
                linPayType.setVisibility(View.VISIBLE);
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
            } else if (orderData.getDeliveryStatus().equals("6")) {
                setText();
                linMoney.setVisibility(View.INVISIBLE);
                linDfh.setVisibility(View.GONE);
                tvTkmx.setVisibility(View.VISIBLE);
                linPayType.setVisibility(View.VISIBLE);
                if (orderData.getPayType().equals("1")) {
                    tvPayType.setText("微信");
                } else if (orderData.getPayType().equals("2")) {
                    tvPayType.setText("支付宝");
                } else if (orderData.getPayType().equals("3")) {
                    tvPayType.setText("公众号支付");
                } else if (orderData.getPayType().equals("4")) {
                    tvPayType.setText("线下支付");
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderData.getTransactionNo());
                linCoseType.setVisibility(View.VISIBLE);
                if (orderData.getIsInsurance() == 1) {
                    tvCoseType.setText("医保");
                } else {
                    tvCoseType.setText("自费");
                }
            }
        } else if (orderData.getOrderStatus() == -3) {
            setText();
            tvNum.setText("实付款:");
            linMoney.setVisibility(View.INVISIBLE);
            linDfh.setVisibility(View.GONE);
            tvTkmx.setVisibility(View.VISIBLE);
            linPayType.setVisibility(View.VISIBLE);
            if (orderData.getPayType().equals("1")) {
                tvPayType.setText("微信");
            } else if (orderData.getPayType().equals("2")) {
                tvPayType.setText("支付宝");
            } else if (orderData.getPayType().equals("3")) {
                tvPayType.setText("公众号支付");
            } else if (orderData.getPayType().equals("4")) {
                tvPayType.setText("线下支付");
            }
            linTransactionNo.setVisibility(View.VISIBLE);
            tvTransactionNo.setText(orderData.getTransactionNo());
            linCoseType.setVisibility(View.VISIBLE);
            if (orderData.getIsInsurance() == 1) {
                tvCoseType.setText("医保");
            } else {
                tvCoseType.setText("自费");
            }
            linAppleTime.setVisibility(View.VISIBLE);
            tvAppleTime.setText(orderData.getApplyReturnFeeTime());
            linReturnYy.setVisibility(View.VISIBLE);
            tvReturnYy.setText(orderData.getCancelReason());
            linTktype.setVisibility(View.VISIBLE);
        } else if (orderData.getOrderStatus() == -5) {
            setText();
            tvNum.setText("实付款:");
            linBottom.setVisibility(View.GONE);
            tvTkmx.setVisibility(View.VISIBLE);
            linPayType.setVisibility(View.VISIBLE);
            if (orderData.getPayType().equals("1")) {
                tvPayType.setText("微信");
            } else if (orderData.getPayType().equals("2")) {
                tvPayType.setText("支付宝");
            }
            linTransactionNo.setVisibility(View.VISIBLE);
            tvTransactionNo.setText(orderData.getTransactionNo());
            linCoseType.setVisibility(View.VISIBLE);
            if (orderData.getIsInsurance() == 1) {
                tvCoseType.setText("医保");
            } else {
                tvCoseType.setText("自费");
            }
        }
        // Runs after every status branch and overrides the amount set earlier: isInsurance 1 shows
        // only the courier fee, 2 shows needPayFee, and any other value keeps what is already
        // there.
        if (orderData.getIsInsurance() == 1) {//医保订单
            tvMoney.setText(orderData.getExpressFee());
        } else if (orderData.getIsInsurance() == 2) {
            tvMoney.setText(orderData.getNeedPayFee());
        }
        // Delivery types 1 and 3 hide the cancel button and put a fixed label on the submit
        // button; type 2 keeps both, and it is the only type tv_submit acts on.
        switch (orderData.getDeliveryType()) {
            case 1://外配
                tvCancle.setVisibility(View.GONE);
                tvSubmit.setText("外配订单");
                break;
            case 2:
                break;
            case 3://到院
                tvCancle.setVisibility(View.GONE);
                tvSubmit.setText("到院自取");
                break;
        }
    }

    /**
     * Fills and shows the drug-fee, amount-due and courier-fee rows; shared by most status
     * branches above.
     */
    private void setText() {
        linDrugMoney.setVisibility(View.VISIBLE);
        tvDrugMoney.setText(orderData.getDrugFee());
        linAllMoney.setVisibility(View.VISIBLE);
        tvAllMoney.setText(orderData.getNeedPayFee());
        linKdMoney.setVisibility(View.VISIBLE);
        tvKdMoney.setText(orderData.getExpressFee());
    }

    @OnClick({R.id.iv_back, R.id.lin_add, R.id.tv_cancle, R.id.tv_submit, R.id.tv_apply_money, R.id.lin_invoice, R.id.tv_tkmx, R.id.lin_pschoose, R.id.tv_copy})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // An address can be chosen only for delivery type 2 with status code 20; anything else
            // shows the "not selectable" toast.
            case R.id.lin_add:
                if (orderData == null) {
                    return;
                }
                if (orderData.getDeliveryType() != 2) {
                    toast("不可选择");
                    return;
                }
                if (TextUtils.isEmpty(orderData.getStatusCode())) {
                    toast("不可选择");
                    return;
                }
                // statusCode must be numeric text; Integer.valueOf throws NumberFormatException
                // otherwise.
                if (Integer.valueOf(orderData.getStatusCode()) != 20) {
                    toast("不可选择");
                } else {
                    startActivityForResult(new Intent(HisDrugOrderDetailActivity.this, ChooseAddressActivity.class), CHOOSE_ADDRESS);
                }
                break;
            case R.id.tv_cancle://取消
                // Only opens the confirmation; the cancel request is sent from onItemClick.
                mAlertView.show();
                break;
            case R.id.tv_submit://提交/确认
                // Submitting needs delivery type 2, an address and a chosen courier; the presenter
                // answers with setData state 4.
                if (orderData == null) {
                    return;
                }
                if (orderData.getDeliveryType() != 2) {
                    return;
                }
                if (TextUtils.isEmpty(addId)) {
                    toast("请添加您的收货地址");
                    return;
                }
                if (TextUtils.isEmpty(expressName)) {
                    toast("请选择配送方式");
                    return;
                }
                String ids = "";
                // Builds the id list with a trailing comma, e.g. ids "a" and "b" give "a,b,".
                for (int i = 0; i < orderData.getPatientOrderPayDetailResDtos().size(); i++) {
                    ids += orderData.getPatientOrderPayDetailResDtos().get(i).getOrderId()+",";
                }
                presenter.goToupOrder(this, pId, addId, expressName, expressAmount, orderData.getInvoiceId(), expressId,ids);
                break;
            case R.id.tv_apply_money:
                // Status code 30 opens the refund form under CHOOSE_ADDRESS, so returning reloads
                // the detail; -40 and -30 open the return-information screen under request 11,
                // passing an empty rId when there is no return courier id; any other code does
                // nothing.
                if (orderData == null) {
                    return;
                }
                String oId = "";
                for (int i = 0; i < orderData.getPatientOrderPayDetailResDtos().size(); i++) {
                    oId += orderData.getPatientOrderPayDetailResDtos().get(i).getOrderId() + ",";
                }
                if (TextUtils.isEmpty(orderData.getStatusCode())) {
                    toast("不可申请退款");
                    return;
                }
                if (Integer.valueOf(orderData.getStatusCode()) == 30) {
                    startActivityForResult(new Intent(HisDrugOrderDetailActivity.this, RefuseActivity.class).putExtra("oid", oId), CHOOSE_ADDRESS);
                } else if (Integer.valueOf(orderData.getStatusCode()) == -40 || Integer.valueOf(orderData.getStatusCode()) == -30) {
                    if (TextUtils.isEmpty(orderData.getReturnExpressId())){
                        startActivityForResult(new Intent(HisDrugOrderDetailActivity.this, ReturnInfoActivity.class).putExtra("id", oId).putExtra("rId", ""), 11);
                    }else {
                        startActivityForResult(new Intent(HisDrugOrderDetailActivity.this, ReturnInfoActivity.class).putExtra("id", oId).putExtra("rId", orderData.getReturnExpressId()), 11);
                    }
                }
                break;
            case R.id.tv_tkmx:
                // Collects the sub-order ids in the same comma form and opens the refund details
                // together with the order id.
                String oIds = "";
                for (int i = 0; i < orderData.getPatientOrderPayDetailResDtos().size(); i++) {
                    oIds += orderData.getPatientOrderPayDetailResDtos().get(i).getOrderId()+",";
                }
                startActivity(new Intent(HisDrugOrderDetailActivity.this, RefundDetailsActivity.class).putExtra("id", oIds).putExtra("vid", pId));
                break;
            case R.id.lin_invoice:
                // An invoice can be requested only for delivery type 2 at status 6 with no invoice
                // yet; the detail is reloaded when that screen returns result 12.
                if (orderData == null) {
                    return;
                }
                if (orderData.getDeliveryType() != 2) {
                    toast("不可开票");
                    return;
                }
                if (orderData.getOrderStatus() == 6) {
                    if (TextUtils.isEmpty(orderData.getInvoiceId())) {
                        Intent intent = new Intent(HisDrugOrderDetailActivity.this, OpenInvoiceActivity.class);
                        intent.putExtra("code", orderData.getVisitCode());
                        intent.putExtra("price", orderData.getDrugFee());
                        intent.putExtra("flag",false);
                        startActivityForResult(intent, 12);
                    }
                }
                break;
            case R.id.lin_pschoose:
                Log.e("lin_pschoose","sdsd");
                // Without courier options this tap only starts the download and returns, so the
                // user has to tap again once state 1 arrives.
                if (list == null) {
                    presenter.getWlMess(this);
                    return;
                }
                if (orderData == null) {
                    return;
                }
                if (TextUtils.isEmpty(orderData.getStatusCode())) {
                    toast("订单已过期，无法支付");
                    return;
                }
                // Courier choice is open only at status code 20; other codes return silently.
                if (Integer.valueOf(orderData.getStatusCode()) != 20) {
                    return;
                } else {
                    initKd();
                }
                break;
            case R.id.tv_copy:
                if (orderData == null) {
                    return;
                }
                // Copies the tracking code shown for shipped orders.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(orderData.getExpressCode());
                toast("已复制");
                break;
        }
    }

    private void initKd() {
        // Builds a new bottom sheet on every call, with a fresh adapter over the current courier
        // list.
        final Dialog dlg = new Dialog(HisDrugOrderDetailActivity.this, R.style.ActionSheet);
        LinearLayout root = (LinearLayout) LayoutInflater.from(HisDrugOrderDetailActivity.this).inflate(R.layout.dia_type, null);
        // The very large minimum width makes the sheet stretch as wide as the window allows.
        root.setMinimumWidth(10000);
        NoScrollListView nsv_express = (NoScrollListView) root.findViewById(R.id.nlv_express);
        TextView cancel = (TextView) root.findViewById(R.id.tv_cancle);
        Eadapter = new ExpressAdapter(list, HisDrugOrderDetailActivity.this);
        nsv_express.setAdapter(Eadapter);
        nsv_express.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing an option closes the sheet and stores name+type, cost and id for
                // tv_submit; nothing is sent to the server until then.
                Tracker.onItemClick(parent, view, position, id);
                dlg.dismiss();
                tvExpressPrice.setText(list.get(position).name +list.get(position).type+ "  ￥" + list.get(position).cost);
                expressName = list.get(position).name +list.get(position).type;
                expressAmount = list.get(position).cost;
                expressId = list.get(position).id;
                // For isInsurance 1 the amount due becomes the courier cost alone; for 2 it
                // becomes DataUtil.add of drug fee and cost; other values leave the amount
                // unchanged.
                if (orderData.getIsInsurance()==1){
                    tvMoney.setText(list.get(position).cost);
                    tvDrugAmount.setText("药品费:￥" + orderData.getDrugFee() + "  快递费:￥" + list.get(position).cost);
                }else if (orderData.getIsInsurance()==2){
                    tvMoney.setText(""+ DataUtil.add(orderData.getDrugFee(),list.get(position).cost));
                    tvDrugAmount.setText("药品费:￥" + orderData.getDrugFee() + "  快递费:￥" + list.get(position).cost);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });
        Window w = dlg.getWindow();
        // The window attributes are set before show so the sheet opens anchored to the bottom
        // edge; tapping outside closes it.
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        final int cMakeBottom = -1000;
        lp.y = cMakeBottom;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(root);
        dlg.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result reloads the detail so the screen reflects the change. Result code 0 equals
        // RESULT_CANCELED, which is also what a screen returns when closed without setting a
        // result, so returning from the address or refund screen reloads in both cases. An address
        // picked in ChooseAddressActivity (0x1212) becomes addId and is shown.
        if (requestCode == CHOOSE_ADDRESS) {
            if (resultCode == 0) {
                presenter.getOrderDetailNew2(this, pId, orderIds);
            } else if (resultCode == 0x1212 && data != null && data.getSerializableExtra("addressInfo") != null) {
                AddressListEntry address = (AddressListEntry) data.getSerializableExtra("addressInfo");
                addId = address.id;
                tvAdd2.setVisibility(View.VISIBLE);
                tvAdd2.setText(address.provinceName + address.cityName + address.areaName + address.address);
                tvAdd1.setText(address.name + "   " + address.mobile);
            }
        }
        // The return-information screen must return result 11 to trigger a reload; other results
        // leave the screen as it is.
        if (requestCode == 11) {
            if (resultCode == 11) {
                presenter.getOrderDetailNew2(this, pId, orderIds);
            }
        }
        // The invoice screen must return result 12 to trigger a reload.
        if (requestCode == 12) {
            if (resultCode == 12) {
                presenter.getOrderDetailNew2(this, pId, orderIds);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {//取消 订单ID
            if (orderData == null) {
                return;
            }
            String ids="";
            for (int i=0;i<orderData.getPatientOrderPayDetailResDtos().size();i++){
                ids+=orderData.getPatientOrderPayDetailResDtos().get(i).getOrderId()+",";
            }
           presenter.cancleOrder(this, ids);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void requestData() {

    }

}
