/*
 * Fills the drug rows inside one prescription: the name, the specification with its count, and a
 * bracketed usage line, with a divider under every row except the last.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanCfInfo;

import java.util.ArrayList;

public class CfListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<BeanCfInfo.DataBean.RecipeItemBean.DrugListBean> list;

    public CfListItemAdapter(Context context, ArrayList<BeanCfInfo.DataBean.RecipeItemBean.DrugListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new itemView(LayoutInflater.from(context).inflate(R.layout.item_cflistitem, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemView itemView = (itemView) holder;
        // The divider is hidden only on the last row; with three drugs, positions 0 and 1 show it
        // and position 2 hides it. Both branches are needed because holders are reused.
        if (position == list.size() - 1) {
            itemView.v_line.setVisibility(View.GONE);
        } else {
            itemView.v_line.setVisibility(View.VISIBLE);
        }
        itemView.tv_name.setText(list.get(position).getDrugName());
        // The specification, then two spaces, then X and the count; a count of 2 ends the text
        // with "  X2".
        itemView.tv_num.setText(list.get(position).getSpecification() + "  X" + list.get(position).getCount());
        // Frequency, dose and usage, in that order, joined with semicolons inside square brackets.
        itemView.tv_remark.setText("[" + list.get(position).getFrequency() + ";" + list.get(position).getDose() + ";" + list.get(position).getUsage() + "]");
    }

    class itemView extends RecyclerView.ViewHolder {
        View v_line;
        TextView tv_name;
        TextView tv_num;
        TextView tv_remark;

        public itemView(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.v_line);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_remark = itemView.findViewById(R.id.tv_remark);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads a null list.
        return list == null ? 0 : list.size();
    }
}
