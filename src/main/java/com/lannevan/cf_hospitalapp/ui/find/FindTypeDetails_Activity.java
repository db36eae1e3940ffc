/*
 * Shows one nearby hospital's introduction page for a service category in the shared web view
 * screen, with the address built from the intent's hospital id and type.
 */
package com.lannevan.cf_hospitalapp.ui.find;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;

/**
 * 发现页的服务介绍（远程会诊、暖心服务、公益活动、基金通道）：extras hospitalid、type、title，
 * 显示周边医院该类服务的介绍页面（医院服务说明接口 getserviceinfobytype，按 type 取）。
 */
public class FindTypeDetails_Activity extends WebviewActivity {

    @Override
    protected String getUrl() {
        return getResources().getString(R.string.host) + "/api/app/hospital/getserviceinfobytype?ch=1&hospitalid="
                + getIntent().getStringExtra("hospitalid") + "&type=" + getIntent().getStringExtra("type");
    }
}
