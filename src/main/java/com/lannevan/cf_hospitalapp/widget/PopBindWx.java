/*
 * Full-screen popup that asks the user to bind WeChat. It sends a 1 or 0 choice to an optional
 * callback, and each of its three buttons also closes the popup. The host sets the callback, shows
 * the popup and reacts to bind(type).
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

/**
 * 绑定微信
 */

public class PopBindWx extends PopupWindow implements View.OnClickListener {

    private View mContentView;
    private Context context;
    private ImageView iv_shot;
    private Button tv_del;
    private TextView tv_skip;


    private callBack callBack;

    public void setCallBack(PopBindWx.callBack callBack) {
        this.callBack = callBack;
    }

    /**
     * bind receives 1 from iv_shot and tv_skip and 0 from tv_del. Callers only ever see these two
     * values.
     */
    public interface callBack {
        void bind(int type);
    };

    public PopBindWx(Context context){
        this.context = context;

        // The layout is inflated with no parent, so its root layout params are dropped. The popup
        // size is set explicitly below instead.
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_wchat, null);

        iv_shot = mContentView.findViewById(R.id.iv_shot);
        tv_del = mContentView.findViewById(R.id.tv_del);
        tv_skip = mContentView.findViewById(R.id.tv_skip);


        tv_del.setOnClickListener(this);
        iv_shot.setOnClickListener(this);
        // The method reference routes clicks to the same onClick as the other two buttons.
        tv_skip.setOnClickListener(this::onClick);

        //设置弹出窗体的View
        setContentView(mContentView);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        // Letting the popup take input-method focus and resize for the soft keyboard keeps its
        // content visible when a keyboard opens.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    @Override
    public void onClick(View view) {
        // Each click is reported to the applog tracker before it is handled.
        Tracker.onClick(view);
        switch (view.getId()) {
            // Here the callback runs before dismiss. The other two cases dismiss first and then
            // call back.
            case R.id.iv_shot:
                if(callBack!=null){
                    callBack.bind(1);
                }
                dismiss();
                break;
            case R.id.tv_del:
                dismiss();
                if(callBack!=null){
                    callBack.bind(0);
                }
                break;
            case R.id.tv_skip:
                dismiss();
                if (callBack != null) {
                    callBack.bind(1);
                }
                break;
        }
    }
}
