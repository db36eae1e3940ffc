/*
 * Full-screen popup built from R.layout.pop_del that shows a message. Taps on tv_del go to the
 * callBack given to setCallBack, which is read at tap time, and taps on iv_shot dismiss the popup.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

public class PopUpDialog extends PopupWindow implements View.OnClickListener {

    private Context context;
    private ImageView iv_shot;
    private TextView tv_msg;
    private TextView tv_del;
    private View mContentView;
    private callBack callBack;
    private int state;

    public void setCallBack(PopUpDialog.callBack callBack) {
        this.callBack = callBack;
    }

    /**
     * With a null context the constructor returns before inflating, leaving no content or
     * listeners. msg must not be null, because replace is called on it.
     */
    public PopUpDialog(Context context, int state, String msg) {
        super();
        if (context != null)
            this.context = context;
        else
            return;
        this.state = state;
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_del, null);
        iv_shot = mContentView.findViewById(R.id.iv_shot);
        tv_del = mContentView.findViewById(R.id.tv_del);
        tv_msg = mContentView.findViewById(R.id.tv_msg);
        tv_del.setOnClickListener(this);
        iv_shot.setOnClickListener(this);
        // Only state 2 shows iv_shot. INVISIBLE views receive no clicks, so for any other state
        // nothing in this class dismisses the popup.
        if (state == 2) {
            iv_shot.setVisibility(View.VISIBLE);
        } else {
            iv_shot.setVisibility(View.INVISIBLE);
        }

        // Replaces each backslash, backslash, n run with a newline: the characters a, \, \, n, b
        // become a, a newline, b, while a single-backslash \n is left as is.
        tv_msg.setText(msg.replace("\\\\n","\n"));
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(false);
        setOutsideTouchable(false);
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        switch (id) {
            // This does not dismiss the popup; with no callBack set, the tap does nothing.
            case R.id.tv_del:
                if (callBack != null) {
                    callBack.del();
                }
                break;

            case R.id.iv_shot:
                dismiss();
                break;
        }
    }

    public interface callBack {

        void del();
    }

}
