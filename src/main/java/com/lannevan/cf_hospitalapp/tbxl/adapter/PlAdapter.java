/*
 * Binds reply rows inside a comment. Each row shows the replier's nickname with a colon and a
 * space appended, then the reply text in a separate view.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtDetailReplayBean;

import java.util.ArrayList;

public class PlAdapter extends AbsAdapter<HtDetailReplayBean> {
    public PlAdapter(ArrayList<HtDetailReplayBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_pl;
    }

    @Override
    protected void setDate(View convertView, HtDetailReplayBean htDetailReplayBean, ViewHolder holder, int position) {
        TextView tvName = holder.findView(convertView, R.id.tv_name);//name
        TextView tvContent = holder.findView(convertView, R.id.tv_content);//内容

        // For a nickname "abc" the name view reads "abc: ", and the content view follows it.
        tvName.setText(htDetailReplayBean.getNickName()+": ");
        tvContent.setText(htDetailReplayBean.getContent());
    }
}
