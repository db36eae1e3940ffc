/*
 * Binds a list of doctors into rows that show photo, name, title, department and specialty, plus a
 * consult button and a tappable row. Taps are not handled here but passed to the callBack with the
 * row position. goDocDetail is used for the row and for a button without a usable service, and
 * goWz for a button with one. The adapter keeps the list given to its constructor, so the caller's
 * later changes to it show after a notify call.
 */
package com.lannevan.cf_hospitalapp.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;

import java.util.List;

public class DocWorkAdapter extends RecyclerView.Adapter<DocWorkAdapter.MyViewHolder> {

    private int type;

    /**
     * Both methods receive the adapter position of the tapped row, which indexes the list given to
     * the constructor.
     */
    public interface callBack {
        void goDocDetail(int oclick);

        void goWz(int oclick);
    }

    /**
     * May stay null, and every click handler checks it, so taps then do nothing.
     */
    private callBack callBack;

    public void setCallBack(DocWorkAdapter.callBack callBack) {
        this.callBack = callBack;
    }

    public void setType(int type) {
        this.type = type;
    }

    private Context context;
    private List<BeanDocListInfo> doctorInfoList;
    private int state;

    /**
     * The list is kept by reference. getItemCount accepts null, but binding needs a real list.
     */
    public DocWorkAdapter(Context context, List<BeanDocListInfo> doctorInfoList, int type) {
        this.context = context;
        this.doctorInfoList = doctorInfoList;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wodk_doctor
                , parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int oclick) {
        // Only the row at position 2 hides its view_line_work divider. Both branches set
        // visibility because holders are recycled and would otherwise keep a previous row's state.
        if (oclick == 2) {
            holder.view_line_work.setVisibility(View.GONE);
        } else {
            holder.view_line_work.setVisibility(View.VISIBLE);
        }
        holder.sdvImg.setImageURI(Uri.parse(doctorInfoList.get(oclick).userImg));
        holder.tvName.setText(doctorInfoList.get(oclick).doctorName);
        holder.tvJob.setText(doctorInfoList.get(oclick).title);
        holder.tvCompany.setText(doctorInfoList.get(oclick).departName);
        // A null or empty academicaAchievement shows the placeholder 暂无简介 after the 擅长 prefix.
        holder.tvInfo.setText("擅长: " + (TextUtils.isEmpty(doctorInfoList.get(oclick).academicaAchievement) ? "暂无简介" : doctorInfoList.get(oclick).academicaAchievement));
        // The button starts grey and opens the detail page. The first service with isUse == 0
        // makes it active and leads to goWz, and break stops the scan there; with no such service
        // (or none at all) it stays grey.
        holder.go_wz.setTextColor(Color.parseColor("#CFCFCF"));
        holder.go_wz.setBackgroundResource(R.drawable.bg_quwenzhen);
        // Each bind replaces the previous listener, so a recycled holder never keeps a goWz
        // handler from another doctor.
        holder.go_wz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callBack != null) {
                    callBack.goDocDetail(oclick);
                }
            }
        });
        // doctorServiceDtos must not be null, because its size is read directly. Example: with
        // isUse values 1, 0, 0 the second service activates the button and the scan stops there.
        for (int i = 0; i < doctorInfoList.get(oclick).doctorServiceDtos.size(); i++) {

                if (doctorInfoList.get(oclick).doctorServiceDtos.get(i).isUse == 0) {
                    holder.go_wz.setTextColor(Color.parseColor("#1478FF"));
                    holder.go_wz.setBackgroundResource(R.drawable.bg_quwenzhen_gray);

                    holder.go_wz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (callBack != null) {
                                callBack.goWz(oclick);
                            }
                        }
                    });
                    break;
                }

        }
        // The whole row opens the detail callback whatever the service state.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callBack != null) {
                    callBack.goDocDetail(oclick);
                }
            }
        });
    }

    private void nextPage(int oclick, Context context, String type, String priceTuwen, String schedulingId, String productId, String proName) {
        Intent intent;
        if (type == "2") {
            intent = new Intent(context, PayTWActivityForPhone.class);
        } else if (type == "3") {
            intent = new Intent(context, PayTWActivityForPhone.class);
        } else {
            intent = new Intent(context, PayTWActivity.class);
        }
        intent.putExtra("doctorId", doctorInfoList.get(oclick).doctorUserId);
        intent.putExtra("doctorName", doctorInfoList.get(oclick).doctorName);
        intent.putExtra("hosId", doctorInfoList.get(oclick).hospitalId);
        intent.putExtra("hosName", doctorInfoList.get(oclick).hospitalName);
        intent.putExtra("depId", doctorInfoList.get(oclick).departId);
        intent.putExtra("depName", doctorInfoList.get(oclick).departName);
        intent.putExtra("schedulingId", schedulingId);
        intent.putExtra("productId", productId);
        intent.putExtra("proName", proName);
        switch (type) {
            case "1":
                intent.putExtra("price", priceTuwen);
                break;
            case "2":
                intent.putExtra("price", priceTuwen);
                break;
            case "3":
                intent.putExtra("price", priceTuwen);
                break;
            default:
                break;
        }
        intent.putExtra("type", type);
        intent.putExtra("askType", "ASK_CHARGE");
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return doctorInfoList == null ? 0 : doctorInfoList.size();
    }


    /**
     * Caches the row's views so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView sdvImg;
        TextView tvName;
        TextView tvJob;
        TextView tvkaiyao;
        TextView tvCompany;
        LinearLayout layout;
        TextView go_wz;
        TextView view_line_work;
        TextView tvInfo;


        MyViewHolder(View itemView) {
            super(itemView);
            view_line_work = itemView.findViewById(R.id.view_line_work);
            sdvImg = (SimpleDraweeView) itemView.findViewById(R.id.sdvImg);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvJob = (TextView) itemView.findViewById(R.id.tvJob);
            tvkaiyao = itemView.findViewById(R.id.tvkaiyao);
            tvCompany = (TextView) itemView.findViewById(R.id.tvCompany);
            layout = itemView.findViewById(R.id.layout);
            go_wz = itemView.findViewById(R.id.go_wz);
            tvInfo = itemView.findViewById(R.id.tvInfo);
        }
    }
}
