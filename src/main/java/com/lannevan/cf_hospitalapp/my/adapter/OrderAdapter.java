/*
 * Fills each application row from a BeanOrder, choosing shuttle or screening wording by the
 * order's type, and shows the cancel and edit buttons only for mode 0. Taps on those buttons go to
 * the CallBack set with setCallBack, which does the actual cancelling or editing.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

/**
 * Rows of "my applications" (free shuttle type "1", free screening type "0"). mode is the tab:
 * 0 待确认 / 待完成 show 取消 and 修改, 2 已完成 and 3 已过期 show neither.
 */
public class OrderAdapter extends AbsAdapter<BeanOrder> {
    private int mode;
    /**
     * May stay null, in which case button taps are ignored.
     */
    private CallBack callBack;

    public interface CallBack {
        void cancle(int position, String orderId, String type);

        void edit(String id, String type);
    }

    public OrderAdapter(ArrayList<BeanOrder> list, Context context, int mode) {
        super(list, context);
        this.mode = mode;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void setDate(View view, BeanOrder bean, AbsAdapter<BeanOrder>.ViewHolder h, int position) {
        TextView tvType = h.findView(view, R.id.tv_type);
        TextView tvHos = h.findView(view, R.id.tv_hos);
        TextView tvName = h.findView(view, R.id.tv_name);
        TextView tvTime = h.findView(view, R.id.tv_time);
        TextView tvAddress = h.findView(view, R.id.tv_address);
        TextView tvCancle = h.findView(view, R.id.tv_cancle);
        TextView tvEdit = h.findView(view, R.id.tv_edit);
        // Only type "1" counts as a shuttle; any other value, null included, is worded as
        // screening.
        boolean car = "1".equals(bean.type);
        tvType.setText(car ? "免费接送" : "免费筛查");
        tvHos.setText(bean.hospitalName);
        tvName.setText(bean.name + "  " + (bean.phone == null ? "" : bean.phone));
        // For a shuttle row this reads "接送时间：" followed by shuttletime, while a screening row
        // shows appointmenttimeStr instead.
        tvTime.setText(car ? "接送时间：" + bean.shuttletime : "预约时间：" + bean.appointmenttimeStr);
        tvAddress.setText(car ? "接送地址：" + bean.address : "申请时间：" + bean.createtime);
        tvAddress.setVisibility(View.VISIBLE);
        // Mode 0 shows both buttons; modes 2, 3 or any other value hide both.
        int shown = mode == 0 ? View.VISIBLE : View.GONE;
        tvCancle.setVisibility(shown);
        tvEdit.setVisibility(shown);
        // The listeners are replaced on every bind, so each one captures the position and bean of
        // the row it is showing at that moment.
        tvCancle.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.cancle(position, bean.orderId, bean.type);
            }
        });
        tvEdit.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.edit(bean.orderId, bean.type);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.item_apply_order;
    }
}
