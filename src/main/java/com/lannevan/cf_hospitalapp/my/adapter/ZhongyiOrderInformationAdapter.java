/*
 * Shows key and value rows of order information. Rows whose value holds ¥ get enlarged amounts,
 * and the copy button is toggled by the "快递单号" key.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.MapBean;

import java.util.List;

public class ZhongyiOrderInformationAdapter extends BaseQuickAdapter<MapBean, BaseViewHolder> {

    public ZhongyiOrderInformationAdapter(List<MapBean> list){
        super(R.layout.item_zhongyao_order_list, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, MapBean item) {
        // A value containing ¥ gets a trailing space and two text sizes: index 0 at text_11 and
        // the rest at text_16. For example, "¥30.00" becomes "¥30.00 " with only its first
        // character smaller.
        if (item.getValue().contains("¥")){
            Spannable sp = new SpannableString(item.getValue() + " ");
            sp.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_11)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_16)), 1, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            helper.setText(R.id.value_text, sp)
                    .setText(R.id.key_text, item.getKey());
        } else {
            helper.setText(R.id.key_text, item.getKey())
                    .setText(R.id.value_text, item.getValue());
        }
        // setGone receives true for both copy_button and empty_view_1 only on the "快递单号" row, and
        // false on every other row.
        if (item.getKey().equals("快递单号")){
            helper.setGone(R.id.copy_button,true)
                    .setGone(R.id.empty_view_1,true);
        } else {
            helper.setGone(R.id.copy_button,false)
                    .setGone(R.id.empty_view_1,false);
        }
        // The click id is registered on every row, so taps on copy_button reach the adapter's
        // item-child click listener on whichever rows display it.
        helper.addOnClickListener(R.id.copy_button);
    }
}
