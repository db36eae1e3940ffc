/*
 * Shows a hospital service description, such as a treatment process, in the shared web view
 * screen; getUrl builds the address from the intent's hospital id and type.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;

/**
 * 医院服务介绍（如诊疗流程）：extras hospitalid、type、title，页面取自医院的服务说明
 * （与免费接送页同一接口 getserviceinfobytype，按 type 区分）。
 */
public class Serviceinfo_Activity extends WebviewActivity {

    @Override
    protected String getUrl() {
        return getResources().getString(R.string.host) + "/api/app/hospital/getserviceinfobytype?ch=1&hospitalid="
                + getIntent().getStringExtra("hospitalid") + "&type=" + getIntent().getStringExtra("type");
    }
}
