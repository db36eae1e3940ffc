/*
 * Shows one registration order and the actions its state allows. onResume asks the presenter for
 * the details of the intent's id, and each answer comes back through setData with a flag. Cancel
 * and refund results trigger a fresh load, while the pay result moves on to a payment screen.
 * orderInfo keeps the last details loaded; every action button checks it first, and setInfo uses
 * orderStatus and payStatus to decide which buttons and sections show.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.BuyServiceAct;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanReadyPayData;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.presenter.MyOrderPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyOrderContract;
import com.lannevan.cf_hospitalapp.register.bean.OrderInfoEntry;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.IntentTools;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.ActionSheetDialog;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import org.json.JSONArray;

/**
 * 挂号订单详情。extras：id（预约单 id）、type "1"（支付后进入）、selectPeople（就诊人，可无）。
 * 订单状态（orderInfo.orderStatus，同 InquiryOrderDetialActivity）：1 待支付，2 已取消，3 待就诊，4、5 就诊中，6 已完成；
 * 支付状态 payStatus：1 未支付，2 已支付，-3 已退款。
 * presenter 回调：0 详情，1 取消成功，2 去支付信息，10 退款申请已提交。
 */
public class RegisterDetailActivity extends BaseActivity<MyOrderContract.IMyOrderView, MyOrderPresenter<MyOrderContract.IMyOrderView>> implements MyOrderContract.IMyOrderView {

    /**
     * Indexed by orderStatus. Index 0 is blank and both 4 and 5 read as in progress; setInfo
     * bounds-checks the index, so any other code shows an empty status.
     */
    private static final String[] STATUS_NAMES = {"", "待支付", "已取消", "待就诊", "就诊中", "就诊中", "已完成"};
    /**
     * The same three reasons are offered for cancel and refund, and the chosen text is sent
     * exactly as shown.
     */
    private static final String[] REASONS = {"时间原因，临时那天有别的安排", "挂错科室/医生了", "不想约了"};

    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.lin_head)
    LinearLayout linHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.rlPatient)
    RelativeLayout rlPatient;
    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;
    @BindView(R.id.rlcontact)
    LinearLayout rlcontact;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_refu)
    TextView tv_refu;
    @BindView(R.id.time_reson)
    TextView time_reson;
    @BindView(R.id.rlBottom)
    LinearLayout rlBottom;
    @BindView(R.id.tv_allMoney)
    TextView tvAllMoney;
    @BindView(R.id.tv_bottomMoney)
    TextView tvBottomMoney;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_cancleReason)
    TextView tvCancleReason;
    @BindView(R.id.lin_cancleReason)
    LinearLayout linCancleReason;
    @BindView(R.id.lin_payType)
    LinearLayout linPayType;
    @BindView(R.id.is_pay_ll)
    LinearLayout is_pay_ll;
    @BindView(R.id.tv_transactionNo)
    TextView tvTransactionNo;
    @BindView(R.id.lin_transactionNo)
    LinearLayout linTransactionNo;
    @BindView(R.id.lin_needPay)
    LinearLayout linNeedPay;
    @BindView(R.id.tv_payType)
    TextView tvPayType;

    /**
     * Order id from the intent, used for loading and cancelling and passed as orderId to the
     * payment result screen.
     */
    private String id;
    /**
     * Patient passed in by the caller, which may be null; it is shown until details arrive and is
     * forwarded to both payment screens.
     */
    private BeanPatientData.BeanPatientInfo selectPeople;
    /**
     * Last details from flag 0; it stays null until the first response, which is what the action
     * buttons test.
     */
    private OrderInfoEntry orderInfo;

    @Override
    protected MyOrderPresenter<MyOrderContract.IMyOrderView> createPresenter() {
        return new MyOrderPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_register_order;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tbv.setTitle("挂号详情");
        id = getIntent().getStringExtra("id");
        selectPeople = (BeanPatientData.BeanPatientInfo) getIntent().getSerializableExtra("selectPeople");
        // The intent's patient fills these views right away; setInfo overwrites them whenever the
        // order carries a patient name.
        if (selectPeople != null) {
            tvName.setText(selectPeople.realName);
            tvAge.setText(selectPeople.age + "岁");
            tvIdCard.setText(selectPeople.idCard);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initData reloads the order every time the screen comes
        // back to the front, for example after returning from BuyServiceAct.
        presenter.getOrderDetailInfo(this, id);
    }

    @Override
    public void destroyResouce() {

    }

    @OnClick({R.id.tbv, R.id.rlcontact, R.id.tv_copy_code, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv_refu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.rlcontact:
                IntentTools.startKST(this);
                break;
            case R.id.tv_copy_code:
                // Copies whatever text the order number view currently holds, and only when it is
                // not empty.
                if (!TextUtils.isEmpty(tvOrderNum.getText().toString())) {
                    CommonUtils.copy2clipboard(this, tvOrderNum.getText().toString());
                    toast("复制成功");
                }
                break;
            case R.id.tv1:// 取消订单
                if (orderInfo == null) {
                    toast("数据错误");
                    return;
                }
                chooseReason(1);
                break;
            case R.id.tv2:// 评价医生
                if (orderInfo == null) {
                    toast("数据错误");
                    return;
                }
                Intent intent = new Intent(this, DoctorEvaulateActivity.class);
                // Needs bizArrangeInfo to be present. askMode - 1 is computed before the string is
                // joined, so askMode 1 is sent as orderType "0".
                intent.putExtra("id", orderInfo.bizArrangeInfo.id);
                intent.putExtra("did", orderInfo.bizArrangeInfo.doctorId);
                intent.putExtra("doctorName", orderInfo.bizArrangeInfo.doctorName);
                intent.putExtra("orderType", orderInfo.bizArrangeInfo.askMode - 1 + "");
                startActivity(intent);
                break;
            case R.id.tv3:// 去支付
                if (orderInfo == null) {
                    toast("数据错误");
                    return;
                }
                // Sends the order's bill list; the presenter answers with flag 2.
                presenter.readToPay(this, orderInfo.billInfoList);
                break;
            case R.id.tv_refu:// 申请退款
                if (orderInfo == null) {
                    toast("数据错误");
                    return;
                }
                chooseReason(2);
                break;
        }
    }

    /**
     * type 1 取消订单，2 申请退款
     */
    private void chooseReason(final int type) {
        // Adds one sheet item per reason; picking one fires the request at once, with no confirm
        // step.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setTitle(type == 1 ? "请选择取消原因" : "请选择退款原因")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (final String reason : REASONS) {
            dialog.addSheetItem(reason, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (type == 1) {
                        presenter.cancleOrder(RegisterDetailActivity.this, id, reason);
                    } else {
                        // Cancel goes by the screen's id, while refund sends
                        // orderInfo.orderInfo.id in a one-element JSONArray and so depends on
                        // loaded details with an orderInfo part.
                        JSONArray array = new JSONArray();
                        array.put(orderInfo.orderInfo.id);
                        presenter.getRefund(RegisterDetailActivity.this, array, reason);
                    }
                }
            });
        }
        dialog.show();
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
    public void setData(Object data, int flag) {
        if (flag == 0) {
            // Cast: flag 0 data must be an OrderInfoEntry.
            orderInfo = (OrderInfoEntry) data;
            setInfo(orderInfo);
        } else if (flag == 1) {
            toast("订单已取消");
            // Reloading lets setInfo recompute the status and buttons from the server's new state.
            presenter.getOrderDetailInfo(this, id);
        } else if (flag == 2) {
            BeanReadyPayData payData = (BeanReadyPayData) data;
            // A payStatus of 1 in the pay answer goes straight to the success screen and closes
            // this one. Any other value opens BuyServiceAct with the settlement code, the amount
            // and the arrangement id.
            if (payData.payStatus == 1) {
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("pay_success", true);
                intent.putExtra("state", "4");
                intent.putExtra("orderId", id);
                intent.putExtra("selectPeople", selectPeople);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, BuyServiceAct.class);
                intent.putExtra("orderNum", payData.settlementInfo.code);
                intent.putExtra("doctorName", orderInfo.bizArrangeInfo.doctorName);
                intent.putExtra("doctorId", orderInfo.bizArrangeInfo.doctorId);
                intent.putExtra("wzType", "4");
                intent.putExtra("type", "挂号订单");
                intent.putExtra("price", payData.settlementInfo.totalPayAmount + "");
                intent.putExtra("id", payData.arrangeId);
                intent.putExtra("selectPeople", selectPeople);
                startActivity(intent);
            }
        } else if (flag == 10) {
            toast("退款申请已提交");
            presenter.getOrderDetailInfo(this, id);
        }
    }

    /**
     * Fills the screen in two stages. Arrangement and amount fields fill whenever they are
     * present, and everything that depends on status returns early when orderInfo is missing.
     */
    private void setInfo(OrderInfoEntry entry) {
        OrderInfoEntry.BizArrangeInfo arrange = entry.bizArrangeInfo;
        OrderInfoEntry.OrderInfo order = entry.orderInfo;
        if (arrange != null) {
            // Patient fields from the order replace the intent's patient only when a patient name
            // is present.
            if (!TextUtils.isEmpty(arrange.patientName)) {
                tvName.setText(arrange.patientName);
                tvAge.setText(TextUtils.isEmpty(arrange.patientAge) ? "" : arrange.patientAge + "岁");
                tvIdCard.setText(arrange.patientIdCard);
            }
            tvHospitalName.setText(arrange.hospitalName);
            tvDepartmentName.setText(arrange.departName);
            // The doctor title, when present, is added after two spaces.
            tvDoctorName.setText(arrange.doctorName + (TextUtils.isEmpty(entry.doctorTitle) ? "" : "  " + entry.doctorTitle));
            // Shows visitTime when it is set, otherwise registrationDate.
            tvDate.setText(TextUtils.isEmpty(arrange.visitTime) ? arrange.registrationDate : arrange.visitTime);
        }
        // Falls back to the entry's top-level totalAmount when orderInfo or its amount is missing;
        // the same text then fills all three amount views.
        String money = order == null || order.totalAmount == null ? entry.totalAmount : order.totalAmount;
        tvMoney.setText("¥" + money);
        tvAllMoney.setText("¥" + money);
        tvBottomMoney.setText("¥" + money);
        // Without orderInfo, the status text, buttons and payment sections keep whatever they
        // showed before.
        if (order == null) {
            return;
        }
        tvOrderNum.setText(order.code);
        tvCreateTime.setText(order.createTime);
        int status = order.orderStatus;
        boolean refunded = order.payStatus == -3;
        // A refund overrides the status name: orderStatus 3 with payStatus -3 shows 已退款, and an
        // out-of-range code such as 7 shows empty.
        tvStatus.setText(refunded ? "已退款" : status >= 0 && status < STATUS_NAMES.length ? STATUS_NAMES[status] : "");
        // 底部按钮：待支付可取消、去支付；待就诊可退款；已完成可评价
        tv1.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        tv3.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // Refund needs both 待就诊 and paid. For example, status 3 with payStatus 2 shows only the
        // refund button, and status 3 with payStatus -3 shows none.
        tv_refu.setVisibility(status == 3 && order.payStatus == 2 ? View.VISIBLE : View.GONE);
        tv2.setVisibility(status == 6 ? View.VISIBLE : View.GONE);
        // Must list every status that can show a button, so a button added for another status
        // needs that status here as well.
        rlBottom.setVisibility(status == 1 || status == 3 || status == 6 ? View.VISIBLE : View.GONE);
        linNeedPay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        time_reson.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // Refunded orders still count as paid, so the payment type and any transaction number stay
        // visible after a refund.
        boolean paid = order.payStatus == 2 || refunded;
        is_pay_ll.setVisibility(paid ? View.VISIBLE : View.GONE);
        linPayType.setVisibility(paid ? View.VISIBLE : View.GONE);
        tvPayType.setText(CommonUtils.swPayType(order.paymentType + ""));
        linTransactionNo.setVisibility(paid && !TextUtils.isEmpty(order.transactionNo) ? View.VISIBLE : View.GONE);
        tvTransactionNo.setText(order.transactionNo);
        // The row appears only for status 2. Its label reads 退款原因 when refunded and 取消原因
        // otherwise, and cancelReason fills it in both cases.
        linCancleReason.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        tvReason.setText(refunded ? "退款原因" : "取消原因");
        tvCancleReason.setText(order.cancelReason);
    }
}
