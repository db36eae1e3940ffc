/*
 * Feeds a list of department entries to a list or grid view, one inflated row per entry showing
 * its name. The adapter holds the caller's list by reference, so if that list changes afterwards
 * the view redraws only after notifyDataSetChanged.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.AllDepartmentBean;

import java.util.List;

/**
 * 全部科室：每格显示一个科室名称，点击由页面处理。
 */
public class AllDepartmentAdapter extends BaseAdapter {
    Context context;
    List<AllDepartmentBean.DataBean> list;
    private LayoutInflater inflater;

    public AllDepartmentAdapter(Context context, List<AllDepartmentBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        // A fresh row is inflated, and its TextView cached in a ViewHodler tag, only when no
        // recycled view is offered; recycled rows reuse the tag and just get new text.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.alldepartment_item, null);
            vh = new ViewHodler();
            vh.tv_departmentname = (TextView) convertView.findViewById(R.id.tv_departmentname);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        vh.tv_departmentname.setText(list.get(position).getDepartmentname());
        return convertView;
    }

    class ViewHodler {
        TextView tv_departmentname;//科室名称
    }
}
