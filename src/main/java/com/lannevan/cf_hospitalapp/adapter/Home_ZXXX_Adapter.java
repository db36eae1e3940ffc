/*
 * Binds news entries to list rows, one row per entry, reusing recycled rows through a holder kept
 * in each row's tag. Each bind loads the entry's image through GlideUtil, sets the title, the time
 * description and the update time, and alternates the corner image by row parity.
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
import com.lannevan.cf_hospitalapp.bean.IndexNewsBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

public class Home_ZXXX_Adapter extends BaseAdapter {
    Context context;
    List<IndexNewsBean.DataBean> list;

    private LayoutInflater inflater;

    public Home_ZXXX_Adapter(Context context, List<IndexNewsBean.DataBean> list) {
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
        // Needs a non-null list and a position from 0 to size-1, or List.get throws; the stored
        // entry is returned as is, including a null entry.
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Home_ZXXX_Adapter.ViewHodler vh = null;
        // Inflated and looked up once per new row; recycled rows get the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_zxxx_item, null);
            vh = new Home_ZXXX_Adapter.ViewHodler();
            vh.iv_home_tab_item = (ImageView) convertView.findViewById(R.id.img_news);
            vh.name = (TextView) convertView.findViewById(R.id.tv_title);
            vh.timedesc = (TextView) convertView.findViewById(R.id.tv_timedesc);
            vh.tv_updatetimetr = (TextView) convertView.findViewById(R.id.tv_updatetimetr);
            vh.iv_horn = (ImageView) convertView.findViewById(R.id.iv_horn);
            convertView.setTag(vh);
        } else {
            vh = (Home_ZXXX_Adapter.ViewHodler) convertView.getTag();
        }
        // The image is requested on every bind, so a recycled row is given this entry's URL rather
        // than keeping the last one's.
        GlideUtil.getInstance().loadroundImage(context, vh.iv_home_tab_item, list.get(position).getImgurl(), false, 3);
        vh.name.setText(list.get(position).getTitle());
        vh.timedesc.setText(list.get(position).getTimedesc());
        vh.tv_updatetimetr.setText(list.get(position).getUpdatetimetr());
        // Even positions get horn_1 and odd ones get horn_2, e.g. position 4 gives horn_1 and 5
        // gives horn_2.
        if (position % 2 == 0) {
            //偶数
            vh.iv_horn.setImageResource(R.mipmap.horn_1);
        } else {
            //奇数
            vh.iv_horn.setImageResource(R.mipmap.horn_2);
        }
        return convertView;
    }

    class ViewHodler {
        ImageView iv_horn;
        ImageView iv_home_tab_item;
        TextView name;
        TextView timedesc;
        TextView tv_updatetimetr;

    }
}
