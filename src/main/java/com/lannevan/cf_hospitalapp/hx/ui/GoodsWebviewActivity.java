/*
 * Reuses WebviewActivity for a product page recommended in chat, changing only the title to the
 * product name.
 */
package com.lannevan.cf_hospitalapp.hx.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;

/**
 * 医生在问诊聊天中推荐的商品页：extras "url" 为商品页地址，"name" 为商品名（作标题），"type" 为 "1"（商品）。
 */
public class GoodsWebviewActivity extends WebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        // A missing or empty name extra gives the fixed title 商品详情.
        tbv.setTitle(TextUtils.isEmpty(name) ? "商品详情" : name);
    }
}
