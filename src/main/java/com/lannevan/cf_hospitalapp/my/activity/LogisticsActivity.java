/*
 * Shows tracking details for a drug order's shipment. initData reads orderId from the intent, asks
 * DrugPresenter for logistics info and prepares the list. A code-0 result in setData brings a
 * BeanLogistics: its detailList goes to a LogisticsAdapter, and init fills the tracking number,
 * carrier and status. The other DrugView callbacks in this class do nothing.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.adapter.LogisticsAdapter;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.BeanLogistics;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

public class LogisticsActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {

    /**
     * Last result received in setData. It stays null until then, and init shows the placeholder in
     * all three text fields when it is null.
     */
    private BeanLogistics logistics;
    private String orderId, expressName;

    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.rv_logis)
    RecyclerView rvLogis;//物流列表
    @BindView(R.id.tv_code)
    TextView tvCode;//物流单号
    @BindView(R.id.tv_state)
    TextView tvState;//物流状态
    @BindView(R.id.tv_company)
    TextView tvCompany;//物流公司

    LogisticsAdapter adapter;

    @Override
    public int setViewid() {
        return R.layout.act_logistics;
    }

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        orderId = getIntent().getStringExtra("orderId");
        expressName = getIntent().getStringExtra("expressName");
        // The layout manager is set just after the request, and the list gets an adapter only when
        // setData receives code 0.
        presenter.getLogisticsInfo(LogisticsActivity.this, orderId);
        tvTitle.setText("物流详情");
        rvLogis.setLayoutManager(new LinearLayoutManager(this));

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
    public void showErrorMess(String msg) {
        toast(msg);
    }

    @Override
    public void setData(Object object, int code) {
        if (code == 0) {
            logistics = (BeanLogistics) object;
            // A new adapter is built for each code-0 result. detailList is passed as it is, even
            // if null; init checks it separately.
            adapter = new LogisticsAdapter(LogisticsActivity.this, logistics.detailList);
            rvLogis.setAdapter(adapter);
            init();
        }
    }

    private void init() {
        if (logistics != null) {
            // A null tracking number or carrier shows the "暂无" placeholder in its place.
            tvCode.setText(logistics.mailNo != null ? logistics.mailNo : "暂无");
            tvCompany.setText(logistics.company != null ? logistics.company : "暂无");
            // The status comes only from the first detail entry. A null or empty list shows the
            // placeholder.
            if (logistics.detailList != null && logistics.detailList.size() >= 1) {
                int stateCode = logistics.detailList.get(0).status;
                // Codes 31, 123, 130 and 3036 all show the in-delivery label. For example, 80
                // shows the signed-for label, and any unlisted code such as 40 falls to the
                // placeholder.
                switch (stateCode) {
                    case 20:
                        tvState.setText("已下单");
                        break;
                    case 30:
                        tvState.setText("已装车");
                        break;
                    case 31:
                    case 123:
                    case 130:
                    case 3036:
                        tvState.setText("配送中");
                        break;
                    case 33:
                        tvState.setText("派件异常原因");
                        break;
                    case 44:
                        tvState.setText("正在派送途中");
                        break;
                    case 50:
                        tvState.setText("已收件");
                        break;
                    case 70:
                        tvState.setText("派件不成功");
                        break;
                    case 80:
                        tvState.setText("已签收");
                        break;
                    case 99:
                        tvState.setText("转寄中");
                        break;
                    case 607:
                        tvState.setText("代理收件");
                        break;
                    case 648:
                        tvState.setText("已退回/转寄");
                        break;
                    case 8000:
                        tvState.setText("在官网顺丰官网查看");
                        break;
                    default:
                        tvState.setText("暂无");
                        break;
                }
            } else {
                tvState.setText("暂无");
            }
        } else {
            tvCode.setText("暂无");
            tvCompany.setText("暂无");
            tvState.setText("暂无");
        }
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean dataBean) {

    }

    @Override
    public void setState(int orderState) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys dataBean) {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Only the back view is bound to this method; it closes the screen.
     */
    @OnClick(R.id.back)
    public void click(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
