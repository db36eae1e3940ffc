/*
 * Opens common destinations from any Context. These are the customer-service screen, a full-screen
 * image viewer given a comma-separated list of image addresses and a start position, and a
 * full-screen dialog that enlarges a piece of text. Both Activity launches add a new-task flag
 * when the context is not an Activity.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.my.activity.CustomerService;
import com.lannevan.cf_hospitalapp.photoView.ViewPagerImageViewZQUI;

/**
 * 常用跳转
 */
public class IntentTools {

    /**
     * 在线客服
     */
    public static void startKST(Context context) {
        Intent intent = new Intent(context, CustomerService.class);
        // Starting an Activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 查看大图
     *
     * @param position 点击的是第几张（从0开始）
     * @param imgs     逗号分隔的图片地址
     */
    public static void startImage(Context context, int position, String imgs) {
        Intent intent = new Intent(context, ViewPagerImageViewZQUI.class);
        // The position is sent as a string under "num", and the image list is passed unparsed
        // under "img".
        intent.putExtra("num", position + "");
        intent.putExtra("img", imgs);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 全屏放大显示一段文字（聊天内容双击），点击任意处关闭
     */
    public static void startTextView(Context context, String text) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ScrollView scrollView = new ScrollView(context);
        // fillViewport together with a MATCH_PARENT TextView makes the text view cover the whole
        // screen. A tap anywhere therefore reaches its click listener, and long text still
        // scrolls.
        scrollView.setFillViewport(true);
        scrollView.setBackgroundColor(Color.WHITE);
        TextView textView = new TextView(context);
        int padding = DensityUtil.dip2px(context, 20);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(26);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        // Not selectable, so taps go to the click listener that closes the dialog.
        textView.setTextIsSelectable(false);
        textView.setText(text);
        scrollView.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        textView.setOnClickListener(close);
        dialog.setContentView(scrollView);
        dialog.show();
    }
}
