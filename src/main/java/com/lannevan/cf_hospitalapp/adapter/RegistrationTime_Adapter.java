/*
 * Lists bookable time slots, each row with the time text and a checkbox that mirrors the entry's
 * checked flag. Binding only reads that flag and never changes it, so the checked state on screen
 * always comes from the data.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.TimeBean;

import java.util.List;

/**
 * 提交预约：医生的可预约时间，单选，勾选状态取自 bean 的 checked（由页面在点击时设置）。
 */
public class RegistrationTime_Adapter extends BaseAdapter {
    Context context;
    List<TimeBean.DataBean> list;
    private LayoutInflater inflater;

    public RegistrationTime_Adapter(Context context, List<TimeBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.registration_time_item, null);
            vh = new ViewHodler();
            vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            vh.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        TimeBean.DataBean bean = list.get(position);
        // appointtimetr is displayed as given.
        vh.tv_time.setText(bean.getAppointtimetr());
        // The flag is set on every bind, checked or not, because a recycled row's checkbox would
        // otherwise keep the state of the row it last showed.
        vh.checkbox.setChecked(bean.isChecked());
        return convertView;
    }

    class ViewHodler {
        TextView tv_time;//预约时间
        CheckBox checkbox;
    }
}
