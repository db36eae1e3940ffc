/*
 * Lists reports, one row per entry, showing the doctor, the hospital and the creation time text
 * from the nested report list type. Rows are recycled through a ViewHodler tag, and each bind
 * rewrites all three TextViews, so no value from an earlier row survives.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.ReportBean;

import java.util.List;

/**
 * 患者报告：报告列表，每行显示出报告的医生、医院和时间，顺序与 reportlist 一致。
 */
public class Home_Report_Adapter extends BaseAdapter {
    Context context;
    List<ReportBean.DataBean.ReportlistBean> list;
    private LayoutInflater inflater;

    public Home_Report_Adapter(Context context, List<ReportBean.DataBean.ReportlistBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Zero rows when the list is null; otherwise the count follows the list's current size at
        // each call.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not tied to a report and shift if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_report_item, null);
            vh = new ViewHodler();
            vh.tv_doctorname = (TextView) convertView.findViewById(R.id.tv_doctorname);
            vh.tv_hospitalname = (TextView) convertView.findViewById(R.id.tv_hospitalname);
            vh.tv_createtime = (TextView) convertView.findViewById(R.id.tv_createtime);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        ReportBean.DataBean.ReportlistBean bean = list.get(position);
        vh.tv_doctorname.setText(bean.getDoctorname());
        vh.tv_hospitalname.setText(bean.getHospitalname());
        // The time is shown as the preformatted createtimetr string, with no date parsing here.
        vh.tv_createtime.setText(bean.getCreatetimetr());
        return convertView;
    }

    class ViewHodler {
        TextView tv_doctorname;//医生
        TextView tv_hospitalname;//医院
        TextView tv_createtime;//报告时间
    }
}
