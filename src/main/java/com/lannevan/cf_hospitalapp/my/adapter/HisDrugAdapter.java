/*
 * Read-only adapter over BeanHisDrag drugs that uses the item_cfz row layout. It hides the
 * quantity block lin_num and shows the count, price and total in plain text instead. Each row
 * shows the drug name, remark, unit price per specification and the total count in that
 * specification.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanHisDrag;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class HisDrugAdapter extends AbsAdapter<BeanHisDrag> {
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public HisDrugAdapter(ArrayList<BeanHisDrag> data, Context context) {
        super(data, context);
    }

    @Override
    protected void setDate(final View view, BeanHisDrag _data, ViewHolder h, final int position) {
        LinearLayout lin_num = h.findView(view, R.id.lin_num);
        TextView tv_num = h.findView(view, R.id.tv_num);
        TextView tv_text1 = h.findView(view, R.id.tv_text1);
        TextView tv_text2 = h.findView(view, R.id.tv_text2);
        TextView tv_text3 = h.findView(view, R.id.tv_text3);
        TextView tv_DrugNum = h.findView(view, R.id.tv_DrugNum);
        TextView tv_add = h.findView(view, R.id.tv_add);
        TextView tv_del = h.findView(view, R.id.tv_del);
        TextView tv_price = h.findView(view, R.id.tv_price);
        TextView tv_count = h.findView(view, R.id.tv_count);
        // Hiding lin_num and showing tv_count and tv_price makes this row display-only. The
        // visibility is set on every bind so a reused row view always ends up in the same state.
        lin_num.setVisibility(View.GONE);
        tv_text1.setText(_data.drugname);
        tv_count.setVisibility(View.VISIBLE);
        tv_count.setText("× " + _data.count);
        tv_text3.setText(_data.remark);
        tv_price.setVisibility(View.VISIBLE);
        // A price of 12.5 with specification "box" is shown as "￥12.5/box".
        tv_price.setText("￥" + _data.price + "/" + _data.specification);
        // A count of 3 with specification "box" gives "共3box".
        tv_text2.setText("共" + _data.count + _data.specification);

    }


    @Override
    protected int getViewId() {
        return R.layout.item_cfz;
    }


}
