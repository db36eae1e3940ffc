/*
 * Shows the detail screen for one consultation order and runs its actions: cancel, pay, refund and
 * evaluate. On every resume it asks MyOrderPresenter for the order, using the id from the launch
 * intent. Objects come back through setData, keyed by an integer tag; tag 0 stores the
 * OrderInfoEntry in orderInfo and renders it in setinfo, which picks labels, rows and bottom
 * buttons from askMode, orderStatus and payStatus. Cancel and refund share one bottom-sheet dialog
 * whose chosen reason lives in the fields tag and cancleReason. The EventBus subscription from
 * initData, and the countdown that setinfo starts for unpaid orders, stay active until onDestroy
 * releases them.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanReadyPayData;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.InquiryEvaulateDoctorActivity;
import com.lannevan.cf_hospitalapp.my.activity.RefundDetailsActivity;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.my.presenter.MyOrderPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyOrderContract;
import com.lannevan.cf_hospitalapp.register.bean.OrderInfoEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.TimeTools;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.IntentTools;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * MVP view: BaseActivity is parameterised with the order view contract and MyOrderPresenter, and
 * this class implements the contract's callbacks showDialog, hideDialog, showErrorMess and
 * setData.
 */
public class InquiryOrderDetialActivity extends BaseActivity<MyOrderContract.IMyOrderView, MyOrderPresenter<MyOrderContract.IMyOrderView>> implements MyOrderContract.IMyOrderView {

    /**
     * Countdown to the automatic close of an unpaid order. setinfo cancels and replaces it on
     * every status-1 render, so only one timer writes to tvReason, and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;

    @BindView(R.id.tbv)
    TitleBackBarView tbv;

    @BindView(R.id.sdvImg)
    SimpleDraweeView sdvImg;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvDepartment)
    TextView tvDepartment;

    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;

    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;

    @BindView(R.id.rlTime)
    LinearLayout rlTime;

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvCopy)
    TextView tvCopy;

    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;

    @BindView(R.id.tvcode)
    TextView tvcode;

    @BindView(R.id.real_price)
    TextView real_price;

    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;

    @BindView(R.id.tv_cancleTime)
    TextView tvCancleTime;


    @BindView(R.id.tv_feeType)
    TextView tvFeeType;

    @BindView(R.id.tv_needPay)
    TextView tvNeedPay;

    @BindView(R.id.tv_payType)
    TextView tvPayType;

    @BindView(R.id.tv_transactionNo)
    TextView tvTransactionNo;

    @BindView(R.id.tv_cancleReason)
    TextView tvCancleReason;

    @BindView(R.id.lin_needPay)
    LinearLayout linNeedPay;

    @BindView(R.id.lin_payType)
    LinearLayout linPayType;

    @BindView(R.id.lin_transactionNo)
    LinearLayout linTransactionNo;

    @BindView(R.id.lin_cancleReason)
    LinearLayout linCancleReason;

    @BindView(R.id.lin_createTime)
    LinearLayout linCreateTime;

    @BindView(R.id.lin_cancleTime)
    LinearLayout linCancleTime;

    @BindView(R.id.rlNum)
    LinearLayout rlNum;

    @BindView(R.id.rlPriceall)
    LinearLayout rlPriceall;


    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tv_reason)
    TextView tvReason;

    @BindView(R.id.tv_refu)
    TextView tv_refu;

    @BindView(R.id.rlBottom)
    LinearLayout rlBottom;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.lin_block)
    LinearLayout linBlock;

    @BindView(R.id.rlcontact)
    LinearLayout rlcontact;

    @BindView(R.id.rlPatient)
    RelativeLayout rlPatient;

    private String mUdeskToken;

    private BeanPatientData.BeanPatientInfo peopleBean;

    /**
     * Order id read from the launch intent's "id" extra in initData; onResume loads the detail
     * with it, and the cancel branch of the dialog sends it with the reason.
     */
    private String id;

    /**
     * Last detail delivered to setData with tag 0, and also read inside setinfo. It is null until
     * then, which is why tv1, tv2 and tv3 show a "data error" toast and stop.
     */
    private OrderInfoEntry orderInfo;

    /**
     * Reason text sent when cancelling or refunding. Rows 1 to 3 set it directly; for the fourth
     * row it is copied from the input box when confirm is pressed. As a field it keeps its value
     * between dialog openings.
     */
    String cancleReason = "";

    /**
     * Index of the chosen reason row, 0 to 3, or -1 before any choice. Only 3 changes behaviour,
     * because it makes confirm read the free-text box. The setData parameter of the same name
     * shadows this field.
     */
    int tag = -1;

    public InquiryOrderDetialActivity() {
        super();
        mUdeskToken = "";
    }

    @Override
    protected MyOrderPresenter<MyOrderContract.IMyOrderView> createPresenter() {
        return new MyOrderPresenter<>();
    }

    /**
     * One handler for all bound clicks. The title bar closes the screen, the contact row hands off
     * to IntentTools.startKST, and the remaining buttons act on the loaded order.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv_copy_code, R.id.rlcontact, R.id.tv_refu, R.id.tbv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlcontact:
                IntentTools.startKST(InquiryOrderDetialActivity.this
                );
                break;
            case R.id.tbv:
                finish();
                break;
            case R.id.tv1: {
                Log.i("tag", "tv1");
                if (orderInfo == null) {
                    toast("数据错误");
                    return;
                }
                // Cancel order: opens the shared reason dialog in mode 1.
                initSelectCancle(1);
            }
            break;
            case R.id.tv2: {
                Log.i("tag", "tv2");
                if (orderInfo == null) {
                    toast("数据错误");
                    return;
                }
                // Only a completed order (status 6) opens the evaluation screen. In other statuses
                // setinfo hides tv2, and this click does nothing.
                if (orderInfo.orderInfo.orderStatus == 6) {
                    //已完成
                    Intent i = new Intent(this, InquiryEvaulateDoctorActivity.class);
                    // An empty commentId is sent as "-1" and a non-empty one as is, so the
                    // evaluation screen always receives a concrete id.
                    i.putExtra("cid", orderInfo.commentId.equals("") ? "-1" : orderInfo.commentId);
                    i.putExtra("orderId", orderInfo.orderInfo.id);
                    i.putExtra("did", orderInfo.bizArrangeInfo.doctorId);
                    i.putExtra("orderCode", orderInfo.orderInfo.code);

                    // orderType is askMode minus one, except askMode 6, which is passed unchanged.
                    // For example, askMode 4 sends "3" and askMode 6 sends "6".
                    if (orderInfo.bizArrangeInfo.askMode == 6) {
                        i.putExtra("orderType", "" + orderInfo.bizArrangeInfo.askMode);
                    } else {
                        i.putExtra("orderType", "" + (orderInfo.bizArrangeInfo.askMode - 1));//和app保持统一
                    }
                    i.putExtra("orderPricee", "" + orderInfo.orderInfo.totalAmount);

                    i.putExtra("doctorName", orderInfo.orderInfo.doctorName);
                    i.putExtra("doctorImg", orderInfo.doctorImg);
                    i.putExtra("departName", orderInfo.bizArrangeInfo.departName);
                    i.putExtra("doctorTitle", orderInfo.doctorTitle);
                    i.putExtra("introduction", orderInfo.introduction);
                    i.putExtra("hospitalName", orderInfo.orderInfo.hospitalName);
                    startActivity(i);
                }
            }
            break;
            case R.id.tv3: {
                if (orderInfo == null) {
                    toast("数据错误");
                    return;
                }
                // Go to pay, using the bill list of the loaded order rather than its id.
                presenter.readToPay(this, orderInfo.billInfoList);
            }
            break;
            case R.id.tv_copy_code: {
                // Copies the order code shown in tvcode, so nothing is copied before setinfo has
                // filled it.
                if (!TextUtils.isEmpty(tvcode.getText().toString())) {
                    CommonUtils.copy2clipboard(this, tvcode.getText().toString());
                    toast("复制成功");
                }
            }
            break;

            case R.id.tv_refu: {
                // The button's text decides the action. "申请退款" (apply for refund) opens the reason
                // dialog in refund mode; any other text, such as "退款明细" (refund details), opens
                // the details screen with the order and visit ids. setinfo and setData write these
                // labels, so changing a label means changing this comparison too.
                String trim = tv_refu.getText().toString().trim();
                if ("申请退款".equals(trim)) {
                    initSelectCancle(2);
                } else {
                    Intent intent = new Intent(this, RefundDetailsActivity.class);
                    intent.putExtra("id", "" + orderInfo.orderInfo.id);
                    intent.putExtra("vid", "" + orderInfo.orderInfo.visitId);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 接收意图跳转
     *
     * @param event 页面标记
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AnyEventType event) {
        String mess = event.getMess();
        // A "pay_finish" message posted on the bus closes this screen; any other message is
        // ignored.
        if ("pay_finish".equals(mess)) {
            finish();
        }

    }

    /**
     * Builds and shows the bottom-sheet reason dialog. Type 1 is cancel and any other value is
     * refund; the type changes only the texts and what confirm sends. The dialog is rebuilt on
     * every call, but tag and cancleReason are fields, so a choice from an earlier opening still
     * applies if confirm is pressed without choosing again.
     */
    private void initSelectCancle(final int type) {
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dia_cancle, null);
        dialogView.setMinimumWidth(10000);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_shot);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.title);
        TextView tvTip = (TextView) dialogView.findViewById(R.id.dialog_tip);
        TextView tvNoCancle = (TextView) dialogView.findViewById(R.id.tv_noCancle);
        LinearLayout layout1 = (LinearLayout) dialogView.findViewById(R.id.lin_reason1);
        LinearLayout layout2 = (LinearLayout) dialogView.findViewById(R.id.lin_reason2);
        LinearLayout layout3 = (LinearLayout) dialogView.findViewById(R.id.lin_reason3);
        LinearLayout layout4 = (LinearLayout) dialogView.findViewById(R.id.lin_reason4);
        final ImageView iv_reason1 = (ImageView) dialogView.findViewById(R.id.iv_reason1);
        final ImageView iv_reason2 = (ImageView) dialogView.findViewById(R.id.iv_reason2);
        final ImageView iv_reason3 = (ImageView) dialogView.findViewById(R.id.iv_reason3);
        final ImageView iv_reason4 = (ImageView) dialogView.findViewById(R.id.iv_reason4);
        final EditText et_input = (EditText) dialogView.findViewById(R.id.et_input);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_cancle);
        if (type == 1) {
            tvTitle.setText("取消订单");
            tvTip.setText("取消订单无法恢复，请谨慎选择");
            tvNoCancle.setText("暂不取消");
            tvConfirm.setText("确定取消");

        } else {
            tvTitle.setText("申请退款");
            tvTip.setText("已退款订单无法恢复，请谨慎选择");
            tvNoCancle.setText("暂不退款");
            tvConfirm.setText("确定退款");
        }
        // Each of the four rows records its index in tag, sets the reason text (rows 1 to 3 only)
        // and calls change with its own check icon first. That marks the row as selected and
        // clears the other three.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                tag = 0;
                cancleReason = "时间原因，临时那天有别的安排";
                change(false, et_input, iv_reason1, iv_reason2, iv_reason3, iv_reason4);
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                tag = 1;
                cancleReason = "找到更好的产品了";
                change(false, et_input, iv_reason2, iv_reason1, iv_reason3, iv_reason4);
            }
        });
        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                tag = 2;
                cancleReason = "不想约了";
                change(false, et_input, iv_reason3, iv_reason2, iv_reason1, iv_reason4);
            }
        });
        // The fourth row sets no text here. The reason is read from et_input when confirm is
        // pressed, and change(true, ...) makes the input box visible.
        layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                tag = 3;
                change(true, et_input, iv_reason4, iv_reason2, iv_reason3, iv_reason1);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });
        tvNoCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });
        // Confirm dismisses the dialog before validating. An empty reason therefore closes the
        // dialog and then shows a toast, and the user must reopen it to try again.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
                if (tag == 3) {
                    cancleReason = et_input.getText().toString();
                }
                // Cancel sends the intent's order id with the reason. Refund sends the loaded
                // detail's order id inside a JSON array that holds just that one id.
                if (type == 1) {
                    if (TextUtils.isEmpty(cancleReason)) {
                        toast("取消原因不能为空");
                        return;
                    }
                    presenter.cancleOrder(InquiryOrderDetialActivity.this, id, cancleReason);
                } else {
                    if (TextUtils.isEmpty(cancleReason)) {
                        toast("申请退款原因不能为空");
                        return;
                    }
                    JSONArray array = new JSONArray();
                    array.put(orderInfo.orderInfo.id);
                    presenter.getRefund(InquiryOrderDetialActivity.this, array, cancleReason);

                }

            }
        });
        // Anchors the window at the bottom with the offsets below and lets a touch outside close
        // it. The content view is set last, just before showing.
        Window dlgwin = dlg.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true); // Sets whether this dialog is canceled when touched outside the window's bounds. If setting to true, the dialog is set to be cancelable if not already set.
        dlg.setContentView(dialogView);

        dlg.show();

    }

    /**
     * Radio-style selection. The first ImageView argument gets the chosen icon and the other three
     * get the unchosen one, so each caller passes its own row's icon first. isShow controls only
     * the free-text box; for example, row 3 passes false with iv_reason3 first.
     */
    private void change(boolean isShow, EditText et_input, ImageView iv_reason1, ImageView iv_reason2, ImageView iv_reason3, ImageView iv_reason4) {
        if (isShow) {
            et_input.setVisibility(View.VISIBLE);
        } else {
            et_input.setVisibility(View.GONE);
        }
        iv_reason1.setImageResource(R.mipmap.ic_choosed_circle);
        iv_reason2.setImageResource(R.mipmap.ic_unchoosed);
        iv_reason3.setImageResource(R.mipmap.ic_unchoosed);
        iv_reason4.setImageResource(R.mipmap.ic_unchoosed);
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        // Views must be bound here before setinfo or onClick touch any @BindView field.
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        // The id read here is what onResume passes to the presenter.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, so returning from the evaluation, refund, pay or
        // cancel screens shows freshly fetched data.
        presenter.getOrderDetailInfo(this, id);
    }

    @Override
    public void destroyResouce() {
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 35 and result code 36 closes this screen; any other result is
        // ignored.
        if (requestCode == 35 && resultCode == 36) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        //解注册EventBus
        EventBus.getDefault().unregister(this);
        // Cancelling the countdown stops onTick from writing to tvReason after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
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
    public void showErrorMess(String errorMess) {
        toast(errorMess);
    }

    @Override
    public void setData(Object object, int tag) {
        // Dispatches on the tag parameter, which shadows the dialog's tag field. 0 stores and
        // renders an OrderInfoEntry, 1 opens the cancel-finished screen, 2 handles a
        // BeanReadyPayData, and 10 relabels the refund button so that its next click opens the
        // details. Any other tag is ignored.
        if (tag == 0) {
            orderInfo = (OrderInfoEntry) object;
            // orderInfo is assigned before setinfo runs because setinfo reads the field as well as
            // its argument.
            setinfo((OrderInfoEntry) object);
        } else if (tag == 1) {
            //取消成功
            Intent intent = new Intent(this, CancleFinishActivity.class);
            startActivity(intent);
        } else if (tag == 2) {
            BeanReadyPayData buyOrderBean = (BeanReadyPayData) object;
            // payStatus 1 opens the pay result screen as a success and closes this one. Any other
            // value opens BuyServiceAct to continue payment, using the settlement code, name and
            // total.
            if (buyOrderBean.payStatus == 1) {
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("pay_success", true);
                intent.putExtra("state", "1");
                intent.putExtra("code", buyOrderBean.arrangeId);
                intent.putExtra("type", Mapplication.getInstance().wzType);
                startActivity(intent);
                finish();
                return;
            } else {
                //跳转支付页面
                Intent intent = new Intent(this, BuyServiceAct.class);
                intent.putExtra("orderNum", buyOrderBean.settlementInfo.code);
                intent.putExtra("doctorName", orderInfo.bizArrangeInfo.doctorName);
                intent.putExtra("doctorId", orderInfo.bizArrangeInfo.doctorId);
                // The subtraction runs before the string join, so askMode 3 gives "2" and askMode
                // 6 gives "5".
                intent.putExtra("wzType", orderInfo.bizArrangeInfo.askMode - 1 + "");//继续支付
                intent.putExtra("type", buyOrderBean.settlementInfo.name);
                intent.putExtra("price", buyOrderBean.settlementInfo.totalPayAmount + "");
                intent.putExtra("id", buyOrderBean.arrangeId);
                //arrangeId
                startActivity(intent);
            }
        } else if (tag == 10) {
            //退款
            tv_refu.setText("退款明细");
        }

    }


    /**
     * Renders the order in three steps: doctor and booking fields first, then a switch on askMode
     * for the type label and time row, then a switch on orderStatus. That last switch sets the
     * status text, the amount and payment rows, and which bottom buttons show. Each status case
     * sets its own visibilities, so an unlisted status leaves the views as inflated or as an
     * earlier render left them.
     */
    private void setinfo(OrderInfoEntry entry) {
        //医生信息
        sdvImg.setImageURI(Uri.parse(entry.doctorImg));
        tvName.setText(entry.bizArrangeInfo.doctorName);
        tvDepartment.setText(entry.bizArrangeInfo.departName + "   " + entry.doctorTitle);
        tvHospitalName.setText(entry.bizArrangeInfo.hospitalName);
        tvIntroduce.setText(entry.introduction);
        tvTime.setText(entry.bizArrangeInfo.appointTime);
        tvCopy.setText(entry.totalAmount + "");
        tvcode.setText(entry.orderInfo.code);
        tvCreateTime.setText(ConfigureUtils.forTime16(entry.orderCreateTime));
        tvFeeType.setText(entry.bizArrangeInfo.isInsurance == 1 ? "医保" : "自费");
        tvNeedPay.setText(entry.totalAmount + "");


        // Only text consultation (askMode 2) hides the appointment time row. Modes 3 to 6 show it,
        // and any other mode leaves both the row and tvType untouched.
        switch (entry.bizArrangeInfo.askMode) {
            case 2:
                //图文问诊
                rlTime.setVisibility(View.GONE);
                tvType.setText("图文问诊");
                break;
            case 3:
                //电话问诊
                rlTime.setVisibility(View.VISIBLE);
                tvType.setText("电话问诊");
                break;
            case 4:
                //视频
                rlTime.setVisibility(View.VISIBLE);
                tvType.setText("视频问诊");
                break;
            case 5:
                //预约核酸
                rlTime.setVisibility(View.VISIBLE);
                tvType.setText("预约核酸");
                break;
            case 6:
                //实时问诊
                rlTime.setVisibility(View.VISIBLE);
                tvType.setText("实时问诊");
                break;
            default:
                break;
        }
        // By the labels set below: 1 is unpaid, 2 cancelled, 3 awaiting confirmation, 4 and 5 in
        // progress, and 6 completed.
        switch (orderInfo.orderInfo.orderStatus) {
            case 1:
                //待支付
                rlPriceall.setVisibility(View.GONE);

                tvStatus.setText("待支付");
                linNeedPay.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);

                tv1.setText("取消订单");
                tv3.setText("去支付");
                // A timer left from an earlier resume is cancelled before a new one starts.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Time left is the cancel deadline minus now, in milliseconds. For example, a
                // deadline 90000 ms ahead ticks once a second for 90 s, showing the remaining
                // time, then shows "交易已关闭" (transaction closed). A deadline already passed shows
                // that text at once and hides the pay button.
                long lastTime = orderInfo.orderCancelTime - System.currentTimeMillis();
                if (lastTime > 0) {
                    countDownTimer = new CountDownTimer(lastTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvReason.setText(TimeTools.getCountTimeByLong(millisUntilFinished) + "自动关闭");
                        }

                        @Override
                        public void onFinish() {
                            tvReason.setText("交易已关闭");
                        }
                    }.start();
                } else {
                    tvReason.setText("交易已关闭");
                    tv3.setVisibility(View.GONE);
                }


                break;
            case 2:
                //已取消
                rlPriceall.setVisibility(View.VISIBLE);
                real_price.setVisibility(View.VISIBLE);
                real_price.setText(entry.totalAmount + "");
                tvStatus.setText("已取消");
                linNeedPay.setVisibility(View.INVISIBLE);
                linCancleTime.setVisibility(View.VISIBLE);
                linCreateTime.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                tvCancleTime.setText(ConfigureUtils.forTime16(entry.orderCreateTime));
                // The refund-details link shows only when payStatus is neither 1 nor 2. Otherwise
                // the bottom bar is INVISIBLE, so it still takes its space.
                if (orderInfo.orderInfo.payStatus == 2 || orderInfo.orderInfo.payStatus == 1) {
                    rlBottom.setVisibility(View.INVISIBLE);
                    tv_refu.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    tv_refu.setText("退款明细");
                    tv_refu.setVisibility(View.VISIBLE);
                }
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                linCancleReason.setVisibility(View.VISIBLE);
                tvCancleReason.setText(entry.orderInfo.cancelReason);

                break;

            case 3:
                rlPriceall.setVisibility(View.VISIBLE);
                real_price.setText(entry.totalPayAmount + "");

                tvStatus.setText("待确认");
                // For modes other than 6, the refund button shows "申请退款" when payStatus is 2 and
                // "退款明细" otherwise; onClick tests exactly that text.
                if (entry.bizArrangeInfo.askMode != 6) { //待确认--不是实时问诊--显示退款
                    linNeedPay.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                    tv_refu.setVisibility(View.VISIBLE);
                    if (orderInfo.orderInfo.payStatus == 2) {
                        tv_refu.setText("申请退款");
                    } else {
                        tv_refu.setText("退款明细");
                    }
                } else { //待确认--实时问诊--不显示退款
                    tv_refu.setVisibility(View.GONE);
                    linNeedPay.setVisibility(View.INVISIBLE);
                    rlBottom.setVisibility(View.INVISIBLE);
                }
                tvReason.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                tvPayType.setText(CommonUtils.swPayType(orderInfo.orderInfo.paymentType + ""));
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderInfo.orderInfo.transactionNo);
                break;
            case 4:
                //进行中
                rlPriceall.setVisibility(View.VISIBLE);
                // An empty pay amount is shown as 0.
                if (TextUtils.isEmpty(entry.totalPayAmount)) {
                    real_price.setText(0 + "");
                } else {
                    real_price.setText(entry.totalPayAmount + "");
                }
                tvStatus.setText("进行中");
                if (entry.bizArrangeInfo.askMode != 6) { //进行中--不是实时问诊--显示退款
                    linNeedPay.setVisibility(View.INVISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                    tv_refu.setVisibility(View.VISIBLE);
                    // In progress, refund details show only for payStatus -1, -2, -3 or -5. Any
                    // other value except 2 hides the refund button.
                    if (orderInfo.orderInfo.payStatus == 2) {
                        tv_refu.setText("申请退款");
                    } else if (orderInfo.orderInfo.payStatus == -1 || orderInfo.orderInfo.payStatus == -2 || orderInfo.orderInfo.payStatus == -3 || orderInfo.orderInfo.payStatus == -5) {
                        tv_refu.setText("退款明细");
                    } else {
                        tv_refu.setVisibility(View.GONE);
                    }
                } else { //进行中--实时问诊--不显示退款
                    tv_refu.setVisibility(View.GONE);
                    linNeedPay.setVisibility(View.INVISIBLE);
                    rlBottom.setVisibility(View.INVISIBLE);
                }
                tvReason.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                tvPayType.setText(CommonUtils.swPayType(orderInfo.orderInfo.paymentType + ""));
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderInfo.orderInfo.transactionNo);
                break;
            case 5:
                // Status 5 also reads "进行中" (in progress) but offers no buttons; its bottom bar is
                // invisible for every ask mode.
                rlPriceall.setVisibility(View.VISIBLE);
                real_price.setText(entry.totalPayAmount + "");
                tvStatus.setText("进行中");
                linNeedPay.setVisibility(View.INVISIBLE);
                rlBottom.setVisibility(View.INVISIBLE);
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                linPayType.setVisibility(View.VISIBLE);
                tvPayType.setText(CommonUtils.swPayType(orderInfo.orderInfo.paymentType + ""));
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderInfo.orderInfo.transactionNo);

                break;
            case 6:
                rlPriceall.setVisibility(View.VISIBLE);
                real_price.setText(entry.totalPayAmount + "");
                tvStatus.setText("已完成");
                tvReason.setVisibility(View.GONE);
                linNeedPay.setVisibility(View.INVISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.GONE);
                tv_refu.setVisibility(View.GONE);

                linPayType.setVisibility(View.VISIBLE);
                tvPayType.setText(CommonUtils.swPayType(orderInfo.orderInfo.paymentType + ""));
                linTransactionNo.setVisibility(View.VISIBLE);
                tvTransactionNo.setText(orderInfo.orderInfo.transactionNo);

                // An empty commentId offers "评价" (evaluate) in the primary style, and a present
                // one shows "已评价" (evaluated) in the muted style. In both cases the tv2 click
                // still opens the evaluation screen with the comment id.
                if (TextUtils.isEmpty(orderInfo.commentId)) {
                    //评价
                    tv2.setText("评价");
                    tv2.setBackground(getResources().getDrawable(R.drawable.btn_base));
                    tv2.setTextColor(getResources().getColor(R.color.white));
                } else {
                    //已评价
                    tv2.setText("已评价");
                    tv2.setBackground(getResources().getDrawable(R.drawable.cancle_order));
                    tv2.setTextColor(getResources().getColor(R.color.c66));

                }
                break;
            default:
                break;
        }
    }

    @Override
    public int setViewid() {
        return R.layout.act_pic_pay;
    }
}
