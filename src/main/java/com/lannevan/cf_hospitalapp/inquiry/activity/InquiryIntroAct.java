/*
 * Shows one consultation's summary screen. initData binds the views, sets the title bar, reads the
 * "consultaid" extra and calls requestData, which fires two independent presenter requests with
 * that same id. Both results come back through setData, which picks a branch by the runtime type
 * of the object: BeanXj fills the patient, diagnosis and advice block, and BeanPhoneDetail fills
 * the doctor card. Because each branch writes only its own views, the two responses may arrive in
 * either order.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanXj;
import com.lannevan.cf_hospitalapp.inquiry.model.PhoneDetailContract;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PhoneDetailPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 问诊小结：就诊人、诊断、建议（/summaryDetail），以及出具小结的医生（问诊详情）。extra "consultaid" 为问诊id。
 */
public class InquiryIntroAct extends BaseActivity<PhoneDetailContract.IPhoneDetailView, PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView>> implements PhoneDetailContract.IPhoneDetailView {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.diagnosis)
    TextView diagnosis;
    @BindView(R.id.suggest)
    TextView suggest;
    @BindView(R.id.dpic)
    SimpleDraweeView dpic;
    @BindView(R.id.dn)
    TextView dn;
    @BindView(R.id.adesc)
    TextView adesc;
    @BindView(R.id.date)
    TextView date;

    /**
     * Set once from the intent extra; if the extra is absent it stays null and is passed as is to
     * both requests and returned by getId.
     */
    private String consultaid;

    @Override
    protected PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView> createPresenter() {
        return new PhoneDetailPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_inquiry_intro;
    }

    @Override
    public void initData() {
        // Binding must happen before any bound field is touched, or tbv below would still be null.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tbv.setTitle("问诊小结");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before requestData, because both requests are keyed on this id.
        consultaid = getIntent().getStringExtra("consultaid");
        requestData();
    }

    @Override
    public void requestData() {
        // Both calls go out back to back; neither waits for the other.
        presenter.getSummaryDetail(this, consultaid);
        presenter.getWxDetail(this, consultaid);
    }

    @Override
    public void setData(Object obj, int code) {
        // Dispatch is by object type only, and the int code is ignored; any other type falls
        // through and changes nothing.
        if (obj instanceof BeanXj) {
            BeanXj xj = (BeanXj) obj;
            // Example: departName "内科" gives "内科 问诊小结", while a null or empty departName gives
            // plain "问诊小结".
            tv1.setText(TextUtils.isEmpty(xj.departName) ? "问诊小结" : xj.departName + " 问诊小结");
            tvName.setText(xj.realName);
            // Only sex "2" maps to 女; any other value, null included, shows 男. A null age drops
            // the age part, so sex "1" with age 30 reads "男  30岁" and with no age reads "男  ".
            tvAge.setText(("2".equals(xj.sex) ? "女" : "男") + "  " + (xj.age == null ? "" : xj.age + "岁"));
            diagnosis.setText(xj.problem);
            suggest.setText(xj.suggest);
        } else if (obj instanceof BeanPhoneDetail) {
            BeanPhoneDetail detail = (BeanPhoneDetail) obj;
            // With an empty URL the image view is left as it was rather than cleared.
            if (!TextUtils.isEmpty(detail.doctorImg)) {
                dpic.setImageURI(Uri.parse(detail.doctorImg));
            }
            // Without arrangement info the doctor name, description and date views are all left
            // untouched.
            if (detail.bizArrangeInfo != null) {
                dn.setText(detail.bizArrangeInfo.doctorName);
                // Each missing part is dropped together with its separator: title "A", hospital
                // "H", depart "D" gives "A  H D", and a null title gives "H D".
                adesc.setText((detail.doctorTitle == null ? "" : detail.doctorTitle + "  ")
                        + (detail.bizArrangeInfo.hospitalName == null ? "" : detail.bizArrangeInfo.hospitalName + " ")
                        + (detail.bizArrangeInfo.departName == null ? "" : detail.bizArrangeInfo.departName));
                date.setText(detail.bizArrangeInfo.sureTime);
            }
        }
    }

    @Override
    public String getId() {
        return consultaid;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorMess(String hint) {
        toast(hint);
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    /**
     * Nothing is held that needs releasing here.
     */
    @Override
    public void destroyResouce() {
    }
}
