/*
 * Feeds a fixed menu of thirteen labelled icons to an AdapterView, pairing each label in texts
 * with the icon at the same index in images. getView inflates home_tab_item only when no recycled
 * view is passed in, keeps its icon and label in a ViewHodler attached as the view's tag, and
 * rebinds both on every call.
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

public class MoreTabAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * This array runs parallel to texts: index n of each array is one menu entry, so inserting an
     * entry in one array means inserting it at the same index in the other.
     */
    private int[] images = {R.mipmap.tab_wdzzdf,R.mipmap.tab_zxzzdf,R.mipmap.tab_jcbg,R.mipmap.tab_shsh,R.mipmap.tab_kfgz,R.mipmap.tab_yytx,R.mipmap.tab_zbfw,R.mipmap.tab_bxxt
            ,R.mipmap.tab_zxwz,R.mipmap.tab_zjzx,R.mipmap.tab_mfsc,R.mipmap.tab_zxgh,R.mipmap.tab_yyrzt};
    private String[] texts = {"我的主治大夫","咨询主治大夫","检查报告","术后护理","康复跟踪","用药提醒","周边服务","保险系统","在线问诊","专家咨询","免费筛查","在线挂号","婴幼专题"};

    public MoreTabAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // This must equal the thirteen entries in each array; any larger value makes getView throw
        // an ArrayIndexOutOfBoundsException.
        return 13;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label for the position, for example position 0 gives the first label in
        // texts.
        return texts[position] != null ? texts[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;
        // A new row is inflated and given its holder only when no recycled view is passed in; a
        // recycled view brings its holder back through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_tab_item, null);
            vh = new ViewHodler();
            vh.name = (TextView) convertView.findViewById(R.id.tv_home_tab_item);
            vh.iv_home_tab_item = (ImageView) convertView.findViewById(R.id.iv_home_tab_item);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }

        // Both fields are reset on every call, so a recycled view never shows the previous entry.
        vh.iv_home_tab_item.setImageResource(images[position]);
        vh.name.setText(texts[position]);
        return convertView;
    }

    class ViewHodler {
        ImageView iv_home_tab_item;
        TextView name;
    }
}
