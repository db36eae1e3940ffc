/*
 * Binds consultation message entries to rows that show the doctor's name, the message, the reply
 * time, an avatar and a count badge. Recycled rows are reused through a holder kept in the tag.
 * Each bind rewrites every field and shows or hides the badge from the entry's count.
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
import com.lannevan.cf_hospitalapp.bean.InterrogationMsgBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

public class InterrogationMsg_Adapter extends BaseAdapter {
    Context context;
    List<InterrogationMsgBean.DataBean> list;

    private LayoutInflater inflater;

    public InterrogationMsg_Adapter(Context context, List<InterrogationMsgBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }




    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();

    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null list and a position from 0 to size-1; the entry is returned as stored.
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;
        // Inflated and looked up once per new row; recycled rows get the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.interrogationmsg_item, null);
            vh = new InterrogationMsg_Adapter.ViewHodler();
            vh.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            vh.userimg = (ImageView) convertView.findViewById(R.id.userimg);
            vh.tv_msgcount = (TextView) convertView.findViewById(R.id.tv_msgcount);
            vh.tv_createtime = (TextView) convertView.findViewById(R.id.tv_createtime);
            vh.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
            convertView.setTag(vh);
        } else {
            vh = (InterrogationMsg_Adapter.ViewHodler) convertView.getTag();
        }
        vh.tv_username.setText(list.get(position).getDoctorname());
        vh.tv_description.setText(list.get(position).getMessage());
        vh.tv_createtime.setText(list.get(position).getReplaytimetr());
        // The avatar is requested on each bind, so a recycled row is given the current doctor's
        // image URL.
        GlideUtil.getInstance().loadImage(context,vh.userimg,list.get(position).getDoctorimgurl(),false);
        int count= list.get(position).getCount();
        // Both branches set visibility because a recycled row may still show another entry's
        // badge; a count of 0 hides it, and any other value, e.g. 3, shows "3".
        if (count == 0) {
            vh.tv_msgcount.setVisibility(View.GONE);
        } else {
            // Concatenating with "" passes the count as text, because TextView.setText with a bare
            // int would read it as a string resource id.
            vh.tv_msgcount.setText("" + list.get(position).getCount());
            vh.tv_msgcount.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so getView looks them up only when the row is first inflated.
     */
    class ViewHodler {
        ImageView userimg;
        TextView tv_username;
        TextView tv_msgcount;
        TextView tv_createtime;
        TextView tv_description;
    }
}
