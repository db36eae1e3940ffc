/*
 * Binds doctor cards from BeanDocListInfo into item_pay_ask_doctor: photo, name, title, hospital
 * and department, specialty, and a one-line summary of services. Tapping a card opens
 * DoctorDetailActivity for that doctor. The constructor's type decides which services are listed
 * first in the summary.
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
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;

import java.util.List;

/**
 * 医生列表（找医生、专病专科推荐医生、实时问诊）：头像、姓名职称、医院科室、擅长、开通的服务与价格；
 * 点击进入医生主页。type 为列表的问诊类别，该类别的服务排在服务行最前。
 */
public class PayAskDoctorAdapter extends RecyclerView.Adapter<PayAskDoctorAdapter.VH> {
    private final Context context;
    private final List<BeanDocListInfo> list;
    /**
     * Inquiry category of this list, compared against each service's type code in
     * onBindViewHolder.
     */
    private final int type;

    public PayAskDoctorAdapter(Context context, List<BeanDocListInfo> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_pay_ask_doctor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final BeanDocListInfo info = list.get(position);
        Glide.with(context).load(info.userImg).into(holder.ivHead);
        holder.tvName.setText(info.doctorName);
        holder.tvTitle.setText(info.title);
        // Null hospital or department names become empty strings, so the line never shows "null".
        holder.tvHos.setText((info.hospitalName == null ? "" : info.hospitalName) + "  " + (info.departName == null ? "" : info.departName));
        // The "擅长：" prefix is added only when specialty text is present; otherwise the line is
        // blank.
        holder.tvGood.setText(TextUtils.isEmpty(info.academicaAchievement) ? "" : "擅长：" + info.academicaAchievement);
        StringBuilder first = new StringBuilder();
        StringBuilder others = new StringBuilder();
        if (info.doctorServiceDtos != null) {
            for (BeanDocListInfo.docService service : info.doctorServiceDtos) {
                // Only services whose isUse is 0 are listed; any other value skips the service.
                if (service.isUse != 0) {
                    continue;
                }
                String text = service.productName + " ￥" + service.price + "  ";
                // A service matches when its type equals type as text or "fw0" followed by type.
                // For example, type 2 matches "2" and "fw02". Matching services go into first, and
                // the rest keep their order in others.
                if (String.valueOf(type).equals(service.type) || ("fw0" + type).equals(service.type)) {
                    first.append(text);
                } else {
                    others.append(text);
                }
            }
        }
        // Worked example: type 2 with active services A (type "fw01", price 30) and B (type
        // "fw02", price 50) gives "B ￥50  A ￥30"; trim drops the trailing spaces.
        holder.tvService.setText(first.append(others).toString().trim());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("doctorId", info.doctorUserId);
                // Opens the detail page with fixed extras type 1 and state 0, the same values the
                // search list sends.
                intent.putExtra("type", 1);
                intent.putExtra("state", 0);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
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
