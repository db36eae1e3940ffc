/*
 * Feeds a fixed set of five labelled icons to an AdapterView, pairing each label in texts with the
 * icon at the same index in images. getView inflates inquiry_tab_item only when no recycled view
 * is passed in, caches its icon and label in a ViewHodler stored as the view's tag, and reuses
 * that holder on later calls.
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

public class MineTabAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * This array runs parallel to texts: index n of each describes the same entry, so both must
     * keep the same length and order.
     */
    private int[] images = {R.mipmap.mine_xz,R.mipmap.mine_xz,R.mipmap.mine_sc,R.mipmap.mine_sz,R.mipmap.mine_tj};
    private String[] texts = {"我的报告","我的下载","我的收藏","设置","推荐"};

    public MineTabAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is hard-coded to the five entries in both arrays; a larger value makes getView
        // index past their end and throw, and a smaller one hides the last entries.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label shown at this position.
        return texts[position] != null ? texts[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;
        // A null convertView means there is no recycled row, so a new one is inflated and given a
        // holder; otherwise the holder set earlier as its tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.inquiry_tab_item, null);
            vh = new ViewHodler();
            vh.name = (TextView) convertView.findViewById(R.id.tv_inquiry_tab_item);
            vh.iv_inquiry_tab_item = (ImageView) convertView.findViewById(R.id.iv_inquiry_tab_item);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }

        // Icon and label are reset on every call because a recycled view still shows whatever
        // entry it displayed before.
        vh.iv_inquiry_tab_item.setImageResource(images[position]);
        vh.name.setText(texts[position]);
        return convertView;
    }

    class ViewHodler {
        ImageView iv_inquiry_tab_item;
        TextView name;
    }
}
