/*
 * Lists recorded videos, showing each BeanVideo's createtime in the tv_time view of item_video;
 * AbsAdapter supplies the list handling and calls setDate per row.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanVideo;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class VideoListAdapter extends AbsAdapter<BeanVideo> {

    public VideoListAdapter(ArrayList<BeanVideo> mList, Context mActivity) {
        super(mList, mActivity);
    }

    @Override
    protected void setDate(View v, BeanVideo item, AbsAdapter<BeanVideo>.ViewHolder holder, int position) {
        // The view is looked up through the holder's findView on each bind.
        TextView tv_time = (TextView) holder.findView(v, R.id.tv_time);
        tv_time.setText(item.createtime);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_video;
    }
}
