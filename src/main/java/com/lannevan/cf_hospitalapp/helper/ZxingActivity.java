/*
 * Scan screen that looks up a drug by barcode. A code can come from the continuous camera decoder
 * or from the text box. Either way, search() sends it to the presenter once, and the searching
 * flag blocks more lookups until an answer arrives. setData either opens the add-detail screen and
 * closes this one, or shows the manual-add link. showErrorMess clears the flag so the user can
 * scan again.
 */
package com.lannevan.cf_hospitalapp.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.google.zxing.ResultPoint;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugAddDetailActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugAddEditActivity;
import com.lannevan.cf_hospitalapp.helper.bean.DrugInfoBean;
import com.lannevan.cf_hospitalapp.helper.presenter.HelperDrugPresenter;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.List;

/**
 * 扫描药品条形码（IntentIntegrator 打开的扫码页）。扫到或手动输入条形码后按条码查询药品：
 * 查到则打开 HelperDrugAddDetailActivity 添加，查不到可手动添加（HelperDrugAddEditActivity）。
 * 打开药品列表的页面不接收扫码结果，所以结果都在这里处理。
 */
public class ZxingActivity extends BaseActivity<IHelperDrugView, HelperDrugPresenter<IHelperDrugView>> implements IHelperDrugView, View.OnClickListener {

    private DecoratedBarcodeView barcodeView;
    private EditText etBarCode;
    private TextView tvManual;
    /**
     * True while a barcode lookup is in flight. It is set in search() and cleared in setData and
     * showErrorMess.
     */
    private boolean searching;

    @Override
    public int setViewid() {
        return R.layout.activity_zxing;
    }

    @Override
    protected HelperDrugPresenter<IHelperDrugView> createPresenter() {
        return new HelperDrugPresenter<>(this);
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("扫码添加药品");
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        etBarCode = findViewById(R.id.et_bar_code);
        tvManual = findViewById(R.id.tv_manual);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        tvManual.setOnClickListener(this);
        barcodeView.setStatusText("将药品包装上的条形码放入框内");
        // Continuous decoding keeps firing while the camera runs, often with the same code many
        // times a second. The searching flag is what stops this from turning into repeated
        // requests.
        barcodeView.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (result != null && !TextUtils.isEmpty(result.getText())) {
                    search(result.getText());
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
    }

    private void search(String barCode) {
        // Codes that arrive during a lookup are dropped, not queued, so only the first code
        // reaches the presenter.
        if (searching) {
            return;
        }
        searching = true;
        presenter.getDrugByBarCode(barCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_search:
                String code = etBarCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入药品条形码");
                } else {
                    search(code);
                }
                break;
            case R.id.tv_manual:
                // The manual-add screen takes over, so this screen closes and does not come back
                // on Back.
                HelperDrugAddEditActivity.start(this);
                finish();
                break;
        }
    }

    @Override
    public void setData(Object object) {
        // The flag is cleared before the branch, so a not-found result also lets the next scan
        // through.
        searching = false;
        // Any result that is not a DrugInfoBean, including null, counts as not found. It then
        // reveals the manual-add link, which starts out hidden in the layout.
        if (object instanceof DrugInfoBean) {
            HelperDrugAddDetailActivity.start(this, (DrugInfoBean) object);
            finish();
        } else {
            toast("未查询到该药品，可手动添加");
            tvManual.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // 相机是设备：没有相机时只能手动输入条形码
            barcodeView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Stops the camera preview while the screen is in the background. Like resume,
            // failures are only logged.
            barcodeView.pause();
        } catch (Exception e) {
            e.printStackTrace();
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
    public void showErrorMess(String message) {
        // Error path: clear the flag so the camera or the button can start a new lookup.
        searching = false;
        toast(message);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void destroyResouce() {
    }
}
