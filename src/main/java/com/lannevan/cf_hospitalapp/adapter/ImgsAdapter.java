/*
 * Shows a grid of images from a list of url strings, one cell each. Cells are recycled through a
 * ViewHodler holding one ImageView. Each bind either clears the image or asks GlideUtil to load
 * the cell's url, and ConsulateImgsAdapter reuses this behaviour as is.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

/**
 * 图片九宫格：每格按地址加载一张图片，空地址的格子留空。
 */
public class ImgsAdapter extends BaseAdapter {
    Context context;
    List<String> list;
    private LayoutInflater inflater;

    public ImgsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the url string itself, null included.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.imgs_item, null);
            vh = new ViewHodler();
            vh.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        String url = list.get(position);
        // An empty or null url clears the drawable, so a recycled cell does not keep showing the
        // picture from the row it last displayed.
        if (TextUtils.isEmpty(url)) {
            vh.iv_img.setImageDrawable(null);
        } else {
            GlideUtil.getInstance().loadImage(context, vh.iv_img, url, false);
        }
        return convertView;
    }

    class ViewHodler {
        ImageView iv_img;
    }
}
