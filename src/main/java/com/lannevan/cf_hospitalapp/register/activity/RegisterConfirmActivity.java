/*
 * Shows a confirmation screen for a registration booking and turns it into an order. initData
 * reads the BeanRegisData passed under "registerData" and fills the hospital, department, doctor,
 * price and date rows. The patient rows stay empty until a patient arrives, either from
 * AskPeopleActivity through onActivityResult or from the presenter as a tag 1 response. Tapping
 * next hands the order to PatientPresenter, and setData then chains the tagged responses: tag 2
 * passes the returned bill ids to readToPay, and tag 3 opens either the pay result screen or the
 * purchase screen and closes this one. peopleBean and regisData are the state that all of these
 * steps share.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.BuyServiceAct;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanReadyPayData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanSubData;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.register.bean.BeanRegisData;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

public class RegisterConfirmActivity extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>>
        implements PatientContract.IPatientView {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;
    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Selected patient. It stays null until a patient is picked or delivered by the presenter, and
     * register() refuses to submit while it is null.
     */
    private BeanPatientData.BeanPatientInfo peopleBean;
    private static final int ASK_PEOPLE_CODE = 0x101;//选择问诊人
    /**
     * onActivityResult compares this value with the result code, not the request code, so any
     * child screen that finishes with 0x211 and a "selectPeople" extra sets the patient.
     */
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 0x211;//问诊人选择页面回调code
    private static final int CAMER_PERMISSION_CODE = 0x304;
    private static final int IMAGE_PICKER = 0x305;
    private String time;
    /**
     * Booking details from the launching Intent. When they are absent, the detail rows keep their
     * layout text and register() returns without a message.
     */
    private BeanRegisData regisData;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.lin_type)
    LinearLayout linType;

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    /**
     * One handler serves the back bar, the patient row and the next button, dispatched by view id.
     */
    @OnClick({R.id.rlPatient, R.id.tvNext, R.id.tbv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.rlPatient://选择问诊人
                // Without a stored login, this starts the one-click login flow and stops, so the
                // patient picker opens only on a later tap.
                if (!SaveUtils.isLogin(this)) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(this, 5000);
                    return;
                }
                // Only a stored value of exactly 0 blocks the picker. The default -1, used when
                // nothing was saved, lets the user through, as does any other value.
                if ((int) SaveUtils.get(this, "isAuthUserId", -1) == 0) {
                    toast("请先实名认证！");
                    Intent intent = new Intent(this, AuthenticationActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(this, AskPeopleActivity.class);
                intent.putExtra("title", "问诊人选择");
                // The chosen patient comes back through onActivityResult under the "selectPeople"
                // extra.
                startActivityForResult(intent, ASK_PEOPLE_CODE);
                break;
            case R.id.tvNext:
                register();
                break;
        }
    }

    /**
     * 下单
     */
    private void register() {
        // The patient check runs first, so this toast shows even when the booking data is also
        // missing.
        if (peopleBean == null) {
            toast("请选择挂号人");
            return;
        }
        // Past both checks, the patient's mobile, userId and realName and the booking's ids and
        // names are passed by position, together with the saved "realName" and fixed literals. The
        // outcome arrives later through setData.
        if (regisData == null) {
            return;
        }
        ((PatientPresenter) presenter).subOrder(this
                , ""
                , peopleBean.mobile
                , regisData.hospitalId
                , regisData.hospitalName
                , regisData.departId
                , regisData.departName
                , regisData.doctorId
                , regisData.doctorName
                , peopleBean.userId
                , regisData.schedulingId
                , regisData.productId
                , regisData.productName
                , peopleBean.realName
                , "2"
                , "1"
                , (String) SaveUtils.get(this, "realName", "")
                , ""
                , null
                , ""
                , "");
    }

    /**
     * 动态权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for CAMER_PERMISSION_CODE are handled. The first grant result decides, and
        // an empty result array counts as denied.
        if (requestCode == CAMER_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //有权限,打开图片选择
                startActivityForResult(new Intent(this, ImageGridActivity.class), IMAGE_PICKER);
            } else {
                toast("没有权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code are ignored, and a null Intent leaves the current
        // patient untouched.
        if (resultCode == CHOOSE_ASK_PEOPEL_RESULE_CODE) {
            if (data != null) {
                peopleBean = (BeanPatientData.BeanPatientInfo) data.getSerializableExtra("selectPeople");
                // The patient rows are refreshed only when a patient object actually came back.
                if (peopleBean != null) {
                    setAskPeopleInfo();
                }
            }
        }
    }

    /**
     * Requires a non-null peopleBean, which every caller has just set or checked.
     */
    private void setAskPeopleInfo() {
        tvIdCard.setVisibility(View.VISIBLE);
        tvName.setText(peopleBean.realName);
        tvIdCard.setText("身份证   " + peopleBean.idCard);
        // The sex value is concatenated with "" so the check works for a number or a string. With
        // age 30 and sex 2 this reads "30岁    女"; any other sex value gives the male label.
        tvAge.setText(peopleBean.age + "岁" + ("2".equals(peopleBean.sex + "") ? "    女" : "  男"));
    }

    /**
     * These IPatientView callbacks let the presenter drive the progress dialog and error toasts.
     */
    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String error) {
        toast(error);
    }

    @Override
    public void setData(Object response, int tag) {
        // The tag selects how the response is cast. Tag 1 carries a patient, tag 2 a submitted
        // order, and tag 3 the pay preparation result.
        if (tag == 1) {
            peopleBean = (BeanPatientData.BeanPatientInfo) response;
            setAskPeopleInfo();
        } else if (tag == 2) {
            BeanSubData bean = (BeanSubData) response;
            // The bill ids of the submitted order feed straight into the pay preparation request,
            // whose answer returns as tag 3.
            presenter.readToPay(this, bean.billIdList);
        } else if (tag == 3) {
            BeanReadyPayData bean = (BeanReadyPayData) response;
            // A payStatus of 1 opens the result screen flagged as a success. Any other value opens
            // BuyServiceAct with the settlement code and total amount. Both branches finish this
            // activity, so back does not return here.
            if (bean.payStatus == 1) {
                Intent intent4 = new Intent(this, PayResultActivity.class);
                intent4.putExtra("pay_success", true);
                intent4.putExtra("state", "4");
                intent4.putExtra("code", "");
                intent4.putExtra("orderId", bean.arrangeId);
                intent4.putExtra("selectPeople", peopleBean);
                startActivity(intent4);
                finish();
            } else {
                Intent intent = new Intent(this, BuyServiceAct.class);
                intent.putExtra("orderNum", bean.settlementInfo.code);
                intent.putExtra("doctorName", regisData.doctorName);
                intent.putExtra("price", bean.settlementInfo.totalPayAmount);
                intent.putExtra("type", "挂号订单");
                intent.putExtra("selectPeople", peopleBean);
                intent.putExtra("id", bean.arrangeId);
                startActivity(intent);
                finish();
            }

        }
    }

    @Override
    public int setViewid() {
        return R.layout.act_register_confirm;
    }

    @Override
    public void initData() {
        // Binding has to come first. initView writes to the bound TextViews, which stay null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        //一键登录初始化
        OneClickLoginUtils.getInstance().init(this);
        // The booking data is read before initView, which fills the rows only when it is non-null.
        regisData = (BeanRegisData) getIntent().getSerializableExtra("registerData");
        initView();
    }

    private void initView() {
        if (regisData != null) {
            tvHospitalName.setText(regisData.hospitalName);
            tvDepartmentName.setText(regisData.departName);
            // The doctor's title is appended after two spaces only when it is non-empty.
            if (TextUtils.isEmpty(regisData.title)) {
                tvDoctorName.setText(regisData.doctorName);
            } else {
                tvDoctorName.setText(regisData.doctorName + "  " + regisData.title);
            }
            tvMoney.setText(regisData.price + "元");
            // A timetype of 1 shows the morning label, and any other value shows the afternoon
            // one. For example, a date, its week text and timetype 2 give "<date> <week> 下午".
            tvDate.setText(regisData.registrationDate + " " + regisData.week + " " + (regisData.timetype == 1 ? "上午" : "下午"));
        }
    }

    @Override
    public void destroyResouce() {}

    @Override
    public void requestData() {}

    @Override
    public Context getContext() {
        return null;
    }

}
