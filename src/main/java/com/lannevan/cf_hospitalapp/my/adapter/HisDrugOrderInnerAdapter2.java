/*
 * Innermost adapter that lists the items of one payment entry. HisDrugOrderInnerAdapter creates it
 * with that entry's list on every bind. It uses the same item_orderlistitem layout as DrugAdapter2
 * and fills the same four fields: name, spec, price and count. The list is kept by reference and
 * never copied.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderDetailBean;

import java.util.ArrayList;

public class HisDrugOrderInnerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean.PatientOrderItemListResDtosBean> list;

    public HisDrugOrderInnerAdapter2(Context context, ArrayList<HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean.PatientOrderItemListResDtosBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_orderlistitem, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder holder1 = (ItemHolder) holder;

        holder1.tv_name.setText(list.get(position).getDrugName());
        holder1.tv_gg.setText(list.get(position).getSpec());
        // Appending "" makes price and count display as text instead of being passed to the
        // setText overload that takes a resource id.
        holder1.tv_price.setText(list.get(position).getPrice()+"");
        holder1.tv_num.setText(list.get(position).getCount()+"");

    }

    @Override
    public int getItemCount() {
        // A null item list gives zero rows, so an entry without items shows an empty nested list.
        return list == null ? 0 : list.size();
    }


    /**
     * Caches the four text views of one row when it is created, so binding only sets their text.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_price,tv_num,tv_gg;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_gg = itemView.findViewById(R.id.tv_gg);
        }
    }
}
