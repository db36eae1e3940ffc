/*
 * Shows the invoice header for one order. initData reads the "code" and "orderCode" extras and,
 * when a code is present, asks DrugPresenter for the invoice info. The presenter then calls back
 * through the DrugContract view methods: showDialog and hideDialog drive the progress dialog,
 * showErrorMess shows a toast, and setData fills the invoice fields. The BindView fields are
 * filled by ButterKnife.bind in initData before the request is made, so setData finds them bound.
 * Most other callbacks are left empty.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvoiceInfo;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

public class OpenInvoiceComActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_sbm)
    TextView tvSbm;
    @BindView(R.id.lin_sbm)
    LinearLayout linSbm;
    /**
     * Last invoice record received through setData; it is kept after its values are copied into
     * the views.
     */
    private BeanInvoiceInfo invoiceInfo;
    private String orderCode;
    private String code;

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @OnClick({R.id.back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        ButterKnife.bind(this);

        tvTitle.setText("开具发票");
        code = getIntent().getStringExtra("code");
        orderCode = getIntent().getStringExtra("orderCode");
        // A missing "code" extra skips the request entirely, leaving only the title on screen;
        // orderCode is passed on even when it is null.
        if (code != null) {
            presenter.getInvoiceInfo(this, code, orderCode);
        }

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
        toast(mess);
    }

    @Override
    public int setViewid() {
        return R.layout.act_openinvoicecom;
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    @Override
    public void setData(Object data, int type) {
        // The type argument is ignored, and data must be a BeanInvoiceInfo or the cast throws
        // ClassCastException. A titletype of 0 sets only the title text; any other value, such as
        // 1, also makes linSbm visible and puts payerregisterno in tvSbm.
        invoiceInfo = (BeanInvoiceInfo) data;
        if (invoiceInfo.titletype == 0) {
            tvCode.setText(invoiceInfo.title);
        } else {
            linSbm.setVisibility(View.VISIBLE);
            tvCode.setText(invoiceInfo.title);
            tvSbm.setText(invoiceInfo.payerregisterno);
        }
    }


    @Override
    public Context getContext() {
        return null;
    }
}
