/*
 * Turns each RegisterOrderEntry into an inquiry order row and opens InquiryOrderDetialActivity
 * when a row is tapped. The consultation type and the status tab are adapter-wide values set by
 * setType and setStatus, not read from the entries, so every row shares the same type label and
 * passes the same status.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.register.bean.RegisterOrderEntry;

import java.util.List;

/**
 * Rows of "my inquiry orders" (MyInquiryListActivity). type is the consultation tab ("1" 图文,
 * "2" 电话, "3" 视频), status the status tab (0 全部 ... 5 已取消); a tap opens the order detail
 * with the order code as "id".
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {
    private Context context;
    private List<RegisterOrderEntry> list;
    /**
     * Defaults to "1" until setType is called.
     */
    private String type = "1";
    private int status;

    public OrderListAdapter(Context context, List<RegisterOrderEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Neither setter refreshes the list, so rows that are already bound keep their old label until
     * they are bound again.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inquiry_order, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RegisterOrderEntry entry = list.get(position);
        // Example: type "2" gives 电话问诊, while "3" or any value other than "1" and "2" falls
        // through to 视频问诊.
        holder.tvType.setText("1".equals(type) ? "图文问诊" : "2".equals(type) ? "电话问诊" : "视频问诊");
        holder.tvState.setText(entry.statusName);
        holder.tvName.setText(entry.doctorName);
        // Department and title are joined by two spaces; a null title leaves only the department
        // followed by the spaces.
        holder.tvDep.setText(entry.departName + "  " + (entry.doctorTitle == null ? "" : entry.doctorTitle));
        holder.tvHos.setText(entry.hospitalName);
        holder.tvPrice.setText("¥" + entry.price);
        holder.tvTime.setText(entry.createTime);
        if (entry.doctorImg != null) {
            holder.sdvImg.setImageURI(entry.doctorImg);
        }
        // The intent carries the order code under "id" and the status tab as an int under "type",
        // so the "type" extra here is not the consultation type.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, InquiryOrderDetialActivity.class);
            intent.putExtra("id", entry.orderCode);
            intent.putExtra("type", status);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never asked for one.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdvImg;
        TextView tvType, tvState, tvName, tvDep, tvHos, tvPrice, tvTime;

        MyViewHolder(View itemView) {
            super(itemView);
            sdvImg = itemView.findViewById(R.id.sdvImg);
            tvType = itemView.findViewById(R.id.tv_type);
            tvState = itemView.findViewById(R.id.tv_state);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDep = itemView.findViewById(R.id.tv_dep);
            tvHos = itemView.findViewById(R.id.tv_hos);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
