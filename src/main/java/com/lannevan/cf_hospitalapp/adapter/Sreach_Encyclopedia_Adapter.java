/*
 * Shows HomeBobyBean.DataBean items in an AdapterView with the same body_item_layout rows as the
 * plain search list, but with no horn icon. Each row shows a rounded image, a title, the update
 * time string and the browse count. Views are cached in a ViewHodler stored as the row's tag when
 * it is first inflated, and each getView call rewrites every field from the item at the position.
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

public class Sreach_Encyclopedia_Adapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * The list is held by reference, and a null list reports zero rows.
     */
    List<HomeBobyBean.DataBean> list;

    public Sreach_Encyclopedia_Adapter(Context context, List<HomeBobyBean.DataBean> list) {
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
        // Returns the item at the position; any index outside the list throws from List.get.
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;
        // A row is inflated and its four views looked up only when no recycled view is passed in.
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
        vh.boby_title.setText(list.get(position).getTitle());
        // In this list boby_time shows the update time string from getUpdatetimetr.
        vh.boby_time.setText(list.get(position).getUpdatetimetr());
        // Concatenating with an empty string turns the count into text before setText, so it is
        // never taken as a resource id.
        vh.boby_count.setText(list.get(position).getBrowsecount() + "");
        // The image load starts again on every call, replacing whatever a recycled row displayed.
        GlideUtil.getInstance().loadroundImage(context,vh.boby_img,list.get(position).getImgurl(),false,3);
        return convertView;
    }

    class ViewHodler {
        ImageView boby_img;
        TextView boby_title, boby_time, boby_count;


    }
}
