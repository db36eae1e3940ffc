/*
 * Binds department entries to item views, showing each department's name and sub-name. Recycled
 * views are reused through a holder kept in the view's tag, and both texts are rewritten on every
 * bind.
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
import com.lannevan.cf_hospitalapp.bean.HotdepartmentBean;

import java.util.List;

public class InquiryTabAdapter extends BaseAdapter {

    Context context;
    List<HotdepartmentBean.DataBean> list;
    private int[] images = {R.mipmap.inquiry_ying, R.mipmap.inquiry_hui, R.mipmap.inquiry_gan, R.mipmap.inquiry_zhi, R.mipmap.inquiry_mai, R.mipmap.inquiry_gang};
    private String[] texts = {"婴幼儿血管瘤", "混合血管瘤", "肝血管瘤", "鲜红斑痣", "脉管畸形","更多科室"};

    private LayoutInflater inflater;

    public InquiryTabAdapter(Context context, List<HotdepartmentBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null list and an in-range position; the entry is returned as stored.
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;
        // Inflated and looked up once per new view; recycled views get the holder back from the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.inquiry_tab_item, null);
            vh = new ViewHodler();
            vh.name = (TextView) convertView.findViewById(R.id.tv_inquiry_tab_item);
            vh.iv_inquiry_tab_item= (ImageView) convertView.findViewById(R.id.iv_inquiry_tab_item);
            vh.tv_subname = (TextView) convertView.findViewById(R.id.tv_subname);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }

        // Both texts are overwritten on every call, so a recycled view never keeps the previous
        // department's text.
        vh.name.setText(list.get(position).getDepartmentname());
        vh.tv_subname.setText(list.get(position).getSubname());

        return convertView;
    }

    /**
     * Caches the item's child views so getView looks them up only when the item is first inflated.
     */
    class ViewHodler {
        ImageView iv_inquiry_tab_item;
        TextView name;
        TextView tv_subname;

    }
}
