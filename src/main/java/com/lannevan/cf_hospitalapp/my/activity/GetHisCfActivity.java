/*
 * Shows a read-only preview of a HIS prescription and sends the user to the order detail screen to
 * pay. initData binds the views, asks the presenter to fetch HIS data by the "cid" extra, loads
 * the prescription image from "imgUrl" with Picasso, and sets the delivery label and bottom bar
 * from "deliveryType" and "hisOrderStatus". The buy button passes "orderInfoId" on to
 * HisDrugOrderDetailActivity. When the presenter delivers a code to setCode, ps_type decides where
 * to go next.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.bean.AlipayEntry;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;
import com.lannevan.cf_hospitalapp.my.adapter.HisDrugAdapter;
import com.lannevan.cf_hospitalapp.my.bean.BeanHisData;
import com.lannevan.cf_hospitalapp.my.presenter.CfPresenter;
import com.lannevan.cf_hospitalapp.my.view.CfContract;
import com.lannevan.cf_hospitalapp.tbxl.bean.BeanMoney;
import com.lannevan.cf_hospitalapp.widget.ZoomImageView;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import java.util.Map;

/**
 * 跳转到his处方预览
 */
public class GetHisCfActivity extends BaseActivity<CfContract.ICfView, CfPresenter<CfContract.ICfView>> implements CfContract.ICfView {
    private static final int CHOOSE_ADDRESS = 4368;
    private static final int CHOOSE_RESULT_CODE = 4626;
    @BindView(R.id.iv_cf)
    ZoomImageView ivCf;
    @BindView(R.id.tv_ps)
    TextView tvPs;
    @BindView(R.id.lin_ps)
    LinearLayout linPs;
    @BindView(R.id.sv_cfz)
    ScrollView svCfz;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    private BeanHisData data;

    HisDrugAdapter drugAdapter;
    AddressListEntry addData;
    private String cId, addId, pId, imgUrl, orderInfoId;
    private int deliveryType, hisOrderStatus;

    @Override
    protected CfPresenter<CfContract.ICfView> createPresenter() {
        return new CfPresenter<>();
    }

    /**
     * Selects the setCode route: 1 opens HisOrderActivity with the code, and 2 (the starting
     * value) opens the payment result screen.
     */
    private int ps_type = 2;
    private int flag;

    @Override
    public int setViewid() {
        return R.layout.act_hiscfdetail;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void destroyResouce() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getPage() {
        return null;
    }

    @Override
    public String getStatus() {
        return null;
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

    /**
     * Any ps_type other than 1 or 2 makes this callback do nothing.
     */
    @Override
    public void setCode(String code) {
        if (ps_type == 1) {
            // With ps_type 1, a null or empty code is ignored and no screen is opened.
            if (!TextUtils.isEmpty(code)) {
                Intent intent = new Intent(this, HisOrderActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        } else if (ps_type == 2) {
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("pay_success", true);
            intent.putExtra("type", 0);
            startActivity(intent);
            // Closing this screen means that pressing back on the result screen skips the preview.
            finish();
        }
    }

    @Override
    public void setMoney(BeanMoney data) {
    }

    @Override
    public void setAliPayInfo(AlipayEntry.DataBean datas) {
    }

    @Override
    public void setWxInfo(Map<String, String> wxdata) {
    }

    @Override
    public void setHisData(BeanHisData data) {
    }

    @Override
    public void initData() {
        // Must run before any @BindView field is touched, because those fields stay null until
        // binding.
        ButterKnife.bind(this);
        svCfz.smoothScrollTo(0, 0);
        cId = getIntent().getStringExtra("cid");
        // The fetch starts as soon as the screen opens; getStringExtra yields null when "cid" was
        // not supplied.
        presenter.getHis(cId);
        tvTitle.setText("HIS药方预览");
        imgUrl = getIntent().getStringExtra("imgUrl");
        orderInfoId = getIntent().getStringExtra("orderInfoId");
        // A missing int extra defaults to 0, which matches no case below, so tvPs and linBottom
        // keep whatever the layout gives them.
        deliveryType = getIntent().getIntExtra("deliveryType", 0);
        hisOrderStatus = getIntent().getIntExtra("hisOrderStatus", 0);
        Picasso.with(this).load(imgUrl).into(ivCf);
        switch (deliveryType) {
            case 1:
                tvPs.setText("请到医保药店取药");
                linBottom.setVisibility(View.GONE);
                break;
            case 2:
                tvPs.setText("配送到家");
                // The bottom bar is only made visible for home delivery with hisOrderStatus 2. For
                // example, deliveryType 2 with status 1 sets the label but leaves the bar as the
                // layout defines it.
                if (hisOrderStatus == 2) {
                    linBottom.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                tvPs.setText("到院自取");
                linBottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * One handler serves both views and branches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.tv_buy})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_buy:
                //跳转详情支付页面
                Intent intent = new Intent(this, HisDrugOrderDetailActivity.class);
                // Sent under the key "id"; it is null if the launching Intent had no
                // "orderInfoId".
                intent.putExtra("id", orderInfoId);
                startActivity(intent);
                break;
        }
    }
}
