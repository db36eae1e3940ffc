/*
 * Shows a drug found by barcode and adds it to the user's drug list. initData reads the
 * DrugInfoBean passed as "data" and fills the views. The add button copies the bean into a
 * DrugAddDto for the presenter. On success the presenter returns the new drug id; the screen then
 * posts a refresh event, opens the drug detail and closes itself.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.bean.DrugInfoBean;
import com.lannevan.cf_hospitalapp.helper.dto.DrugAddDto;
import com.lannevan.cf_hospitalapp.helper.presenter.HelperDrugPresenter;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码查到的药品（"data" 为 DrugInfoBean）：展示药品信息，点"添加"加入我的药箱后打开药品详情
 */
public class HelperDrugAddDetailActivity extends BaseActivity<IHelperDrugView, HelperDrugPresenter<IHelperDrugView>> implements IHelperDrugView {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_drug_title)
    TextView mDrugTitleTv;
    @BindView(R.id.tv_drug_subtitle)
    TextView mDrugSubTitleTv;
    @BindView(R.id.iv_drug)
    ImageView mIvDrug;
    @BindView(R.id.tv_yfyl)
    TextView mYfylTv;
    @BindView(R.id.tv_syrq)
    TextView mSyrqTv;
    @BindView(R.id.tv_pp)
    TextView mPpTv;
    @BindView(R.id.tv_sccs)
    TextView mSccsTv;
    @BindView(R.id.v_head_line)
    View vHeadLine;

    private DrugInfoBean mData;

    public static void start(Context context, DrugInfoBean bean) {
        // The bean travels as the "data" extra that initData reads back with getSerializableExtra.
        context.startActivity(new Intent(context, HelperDrugAddDetailActivity.class).putExtra("data", bean));
    }

    @Override
    public int setViewid() {
        return R.layout.activity_helper_drug_add_detail;
    }

    @Override
    protected HelperDrugPresenter<IHelperDrugView> createPresenter() {
        return new HelperDrugPresenter<>(this);
    }

    @Override
    public void initData() {
        // ButterKnife must bind before any @BindView field is used below.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        vHeadLine.setVisibility(View.GONE);
        mTitleTv.setText("添加药品");
        mData = (DrugInfoBean) getIntent().getSerializableExtra("data");
        // Without data the screen closes at once. The add button reads mData and has no null check
        // of its own.
        if (mData == null) {
            finish();
            return;
        }
        // Brand and specification are each optional. For example, brand "A", name "B", spec "10mg"
        // gives "A B 10mg". With no brand it gives "B 10mg"; with no spec it gives "A B " with a
        // trailing space.
        String brand = StringUtil.isNotEmpty(mData.getBrand()) ? mData.getBrand() + " " : "";
        String spec = StringUtil.isNotEmpty(mData.getDrugSpecification()) ? mData.getDrugSpecification() : "";
        mDrugTitleTv.setText(brand + mData.getDrugName() + " " + spec);
        // The subtitle and the suitable-people row both show getSuitePeoples.
        mDrugSubTitleTv.setText(mData.getSuitePeoples());
        mYfylTv.setText(mData.getUsageAndDosage());
        mSyrqTv.setText(mData.getSuitePeoples());
        mPpTv.setText(mData.getBrand());
        mSccsTv.setText(mData.getManufactor());
        Glide.with(this).load(mData.getPic()).into(mIvDrug);
    }

    @OnClick({R.id.back, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                // The bean and the request use different field names: suitePeoples→forPeople,
                // usageAndDosage→dosage, manufactor→manufacturer, pic→drugImg,
                // expirationDate→shelfLife.
                DrugAddDto dto = new DrugAddDto();
                dto.setDrugName(mData.getDrugName());
                dto.setBrand(mData.getBrand());
                dto.setDrugSpecification(mData.getDrugSpecification());
                dto.setForPeople(mData.getSuitePeoples());
                dto.setDosage(mData.getUsageAndDosage());
                dto.setManufacturer(mData.getManufactor());
                dto.setDrugImg(mData.getPic());
                dto.setShelfLife(mData.getExpirationDate());
                presenter.addDrug(dto);
                break;
        }
    }

    @Override
    public void setData(Object data) {
        // 添加成功返回药品id：刷新列表，打开详情
        if (data instanceof String) {
            // The event goes out first so the list refreshes before the detail screen opens over
            // it.
            EventBus.getDefault().post(new HelperDrugListActivity.Event());
            HelperDrugDetailActivity.start(this, (String) data);
            finish();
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
    public void requestData() {
    }

    @Override
    public void destroyResouce() {
    }
}
