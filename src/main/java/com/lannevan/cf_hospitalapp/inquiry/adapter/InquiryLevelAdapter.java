/*
 * Shows inquiry-method options from DoctorLevelListBean.InquiryData as selectable text tags
 * created in code. Each item's isSelect flag sets both the selected state and the highlight or
 * default colors. The adapter has no click listener, so toggling an option means changing isSelect
 * on the item and notifying the adapter.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.inquiry.bean.DoctorLevelListBean;

import java.util.List;

/**
 * 推荐医生筛选弹窗中的问诊方式选项（可选中的标签），点击由页面处理
 */
public class InquiryLevelAdapter extends RecyclerView.Adapter<InquiryLevelAdapter.VH> {
    private final Context context;
    private final List<DoctorLevelListBean.InquiryData> list;

    public InquiryLevelAdapter(Context context, List<DoctorLevelListBean.InquiryData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row size is computed from dp. For example, at density 3 the row is 96 px high with 15 px
        // margins, and fractions are truncated by the int cast.
        float density = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (32 * density));
        params.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(13);
        return new VH(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DoctorLevelListBean.InquiryData item = list.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(item.name);
        // Appearance follows isSelect on every bind, so reused views always show their current
        // item's state.
        tv.setSelected(item.isSelect());
        tv.setTextColor(item.isSelect() ? Color.parseColor("#3A8DFF") : Color.parseColor("#333333"));
        tv.setBackgroundColor(item.isSelect() ? Color.parseColor("#E8F1FF") : Color.parseColor("#F5F5F5"));
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return list == null ? 0 : list.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        VH(TextView itemView) {
            super(itemView);
        }
    }
}
