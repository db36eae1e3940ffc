/*
 * Supplies hospital names to a dropdown, one row per entry, in the type_list_item layout that the
 * department dropdown also uses. A null list gives zero rows, and the list is kept by reference,
 * so later changes need notifyDataSetChanged.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.AllHospitalBean;

import java.util.List;

/**
 * 预约挂号：医院下拉列表，每行一个医院名称。
 */
public class AllHospital_TypeAdapter extends BaseAdapter {
    Context context;
    List<AllHospitalBean.DataBean> list;
    private LayoutInflater inflater;

    public AllHospital_TypeAdapter(Context context, List<AllHospitalBean.DataBean> list) {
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
        // The position must lie inside the list; an out-of-range index throws from list.get before
        // the null test is reached.
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.type_list_item, null);
            vh = new ViewHodler();
            vh.tv_type_name = (TextView) convertView.findViewById(R.id.tv_type_name);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        // Only the hospital name is shown; the rest of the entry stays available to callers
        // through getItem.
        vh.tv_type_name.setText(list.get(position).getHospitalname());
        return convertView;
    }

    class ViewHodler {
        TextView tv_type_name;//医院名称
    }
}
