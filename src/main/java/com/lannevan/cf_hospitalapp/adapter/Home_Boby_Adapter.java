/*
 * Binds a list of HomeBobyBean.DataBean records to rows that show a title, an update time, a
 * browse count, a rounded image and an alternating corner icon. The list is held by reference and
 * read on every getView, so rows show whatever it holds when the view redraws. A null list shows
 * as empty. Rows are recycled, with their child views cached in a ViewHodler tag, so findViewById
 * runs only once per inflated row.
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

public class Home_Boby_Adapter extends BaseAdapter {
    Context context;
    List<HomeBobyBean.DataBean> list;
    private LayoutInflater inflater;

    public Home_Boby_Adapter(Context context, List<HomeBobyBean.DataBean> list) {
        super();
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be created before any data has
        // arrived.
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
        // Each new row view gets its five child views looked up here, once. Later binds of that
        // view take them from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.body_item_layout, null);
            vh = new ViewHodler();
            vh.boby_img = (ImageView) convertView.findViewById(R.id.boby_img);
            vh.boby_title = (TextView) convertView.findViewById(R.id.boby_title);
            vh.boby_time = (TextView) convertView.findViewById(R.id.boby_time);
            vh.boby_count = (TextView) convertView.findViewById(R.id.boby_count);
            vh.iv_horn=(ImageView)convertView.findViewById(R.id.iv_horn);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        vh.boby_title.setText(list.get(position).getTitle());
        vh.boby_time.setText(list.get(position).getUpdatetimetr());
        // Appending "" hands setText a string whatever type the getter returns. An int would
        // instead pick the resource-id overload of setText.
        vh.boby_count.setText(list.get(position).getBrowsecount()+"");
        // The image is requested again on each bind because the ImageView may belong to a row last
        // used for another item.
        GlideUtil.getInstance().loadroundImage(context, vh.boby_img, list.get(position).getImgurl(), false, 3);
        // Even positions get horn_1 and odd ones get horn_2, so positions 0, 1 and 2 show horn_1,
        // horn_2 and horn_1. Both branches set an image, so a reused row never keeps its old icon.
        if (position % 2 == 0) {
            vh.iv_horn.setImageResource(R.mipmap.horn_1);
        } else {
            vh.iv_horn.setImageResource(R.mipmap.horn_2);
        }
        return convertView;
    }

    class ViewHodler {
        TextView boby_title;
        TextView boby_time;
        TextView boby_count;
        ImageView boby_img,iv_horn;
    }
}
