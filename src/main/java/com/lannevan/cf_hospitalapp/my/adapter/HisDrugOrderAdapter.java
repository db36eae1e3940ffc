/*
 * Text-only list of BeanDrugDetail rows using the item_drug_his layout, with no image. Unlike
 * DrugOrderAdapter2, it shows the quantity from amount and unit rather than from count.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugDetail;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class HisDrugOrderAdapter extends AbsAdapter<BeanDrugDetail> {
    public HisDrugOrderAdapter(ArrayList<BeanDrugDetail> data, Context context) {
        super(data, context);
    }

    @Override
    protected void setDate(final View view, BeanDrugDetail _data, ViewHolder h, int position) {
        TextView tv_name = h.findView(view, R.id.tv_name);
        TextView tv_gg = h.findView(view, R.id.tv_gg);
        TextView tv_price = h.findView(view, R.id.tv_price);
        TextView tv_num = h.findView(view, R.id.tv_num);

        tv_name.setText(_data.drugName);
        tv_gg.setText(_data.specification);
        tv_price.setText(_data.price);
        // An amount of 2 with unit "box" is shown as " ×2box". A null field appears as "null".
        tv_num.setText(" ×" + _data.amount + _data.unit);
    }


    @Override
    protected int getViewId() {
        return R.layout.item_drug_his;
    }


}
