/*
 * Binds hospital entries to rows that show the hospital name and an address line built from the
 * city, area and street fields. The list is held by reference, and a null list yields zero rows.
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
 * 免费筛查：选择医院弹窗里的医院列表，每行显示医院名称和地址。
 */
public class AllHospitalAdapter extends BaseAdapter {
    Context context;
    List<AllHospitalBean.DataBean> list;
    private LayoutInflater inflater;

    public AllHospitalAdapter(Context context, List<AllHospitalBean.DataBean> list) {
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
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        // Rows are inflated once and their two TextViews kept in the ViewHodler tag; a recycled
        // row only has its text replaced, and both fields are rewritten on every bind so nothing
        // from the previous entry remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.allhospital_item, null);
            vh = new ViewHodler();
            vh.tv_hospitalname = (TextView) convertView.findViewById(R.id.tv_hospitalname);
            vh.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        AllHospitalBean.DataBean bean = list.get(position);
        vh.tv_hospitalname.setText(bean.getHospitalname());
        // The three parts are joined with no separator: city "C", area "A", address "R" gives
        // "CAR". A null part appears as the text null.
        vh.tv_address.setText(bean.getCityname() + bean.getAreaname() + bean.getAddress());
        return convertView;
    }

    class ViewHodler {
        TextView tv_hospitalname;//医院名称
        TextView tv_address;//地址
    }
}
