/*
 * Builds a non-cancelable dialog that shows a warning text and reports which of its two buttons
 * was tapped. The Dialog is created only when setCallback runs, and ButterKnife fills the three
 * views during that build. For that reason setCallback must come before show, dissMiss or
 * setCanceledOnTouchOutside.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.cf_hospitalapp.R;

public class DialogDrugHelperRemain {

    @BindView(R.id.warning_text)
    TextView warningText;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.ok_btn)
    TextView okBtn;

    private Dialog mDialog;
    private View mContentView;
    private int height;
    private Context mContext;
    private String warning;
    private Callback mCallback;


    /**
     * Only stores the arguments; nothing is inflated here.
     */
    public DialogDrugHelperRemain(Context context, int height, String warning) {
        this.mContext = context;
        this.height = height;
        this.warning = warning;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
        // Each call builds a new Dialog and rebinds the views, so calling it twice replaces the
        // earlier dialog.
        init();
    }

    private void init() {
        mDialog = new Dialog(mContext, R.style.custom_dialog);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.drug_helper_remain_dialog, null);

        ButterKnife.bind(this, mContentView);

        mDialog.setContentView(mContentView);
        // Back presses cannot close the dialog, and the buttons also leave it open, so the
        // callback has to call dissMiss.
        mDialog.setCancelable(false);

        warningText.setText(warning);

        //设置界面的高、宽
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        @SuppressLint({"InternalInsetResource", "DiscouragedApi"}) int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        // Example: a height of 2000 and a status bar of 60 px give a window 1940 px tall. If the
        // resource is not found, statusBarHeight stays -1 and the window becomes height + 1.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height - statusBarHeight);
    }

    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onClick(View view) {
        // setCallback(null) still builds the dialog, but taps are then ignored here.
        if (mCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.cancel_btn:
                mCallback.onCancel();
                break;
            case R.id.ok_btn:
                mCallback.onConfirm();
                break;
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dissMiss() {
        mDialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean b) {
        mDialog.setCanceledOnTouchOutside(b);
    }

    /**
     * 回调
     */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
