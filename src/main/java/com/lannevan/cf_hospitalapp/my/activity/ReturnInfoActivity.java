/*
 * Collects the return shipment details for a refunded order and sends them through
 * DrugPresenter.retundGoods: sender, phone, address, courier name and tracking number. When an
 * "rId" extra is present, initData ends by requesting getReturnInfo. Its reply, setData with which
 * 1, fills the five fields so a saved shipment can be edited and sent again. A successful submit
 * (which 0) sets result code 11 and finishes, so the caller sees 11 instead of the cancelled
 * result a back press gives. The remaining IDrugView methods are empty.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.BeanReturnInfo;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 退货信息 of a refunded HIS drug order ("id" the order ids, "rId" the return shipment, empty when
 * none yet): sender, phone, address, express company and tracking number go to retundGoods; a
 * saved shipment is read back first. On success the screen returns result 11 and the order detail
 * reloads.
 */
public class ReturnInfoActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {
    /**
     * The order ids from the "id" extra, passed to retundGoods. rId is used only inside initData
     * and is not kept.
     */
    private String id;
    private EditText etName, etTel, etAddress, etExpressName, etExpressCode;

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_return_info;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        id = getIntent().getStringExtra("id");
        String rId = getIntent().getStringExtra("rId");
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("退货信息");
        tbv.setOnLeftClickListener(v -> finish());
        etName = findViewById(R.id.et_name);
        etTel = findViewById(R.id.et_tel);
        etAddress = findViewById(R.id.et_address);
        etExpressName = findViewById(R.id.et_express_name);
        etExpressCode = findViewById(R.id.et_express_code);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        // All five values are trimmed and each must be non-empty, so a field holding only spaces
        // counts as empty and blocks the submit.
        tvSubmit.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String tel = etTel.getText().toString().trim();
            String address = etAddress.getText().toString().trim();
            String expressName = etExpressName.getText().toString().trim();
            String expressCode = etExpressCode.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(address)
                    || TextUtils.isEmpty(expressName) || TextUtils.isEmpty(expressCode)) {
                toast("请填写完整的退货信息");
                return;
            }
            // In the call, the tracking number (expressCode) comes before the courier name
            // (expressName), the reverse of the form's order.
            presenter.retundGoods(this, id, name, tel, address, expressCode, expressName);
        });
        // The submit listener is already set, so a tap before the saved data arrives sends
        // whatever is typed. A missing or empty rId skips the load and the form starts blank.
        if (!TextUtils.isEmpty(rId)) {
            presenter.getReturnInfo(this, rId);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void setData(Object data, int which) {
        if (which == 0) {
            toast("退货信息已提交");
            // The result is set without a data Intent. It must be set before finish to reach the
            // caller.
            setResult(11);
            finish();
        } else if (which == 1) {
            // The which 1 reply is cast to BeanReturnInfo. Its values overwrite anything already
            // typed, and a null value shows as an empty field.
            BeanReturnInfo info = (BeanReturnInfo) data;
            etName.setText(info.sendBy);
            etTel.setText(info.sendByMobile);
            etAddress.setText(info.sendAddress);
            etExpressName.setText(info.expressName);
            etExpressCode.setText(info.expressCode);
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
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void destroyResouce() {

    }
}
