/*
 * Binds BeanZsList entries to cards that show a rounded image, the source, the title and two
 * counters, and forwards clicks by adapter position to an optional listener. The list and the
 * Context both arrive through setters. getItemCount reads the list directly and onBindViewHolder
 * loads images with the Context, so both must be set before the adapter is attached to a
 * RecyclerView.
 */
package com.lannevan.cf_hospitalapp.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.bean.BeanZsList;

import java.util.ArrayList;

public class  ZsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<BeanZsList> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference without notifying, so a later change to the list shows only after the
     * caller notifies the adapter.
     */
    public void setList(ArrayList<BeanZsList> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zs2, parent, false);
        return new Holder(view);    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Images are decoded as bitmaps, resized to 300 by 300 px and given a 15 px corner radius.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(
                new RoundedCorners(15)).override(300, 300);
        Glide.with(context)
                .asBitmap()
                .load(list.get(position).imgurl)
                .apply(requestOptions)
                .into(((Holder)holder).sdvPic);
        ((Holder)holder).tv_from.setText(list.get(position).source);
        ((Holder)holder).tv_title.setText(list.get(position).title);
        ((Holder)holder).tv_num1.setText(list.get(position).browsecount);
        ((Holder)holder).tv_num2.setText(list.get(position).sharecount);
        // Each bind replaces the row's click listener, so a recycled row reports its newest
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads list.size() directly, so setList must have run before the RecyclerView first asks
        // for the count.
        return list.size();
    }
    public  interface OnItemClickListener {
        void onItemClick(int pos);
    }
    class Holder extends RecyclerView.ViewHolder {
        ImageView sdvPic;
        TextView  tv_title, tv_from, tv_num1, tv_num2;
        public Holder(View view) {
            super(view);
            sdvPic =  view.findViewById(R.id.sdvPic);
            tv_title =  view.findViewById(R.id.tv_title);
            tv_from =  view.findViewById(R.id.tv_from);
            tv_num1=  view.findViewById(R.id.tv_num1);
            tv_num2=  view.findViewById(R.id.tv_num2);

        }
    }
}
