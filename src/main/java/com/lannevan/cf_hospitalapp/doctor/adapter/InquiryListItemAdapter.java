/*
 * Binds inquiry entries into item_home_ask rows. Each row shows the avatar, a masked patient name,
 * the creation time, the question and the answer, and hides the divider under the last row.
 */
package com.lannevan.cf_hospitalapp.doctor.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.InquiryListMoreEntry;

import java.util.List;

public class InquiryListItemAdapter extends RecyclerView.Adapter<InquiryListItemAdapter.MyViewHolder> {
    /**
     * Stored without copying; the last-row check compares positions against its current size.
     */
    private List<InquiryListMoreEntry.DataBean> inquiryList;
    private Context mContext;

    public InquiryListItemAdapter(Context context, List<InquiryListMoreEntry.DataBean> inquiryList) {
        mContext = context;
        this.inquiryList = inquiryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_home_ask, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.sdvImg.setImageURI(Uri.parse(inquiryList.get(position).getUserImg()));
        String name = inquiryList.get(position).getPatientName();
        // Masks names longer than one character to the first character plus "**", so "Zhang"
        // becomes "Z**". Null, empty or one-character names are shown as they are.
        if (TextUtils.isEmpty(name)||name.length()<=1)
            holder.tvName.setText(inquiryList.get(position).getPatientName());
        else
            holder.tvName.setText(name.substring(0, 1) + "**");
        holder.tvTime.setText(inquiryList.get(position).getCreateTime());
        holder.tvAsk.setText(inquiryList.get(position).getDescribe());
        holder.tvAnswer.setText(inquiryList.get(position).getContent());
        // The divider under the final row is made INVISIBLE rather than GONE, so it still takes up
        // space. Every other row sets VISIBLE again, because a recycled holder may have been the
        // last row before.
        if (inquiryList.size() - 1 == position) {
            holder.v_line.setVisibility(View.INVISIBLE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null == inquiryList ? 0 : inquiryList.size();
    }

    /**
     * Looks up only the views used in binding, once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdvImg;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        View d_head;
        View p_head;
        TextView p_name;
        TextView tvAsk;
        TextView tvAnswer;
        View v_line;
        MyViewHolder(View view) {
            super(view);
            sdvImg = view.findViewById(R.id.sdvImg);
            tvName = view.findViewById(R.id.tvName);
            tvTime = view.findViewById(R.id.tvTime);
            tvAsk = view.findViewById(R.id.tvAsk);
            tvAnswer = view.findViewById(R.id.tvAnswer);
            v_line = view.findViewById(R.id.v_line);
        }
    }
}
