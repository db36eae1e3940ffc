/*
 * Fills a simple list of BeanTypeInfo.type entries, writing each entry's name into tv_name of the
 * item_xzlb layout; AbsAdapter owns the list and calls setDate once per visible row.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanTypeInfo;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class XzlbAdapter extends AbsAdapter<BeanTypeInfo.type> {
    public XzlbAdapter(ArrayList<BeanTypeInfo.type> mList, Context mActivity) {
        super(mList, mActivity);
    }

    @Override
    protected void setDate(View v, BeanTypeInfo.type item, AbsAdapter<BeanTypeInfo.type>.ViewHolder holder, int position) {
        // Only the name is shown; other fields of the type entry are not used here.
        TextView tv_name = (TextView) holder.findView(v, R.id.tv_name);
        tv_name.setText(item.name);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_xzlb;
    }
}
