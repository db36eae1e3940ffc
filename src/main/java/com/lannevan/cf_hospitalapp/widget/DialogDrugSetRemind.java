/*
 * Builds a non-cancelable dialog that presents one drug and reports cancel or confirm taps to a
 * callback. It shows the drug's picture, a title made from brand, name and packaging, and a
 * subtitle from getSuitePeoples. The Dialog and the ButterKnife-bound views exist only after
 * setCallback. It must therefore run before setDrugInfoBean, show, dissMiss or
 * setCanceledOnTouchOutside.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.bean.DrugInfoBean;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;

public class DialogDrugSetRemind {

    private Dialog mDialog;
    private View mContentView;
    private int screenHeight;
    private Context mContext;
    private Callback mCallback;

    @BindView(R.id.iv_drug)
    ImageView mIvDrug;
    @BindView(R.id.tv_drug_title)
    TextView mDrugTitle;
    @BindView(R.id.tv_drug_subtitle)
    TextView mDrugSubTitle;


    /**
     * Only stores the arguments; nothing is inflated here.
     */
    public DialogDrugSetRemind(Context context, int screenHeight) {
        this.mContext = context;
        this.screenHeight = screenHeight;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
        // Each call inflates a new layout and replaces mDialog and the bound views.
        init();
    }

    private void init() {
        mDialog = new Dialog(mContext, R.style.custom_dialog);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_drugset_remind, null);

        ButterKnife.bind(this, mContentView);

        mDialog.setContentView(mContentView);
        mDialog.setCancelable(false);

        //设置界面的高、宽
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        @SuppressLint({"InternalInsetResource", "DiscouragedApi"}) int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        // The window fills the width, and its height is screenHeight minus the status bar height.
        // When the status_bar_height resource is missing, the -1 default remains and the height
        // becomes screenHeight + 1.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - statusBarHeight);
    }

    /**
     * Neither button dismisses the dialog, so the callback decides; taps are ignored while the
     * callback is null.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        if (mCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancel:
                mCallback.onCancel();
                break;
            case R.id.btn_confirm:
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

    public void setDrugInfoBean(DrugInfoBean drugInfoBean) {
        // A null bean leaves the views as they were.
        if (drugInfoBean == null) {
            return;
        }
        // The corner radius is 4 converted by DensityUtil.dip2px, and Glide's default caching
        // applies here.
        Glide.with(mContext).load(drugInfoBean.getPic()).apply(
                new RequestOptions()
                        .transforms(
                                new CenterCrop(),
                                new RoundedCorners(DensityUtil.dip2px(mContext, 4)))
        ).into(mIvDrug);

        // Brand and packaging are included only when StringUtil.isNotEmpty accepts them; the brand
        // carries its own trailing space.
        String brand = StringUtil.isNotEmpty(drugInfoBean.getBrand()) ? drugInfoBean.getBrand() + " " : "";
        String packaging = StringUtil.isNotEmpty(drugInfoBean.getDisplayPackaging()) ? drugInfoBean.getDisplayPackaging() : "";
        // Example: brand "A", name "B" and packaging "C" give "A B C". An empty brand gives "B C".
        // An empty packaging still leaves a trailing space after the name.
        mDrugTitle.setText(brand + drugInfoBean.getDrugName() + " " + packaging);
        mDrugSubTitle.setText(drugInfoBean.getSuitePeoples());
    }

    /**
     * 回调
     */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
