/*
 * Lists NursingBean.DataBean records in an AdapterView, with one nursing_item row per record
 * showing patient name, content, hospital name and creation time. Child views are looked up once
 * per inflated row and cached in a ViewHodler set as the view's tag. Every call to getView then
 * rewrites all four texts from the record at that position.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.NursingBean;

import java.util.List;

public class Nursing_Adapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * The list is kept by reference, so the caller must call notifyDataSetChanged after changing
     * it; a null list reports zero rows.
     */
    List<NursingBean.DataBean> list;

    public Nursing_Adapter(Context context, List<NursingBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the record at the position; an index outside 0 to size minus 1 throws from
        // List.get.
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;


        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // built; otherwise the cached holder comes from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.nursing_item, null);
            vh = new ViewHodler();
            vh.tv_patientname = (TextView) convertView.findViewById(R.id.tv_patientname);
            vh.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            vh.tv_hospitalname=(TextView)convertView.findViewById(R.id.tv_hospitalname);
            vh.tv_createtime=(TextView)convertView.findViewById(R.id.tv_createtime);

            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        // All four texts are set on every call, so a recycled row shows only the current record.
        vh.tv_patientname.setText(list.get(position).getPatientname());
        vh.tv_content.setText(list.get(position).getContent());
        vh.tv_hospitalname.setText(list.get(position).getHospitalname());
        // The time is shown after a fixed label prefix, and string concatenation turns a null time
        // into the word null.
        vh.tv_createtime.setText("创建时间 "+list.get(position).getCreatetimetr());
        return convertView;
    }

    /**
     * One field per text view in nursing_item, filled only when a new row is inflated.
     */
    class ViewHodler {
       TextView tv_patientname;
        TextView tv_content;
        TextView tv_hospitalname;
        TextView tv_createtime;


    }



}
