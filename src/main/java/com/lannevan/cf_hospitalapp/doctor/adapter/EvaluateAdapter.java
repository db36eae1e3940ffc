/*
 * Binds a doctor's patient reviews into rows built from item_doctor_evaluate, one row per
 * BeanComInfo in the list given to the constructor. The adapter keeps that list reference, not a
 * copy, so the owner changes it and then notifies.
 */
package com.lannevan.cf_hospitalapp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanComInfo;

import java.util.List;

/**
 * 医生的患者评价列表
 */
public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<BeanComInfo> list;

    public EvaluateAdapter(Context context, List<BeanComInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_doctor_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BeanComInfo info = list.get(position);
        Glide.with(context).load(info.userImg).into(holder.ivHead);
        holder.tvName.setText(info.evaluateName);
        // timeDesc wins when present; otherwise the raw evaluateTime is shown.
        holder.tvTime.setText(info.timeDesc != null ? info.timeDesc : info.evaluateTime);
        holder.tvContent.setText(info.content);
        // A null rating shows as empty text; otherwise the value gets the 星 suffix, e.g. 4 becomes
        // "4星".
        holder.tvStar.setText(info.liveStars == null ? "" : info.liveStars + "星");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the five row views once, when the row is created, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName, tvTime, tvContent, tvStar;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvStar = itemView.findViewById(R.id.tv_star);
        }
    }
}
