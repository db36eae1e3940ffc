/*
 * Small shared helpers. They copy text to the clipboard with a toast and turn relationship and
 * payment-method codes into display labels. They also convert HTML into text whose links call back
 * into the app through TextClickListener instead of opening a browser. The two code mappers are
 * independent string switches.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

/**
 * 通用工具：复制、就诊人关系、支付方式、可点击的html文字
 */
public class CommonUtils {
    // 申请存储权限（下载安装包）的请求码
    public static final int REQUEST_PERMISSION_CODE = 2;

    /**
     * html里链接被点击的回调，参数为链接的href（消息里是一段json，如{"type":1,"phone":"..."}）
     */
    public interface TextClickListener {
        /**
         * Receives the raw href of the tapped link, not a parsed value.
         */
        void onClickListener(String type);
    }

    /**
     * 复制到剪贴板并提示
     */
    public static void copy2clipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        // A null text is copied as an empty string, under a fixed clip label.
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }

    /**
     * 就诊人与本人关系编码转文字（字典CF_PATIENTRELATIONSHIP）
     */
    public static String getRelationship(String code) {
        // Null and empty return an empty label. Any other unknown code, e.g. "9", gets the "other"
        // label.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        switch (code) {
            case "1":
                return "本人";
            case "2":
                return "父母";
            case "3":
                return "配偶";
            case "4":
                return "子女";
            case "5":
                return "亲属";
            case "6":
                return "朋友";
            default:
                return "其他";
        }
    }

    /**
     * 支付方式编码转文字：1、3为微信，2为支付宝，0为免费
     */
    public static String swPayType(String payType) {
        // Only null returns empty. Unlike getRelationship, an empty string falls through to the
        // default "other" label.
        if (payType == null) {
            return "";
        }
        switch (payType) {
            case "0":
                return "免费";
            case "1":
            case "3":
                return "微信";
            case "2":
                return "支付宝";
            default:
                return "其他";
        }
    }

    /**
     * html转成可显示的文字，链接换成可点击的文字（需给TextView设置LinkMovementMethod）；
     * listener为null时链接只显示不响应
     */
    public static CharSequence getClickableHtml(String html, final TextClickListener listener) {
        if (html == null) {
            return "";
        }
        Spanned spanned = Html.fromHtml(html);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // The spans are fetched into an array before the loop, so removing and adding spans inside
        // it does not change what is visited.
        URLSpan[] urls = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            // Each URLSpan is swapped for a ClickableSpan on the same range and flags. The link
            // keeps its text and position but no longer opens the URL itself, and the captured
            // span supplies its href on tap.
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClickListener(span.getURL());
                    }
                }
            }, start, end, flags);
        }
        // The builder still carries the rest of the HTML styling.
        return builder;
    }
}
