/*
 * Binds HomeBobyBean.DataBean records to the same body_item_layout rows that Home_Boby_Adapter
 * uses, filling the title, update time, browse count and rounded image but no corner icon. The
 * caller's list is kept by reference and read on each getView. A null list shows no rows. Inflated
 * row views are reused, with their children cached in a ViewHodler set as the view's tag.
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
import com.lannevan.cf_hospitalapp.bean.HomeBobyBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

public class Home_Encyclopedia_Adapter extends BaseAdapter {
    Context context;
    List<HomeBobyBean.DataBean> list;
    private LayoutInflater inflater;

    public Home_Encyclopedia_Adapter(Context context, List<HomeBobyBean.DataBean> list) {
        super();
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Returning zero for a null list lets the adapter be attached before the data has loaded.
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
        // Only a fresh view is inflated and searched for its children. A recycled one already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.body_item_layout, null);
            vh = new ViewHodler();
            vh.boby_img = (ImageView) convertView.findViewById(R.id.boby_img);
            vh.boby_title = (TextView) convertView.findViewById(R.id.boby_title);
            vh.boby_time = (TextView) convertView.findViewById(R.id.boby_time);
            vh.boby_count = (TextView) convertView.findViewById(R.id.boby_count);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        // Every field is rewritten on each bind, so a recycled row shows only the current item's
        // values.
        vh.boby_title.setText(list.get(position).getTitle());
        vh.boby_time.setText(list.get(position).getUpdatetimetr());
        // The "" concatenation turns the count into text before setText, so a numeric value is
        // never taken as a resource id.
        vh.boby_count.setText(list.get(position).getBrowsecount()+"");
        GlideUtil.getInstance().loadroundImage(context, vh.boby_img, list.get(position).getImgurl(), false, 3);
        return convertView;
    }

    class ViewHodler {
        TextView boby_title;
        TextView boby_time;
        TextView boby_count;
        ImageView boby_img;
    }
}
