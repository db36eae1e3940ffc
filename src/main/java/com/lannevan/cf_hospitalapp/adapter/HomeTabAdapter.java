/*
 * Shows a fixed menu of ten home-screen tabs, each an icon with a caption under it. The arrays
 * images and texts share one index, so getView pairs images[i] with texts[i]. Row views are
 * recycled, and each keeps its child views in a ViewHodler stored as its tag.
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

public class HomeTabAdapter extends BaseAdapter {
    Context context;
    /**
     * The icons are in the same order as texts, and entry i of each array is the same tab.
     * Reordering only one array puts the wrong caption under an icon.
     */
    private int[] images = {
            R.mipmap.tab_zxwz,
            R.mipmap.tab_zjzx,
            R.mipmap.tab_mfsc,
            R.mipmap.tab_zxgh,
            R.mipmap.tab_ksjs,
            R.mipmap.tab_yyrzt,
            R.mipmap.tab_bxxt,
            R.mipmap.tab_hzbk,
            R.mipmap.tab_zbfw,
            R.mipmap.tab_gdfw};
    private String[] texts = {"在线问诊", "专家咨询", "免费筛查", "在线挂号", "科室介绍", "婴幼专题", "保险系统", "患者百科","周边服务", "更多服务"};
    private LayoutInflater inflater;

    public HomeTabAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is fixed at the ten entries that both arrays hold. Adding a tab means growing
        // both arrays and this number together, or getView indexes past the end of an array.
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return texts[position] != null ? texts[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
       ViewHodler vh;
        // A view is inflated and its children are looked up only when there is no recycled view.
        // Otherwise the cached holder is reused from the tag.
        if (converView == null) {
            converView = inflater.inflate(R.layout.home_tab_item, null);
            vh = new ViewHodler();
            vh.name = (TextView) converView.findViewById(R.id.tv_home_tab_item);
            vh.iv_home_tab_item = (ImageView) converView.findViewById(R.id.iv_home_tab_item);
            converView.setTag(vh);
        } else {
            vh = (ViewHodler) converView.getTag();
        }
        // Both views are set on every call, so a reused row never keeps the icon or caption of its
        // previous position.
        vh.iv_home_tab_item.setImageResource(images[position]);
        vh.name.setText(texts[position]);
        return converView;
    }

    class ViewHodler {
        TextView name;
        ImageView iv_home_tab_item;
    }
}
