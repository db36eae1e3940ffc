/*
 * Binds IndexNewsBean.DataBean news items to home_zxxx_item rows that show a rounded image, a
 * title, a time description, an update time and a corner icon. The icon alternates by position.
 * The list passed in is kept by reference and read on every getView call, and a null list yields
 * no rows. Each inflated row caches its child views in a ViewHodler tag, so recycled rows skip the
 * lookups.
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

public class Home_InfoList_Adapter extends BaseAdapter {
    Context context;
    List<IndexNewsBean.DataBean> list;
    private LayoutInflater inflater;

    public Home_InfoList_Adapter(Context context, List<IndexNewsBean.DataBean> list) {
        super();
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, which lets the list show before the news arrives.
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
    public View getView(int position, View converView, ViewGroup parent) {
        ViewHodler vh;
        if (converView == null) {
            converView = inflater.inflate(R.layout.home_zxxx_item, null);
            vh = new ViewHodler();
            // The news image view is kept in the holder field named iv_home_tab_item. It is looked
            // up by R.id.img_news in this layout.
            vh.iv_home_tab_item = (ImageView) converView.findViewById(R.id.img_news);
            vh.name = (TextView) converView.findViewById(R.id.tv_title);
            vh.timedesc = (TextView) converView.findViewById(R.id.tv_timedesc);
            vh.tv_updatetimetr = (TextView) converView.findViewById(R.id.tv_updatetimetr);
            vh.iv_horn=(ImageView)converView.findViewById(R.id.iv_horn);
            converView.setTag(vh);
        } else {
            vh = (ViewHodler) converView.getTag();
        }
        // The image load is started on every bind because the same ImageView is reused for
        // different items as the list scrolls.
        GlideUtil.getInstance().loadroundImage(context, vh.iv_home_tab_item, list.get(position).getImgurl(), false, 3);
        vh.name.setText(list.get(position).getTitle());
        vh.timedesc.setText(list.get(position).getTimedesc());
        vh.tv_updatetimetr.setText(list.get(position).getUpdatetimetr());
        // Parity picks the icon, so position 4 gets horn_1 and position 5 gets horn_2. Setting it
        // in both branches overwrites whatever a recycled row showed before.
        if (position % 2 == 0) {
            vh.iv_horn.setImageResource(R.mipmap.horn_1);
        } else {
            vh.iv_horn.setImageResource(R.mipmap.horn_2);
        }
        return converView;
    }

    class ViewHodler {
        TextView name, timedesc, tv_updatetimetr;
        ImageView iv_home_tab_item,iv_horn;
    }
}
