/*
 * Shows a non-cancelable consent dialog holding the agreement text, part of which is a tappable
 * link that opens WebviewActivity with a title and a URL from ConstantUtils. The user must tap one
 * of the two buttons; each closes the dialog first and then reports agree or noAgree through
 * CallBack if one is set.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;

public class DialogUpdate {
    private TextView tv_text;
    private Dialog dialog;
    private View mDialogContentView;
    private Context context;
    private TextView tv_noAgree;
    private TextView tv_agree;
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public DialogUpdate(Context context) {
        this.context = context;
        init();
    }


    private void init() {
        dialog = new Dialog(context, R.style.custom_dialog);
        mDialogContentView = LayoutInflater.from(context).inflate(R.layout.pop_ys,null);
        tv_noAgree = mDialogContentView.findViewById(R.id.tv_noAgree);
        tv_agree = mDialogContentView.findViewById(R.id.tv_agree);
        tv_text = mDialogContentView.findViewById(R.id.tv_text);

        // Styling works on a copy of agreementText in ssb; the spans use fixed character offsets
        // 57 to 71, so editing the text moves which characters become the link.
        SpannableStringBuilder ssb = new SpannableStringBuilder(agreementText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first and then overriding colour and underline replaces the
                // default link look with an un-underlined coloured link.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFFFAA00"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

                // Opens the in-app web view, passing the title and the URL as extras named title
                // and url.
                Intent intent1 = new Intent(context, WebviewActivity.class);
                intent1.putExtra("title","用户协议与隐私政策");
                intent1.putExtra("url", ConstantUtils.YS_HUAWEI);
                context.startActivity(intent1);
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
        // span.
        ssb.setSpan(clickableSpan, 57, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_text.setText(ssb);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#009FF9"));
        ssb.setSpan(span,57, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击后的颜色为透明，否则会一直出现高亮
        tv_text.setHighlightColor(Color.TRANSPARENT);
        tv_text.append(ssb);
        //开始响应点击事件
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());
        // ssb now holds both the click span and the colour span; this call sets the text that is
        // shown.
        tv_text.setText(ssb);
        tv_noAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Both handlers dismiss before notifying, so the callback runs with the dialog
                // already closed.
                dialog.dismiss();
                if (callBack!=null){
                    callBack.noAgree();
                }
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                if(callBack!=null){
                    callBack.agree();
                }
            }
        });
        dialog.setContentView(mDialogContentView);
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dissMiss() {
        dialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public interface CallBack {
        void noAgree();
        void agree();
    }

    /**
     * Instance field initializers run before the constructor body, so this text is already set
     * when init reads it, even though the field is declared last.
     */
    private String agreementText = "为了更好的使用本软件和享用本软件所提供的服务，我们可能对您的个人信息进行收集、使用和共享，在使用软件前请您仔细阅读《安和达用户协议与隐私政策》明确我们对您个人信息的处理规则及用途；如果您同意该政策，请 点击“同意”开始使用我们的软件和服务，我们会根据法律法规的规定，尽力保护您的个人信息安全。";

}
