/*
 * Shows nearby hospitals, each row with the hospital name and one address line assembled from
 * province, city, area and street. The list is kept by reference, and a null list gives zero rows.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.NearAddressBean;

import java.util.List;

/**
 * 选择地址：附近的医院地址，每行显示医院名称和所在省市区地址。
 */
public class Home_Address_Adapter extends BaseAdapter {
    Context context;
    List<NearAddressBean.DataBean> list;
    private LayoutInflater inflater;

    public Home_Address_Adapter(Context context, List<NearAddressBean.DataBean> list) {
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
        // A new row is inflated only when there is no recycled view; otherwise the cached
        // ViewHodler is reused and both texts are overwritten.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_address_item, null);
            vh = new ViewHodler();
            vh.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            vh.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        NearAddressBean.DataBean bean = list.get(position);
        vh.tv_name.setText(bean.getHospitalname());
        // 省市同名时只显示一次
        if (bean.getProvincename() != null && bean.getProvincename().equals(bean.getCityname())) {
            vh.tv_address.setText(bean.getCityname() + bean.getAreaname() + bean.getAddress());
        } else {
            vh.tv_address.setText(bean.getProvincename() + bean.getCityname() + bean.getAreaname() + bean.getAddress());
        }
        return convertView;
    }

    class ViewHodler {
        TextView tv_name;//医院名称
        TextView tv_address;//地址
    }
}
