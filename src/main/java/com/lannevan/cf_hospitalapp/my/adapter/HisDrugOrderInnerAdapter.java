/*
 * RecyclerView adapter for the payment entries of one history order. Each row shows the creation
 * time, hospital, order code, drug count and price, and nests a HisDrugOrderInnerAdapter2 that
 * lists that entry's items. A row offers three actions: contacting support through
 * IntentTools.startKST, copying the order code to the clipboard with a toast, and opening
 * DrugCfActivity on the entry's prescription URL. The list is kept by reference, and a null list
 * gives zero rows.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.DrugCfActivity;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderDetailBean;
import com.lannevan.cf_hospitalapp.utils.IntentTools;

import java.util.ArrayList;

public class HisDrugOrderInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean> list;
    /**
     * Fetched again on each copy tap and kept here afterwards.
     */
    ClipboardManager cmb;
    private String mUdeskToken = "";

    public HisDrugOrderInnerAdapter(Context context, ArrayList<HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hisdruginner, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder holder1 = (ItemHolder) holder;

        holder1.tv_order_time.setText(list.get(position).getOrderCreateTime());

        // A new layout manager and inner adapter are set on every bind. A recycled holder may
        // previously have shown another entry, so its old items are replaced.
        holder1.rv_drug.setLayoutManager(new LinearLayoutManager(context));
        // The item list must be an ArrayList at runtime, or this cast throws ClassCastException.
        holder1.rv_drug.setAdapter(new HisDrugOrderInnerAdapter2(context, (ArrayList<HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean.PatientOrderItemListResDtosBean>) list.get(position).getPatientOrderItemListResDtos()));

        holder1.tv_hos.setText(list.get(position).getYbsHospitalName());
        holder1.tv_code.setText(list.get(position).getOrderCode());
        holder1.tv_num.setText("共计 " + list.get(position).getDrugCount() + " 种商品");
        // Appending "" turns the price into text so that setText does not read it as a resource
        // id.
        holder1.tv_amount_money.setText(list.get(position).getOrderPrice() + "");

        holder1.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Any exception thrown by startKST is caught and dropped, so a failed launch
                // leaves the tap with no visible effect.
                try {
                    IntentTools.startKST(context);
                } catch (Exception e) {

                }
            }
        });
        holder1.tv_copy_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Reads list.get(position) when tapped, using the position captured at bind. It
                // copies the order code of whatever entry is at that index at that moment.
                cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(list.get(position).getOrderCode());
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            }
        });

        holder1.lin_dzbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // DrugCfActivity receives the prescription URL under "url" and the screen title
                // under "title".
                Intent intent = new Intent(context, DrugCfActivity.class);
                intent.putExtra("url", list.get(position).getRecipeUrl());
                intent.putExtra("title", "处方详情");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up every view of an item_hisdruginner row once so that onBindViewHolder does not
     * search for them again.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_order_time, tv_code, tv_hos, tv_copy_code, tv_call, tv_num, tv_amount_money;
        RecyclerView rv_drug;
        LinearLayout lin_dzbl;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            rv_drug = itemView.findViewById(R.id.rv_drug);
            tv_hos = itemView.findViewById(R.id.tv_hos);
            tv_call = itemView.findViewById(R.id.tv_call);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_copy_code = itemView.findViewById(R.id.tv_copy_code);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_amount_money = itemView.findViewById(R.id.tv_amount_money);
            lin_dzbl = itemView.findViewById(R.id.lin_dzbl);
        }
    }
}
