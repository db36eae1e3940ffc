/*
 * Displays consultation rooms. Each row shows the room name as its title, a description and the
 * creation date. Row views are reused through a ViewHodler kept in the view tag. The creation time
 * string is cut at its first space so that only its leading part is shown.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.MineChapListBean;

import java.util.List;

/**
 * 咨询适配器
 */
public class HelpList_Adapter extends BaseAdapter {
    Context context;
    List<MineChapListBean.DataBean> list;
    private LayoutInflater inflater;

    public HelpList_Adapter(Context context, List<MineChapListBean.DataBean> list) {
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
            convertView = inflater.inflate(R.layout.interrogationmsg_item, null);
            vh = new ViewHodler();
            vh.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            vh.userimg = (ImageView) convertView.findViewById(R.id.userimg);
            vh.tv_msgcount = (TextView) convertView.findViewById(R.id.tv_msgcount);
            vh.tv_createtime = (TextView) convertView.findViewById(R.id.tv_createtime);
            vh.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
            convertView.setTag(vh);

        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        // The row title is the room name from getRoomname, shown in the tv_username view.
        vh.tv_username.setText(list.get(position).getRoomname());
        vh.tv_description.setText(list.get(position).getDescription());

        // 只显示日期部分
        String createtimetr = list.get(position).getCreatetimetr();
        // The string is cut at the first space only, so "yyyy-MM-dd HH:mm:ss" yields "yyyy-MM-dd".
        // A string with no space gets index -1 and is shown whole, so substring is never called
        // with -1.
        int spaceIndex = createtimetr.indexOf(" ");
        String result = spaceIndex >= 0 ? createtimetr.substring(0, spaceIndex) : createtimetr;
        vh.tv_createtime.setText(result);

        return convertView;
    }

    class ViewHodler {
        ImageView userimg;//用户头像
        TextView tv_username; //用户姓名
        TextView tv_description;//备注
        TextView tv_msgcount;// 未读消息
        TextView tv_createtime;//创建时间

    }
}
