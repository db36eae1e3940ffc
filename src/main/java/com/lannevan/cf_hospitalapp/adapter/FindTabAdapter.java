/*
 * Supplies a fixed five-cell category menu. Each cell is an icon plus a label, taken by position
 * from two parallel arrays. getView recycles cells through a ViewHodler and sets the icon and
 * label for the given index.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;

/**
 *   头部分类
 */
public class FindTabAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    /**
     * 初始化
     */
    public FindTabAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * images and texts are paired by index and each holds five entries. getCount returns 5
     * directly, so adding or removing a category means changing both arrays and that number
     * together.
     */
    private int[] images = {R.mipmap.find_ychy, R.mipmap.find_rxfw, R.mipmap.find_zjsm, R.mipmap.find_gyhd,R.mipmap.find_jjtd};
    private String[] texts = {"远程会诊", "暖心服务", "专家上门", "公益活动","基金通道"};

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label string for the position, not the icon.
        return texts[position] != null ? texts[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if (convertView == null) {
            // The cell uses the inquiry_tab_item layout and its view ids.
            convertView = inflater.inflate(R.layout.inquiry_tab_item, null);
            vh = new ViewHodler();
            vh.name = (TextView) convertView.findViewById(R.id.tv_inquiry_tab_item);
            vh.iv_inquiry_tab_item = (ImageView) convertView.findViewById(R.id.iv_inquiry_tab_item);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        vh.iv_inquiry_tab_item.setImageResource(images[position]);
        vh.name.setText(texts[position]);
        return convertView;
    }

    class ViewHodler {
        public TextView name;//文本
        public ImageView iv_inquiry_tab_item;//图片
    }
}
