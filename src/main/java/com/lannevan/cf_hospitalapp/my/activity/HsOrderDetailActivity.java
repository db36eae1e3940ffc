/*
 * Shows the details of one order and lets the user request a refund for it. initData reads the
 * order id from the launching intent and asks the presenter to load it. The presenter answers
 * through setData: type 0 stores the BeanHsInfo and redraws the screen, and type 1 confirms a
 * refund request and reloads the same id. The info field is shared state, so the copy and apply
 * clicks do nothing until a type 0 result has set it. initView fills the patient and order text,
 * then shows or hides rows according to orderStatus and billStatus.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanHsInfo;
import com.lannevan.cf_hospitalapp.my.presenter.HsPresenter;
import com.lannevan.cf_hospitalapp.my.view.HsContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.DialogApply;

public class HsOrderDetailActivity extends BaseActivity<HsContract.IHsView, HsPresenter<HsContract.IHsView>> implements HsContract.IHsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.v_head_line)
    View vHeadLine;
    @BindView(R.id.rl_head_back)
    RelativeLayout rlHeadBack;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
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
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_cancleReason)
    TextView tvCancleReason;
    @BindView(R.id.lin_cancleReason)
    LinearLayout linCancleReason;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.lin_payType)
    LinearLayout linPayType;
    @BindView(R.id.tv_transactionNo)
    TextView tvTransactionNo;
    @BindView(R.id.lin_transactionNo)
    LinearLayout linTransactionNo;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.rlBottom)
    LinearLayout rlBottom;
    @BindView(R.id.tv_appleTime)
    TextView tvAppleTime;
    @BindView(R.id.lin_appleTime)
    LinearLayout linAppleTime;

    /**
     * Order id taken from the "id" intent extra. It is reused for the first load, for the refund
     * request and for the reload after it, so it must stay set for the activity's whole life; it
     * is null if the extra is absent.
     */
    String id;
    /**
     * Most recently loaded order. It is null until the first type 0 result arrives and is replaced
     * on every reload.
     */
    private BeanHsInfo info;
    /**
     * A new dialog is built on each apply click, so this only holds the latest one.
     */
    private DialogApply dialogApply;

    @Override
    protected HsPresenter<HsContract.IHsView> createPresenter() {
        return new HsPresenter<>();
    }

    @Override
    public void initData() {
        // Binding must happen before any view field is touched, including tvTitle a few lines
        // below.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        id = getIntent().getStringExtra("id");
        tvTitle.setText("订单详情");

        // The request is asynchronous; the loaded order comes back through setData with type 0.
        presenter.getHsOrderDetail(HsOrderDetailActivity.this, id);
    }

    @OnClick({R.id.back, R.id.tv_copy_code, R.id.tv_apply})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_copy_code:
                // Before the detail has loaded there is no code to copy, so the click is silently
                // ignored.
                if (info == null) {
                    return;
                }
                CommonUtils.copy2clipboard(HsOrderDetailActivity.this, info.code);
                toast("复制成功");
                break;
            case R.id.tv_apply:
                // The reason typed in the dialog comes back through upReason and is sent unchanged
                // as the refund reason.
                dialogApply = new DialogApply(HsOrderDetailActivity.this);
                dialogApply.setCallBack(new DialogApply.callBack() {
                    @Override
                    public void upReason(String s) {
                        // The request itself uses id, but it is only sent once an order has been
                        // loaded and shown.
                        if (info == null) {
                            return;
                        }
                        presenter.applyMoney(HsOrderDetailActivity.this, id, s);
                    }
                });
                dialogApply.show();
                break;
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public <T> void setData(int type, T data) {
        // Type 0 carries the order detail and must be a BeanHsInfo, or the cast throws
        // ClassCastException. Type 1 means the refund application succeeded. Any other type is
        // ignored.
        if (type == 0) {
            info = (BeanHsInfo) data;
            initView();
        } else if (type == 1) {
            toast("退款申请已提交，请耐心等待");
            // Reloading makes the server's new status redraw the screen, for example order status
            // 3 becoming -1, which hides the apply bar and shows the refund rows.
            presenter.getHsOrderDetail(this, id);
        }
    }

    private void initView() {

        // If any setter or formatter here throws, the rest of this block is skipped without
        // notice, but the status switch below still runs.
        try {
            tvName.setText(info.realName);
            // For example, age 30 gives the text 30, the age suffix, two spaces, and then the sex
            // value.
            tvAge.setText(info.age + "岁  " + info.sex);
            tvIdCard.setText("身份证  " + info.idCard);
            tvMoney.setText(info.price);
            // The start time is formatted by forTime8 and the end time by forTime17, joined with a
            // hyphen.
            tvDate.setText(ConfigureUtils.forTime8(info.appointBeginTime) + "-" + ConfigureUtils.forTime17(info.appointEndTime));
            tvOrderNum.setText(info.code);
            tvCreateTime.setText(ConfigureUtils.forTime16(info.createTime));
        } catch (Exception e) {
        }
        // Only statuses 3, -1, -2, -3 and -5 change the layout. Any other value leaves every row
        // as the layout or an earlier load left it. Rows are only ever shown here, never hidden
        // again, so reloading keeps rows from the previous status.
        switch (info.orderStatus) {
            case 3:
                // billStatus 1 selects the used text; any other value selects the pending text.
                if (info.billStatus == 1) {
                    tvStatus.setText("已使用");
                } else {
                    tvStatus.setText("待使用");
                }
                tvReason.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                // payType 1 or 3 selects the first payment label; any other value, including 0,
                // falls to the second.
                if (info.payType == 1 || info.payType == 3) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }
                // The bottom bar holding the apply button appears only when billStatus is 0. A
                // refund can therefore be requested only for a paid order that is not yet used.
                if (info.billStatus == 0) {
                    rlBottom.setVisibility(View.VISIBLE);
                } else {
                    rlBottom.setVisibility(View.GONE);
                }
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(info.transitionNo);
                break;
            // Cases -1, -2 and -3 differ only in the status text. Each one hides the reason line
            // and the bottom bar, and shows pay type, transaction number, application time (from
            // cancelTime) and cancel reason.
            case -1://申请中
                tvStatus.setText("申请退款中");
                tvReason.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                if (info.payType == 1 || info.payType == 3) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }

                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(info.transitionNo);
                linAppleTime.setVisibility(View.VISIBLE);
                tvAppleTime.setText(ConfigureUtils.forTime16(info.cancelTime));
                linCancleReason.setVisibility(View.VISIBLE);
                tvCancleReason.setText(info.cancelReason);
                break;
            case -2://退款中
                tvStatus.setText("退款中");
                tvReason.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                if (info.payType == 1 || info.payType == 3) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }

                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(info.transitionNo);
                linAppleTime.setVisibility(View.VISIBLE);
                tvAppleTime.setText(ConfigureUtils.forTime16(info.cancelTime));
                linCancleReason.setVisibility(View.VISIBLE);
                tvCancleReason.setText(info.cancelReason);
                break;
            case -3://已退款
                tvStatus.setText("已退款");
                tvReason.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                if (info.payType == 1 || info.payType == 3) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }

                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(info.transitionNo);
                linAppleTime.setVisibility(View.VISIBLE);
                tvAppleTime.setText(ConfigureUtils.forTime16(info.cancelTime));
                linCancleReason.setVisibility(View.VISIBLE);
                tvCancleReason.setText(info.cancelReason);
                break;
            case -5://拒绝退款
                tvStatus.setText("拒绝退款");
                // The refusal reason is written into tvReason without changing its visibility,
                // unlike the other cases, which set it to GONE.
                tvReason.setText(info.refuseReason);
                rlBottom.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                if (info.payType == 1 || info.payType == 3) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }

                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(info.transitionNo);

                linAppleTime.setVisibility(View.VISIBLE);
                tvAppleTime.setText(ConfigureUtils.forTime16(info.cancelTime));
                linCancleReason.setVisibility(View.VISIBLE);
                tvCancleReason.setText(info.cancelReason);
                break;
            default:
                break;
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

    @Override
    public int setViewid() {
        return R.layout.act_hsorderactivity;
    }


}
