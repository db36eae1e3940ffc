/*
 * Lists screening records, each row showing the hospital name, a labelled code and the submission
 * time string. Rows are inflated once and reused through a ViewHodler tag, and all three texts are
 * rewritten on each bind.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.NotesListBean;

import java.util.List;

/**
 * 免费筛查记录：每行显示筛查医院、编号和提交时间，点击由页面打开详情。
 */
public class Notes_List_Adapter extends BaseAdapter {
    Context context;
    List<NotesListBean.DataBean> list;
    private LayoutInflater inflater;

    public Notes_List_Adapter(Context context, List<NotesListBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if records are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.notes_list_item, null);
            vh = new ViewHodler();
            vh.tv_hospitalname = (TextView) convertView.findViewById(R.id.tv_hospitalname);
            vh.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
            vh.tv_createtime = (TextView) convertView.findViewById(R.id.tv_createtime);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        NotesListBean.DataBean bean = list.get(position);
        vh.tv_hospitalname.setText(bean.getHospitalname());
        // The code gets a fixed label prefix: code "A01" shows as "编号：A01", and a null code shows
        // as "编号：null".
        vh.tv_code.setText("编号：" + bean.getCode());
        // createtime is shown as delivered, with no formatting here.
        vh.tv_createtime.setText(bean.getCreatetime());
        return convertView;
    }

    class ViewHodler {
        TextView tv_hospitalname;//筛查医院
        TextView tv_code;//编号
        TextView tv_createtime;//提交时间
    }
}
