/*
 * Lets the user choose a refund reason and add an optional note, then sends the combined text with
 * the order ids through DrugPresenter.refundMoney. initData reads the extra and wires the form. Of
 * the presenter's results, only setData with which 0 is acted on: it toasts a confirmation and
 * closes. Errors show as a toast of the presenter's message, and the progress dialog follows
 * showDialog and hideDialog. The remaining DrugContract.IDrugView methods are empty here.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 申请退款 of a HIS drug order: the orders ("oid", comma-joined ids), a reason picked from the list
 * and an optional note go to refundMoney. On success the screen closes, and the order detail
 * reloads.
 */
public class RefuseActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {
    /**
     * Taken from the "oid" extra and passed unchanged to refundMoney. It is null if the extra is
     * absent.
     */
    private String oid;
    private RadioGroup rgReason;
    private EditText etRemark;

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_refuse;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        oid = getIntent().getStringExtra("oid");
        TitleBackBarView tbv = findViewById(R.id.tbv);
        tbv.setTitle("申请退款");
        tbv.setOnLeftClickListener(v -> finish());
        rgReason = findViewById(R.id.rg_reason);
        etRemark = findViewById(R.id.et_remark);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(v -> {
            // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById(-1)
            // returns null. That is the case the check below catches.
            RadioButton checked = findViewById(rgReason.getCheckedRadioButtonId());
            if (checked == null) {
                toast("请选择退款原因");
                return;
            }
            // The submitted reason is the button's visible label, so editing a label in the layout
            // changes what is sent.
            String reason = checked.getText().toString();
            String remark = etRemark.getText().toString().trim();
            // Reason and note are joined with a full-width colon, so reason R and note N give
            // "R：N". The note is trimmed first, so an empty or all-space note sends R alone.
            presenter.refundMoney(this, oid, TextUtils.isEmpty(remark) ? reason : reason + "：" + remark);
        });
    }

    /**
     * Nothing is loaded when the screen opens; it only submits.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void setData(Object data, int which) {
        // which 0 is treated as the refund request having succeeded. Any other value is ignored.
        if (which == 0) {
            toast("退款申请已提交");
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
