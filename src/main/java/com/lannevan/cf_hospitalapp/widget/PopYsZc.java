/*
 * Full-screen privacy-policy popup with agree and disagree buttons. Whether a callback is set is
 * checked only when a button is tapped, so the host may register it any time before showing the
 * popup. Tapping outside does not reach views underneath because the popup is focusable and fills
 * the screen.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

/**
 * 隐私政策
 */

public class PopYsZc extends PopupWindow implements View.OnClickListener {

    /**
     * Privacy policy popup. Both buttons dismiss it and notify the callback, if one is set.
     */
    private View mContentView;
    private Context context;
    private TextView tv_noAgree;
    private TextView tv_agree;


    private callBack callBack;

    /**
     * Replaces any earlier callback. Passing null makes both buttons only close the popup.
     */
    public void setCallBack(callBack callBack) {
        this.callBack = callBack;
    }

    public interface callBack {
        void agree();

        void noAgree();
    };

    public PopYsZc(Context context){
        this.context = context;

        // The layout is inflated with no parent, so its root layout params are ignored. The width
        // and height set below apply instead.
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_ys, null);

        tv_noAgree = mContentView.findViewById(R.id.tv_noAgree);
        tv_agree = mContentView.findViewById(R.id.tv_agree);

        // Both buttons route through the single onClick below, which tells them apart by view id.
        tv_noAgree.setOnClickListener(this::onClick);
        tv_agree.setOnClickListener(this::onClick);

        //设置弹出窗体的View
        setContentView(mContentView);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        // Input-method mode and adjust-resize let the popup shrink for a soft keyboard instead of
        // being covered by it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    @Override
    public void onClick(View view) {
        // The tap is reported to the applog tracker before the switch acts on it.
        Tracker.onClick(view);
        switch (view.getId()) {
            // The popup is already dismissed when agree() or noAgree() runs.
            case R.id.tv_agree:
                dismiss();
                if (callBack != null) {
                    callBack.agree();
                }
                break;
            case R.id.tv_noAgree:
                dismiss();
                if (callBack != null) {
                    callBack.noAgree();
                }
                break;
        }
    }
}
