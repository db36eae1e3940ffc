package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.adapter.ImgAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.model.PhoneDetailContract;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PhoneDetailPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.IntentTools;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 医生主页的问诊案例详情（只读）："arrangeId" 为问诊id，"doctorId" 为医生，"noedit" 为 true 时不可回复。
 * 显示就诊人、病情描述与图片、医生的诊断与建议。
 */
public class InquiryDetailAct2 extends BaseActivity<PhoneDetailContract.IPhoneDetailView, PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView>> implements PhoneDetailContract.IPhoneDetailView {
    private String arrangeId;
    private TextView tvPatient, tvDescribe, tvProblem, tvSuggest, tvDoctor;
    private GridView gvImage;

    @Override
    protected PhoneDetailPresenter<PhoneDetailContract.IPhoneDetailView> createPresenter() {
        return new PhoneDetailPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.activity_inquiry_detail2;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("问诊详情");
        tbv.setOnLeftClickListener(v -> finish());
        tvPatient = findViewById(R.id.tv_patient);
        tvDescribe = findViewById(R.id.tv_describe);
        tvProblem = findViewById(R.id.tv_problem);
        tvSuggest = findViewById(R.id.tv_suggest);
        tvDoctor = findViewById(R.id.tv_doctor);
        gvImage = findViewById(R.id.gv_image);
        arrangeId = getIntent().getStringExtra("arrangeId");
        requestData();
    }

    @Override
    public void requestData() {
        presenter.getWxDetail(this, arrangeId);
    }

    @Override
    public void setData(Object obj, int code) {
        if (!(obj instanceof BeanPhoneDetail)) {
            return;
        }
        BeanPhoneDetail detail = (BeanPhoneDetail) obj;
        if (detail.bizArrangeInfo != null) {
            String name = detail.bizArrangeInfo.patientName == null ? "" : detail.bizArrangeInfo.patientName;
            // 案例公开显示时只保留姓氏
            if (name.length() > 1) {
                name = name.charAt(0) + "**";
            }
            tvPatient.setText(name + "  " + (detail.sex == 2 ? "女" : "男") + "  " + (detail.age == null ? "" : detail.age + "岁"));
            tvDescribe.setText(detail.bizArrangeInfo.describe);
            tvDoctor.setText((detail.bizArrangeInfo.doctorName == null ? "" : detail.bizArrangeInfo.doctorName) + "  "
                    + (detail.bizArrangeInfo.departName == null ? "" : detail.bizArrangeInfo.departName));
        }
        tvProblem.setText(TextUtils.isEmpty(detail.problem) ? "暂无" : detail.problem);
        tvSuggest.setText(TextUtils.isEmpty(detail.suggest) ? "暂无" : detail.suggest);
        final List<String> images = detail.imglist == null ? new ArrayList<String>() : Arrays.asList(detail.imglist);
        gvImage.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        gvImage.setAdapter(new ImgAdapter(images, this));
        gvImage.setOnItemClickListener((parent, view, position, id) -> IntentTools.startImage(this, position, TextUtils.join(",", images)));
    }

    @Override
    public String getId() {
        return arrangeId;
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

    @Override
    public void destroyResouce() {
    }
}
