/*
 * Fills each row of the expert home-visit request list from an ExpertApplyListBean.DataBean: the
 * request code, the region, the street address, the service time and the creation time. Rows are
 * recycled through a ViewHodler kept in the view tag. Every field is rewritten on each bind, so
 * recycled rows never show stale text. The adapter only displays data and attaches no click
 * handling.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.ExpertApplyListBean;

import java.util.List;

/**
 *   专家上门申请列表Adapter
 */
public class ExpertApplyList_Adapter extends BaseAdapter {
    Context context;
    List<ExpertApplyListBean.DataBean> list;
    private LayoutInflater inflater;

    public ExpertApplyList_Adapter(Context context, List<ExpertApplyListBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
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
            convertView = inflater.inflate(R.layout.expert_apply_item, null);
            vh = new ViewHodler();
            vh.txt_code = (TextView) convertView.findViewById(R.id.txt_code);
            vh.txt_sm_address = (TextView) convertView.findViewById(R.id.txt_sm_address);
            vh.txt_xx_address = (TextView) convertView.findViewById(R.id.txt_xx_address);
            vh.txt_sm_time = (TextView) convertView.findViewById(R.id.txt_sm_time);
            vh.txt_sq_time = (TextView) convertView.findViewById(R.id.txt_sq_time);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        vh.txt_code.setText(list.get(position).getCode());
        // The region text is the province, city and area names joined with no separator, so "A省" +
        // "B市" + "C区" gives "A省B市C区".
        vh.txt_sm_address.setText(list.get(position).getProvincename() + list.get(position).getCityname() + list.get(position).getAreaname());
        vh.txt_xx_address.setText(list.get(position).getAddress());
        // Both times come from the bean's string getters and are shown as they are, with no
        // parsing.
        vh.txt_sm_time.setText(list.get(position).getServicetimetr());
        vh.txt_sq_time.setText(list.get(position).getCreatetimetr());

        return convertView;
    }

    class ViewHodler {
        TextView txt_code, txt_sm_address, txt_xx_address, txt_sm_time, txt_sq_time;

    }
}
