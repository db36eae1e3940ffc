/*
 * Lists electronic prescriptions. Each row shows the creation time, a delivery label, a flag for
 * status 5 and a nested list of the prescription's drugs drawn by CfListItemAdapter. Tapping a row
 * opens DrugCfActivity on that prescription's recipe URL.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanCfInfo;
import com.lannevan.cf_hospitalapp.my.activity.DrugCfActivity;

import java.util.ArrayList;

public class CfListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<BeanCfInfo.DataBean.RecipeItemBean> list;

    public CfListAdapter(Context context, ArrayList<BeanCfInfo.DataBean.RecipeItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new itemView(LayoutInflater.from(context).inflate(R.layout.item_cflist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        itemView itemView = (itemView) holder;
        // Every hyphen in the creation time becomes a slash before the time is placed after the
        // label. The time must not be null here.
        itemView.tv_orderNum.setText("电子处方：" + list.get(position).getHisCreateRecipeTimeNew().replace("-", "/"));
        // A new layout manager and drug adapter are made on every bind, because a recycled row may
        // have shown another prescription.
        itemView.rv_drug.setLayoutManager(new LinearLayoutManager(context));
        // getDrugList must return an ArrayList, or this cast throws ClassCastException.
        adapter = new CfListItemAdapter(context, (ArrayList<BeanCfInfo.DataBean.RecipeItemBean.DrugListBean>) list.get(position).getDrugList());
        itemView.rv_drug.setAdapter(adapter);
        // Delivery types 1 to 3 set a label; any other type clears it.
        switch (list.get(position).getDeliveryType()) {
            case 1:
                itemView.tv_deliveryType.setText("医保药店取药");
                break;
            case 2:
                itemView.tv_deliveryType.setText("配送到家");
                break;
            case 3:
                itemView.tv_deliveryType.setText("到院自取");
                break;
            default:
                itemView.tv_deliveryType.setText("");
                break;
        }
        // Both branches set visibility because holders are reused; without the else, a flag left
        // by an earlier status-5 row could stay visible.
        if (list.get(position).getRecipeStatus() == 5) {
            itemView.iv_flag.setVisibility(View.VISIBLE);
        } else {
            itemView.iv_flag.setVisibility(View.GONE);
        }
        // The listener reads list when the click happens, using the bound position, so the URL
        // comes from whichever item sits at that index at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                Intent intent = new Intent(context, DrugCfActivity.class);
                intent.putExtra("url", list.get(position).getRecipeUrl());
                intent.putExtra("title", "处方详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds only the drug adapter made by the most recent bind. Each bind replaces it, so it does
     * not point to any particular row.
     */
    CfListItemAdapter adapter;

    class itemView extends RecyclerView.ViewHolder {
        RecyclerView rv_drug;
        TextView tv_orderNum;
        TextView tv_deliveryType;
        ImageView iv_flag;

        public itemView(View itemView) {
            super(itemView);
            rv_drug = itemView.findViewById(R.id.rv_drug);
            tv_orderNum = itemView.findViewById(R.id.tv_orderNum);
            tv_deliveryType = itemView.findViewById(R.id.tv_deliveryType);
            iv_flag = itemView.findViewById(R.id.iv_flag);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
