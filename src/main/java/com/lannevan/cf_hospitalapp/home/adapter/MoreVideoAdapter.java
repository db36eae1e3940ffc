/*
 * Binds a list of RecommendLivingBean items to fixed-width video cards, each showing a rounded
 * cover image and a title. The item width is recomputed on every bind from the screen width, so
 * that about two and a half cards fit across the screen. Clicks report the adapter position to an
 * optional listener.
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
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;

import java.util.List;

public class MoreVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecommendLivingBean> list;
    private Context context;
    private OnItemClickListener itemClickListener;

    /**
     * Replacing the list redraws every row, and a null list shows nothing.
     */
    public void setList(List<RecommendLivingBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public MoreVideoAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_video, parent, false);
        return new Holder(view);    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //屏幕的宽度
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        //减去三个13dp的间距后，一屏显示2.5个条目
        int itemWidth = (int) ((screenWidth - DensityUtil.dip2px(context, 13) * 3) / 2.5);
        //条目的布局参数
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fresh LayoutParams is set on every bind, so it replaces whatever params the inflated
        // layout had, and the height wraps the content.
        holder.itemView.setLayoutParams(layoutParams);
        // Glide resizes the cover to 240 by 300 px and rounds its corners with a 15 px radius.
        RequestOptions requestOptions2 = RequestOptions.bitmapTransform(
                new RoundedCorners(15)).override(240, 300);
        Glide.with(context)
                .asBitmap()
                .apply(requestOptions2)
                .load(list.get(position).imgUrl)
                .into(((Holder)holder).iv_video);
        ((Holder)holder).tv_title.setText(list.get(position).title);
        // The listener receives the position captured at bind time. With no listener set, the
        // click only reaches Tracker.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    public  interface OnItemClickListener {
        void onItemClick(int pos);
    }
    class Holder extends RecyclerView.ViewHolder {
        ImageView iv_video;
        TextView tv_title;
        public Holder(View view) {
            super(view);
            iv_video = view.findViewById(R.id.iv_video);
            tv_title = view.findViewById(R.id.tv_video_title);



        }
    }
}
