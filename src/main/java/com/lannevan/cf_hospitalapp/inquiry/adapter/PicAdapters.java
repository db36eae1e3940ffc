/*
 * Lists image addresses as square, center-cropped thumbnails loaded by Glide. A tap hands the full
 * list and the tapped index to the image viewer through IntentTools.startImage, so the viewer
 * opens at that picture.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannevan.cf_hospitalapp.utils.IntentTools;

import java.util.List;

/**
 * 图片列表（RecyclerView）：缩略图，点击查看大图
 */
public class PicAdapters extends RecyclerView.Adapter<PicAdapters.VH> {
    private final Context context;
    private final List<String> list;

    public PicAdapters(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 80 dp in pixels; for example, density 1.5 gives 120 px per side. Margins stay at 4 raw
        // pixels.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new VH(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        Glide.with(context).load(list.get(position)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins every address with commas and passes the tapped index. For example, three
                // images tapped at 0 open the viewer on the first image with all three available.
                IntentTools.startImage(context, position, android.text.TextUtils.join(",", list));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list.
        return list == null ? 0 : list.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        VH(View itemView) {
            super(itemView);
        }
    }
}
