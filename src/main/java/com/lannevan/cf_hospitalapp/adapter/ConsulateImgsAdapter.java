/*
 * Reuses ImgsAdapter's image grid unchanged, passing the context and url list straight to it.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;

import java.util.List;

/**
 * 咨询详情的病情图片：与 ImgsAdapter 同样的九宫格，点击由页面打开大图浏览。
 */
public class ConsulateImgsAdapter extends ImgsAdapter {

    public ConsulateImgsAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
