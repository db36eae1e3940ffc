/*
 * Drives the countdown shown on a resend-code text view. While it ticks, the view is not clickable
 * and shows the remaining seconds with those digits in red. When the timer ends, the view asks the
 * user to fetch the code again and becomes clickable. The caller supplies the total time and tick
 * interval in milliseconds and starts it through CountDownTimer.
 */
package com.lannevan.cf_hospitalapp.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Context mContext;

    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        mContext = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59500 ms left shows as "59秒后可重新发送".
        mTextView.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.graycccccc));
        // The span is built over the text just set, so the seconds always begin at index 0.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        /**
         * public void setSpan(Object what, int start, int end, int flags) {}
         * 主要是起到一个标记的作用
         * what:  新的标记,用于描述是什么效果，各种各样的标记
         * start:  被标记的字符串起始位置
         * end:  被标记的字符串结束位置
         * flags: 这里主要有三种值的区别
         *          Spanned.SPAN_INCLUSIVE_EXCLUSIVE     =>从头到尾 头能取到 尾取不到
         *          Spanned.SPAN_INCLUSIVE_INCLUSIVE    =>从头到尾 头能取到 尾能取到
         *          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE    =>从头到尾 头取不到 尾取不到
         * SPAN_INCLUSIVE_EXCLUSIVE: spans在插入正好与它们的范围相邻的文本时会扩展,例如加粗. 
         * SPAN_INCLUSIVE_INCLUSIVE: spans在它们的范围边缘插入文本时会扩张. 
         * SPAN_EXCLUSIVE_EXCLUSIVE: spans永远不会在他们的范围边缘插入文本. 
         *
         */
        spannableString.setSpan(span, 0, String.valueOf(millisUntilFinished / 1000).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The red span covers only the digits: for 59 seconds its end is 2, the length of "59",
        // and the rest stays gray.
        mTextView.setText(spannableString);

    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        /*设置可点击*/
        mTextView.setClickable(true);
        mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.graycccccc));
    }
}
