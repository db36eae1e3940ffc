/*
 * Nested list adapter that shows each BeanDrugDetail of one order with an image, name,
 * specification, price and quantity. The image is loaded by Glide from a fixed host prefix
 * followed by the detail's imgSrc. The detail fields are written straight into the views.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugDetail;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class DrugOrderAdapter2 extends AbsAdapter<BeanDrugDetail> {
    public DrugOrderAdapter2(ArrayList<BeanDrugDetail> data, Context context) {
        super(data, context);
    }

    @Override
    protected void setDate(final View view, BeanDrugDetail _data, ViewHolder h, int position) {
        ImageView iv_img = h.findView(view, R.id.iv_img);
        TextView tv_name = h.findView(view, R.id.tv_name);
        TextView tv_gg = h.findView(view, R.id.tv_gg);
        TextView tv_price = h.findView(view, R.id.tv_price);
        TextView tv_num = h.findView(view, R.id.tv_num);

        // Rounds the corners with a radius of 10 pixels and decodes the image at 300 by 300
        // pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(300, 300);
        // The imgSrc is appended to the prefix as it is. A null imgSrc becomes the text "null" in
        // the URL.
        Glide.with(mContext).load("http://ac01bt.img.file.ehaoyao.com/" + _data.imgSrc).apply(options).into(iv_img);

        tv_name.setText(_data.drugName);
        tv_gg.setText(_data.specification);
        tv_price.setText(_data.price);
        // A count of 2, for example, is shown as " ×2".
        tv_num.setText(" ×" + _data.count);
    }


    @Override
    protected int getViewId() {
        return R.layout.item_drug2;
    }


}
