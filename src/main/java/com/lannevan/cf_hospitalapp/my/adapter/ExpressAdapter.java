/*
 * Fills each item_express row with one BeanExpress, writing its name and type into tv_express with
 * no separator between them.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanExpress;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class ExpressAdapter extends AbsAdapter<BeanExpress> {


    public ExpressAdapter(ArrayList<BeanExpress> data, Context context) {
        super(data, context);
    }

    @Override
    protected void setDate(final View view, BeanExpress _data, ViewHolder h, int position) {
        TextView tv_express = h.findView(view, R.id.tv_express);
        // A name "A" and a type "B" give "AB". A null field is written as "null".
        tv_express.setText(_data.name + _data.type);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_express;
    }


}
