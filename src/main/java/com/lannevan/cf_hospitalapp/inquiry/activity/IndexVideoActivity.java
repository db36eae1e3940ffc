/*
 * Introduces video consultation: it shows a highlighted notice and a support phone number, and
 * offers two actions. tvfind opens ChargeChooseDoctorActivity with the extras askType
 * "ASK_CHARGE", a title and type "4", then closes this screen. tv_call requests the CALL_PHONE
 * permission if needed and, once it is granted, shows a confirm dialog that places the call.
 * Because the class extends plain Activity, dispatchTouchEvent forwards every touch to Tracker by
 * hand.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class IndexVideoActivity extends Activity {


    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvfind)
    TextView tvfind;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Set in onCreate from saved settings and read later by the dialog and the call intent.
     */
    String phone_num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_indexvideo);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        // Reads the number saved under "kf_phone" and falls back to the built-in default when none
        // is stored; the cast assumes a String was saved.
        phone_num = (String) SaveUtils.get(this, "kf_phone", "010-55550100");
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        // Html.fromHtml renders the font tag, so the highlighted part shows in its own colour.
        tvJs.setText(Html.fromHtml("示例健康中心作为“互联网+”医保服务定点医疗机构支持<font color='#E7585D'>在线复诊开药，医保结算</font>"));
        // Built after phone_num is loaded, so the number shown is the one that will be dialled.
        String end = "如有问题可联系： <font color='#1478FF'>" + phone_num + "</font>";
        tvCall.setText(Html.fromHtml(end));
    }

    @OnClick({R.id.tv_call, R.id.tvfind})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_call:
                getCallPer();
                break;
            case R.id.tvfind:
                Intent intent = new Intent(this, ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "视频问诊");
                intent.putExtra("type", "4");
                startActivity(intent);
                // finish removes this screen from the back stack, so pressing Back in the doctor
                // list does not return here.
                finish();
                break;
        }
    }

    private void getCallPer() {
        // Checked on every tap because the user can revoke the permission between taps.
        int per = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (per == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        } else {
            // Request code 20 links the answer to the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 20);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because exactly one permission was requested; if it is
        // denied or the result array is empty, nothing happens.
        if (requestCode == 20 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        }
    }

    public void callPhoneNum() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setMessage(phone_num).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
            }
        }).setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
                // ACTION_CALL dials directly without the system dialer, so it depends on the
                // CALL_PHONE permission granted earlier; the dialog serves as the user's
                // confirmation.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone_num));
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event to Tracker before normal dispatch; the return value still comes from
        // the default handling.
        Tracker.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
