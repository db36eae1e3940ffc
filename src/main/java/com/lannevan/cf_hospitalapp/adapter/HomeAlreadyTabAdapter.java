/*
 * Feeds the home screen's fixed grid of eight feature shortcuts. Each cell is an icon and a label,
 * taken by position from two parallel arrays. Cells are recycled through a ViewHodler, and only
 * the icon and the label change on each bind. No click handling is done here.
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

/**
 *   首页功能分类
 */
public class HomeAlreadyTabAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;

    public HomeAlreadyTabAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The eight icons are paired by index with the eight labels. getCount returns 8 directly, so
     * the two arrays and that count must change together.
     */
    private int [] images = {R.mipmap.tab_wdzzdf,R.mipmap.tab_zxzzdf,R.mipmap.tab_jcbg, R.mipmap.tab_shsh,R.mipmap.tab_kfgz,R.mipmap.tab_yytx,R.mipmap.tab_zbfw,R.mipmap.tab_gdfw};
    private String [] texts = {"我的主治大夫","咨询主治大夫","检查报告", "术后护理","康复跟踪","用药提醒","周边服务","更多服务"};


    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label at the position, not the icon.
        return texts[position]!=null? texts[position]:null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if(convertView ==null){
            convertView = inflater.inflate(R.layout.home_tab_item,null);
            vh = new ViewHodler();
            vh.name =(TextView)convertView.findViewById(R.id.tv_home_tab_item);
            vh.iv_home_tab_item = (ImageView)convertView.findViewById(R.id.iv_home_tab_item);
            convertView.setTag(vh);
        }else{
            vh = (ViewHodler)convertView.getTag();
        }
        vh.iv_home_tab_item.setImageResource(images[position]);
        vh.name.setText(texts[position]);
        return convertView;
    }
    /**
     * Caches the label and icon views of one cell in its tag, so rebinding a recycled cell costs
     * no view lookups.
     */
    class ViewHodler{
        public TextView name;
        public ImageView iv_home_tab_item;
    }
}
