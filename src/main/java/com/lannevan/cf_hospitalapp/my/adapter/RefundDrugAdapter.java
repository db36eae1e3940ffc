/*
 * Fills list rows with refund drug names through AbsAdapter, which supplies mList, the holder
 * lookup and the layout returned by getViewId.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanMxInfo;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class RefundDrugAdapter extends AbsAdapter<BeanMxInfo.drugNames> {
    public RefundDrugAdapter(ArrayList<BeanMxInfo.drugNames> mlist, Context mcontext) {
        super(mlist, mcontext);
    }

    @Override
    protected void setDate(View convertView, BeanMxInfo.drugNames data, ViewHolder holder, int position) {
        TextView tv_drugName = (TextView) holder.findView(convertView, R.id.tv_drugName);
        View v_line = holder.findView(convertView, R.id.v_line);
        tv_drugName.setText(data.drugName);
        // Only the last row hides its separator: with 3 drugs, position 2 hides v_line and
        // positions 0 and 1 show it. Both branches set the visibility, so the result does not
        // depend on the state the row view had before.
        if (position == mList.size() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.item_refunddrug;
    }
}
