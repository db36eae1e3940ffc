package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.home.bean.MyJavascriptInterface;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的核酸检测: the H5 page of the patient's nucleic-acid tests (extras title, url). The page talks
 * to MyJavascriptInterface as "JavaScriptFunction": after a sign-in it calls reLoad, and a report
 * it wants downloaded comes to setUrl, which shows the PDF in ZhongyaoCfActivity.
 */
public class MyNuclearTestActivity extends WebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wb.addJavascriptInterface(new MyJavascriptInterface(this), "JavaScriptFunction");
    }

    /**
     * Hands the signed-in user to the page again.
     */
    public void reLoad() {
        runOnUiThread(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("token", (String) SaveUtils.get(this, "paient_token", ""));
            map.put("phone", (String) SaveUtils.get(this, "USER_PHONE", ""));
            map.put("ch", "1");
            wb.loadUrl("javascript:getUserLoginInfo(" + JSON.toJSONString(map) + ")");
        });
    }

    /**
     * A report PDF the page asks to open.
     */
    public void setUrl(String url) {
        if (url == null) {
            return;
        }
        runOnUiThread(() -> startActivity(new Intent(this, ZhongyaoCfActivity.class).putExtra("pdfUrl", url)));
    }
}
