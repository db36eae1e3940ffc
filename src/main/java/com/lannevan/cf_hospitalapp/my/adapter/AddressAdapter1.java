/*
 * Renders each address entry as one text row from item_address1, showing its hospitalname. A row's
 * background and text colour come from the entry's isCheck flag.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanAddress;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class AddressAdapter1 extends AbsAdapter<BeanAddress> {
    public AddressAdapter1(ArrayList<BeanAddress> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_address1;
    }

    @Override
    protected void setDate(View v, BeanAddress BeanAddress, ViewHolder viewHolder, int position) {
        TextView mtv_add = (TextView) viewHolder.findView(v, R.id.tv_addName);
        mtv_add.setText(BeanAddress.hospitalname);
        // Both branches set the background and text colour, so a reused row never keeps the style
        // of the entry it showed before. The checked entry gets a white background with
        // main-colour text.
        if (BeanAddress.isCheck) {
            mtv_add.setBackgroundResource(R.color.white);
            mtv_add.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }else{
            mtv_add.setBackgroundResource(R.color.line_colore5);
            mtv_add.setTextColor(mContext.getResources().getColor(R.color.c66));
        }

    }

}
