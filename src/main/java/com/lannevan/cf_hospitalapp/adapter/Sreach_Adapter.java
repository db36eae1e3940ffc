/*
 * Shows HomeBobyBean.DataBean items in an AdapterView using body_item_layout rows. Each row has a
 * rounded image loaded through GlideUtil, a title, the category name from getCtypename, the browse
 * count and a horn icon that alternates by position. Child views are cached in a ViewHodler tag
 * when a row is first inflated, and every getView call rebinds them all from the item at the
 * position.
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

public class Sreach_Adapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference; a null list yields zero rows, while an out-of-range position in getItem
     * or getView throws from List.get.
     */
    List<HomeBobyBean.DataBean> list;

    public Sreach_Adapter(Context context, List<HomeBobyBean.DataBean> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;
        // The lookup runs only for a freshly inflated row, including iv_horn; recycled rows take
        // the cached holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.body_item_layout, null);
            vh = new ViewHodler();
            vh.boby_img = (ImageView) convertView.findViewById(R.id.boby_img);
            vh.boby_title = (TextView) convertView.findViewById(R.id.boby_title);
            vh.boby_time = (TextView) convertView.findViewById(R.id.boby_time);
            vh.boby_count = (TextView) convertView.findViewById(R.id.boby_count);
            vh.iv_horn = (ImageView) convertView.findViewById(R.id.iv_horn);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        vh.boby_title.setText(list.get(position).getTitle());
        // boby_time shows the category name here, not a time.
        vh.boby_time.setText(list.get(position).getCtypename());
        // Concatenating with an empty string makes sure the count reaches setText as text; an int
        // passed on its own would pick the setText overload that takes a string resource id.
        vh.boby_count.setText(list.get(position).getBrowsecount() + "");
        GlideUtil.getInstance().loadroundImage(context,vh.boby_img,list.get(position).getImgurl(),false,3);
        // Even positions get horn_1 and odd positions get horn_2, for example position 3 gets
        // horn_2; it is set on every call so recycled rows never keep the wrong icon.
        if (position%2==0){

            vh.iv_horn.setImageResource(R.mipmap.horn_1);
        }else {

            vh.iv_horn.setImageResource(R.mipmap.horn_2);
        }
        return convertView;
    }

    class ViewHodler {
        /**
         * iv_horn is held alongside the image so the horn can be switched without a new lookup.
         */
        ImageView boby_img, iv_horn;
        TextView boby_title, boby_time, boby_count;


    }
}
