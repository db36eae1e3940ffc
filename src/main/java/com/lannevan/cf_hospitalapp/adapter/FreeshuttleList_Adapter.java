/*
 * Binds free shuttle requests to list rows showing the name, phone, address, shuttle time and
 * creation time, all taken directly from a FreeshuttleListBean.DataBean. Views are recycled
 * through a ViewHodler held in the view tag, and every field is refilled on each bind. The adapter
 * only displays data; no listeners are attached.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.FreeshuttleListBean;

import java.util.List;

/**
 *   免费接送
 */
public class FreeshuttleList_Adapter extends BaseAdapter {
    Context context;
    List<FreeshuttleListBean.DataBean> list;
    private LayoutInflater inflater;

    public FreeshuttleList_Adapter(Context context, List<FreeshuttleListBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.freeshuttle_apply_item, null);
            vh = new ViewHodler();
            vh.txt_name = (TextView) convertView.findViewById(R.id.txt_name);
            vh.txt_phone = (TextView) convertView.findViewById(R.id.txt_phone);
            vh.txt_xx_address = (TextView) convertView.findViewById(R.id.txt_xx_address);
            vh.txt_sm_time = (TextView) convertView.findViewById(R.id.txt_sm_time);
            vh.txt_sq_time = (TextView) convertView.findViewById(R.id.txt_sq_time);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        vh.txt_name.setText(list.get(position).getName());
        vh.txt_phone.setText(list.get(position).getPhone());
        vh.txt_xx_address.setText(list.get(position).getAddress());
        // The shuttle and creation times are the bean's string forms, shown without further
        // parsing.
        vh.txt_sm_time.setText(list.get(position).getShuttletimetr());
        vh.txt_sq_time.setText(list.get(position).getCreatetimetr());

        return convertView;
    }

    class ViewHodler {
        /**
         * There is one holder per row view, so each recycled row keeps its own five TextView
         * references.
         */
        TextView txt_name,txt_phone, txt_xx_address, txt_sm_time, txt_sq_time;

    }
}
