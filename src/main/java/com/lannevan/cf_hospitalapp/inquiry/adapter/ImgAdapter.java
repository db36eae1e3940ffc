/*
 * Feeds an AdapterView with square thumbnails that Glide loads from a list of image addresses,
 * reusing recycled views. It sets no click handling of its own.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 病情图片（横向/网格列表，AdapterView 用）：每项一张缩略图，点击由页面处理
 */
public class ImgAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;

    public ImgAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // A new 80 dp square view is built only when there is no view to recycle. Its padding is 4
        // raw pixels, not dp.
        if (imageView == null) {
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(4, 4, 4, 4);
        }
        // Loads on every call, even into a recycled view, so the new image replaces the one it
        // showed before.
        Glide.with(context).load(list.get(position)).into(imageView);
        return imageView;
    }
}
