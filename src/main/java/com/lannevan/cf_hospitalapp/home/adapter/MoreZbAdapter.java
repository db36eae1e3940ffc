/*
 * Shows a list of BeanZbList entries as cover images only, loading each coverPicture with Glide
 * and reporting clicks by adapter position to an optional listener. Both the Context used by Glide
 * and the list come through setters, and setContext must be called before any row binds.
 */
package com.lannevan.cf_hospitalapp.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.bean.BeanZbList;

import java.util.ArrayList;

public class MoreZbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<BeanZbList> list;
    private Context context;
    private OnItemClickListener itemClickListener;

    /**
     * Only stores the list; the RecyclerView shows it after the caller calls a notify method or
     * the adapter is attached.
     */
    public void setList(ArrayList<BeanZbList> list) {
        this.list = list;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_morezb, parent, false);
        return new Holder(view);    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Covers are resized to 300 by 300 px with a 10 px corner radius.
        RequestOptions requestOptions2 = RequestOptions.bitmapTransform(
                new RoundedCorners(10)).override(300, 300);
        Glide.with(context)
                .asBitmap()
                .apply(requestOptions2)
                .load(list.get(position).coverPicture)
                .into(((Holder)holder).iv_zb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // With no listener set, Tracker still records the click, but it goes no further.
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 until setList provides a list.
        return list==null?0:list.size();
    }
    public  interface OnItemClickListener {
        void onItemClick(int pos);
    }
    class Holder extends RecyclerView.ViewHolder {
        ImageView iv_zb;
        public Holder(View view) {
            super(view);
            iv_zb = view.findViewById(R.id.iv_zb);

        }
    }
}
