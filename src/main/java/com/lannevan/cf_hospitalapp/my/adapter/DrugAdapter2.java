/*
 * RecyclerView adapter that shows one row per order item of a HisOrderBean order, inflating
 * item_orderlistitem and filling the drug name, spec, price and count of each row. The list is
 * kept by reference, so changes made to it by the caller show up only after the adapter is
 * notified. A null list is treated as empty.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderBean;

import java.util.ArrayList;

public class DrugAdapter2 extends RecyclerView.Adapter<DrugAdapter2.MyViewHolder> {

    private ArrayList<HisOrderBean.DataBean.RecordsBean.PatientOrderInfoListResDtosBean.PatientOrderItemListResDtosBean> data;
    private Context context;

    public DrugAdapter2(ArrayList<HisOrderBean.DataBean.RecordsBean.PatientOrderInfoListResDtosBean.PatientOrderItemListResDtosBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_orderlistitem, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_name.setText(data.get(position).getDrugName());
        // Appending "" makes this call use the String overload of setText, so a numeric field is
        // shown as text rather than read as a resource id.
        holder.tv_gg.setText(data.get(position).getSpec()+"");
        holder.tv_price.setText(data.get(position).getPrice()+"");
        holder.tv_num.setText(data.get(position).getCount()+"");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_price, tv_gg, tv_num;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_gg = itemView.findViewById(R.id.tv_gg);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
