/*
 * Shows doctor search results in the same card layout as the paid-inquiry doctor list. It keeps an
 * accumulating docList that addData appends to and clearData empties. getItemCount shows rows only
 * when the current type is 1, so any other type hides the stored doctors without dropping them.
 * Tapping a card opens DoctorDetailActivity.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.home.bean.SearchDocEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索/推荐医生结果列表。type 1 为医生（SearchDocEntry.DataBean），点击进入医生主页；
 * addData 的其它列表参数为医院、问诊、文章结果，医生列表页传 null。
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> {
    private final Context context;
    /**
     * Set in the constructor and replaced by every addData call; only the value 1 makes rows
     * visible.
     */
    private int type;
    private final List<SearchDocEntry.DataBean> docList = new ArrayList<>();

    public SearchAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void clearData() {
        docList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate results. A null doctor list still
     * updates type and refreshes the view. Call clearData first to start a new result set.
     */
    public void addData(int type, List<?> hosList, List<SearchDocEntry.DataBean> docs, List<?> inquiryList, List<?> articleList) {
        this.type = type;
        if (docs != null) {
            docList.addAll(docs);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_pay_ask_doctor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final SearchDocEntry.DataBean doc = docList.get(position);
        Glide.with(context).load(doc.getUserImg()).into(holder.ivHead);
        // The real name is preferred; when it is empty, the doctor name is used instead.
        holder.tvName.setText(TextUtils.isEmpty(doc.getRealName()) ? doc.getDoctorName() : doc.getRealName());
        holder.tvTitle.setText(doc.getTitleName());
        holder.tvHos.setText((doc.getHospitalName() == null ? "" : doc.getHospitalName()) + "  " + (doc.getDepartName() == null ? "" : doc.getDepartName()));
        holder.tvGood.setText(TextUtils.isEmpty(doc.getGoodAt()) ? "" : "擅长：" + doc.getGoodAt());
        // The service line shows the consultation count, for example "问诊量 12", or nothing when the
        // count is empty.
        holder.tvService.setText(TextUtils.isEmpty(doc.getConsultNum()) ? "" : "问诊量 " + doc.getConsultNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                // Passes doctorId, or the entry's id when doctorId is empty.
                intent.putExtra("doctorId", TextUtils.isEmpty(doc.getDoctorId()) ? doc.getId() : doc.getDoctorId());
                intent.putExtra("type", 1);
                intent.putExtra("state", 0);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 5 stored doctors with type 2 give 0 rows, and with type 1 give 5 rows.
        return type == 1 ? docList.size() : 0;
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName, tvTitle, tvHos, tvGood, tvService;

        VH(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvHos = itemView.findViewById(R.id.tv_hos);
            tvGood = itemView.findViewById(R.id.tv_good);
            tvService = itemView.findViewById(R.id.tv_service);
        }
    }
}
