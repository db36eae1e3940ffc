/*
 * Binds topic title tabs. Each row shows its title. A row marked by isIfCollect gets a visible
 * underline and the mainColor text, while the other rows hide the line and use the c66 color.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;

import java.util.ArrayList;

public class BtAdapter extends AbsAdapter<HtTitleBean.DataBean> {
    public BtAdapter(ArrayList<HtTitleBean.DataBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_bt;
    }

    @Override
    protected void setDate(View convertView, HtTitleBean.DataBean dataBean, ViewHolder holder, int position) {
        TextView tvTitle = holder.findView(convertView, R.id.tv_title);
        View viewLine=holder.findView(convertView, R.id.view_line);
        tvTitle.setText(dataBean.getTitle());
        if (dataBean.isIfCollect()){
            viewLine.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }else {
            // INVISIBLE rather than GONE keeps the line's space in the layout, so the title does
            // not shift when the selection changes.
            viewLine.setVisibility(View.INVISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c66));
        }
    }
}
