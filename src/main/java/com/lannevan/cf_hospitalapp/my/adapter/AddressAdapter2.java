/*
 * Shows a plain list of strings in the same row layout as AddressAdapter1. Every row has a white
 * background and there is no selected state.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class AddressAdapter2 extends AbsAdapter<String> {
    public AddressAdapter2(ArrayList<String> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_address1;
    }

    @Override
    protected void setDate(View v, String BeanAddress, ViewHolder viewHolder, int position) {
        TextView mtv_add = (TextView) viewHolder.findView(v, R.id.tv_addName);
        mtv_add.setText(BeanAddress);
        mtv_add.setBackgroundResource(R.color.white);
    }

}
