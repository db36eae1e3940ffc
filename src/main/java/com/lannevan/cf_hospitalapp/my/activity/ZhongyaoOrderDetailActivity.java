/*
 * Loads one drug order with getZhongYaoOrderDetail, shows it through showDetail, and offers
 * actions based on buttonShowStatus. Status "1" allows changing the address and courier, switching
 * to self-decoction, cancelling and paying. Status "3" allows confirming receipt, and any other
 * value hides the bottom bar. Every presenter reply comes through setData with an integer key;
 * replies 7, 30 and 59 only reload the order. The fields detail, addressId, expressId and
 * selfDecoction are reset from each load, and list from each courier reply. Address and courier
 * choices then change addressId and expressId locally until payZyOrder sends them.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;
import com.lannevan.cf_hospitalapp.my.adapter.ExpressAdapter;
import com.lannevan.cf_hospitalapp.my.adapter.ZhongyiOrderDrugAdapter;
import com.lannevan.cf_hospitalapp.my.adapter.ZhongyiOrderInformationAdapter;
import com.lannevan.cf_hospitalapp.my.bean.BeanExpress;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderDetailBean;
import com.lannevan.cf_hospitalapp.my.bean.MapBean;
import com.lannevan.cf_hospitalapp.my.presenter.MyDrugOrderPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyDrugOrderContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 中药订单详情: state, delivery address and express, drugs, fees and order information of one
 * prescription order (extras orderId, codeStatus). While unpaid (buttonShowStatus "1") the address
 * and the express company can be changed (the express fee is asked again / the company's fee shows),
 * the order cancelled or paid, and a TCM order's decoction switched to self-decoction (a western
 * order, codeStatus "west", has none); "3" confirms receipt. The drug card dials the service number,
 * copies the order number and opens the prescription (western: its picture; TCM: its PDF).
 */
public class ZhongyaoOrderDetailActivity extends BaseActivity<MyDrugOrderContract.IMyDrugOrderView, MyDrugOrderPresenter<MyDrugOrderContract.IMyDrugOrderView>> implements MyDrugOrderContract.IMyDrugOrderView, View.OnClickListener {
    /**
     * Request code for ChooseAddressActivity. onActivityResult matches it together with the result
     * code 0x1212.
     */
    private static final int CHOOSE_ADDRESS = 0x1110;

    /**
     * These views are bound by ButterKnife.bind in initData and are null before that call.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.state_text)
    TextView stateText;
    @BindView(R.id.count_down)
    TextView countDown;
    @BindView(R.id.name_phone)
    TextView namePhone;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.text_select_icon)
    ImageView textSelectIcon;
    @BindView(R.id.post_company)
    TextView postCompany;
    @BindView(R.id.post_price)
    TextView postPrice;
    @BindView(R.id.drug_recycler_view)
    RecyclerView zhongyiOrderDrugList;
    @BindView(R.id.order_information_recyclerview)
    RecyclerView zhongyiInformationList;
    @BindView(R.id.drug_fee)
    TextView drugFee;
    @BindView(R.id.isJiagongfei)
    TextView isJiagongfei;
    @BindView(R.id.post_fee)
    TextView postFee;
    @BindView(R.id.order_pay_text)
    TextView orderPayText;
    @BindView(R.id.order_pay_price)
    TextView orderPayPrice;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.fee_detail)
    TextView feeDetail;
    @BindView(R.id.cancel_order_btn)
    Button cancelOrderBtn;
    @BindView(R.id.go_pay_btn)
    Button goPayBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.post_layout)
    RelativeLayout postLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.order_information_line_2)
    View orderInformationLine2;

    /**
     * Taken from the "orderId" extra. Used in every order request, and passed to the pay screen as
     * its "ids" extra.
     */
    private String orderId;
    /**
     * "west" marks a western-drug order, which has no decoction row and whose prescription opens
     * as a picture. Any other value, null included, is handled as a TCM order.
     */
    private String codeStatus;
    /**
     * The last order loaded successfully, null until the first good reply 20. While it is null,
     * the address, courier, decoction and pay handlers do nothing.
     */
    private HisOrderDetailBean.DataBean detail;
    /**
     * The address sent with payment. Empty means none chosen, and 去支付 then stops with a prompt. It
     * is reset from the order on every load and replaced when an address is picked.
     */
    private String addressId = "";
    /**
     * Read from the raw reply JSON on every load, not from the bean. When true, the
     * switch-to-self-decoction dialog is not offered and the row reads 自煎.
     */
    private boolean selfDecoction;
    /**
     * The courier id sent with payment. It starts as the order's logisticsManageId and changes
     * when a courier is picked. Reply 5 compares the two to tell whether the user picked a
     * different courier.
     */
    private String expressId;
    /**
     * The courier list from reply 1, null until it arrives. While it is null, the courier row
     * requests it again instead of opening the dialog.
     */
    private ArrayList<BeanExpress> list;

    @Override
    protected MyDrugOrderPresenter<MyDrugOrderContract.IMyDrugOrderView> createPresenter() {
        return new MyDrugOrderPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_zhongyao_order_detail;
    }

    @Override
    public void initData() {
        // Binding must happen first, because every line below uses the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        orderId = getIntent().getStringExtra("orderId");
        codeStatus = getIntent().getStringExtra("codeStatus");
        zhongyiOrderDrugList.setLayoutManager(new LinearLayoutManager(this));
        zhongyiInformationList.setLayoutManager(new LinearLayoutManager(this));
        back.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        postLayout.setOnClickListener(this);
        // Western orders hide the decoction row and never get its listener, so the isJiagongfei
        // case in onClick only runs for TCM orders.
        if ("west".equals(codeStatus)) {
            isJiagongfei.setVisibility(View.GONE);
        } else {
            isJiagongfei.setOnClickListener(this);
        }
        cancelOrderBtn.setOnClickListener(this);
        goPayBtn.setOnClickListener(this);
        // The service phone and the courier list are requested together with the order detail.
        presenter.getKfTell(this);
        presenter.getWlMess(this);
        requestData();
    }

    @Override
    public void requestData() {
        // This is also the reload path, called for replies 7, 30 and 59. showDetail then resets
        // the address, courier and fees from the server.
        presenter.getZhongYaoOrderDetail(this, orderId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_layout:
                // 只有待支付的订单可以修改收货地址
                if (detail != null && "1".equals(detail.getButtonShowStatus())) {
                    startActivityForResult(new Intent(this, ChooseAddressActivity.class), CHOOSE_ADDRESS);
                }
                break;
            case R.id.post_layout:
                // 待支付的订单可以选择快递公司
                if (detail != null && "1".equals(detail.getButtonShowStatus())) {
                    // If the list is missing, the tap only fetches it again. The user must tap
                    // once more after it arrives to see the dialog.
                    if (list == null) {
                        presenter.getWlMess(this);
                        return;
                    }
                    new AlertDialog.Builder(this).setTitle("选择快递").setAdapter(new ExpressAdapter(list, this), (dialog, which) -> {
                        // The picked courier replaces expressId, and its cost is shown right away
                        // as the fee, with the total recomputed from the drug fee.
                        expressId = list.get(which).id;
                        postCompany.setText(list.get(which).name + list.get(which).type);
                        showExpressFee(list.get(which).cost);
                    }).setNegativeButton("取消", null).show();
                }
                break;
            case R.id.isJiagongfei:
                // Offered only while the order is unpaid and not already self-decoction. The
                // message is the text saved under "daijianStatusChangeWarning", or a default
                // question when that is empty.
                if (detail != null && "1".equals(detail.getButtonShowStatus()) && !selfDecoction) {
                    String warning = (String) SaveUtils.get(this, "daijianStatusChangeWarning", "");
                    new AlertDialog.Builder(this).setTitle("提示")
                            .setMessage(warning.equals("") ? "确定改为自煎吗？" : warning)
                            .setPositiveButton("确定", (dialog, which) -> presenter.updatePrescribeToSelfDecoction(this, orderId))
                            .setNegativeButton("取消", null).show();
                }
                break;
            // This case does not check buttonShowStatus. showDetail makes the button visible only
            // for status "1".
            case R.id.cancel_order_btn:
                new AlertDialog.Builder(this).setTitle("提示").setMessage("确定取消订单吗？")
                        .setPositiveButton("确定", (dialog, which) -> presenter.cancelZyOrder(this, orderId))
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.go_pay_btn:
                if (detail == null) {
                    return;
                }
                // Status "3" confirms receipt through deliverGoodsRequest and "1" pays; any other
                // status does nothing.
                if ("3".equals(detail.getButtonShowStatus())) {
                    presenter.deliverGoodsRequest(this, orderId);
                } else if ("1".equals(detail.getButtonShowStatus())) {
                    if ("".equals(addressId)) {
                        toast("请选择收货地址");
                        return;
                    }
                    // Pays with the current local choices: expressId may come from the courier
                    // dialog and addressId from ChooseAddressActivity.
                    presenter.payZyOrder(this, orderId, expressId, detail.getVisitId(), addressId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address screen's 0x1212 result with data is used. A back press there returns a
        // different code and leaves the address as it was.
        if (requestCode == CHOOSE_ADDRESS && resultCode == 0x1212 && data != null) {
            AddressListEntry entry = (AddressListEntry) data.getSerializableExtra("addressInfo");
            if (entry != null) {
                addressId = entry.id;
                namePhone.setText(entry.name + "  " + entry.mobile);
                addressText.setText(entry.provinceName + entry.cityName + entry.areaName + entry.address);
                // A new address can change the courier fee, so the fee is requested again for this
                // order and address.
                presenter.queryExpressFeeByOrderAndAddress(this, orderId, addressId);
            }
        }
    }

    private void showDetail(HisOrderDetailBean.DataBean data) {
        detail = data;
        stateText.setText(data.getStatusName());
        // the address shown is the one sent: the order's own (none: 去支付 asks for one), as the company below
        addressId = nonNull(data.getReceivedAddressId());
        namePhone.setText((nonNull(data.getReciveName()) + "  " + nonNull(data.getMobile())).trim());
        addressText.setText(nonNull(data.getReciveAddress()));
        postCompany.setText(nonNull(data.getExpressName()));
        // Reset to the order's own courier on every load, dropping any courier picked earlier.
        // This is the value reply 5 compares expressId against.
        expressId = data.getLogisticsManageId();
        postPrice.setText("¥" + fee(data.getExpressFee()));
        drugFee.setText("¥" + fee(data.getDrugFee()));
        postFee.setText("¥" + fee(data.getExpressFee()));
        orderPayPrice.setText("¥" + fee(data.getNeedPayFee()));
        payPrice.setText("¥" + fee(data.getNeedPayFee()));
        // The drug card adapter gets a one-element list holding the whole order, so the click
        // handler reads data directly instead of using position.
        List<HisOrderDetailBean.DataBean> drugs = new ArrayList<>();
        drugs.add(data);
        ZhongyiOrderDrugAdapter drugAdapter = new ZhongyiOrderDrugAdapter(drugs, codeStatus);
        drugAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The first pay-detail entry, or null when there is none. The order number and both
            // prescription links are read from it.
            HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean pay = data.getPatientOrderPayDetailResDtos() == null || data.getPatientOrderPayDetailResDtos().isEmpty() ? null : data.getPatientOrderPayDetailResDtos().get(0);
            switch (view.getId()) {
                case R.id.call_text:
                case R.id.call_icon:
                    // The number saved under "kf_phone" is used, with a built-in default when
                    // nothing is saved.
                    String phone = (String) SaveUtils.get(this, "kf_phone", "010-55550100");
                    new AlertDialog.Builder(this).setMessage(phone).setNegativeButton("取消", null)
                            .setPositiveButton("呼叫", (dialog, which) -> startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)))).show();
                    break;
                case R.id.copy_button:
                    CommonUtils.copy2clipboard(this, pay.getOrderCode());
                    break;
                // The two screens take different extras: DrugCfActivity reads "url" and "title",
                // ZhongyaoCfActivity reads "pdfUrl".
                case R.id.show_prescription_layout:
                    // 西药：处方图片；中药：处方 PDF
                    startActivity("west".equals(codeStatus)
                            ? new Intent(this, DrugCfActivity.class).putExtra("url", pay.getRecipeUrl()).putExtra("title", "处方详情")
                            : new Intent(this, ZhongyaoCfActivity.class).putExtra("pdfUrl", pay.getOssPdfPath()));
                    break;
            }
        });
        zhongyiOrderDrugList.setAdapter(drugAdapter);
        // Rows are added in this order: order number and creation time only when a pay-detail
        // entry exists, then the visit code always, then the tracking number only when it is
        // non-empty. For example, an unshipped order with one pay entry shows three rows.
        List<MapBean> info = new ArrayList<>();
        if (data.getPatientOrderPayDetailResDtos() != null && !data.getPatientOrderPayDetailResDtos().isEmpty()) {
            HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean first = data.getPatientOrderPayDetailResDtos().get(0);
            info.add(new MapBean("订单编号", nonNull(first.getOrderCode())));
            info.add(new MapBean("下单时间", nonNull(first.getOrderCreateTime())));
        }
        info.add(new MapBean("就诊编号", nonNull(data.getVisitCode())));
        if (data.getExpressCode() != null && !data.getExpressCode().equals("")) {
            info.add(new MapBean("快递单号", data.getExpressCode()));
        }
        ZhongyiOrderInformationAdapter informationAdapter = new ZhongyiOrderInformationAdapter(info);
        // Tapping a row copies its value. info is captured, so position indexes the same list the
        // adapter shows.
        informationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommonUtils.copy2clipboard(this, info.get(position).getValue());
        });
        zhongyiInformationList.setAdapter(informationAdapter);
        String status = nonNull(data.getButtonShowStatus());
        // Shown first so the final else can hide it again. Without this, a reload after a status
        // change back to "1" or "3" would leave the bar hidden.
        bottomLayout.setVisibility(View.VISIBLE);
        if (status.equals("1")) {
            orderPayText.setText("需付款：");
            countDown.setVisibility(data.getOrderInvalidTime() == null ? View.GONE : View.VISIBLE);
            countDown.setText("请在" + data.getOrderInvalidTime() + "前完成支付，超时订单自动取消");
            textSelectIcon.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            goPayBtn.setVisibility(View.VISIBLE);
            goPayBtn.setText("去支付");
        } else if (status.equals("3")) {
            orderPayText.setText("实付款：");
            countDown.setVisibility(View.GONE);
            textSelectIcon.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.GONE);
            goPayBtn.setVisibility(View.VISIBLE);
            goPayBtn.setText("确认收货");
        } else {
            orderPayText.setText("实付款：");
            countDown.setVisibility(View.GONE);
            textSelectIcon.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
        // selfDecoction is checked before status. An unpaid order not on self-decoction gets the
        // clickable hint, and any other status gets plain 代煎.
        isJiagongfei.setText(selfDecoction ? "自煎" : status.equals("1") ? "代煎（点击改为自煎）" : "代煎");
    }

    /**
     * Called after a courier pick or a fee reply. It reads detail, so it needs a loaded order.
     */
    private void showExpressFee(String expressFee) {
        postPrice.setText("¥" + fee(expressFee));
        postFee.setText("¥" + fee(expressFee));
        // 需付款 = 药品费 + 新的快递费
        String needPay = new BigDecimal(fee(detail.getDrugFee())).add(new BigDecimal(fee(expressFee))).toPlainString();
        orderPayPrice.setText("¥" + needPay);
        payPrice.setText("¥" + needPay);
    }

    /**
     * Keeps a missing field from showing as the text "null".
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Null or empty amounts become "0.00". The displayed prices and the BigDecimal sum in
     * showExpressFee both depend on this.
     */
    private static String fee(String s) {
        return s == null || s.equals("") ? "0.00" : s;
    }

    @Override
    public void setData(Object data, int which) {
        switch (which) {
            case 20:
                // The reply is parsed twice: once into the bean, and again as raw JSON to read
                // data.isSelfDecoction. A missing value reads as 0, so false. A status other than
                // 0 toasts the server message instead of showing the order.
                HisOrderDetailBean bean = JSON.parseObject(data.toString(), HisOrderDetailBean.class);
                if (bean != null && bean.getStatus() == 0 && bean.getData() != null) {
                    selfDecoction = JSON.parseObject(data.toString()).getJSONObject("data").getIntValue("isSelfDecoction") == 1;
                    showDetail(bean.getData());
                } else if (bean != null) {
                    toast(bean.getMessage());
                }
                break;
            case 5:
                // 更换地址后的快递费：报的是订单原快递公司的运费；另选了快递公司时行里已是所选公司的运费，不覆盖
                try {
                    JSONObject json = JSON.parseObject(data.toString());
                    // The fee may sit under "data" or be the whole reply. It is read as expressFee
                    // when that is an object, or as the bare value otherwise.
                    Object d = json.containsKey("data") ? json.get("data") : json;
                    if (java.util.Objects.equals(expressId, detail.getLogisticsManageId())) {
                        showExpressFee(d instanceof JSONObject ? ((JSONObject) d).getString("expressFee") : String.valueOf(d));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                // 去支付：按结算单号和金额打开支付页
                try {
                    // Besides the settlement code and amount, the pay screen gets the visit id in
                    // its "orderId" extra and this order's id in "ids".
                    BeanOrder order = JsonUtil.getJsonSource2(data.toString(), this, BeanOrder.class);
                    if (order != null) {
                        startActivity(new Intent(this, HisPayActivity.class).putExtra("orderNum", order.settlementCode)
                                .putExtra("price", order.amount).putExtra("orderId", detail.getVisitId()).putExtra("ids", orderId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Unchecked cast. The new list replaces any earlier one and is what the courier
                // dialog shows.
                list = (ArrayList<BeanExpress>) data;
                break;
            // These replies trigger a full reload, which also discards any address or courier
            // chosen locally.
            case 7:
            case 30:
            case 59:
                requestData();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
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
    public void destroyResouce() {

    }
}
