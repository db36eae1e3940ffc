/*
 * Renders a row of tabs from BeanTitleData, where the flag field marks the active tab with a
 * visible underline view and main-coloured text, while the other tabs hide the line and use c66.
 * Taps are passed as positions to the listener set through setOnItemClick. The adapter never
 * changes flag itself, so the caller updates the list and notifies the adapter to switch tabs.
 */
package com.lannevan.cf_hospitalapp.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.register.bean.BeanTitleData;

import java.util.ArrayList;

public class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<BeanTitleData> list;
    private onItemClick onItemClick;

    public void setOnItemClick(TitleAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public TitleAdapter(Context context, ArrayList<BeanTitleData> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only ItemHolder is created, so the cast in onBindViewHolder always matches.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.tv_title.setText(list.get(position).name);
        // Both branches set the line visibility and the text colour, so a recycled holder never
        // keeps another tab's state.
        if (list.get(position).flag) {
            itemHolder.tv_line.setVisibility(View.VISIBLE);
            itemHolder.tv_title.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            // GONE, not INVISIBLE, so the hidden underline takes no space in the item layout.
            itemHolder.tv_line.setVisibility(View.GONE);
            itemHolder.tv_title.setTextColor(context.getResources().getColor(R.color.c66));
        }

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (null != onItemClick) {
                    onItemClick.click(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs.
        return list == null ? 0 : list.size();
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_line, tv_title;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_line = (TextView) itemView.findViewById(R.id.tv_line);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the position of the tapped tab.
     */
    public interface onItemClick {
        void click(int position);
    }
}
