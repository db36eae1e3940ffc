/*
 * Shows the refund details of one order. initData reads the "id" and "vid" extras and asks
 * DrugPresenter for the refund entries, and setData fills the status, amounts, times, reason,
 * department and doctor from the first entry. Besides going back, the screen lets the user copy
 * the order number, open a chat through IntentTools.startKST, or call the customer-service number.
 * The call path checks CALL_PHONE first and, if it is not granted, requests it and waits for
 * onRequestPermissionsResult before callPhoneNum shows its confirmation dialog.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.BeanMxInfo;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.IntentTools;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

public class RefundDetailsActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_drugName)
    TextView tvDrugName;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_cancleTime)
    TextView tvCancleTime;
    @BindView(R.id.tv_cancleReason)
    TextView tvCancleReason;
    @BindView(R.id.tv_title_re)
    TextView tvTitleRe;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;

    /**
     * Refund entries from the last setData call with type 0; only the first entry is displayed.
     */
    private ArrayList<BeanMxInfo> orderDatas;
    /**
     * Order id and vid from the launching intent, sent together to getMxInfo.
     */
    private String orderId;
    private String vid;
    @BindView(R.id.tv_kes)
    TextView tv_kes;
    @BindView(R.id.tv_doctorname)
    TextView tv_doctorname;


    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @OnClick({R.id.back,R.id.tv_copy_code,R.id.lin_call, R.id.lin_chat})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_copy_code:
                // Copying is skipped while no order number is shown, for example before setData
                // has run, so empty text never reaches the clipboard.
                if (!TextUtils.isEmpty(tvOrderNum.getText().toString())) {
                    CommonUtils.copy2clipboard(this, tvOrderNum.getText().toString());
                    toast("复制成功");
                }
                break;
            case R.id.lin_call:
                getCallPer();
                break;
            case R.id.lin_chat:
                IntentTools.startKST(this);
                break;
        }
    }

    @BindView(R.id.lin_call)
    LinearLayout linCall;
    @BindView(R.id.lin_chat)
    LinearLayout linChat;

    private void getCallPer() {
        // Without CALL_PHONE, the permission is requested first (request code 20); the call dialog
        // follows the grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.
                    CALL_PHONE}, 20);
        } else {
            callPhoneNum();
        }
    }

    private String mUdeskToken = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 20 from getCallPer is acted on, and only when its single permission
        // was granted; a denial or an empty result shows nothing.
        if (requestCode == 20 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        }
    }

    /**
     * 拨打电话
     */
    public void callPhoneNum() {
        // The number is the saved "kf_phone" value, or the fixed default when none is stored; it
        // is final so that the positive-button listener can read it.
        final String moblie = (String) SaveUtils.get(this, "kf_phone", "010-55550100");
        new AlertDialog.Builder(RefundDetailsActivity.this, R.style.AlertDialogCustom)
                .setMessage(moblie)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Tracker.onClick(dialogInterface, i);
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Tracker.onClick(dialogInterface, i);
                dialogInterface.dismiss();
                // ACTION_CALL places the call without opening the dialer first, which is why the
                // CALL_PHONE grant is obtained before this dialog can appear.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + moblie));
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Views are bound before the request, so setData, called back by the presenter, finds them
        // filled.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("id");
        vid = getIntent().getStringExtra("vid");

        tvTitle.setText("退款明细");
        presenter.getMxInfo(this, orderId, vid);
    }

    @Override
    public void requestData() {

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
    public void destroyResouce() {

    }

    @Override
    public void setState(int index) {

    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public int setViewid() {
        return R.layout.act_refunddetails;
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    @Override
    public void setData(Object data, int type) {
        // Only type 0 is handled. The data must then be an ArrayList<BeanMxInfo> with at least one
        // entry, otherwise get(0) throws.
        if (type == 0) {
            orderDatas = (ArrayList<BeanMxInfo>) data;
            BeanMxInfo beanMxInfo = orderDatas.get(0);

            // Statuses -1 and -2 both show the in-progress texts, -3 shows refunded and -5
            // rejected; any other value leaves tvStatus and tvTitleRe unchanged.
            switch (beanMxInfo.payStatus) {
                case -5:
                    tvStatus.setText("已拒绝");
                    tvTitleRe.setText("您的退款申请康途审核未通过，如有疑问请联系客服");
                    break;
                case -2:
                    tvStatus.setText("退款进行中");
                    tvTitleRe.setText("您的退款康途已受理，正在进行退款审核，请耐心等待");
                    break;
                case -1:
                    tvStatus.setText("退款进行中");
                    tvTitleRe.setText("您的退款康途已受理，正在进行退款审核，请耐心等待");
                    break;
                case -3:
                    tvStatus.setText("已退款");
                    tvTitleRe.setText("您的退款康途已受理完成，请注意查看退款到账");
                    break;
            }

            // A null or empty amount is shown as 0, so an amount of "12.5" gives "<first drug
            // name>: ￥ 12.5" and no amount gives ": ￥ 0". Only the first drug name is shown, so
            // drugNames must be non-empty.
            if (TextUtils.isEmpty(beanMxInfo.amount)) {
                tvDrugName.setText(beanMxInfo.drugNames.get(0).drugName + ": ￥ 0");
            } else {
                tvDrugName.setText(beanMxInfo.drugNames.get(0).drugName + ": ￥ " + beanMxInfo.amount);
            }

            tvCreateTime.setText("预约时间: " + beanMxInfo.checkTime);
            tvOrderNum.setText(beanMxInfo.orderId);
            // tvPrice follows the same empty-amount rule but has no space after the currency sign,
            // e.g. "￥12.5".
            if (TextUtils.isEmpty(beanMxInfo.amount)) {
                tvPrice.setText("￥0");
            } else {
                tvPrice.setText("￥" + beanMxInfo.amount);
            }

            // Cancel time and reason are set as received, while department and doctor are joined
            // to their labels, so a null deptName appears as the label followed by "null".
            tvCancleTime.setText(beanMxInfo.cancelTime);
            tvCancleReason.setText(beanMxInfo.reason);
            tv_kes.setText("就诊科室：" + beanMxInfo.deptName);
            tv_doctorname.setText("就诊医生：" + beanMxInfo.doctorName);

        }

    }

    @Override
    public Context getContext() {
        return null;
    }
}
