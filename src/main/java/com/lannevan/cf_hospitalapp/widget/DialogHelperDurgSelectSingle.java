/*
 * Shows a bottom sheet with one scrolling wheel of text items and a title, and reports the chosen
 * item's index through Callback when the user confirms; cancel only closes it. The wheel and title
 * views are looked up in createContentView, so setData and setTitle work only after that has run.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.lannevan.cf_hospitalapp.R;

import java.util.List;

/**
 * 底部单项滚轮选择弹窗
 */
public class DialogHelperDurgSelectSingle extends BottomDialog {
    WheelView mWheelView;
    TextView mTitleTv;

    public DialogHelperDurgSelectSingle(Activity activity) {
        super(activity);
    }


    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    Callback mCallback;

    public interface Callback {
        /**
         * Receives the zero-based position of the selected wheel item, not its text; the caller
         * maps it back into the list it passed to setData.
         */
        void onConfirm(int day);
    }

    @Override
    protected View createContentView(Activity activity) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_helperdrug_select_single, null);
        mWheelView = contentView.findViewById(R.id.wheelview);
        mTitleTv = contentView.findViewById(R.id.tv_title);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // With no callback set, confirm just closes the dialog.
                if (mCallback != null) {
                    mCallback.onConfirm(mWheelView.getCurrentPosition());
                }
                dismiss();
            }
        });
        return contentView;
    }

    public void setData(List<String> list,int index) {
        mWheelView.setData(list);
        // index is a position in list, so 2 preselects the third string.
        mWheelView.setDefaultPosition(index);
    }

    public void setTitle(String text) {
        mTitleTv.setText(text);
    }
}
