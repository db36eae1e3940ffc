/*
 * Shows one card per registration entry, filling the doctor's name, title, photo, price and
 * academic achievement from the BeanRegisData at the same position. Tapping the card body opens
 * DoctorDetailActivity for that doctor. Tapping the order text only passes the row position to the
 * listener set through setItemClick, so the host screen decides what ordering does. The adapter
 * keeps a reference to the caller's list, not a copy, so rows change when the caller edits that
 * list and notifies the adapter.
 */
package com.lannevan.cf_hospitalapp.register.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.register.bean.BeanRegisData;

import java.util.List;

public class PMNumRegisterAdapter extends RecyclerView.Adapter<PMNumRegisterAdapter.MyViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never called with
     * it.
     */
    private List<BeanRegisData> numRegisterList;
    /**
     * Stays null until setItemClick is called, and order taps are ignored while it is null.
     */
    private onItemClick itemClick;
    public void setItemClick(onItemClick itemClick){
        this.itemClick = itemClick;
    }

    public PMNumRegisterAdapter(Context context, List<BeanRegisData> numRegisterList) {
        this.context = context;
        this.numRegisterList = numRegisterList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout params of item_num_register,
        // while RecyclerView adds the view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_num_register, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvName.setText(numRegisterList.get(position).doctorName);
        holder.tvjobTitle.setText(numRegisterList.get(position).title);
        // userImg is parsed into a Uri and handed to the drawee view, which loads and shows the
        // image on its own.
        holder.sdvImg.setImageURI(Uri.parse(numRegisterList.get(position).userImg));
        holder.tvMoney.setText(numRegisterList.get(position).price);
        holder.tvContent.setText(numRegisterList.get(position).academicaAchievement);
        holder.rl.setOnClickListener(new View.OnClickListener() {
            //进入医生详情
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                // Appending "" makes the extra a String whatever the field type, e.g. doctorId 42
                // is sent as "42", so the detail screen has to read it as a string extra.
                intent.putExtra("doctorId", numRegisterList.get(position).doctorId + "");
                context.startActivity(intent);
            }
        });
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The order action is optional; without a listener the tap is only reported to
                // Tracker.
                if (null != itemClick){
                    itemClick.click(position);
                }
            }
        });
    }

    /**
     * Receives the adapter position of the row whose order text was tapped; the receiver looks the
     * entry up in its own list.
     */
    public interface onItemClick{
        void click(int postion);
    }

    @Override
    public int getItemCount() {
        return numRegisterList == null ? 0 : numRegisterList.size();
    }

    /**
     * Looks each child view up once per inflated row, so binding only sets values and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdvImg;
        private TextView tvName;
        private TextView tvjobTitle;
        private TextView tvContent;
        private TextView tvOrder;
        private TextView tvMoney;
        private LinearLayout rl;

        MyViewHolder(View itemView) {
            super(itemView);
            sdvImg = (SimpleDraweeView) itemView.findViewById(R.id.sdvImg);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvjobTitle = (TextView) itemView.findViewById(R.id.tvjobTitle);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvOrder = (TextView) itemView.findViewById(R.id.tvOrder);
            tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
            rl = (LinearLayout) itemView.findViewById(R.id.rl);

        }
    }

}
