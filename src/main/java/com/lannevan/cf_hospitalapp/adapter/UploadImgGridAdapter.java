/*
 * Shows the images currently held in the static Bimp.tempSelectBitmap list, one cell each. The
 * adapter keeps no list of its own: count, items and paths are read from that shared list at each
 * call. After the list changes, the grid redraws only when notifyDataSetChanged is called.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.util.Bimp;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

/**
 * 在线咨询：已选的待上传图片（Bimp.tempSelectBitmap），每格显示一张本地图片。
 */
public class UploadImgGridAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;

    public UploadImgGridAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Bimp.tempSelectBitmap.size();
    }

    @Override
    public Object getItem(int position) {
        return Bimp.tempSelectBitmap.get(position);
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
        // Each entry's getImagePath is passed to GlideUtil on every bind, so a recycled cell is
        // given the path for its new position.
        GlideUtil.getInstance().loadImage(context, vh.iv_img, Bimp.tempSelectBitmap.get(position).getImagePath(), false);
        return convertView;
    }

    class ViewHodler {
        ImageView iv_img;
    }
}
