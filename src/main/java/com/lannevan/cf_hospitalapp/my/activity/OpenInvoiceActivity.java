/*
 * Lets the user fill in an invoice header in company or personal mode and submit it through
 * DrugPresenter. initData reads code, price, orderCode and flag from the launching intent and
 * starts in company mode. When flag is true it asks the presenter for saved invoice info:
 * getInvoiceInfo when price is absent, getInvoiceInfo2 otherwise. The presenter answers through
 * the IDrugView callbacks: setData with type 0 prefills the form, and setState reports success,
 * sets result 12 and finishes. The titleType field picks which inputs are checked on submit, and
 * whether price is null picks openInvoice or saveInvoice.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvoiceInfo;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;

/**
 * describe:开发票
 */
public class OpenInvoiceActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.lin_code)
    LinearLayout linCode;
    @BindView(R.id.rl_head_back)
    RelativeLayout rlHeadBack;
    @BindView(R.id.tv_kpsm)
    TextView tvKpsm;
    @BindView(R.id.lin_company)
    LinearLayout linCompany;
    @BindView(R.id.lin_person)
    LinearLayout linPerson;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_sbm)
    EditText etSbm;
    /**
     * 1 means a company header with the linCode row shown, 0 a personal header; it is sent to the
     * presenter as text, e.g. "1".
     */
    private int titleType;
    private String code;
    /**
     * Null when the launching intent carried no "price" extra. Null selects the
     * getInvoiceInfo/openInvoice path; any value selects getInvoiceInfo2/saveInvoice and is passed
     * on as the last argument.
     */
    private String price;
    private String orderCode;
    /**
     * Defaults to true when the extra is missing; false skips loading saved info, so the form
     * starts empty in company mode.
     */
    private boolean flag;
    @Override
    public void initData() {
        // Binding must happen before any bound view field below is used, or those fields are still
        // null.
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        price = getIntent().getStringExtra("price");
        orderCode = getIntent().getStringExtra("orderCode");
        flag=getIntent().getBooleanExtra("flag",true);
        // Company mode is the default until saved info from setData says otherwise; the presenter
        // call below only fills the form later, through the callback.
        ivCompany.setImageResource(R.mipmap.ic_choosed_circle);
        ivPerson.setImageResource(R.mipmap.ic_unchoosed);
        linCode.setVisibility(View.VISIBLE);
        titleType = 1;
        tvTitle.setText("开具发票");
        if(flag) {
            if (price == null) {
                presenter.getInvoiceInfo(OpenInvoiceActivity.this, code, orderCode);
            }else {
                presenter.getInvoiceInfo2(OpenInvoiceActivity.this, code);
            }
        }
    }

    @Override
    public int setViewid() {
        return R.layout.act_openinvoice;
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
    public void showErrorMess(String message) {
        toast(message);
    }

    @Override
    public void setState(int resultType) {
        toast("开票成功");
        // The caller receives result code 12; the Intent carries no extras, only a component
        // naming HisDrugOrderDetailActivity.
        setResult(12,new Intent(OpenInvoiceActivity.this, HisDrugOrderDetailActivity.class));
        finish();
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    @Override
    public void setData(Object data, int type) {
        // Only type 0 is handled; other types and a null payload leave the form as it is.
        if (type==0){
            if(data == null){
                return;
            }
            // A payload that is not a BeanInvoiceInfo throws ClassCastException, which the empty
            // catch swallows, so the form keeps its current values.
            try {
                BeanInvoiceInfo info= (BeanInvoiceInfo) data;
                // titleType follows the saved type along with the icons and fields, and that value
                // decides which validation runs on submit.
                if (info.titletype==1){
                    titleType = 1;
                    ivCompany.setImageResource(R.mipmap.ic_choosed_circle);
                    ivPerson.setImageResource(R.mipmap.ic_unchoosed);
                    linCode.setVisibility(View.VISIBLE);
                    etCode.setText(info.title);
                    etSbm.setText(info.payerregisterno);
                }else {
                    // Any titletype other than 1 shows personal mode and fills only the header.
                    titleType = 0;
                    ivCompany.setImageResource(R.mipmap.ic_unchoosed);
                    ivPerson.setImageResource(R.mipmap.ic_choosed_circle);
                    linCode.setVisibility(View.GONE);
                    etCode.setText(info.title);
                }
            }catch (Exception e){
            }
        }
    }

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter();
    }

    /**
     * describe:  开发票说明点击事件
     */
    private void initKd() {
        // Builds a bottom-anchored sheet with the invoice explanation layout; its iv_shot image or
        // a touch outside closes it.
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dia_kpsm,
                null);
        // A minimum width far above any screen width makes the layout take the dialog's full
        // available width.
        layout.setMinimumWidth(10000);
        ImageView iv_shot=layout.findViewById(R.id.iv_shot);
        iv_shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Tracker.onClick(view);
                 dlg.dismiss();
            }
        });
        Window dialogWindow = dlg.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        // Passing the edited params to onWindowAttributesChanged applies the new gravity and
        // offset to the dialog's window.
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
    }
      /**
       * The generated binding routes all five bound views here through debouncing listeners, and
       * the switch dispatches on view id.
       */
      @OnClick({R.id.back, R.id.btn_com,R.id.tv_kpsm,R.id.lin_company,R.id.lin_person})
      public void click(View view) {
          switch (view.getId()) {
              case R.id.back:
                   finish();
                      break;
              case R.id.btn_com:
                   // Personal mode requires only the header, and the taxpayer number is sent as an
                   // empty string. For example, a blank etCode shows a toast and nothing is
                   // submitted.
                   if(titleType==0){
                       if(TextUtils.isEmpty(etCode.getText().toString())){
                           toast("请输入发票抬头");
                           return;
                       }
                       if(price == null) {
                           // Both submit calls pass the fixed "1" and "明细" arguments plus
                           // titleType as text; only openInvoice also takes orderCode, and only
                           // saveInvoice takes price.
                           presenter.openInvoice(this, code, orderCode, "1", "明细", titleType + "", etCode.getText().toString(), "");
                       }else {
                           presenter.saveInvoice(this, code, "1", "明细", titleType + "", etCode.getText().toString(),"",price);
                       }
                   }else if(titleType==1){
                       // Company mode requires both the header and the etSbm value, checked in
                       // that order, so at most one toast is shown per tap.
                       if(TextUtils.isEmpty(etCode.getText().toString())){
                           toast("请输入发票抬头");
                           return;
                       }
                       if(TextUtils.isEmpty(etSbm.getText().toString())){
                           toast("请输入纳税人识别号");
                           return;
                       }
                       if(price == null) {
                           presenter.openInvoice(this, code, orderCode, "1", "明细", titleType + "", etCode.getText().toString(), etSbm.getText().toString());
                       }else {
                           presenter.saveInvoice(this, code, "1", "明细", titleType + "", etCode.getText().toString(), etSbm.getText().toString(),price);
                       }
                   }
                   break;
              case R.id.tv_kpsm:
                  initKd();
                    break;
              // Switching modes changes only titleType, the icons and linCode's visibility; the
              // text already typed is kept and reused on submit.
              case R.id.lin_person:
                  titleType=0;
                  ivCompany.setImageResource(R.mipmap.ic_unchoosed);
                  ivPerson.setImageResource(R.mipmap.ic_choosed_circle);
                  linCode.setVisibility(View.GONE);
                    break;
              case R.id.lin_company:
                     titleType=1;
                  ivCompany.setImageResource(R.mipmap.ic_choosed_circle);
                  ivPerson.setImageResource(R.mipmap.ic_unchoosed);
                  linCode.setVisibility(View.VISIBLE);

                    break;

          }
      }

    @Override
    public void destroyResouce() {

    }
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void requestData() {

    }

}
