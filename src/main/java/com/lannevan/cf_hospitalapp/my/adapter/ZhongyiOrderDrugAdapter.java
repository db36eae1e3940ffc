/*
 * Builds one card per order, holding a nested list of its drug lines plus the hospital name, order
 * time, order code, item count and a price with a small currency sign. Each bind creates a fresh
 * ZhongyiOrderDrugItemAdapter and LinearLayoutManager for the card's inner RecyclerView. It also
 * registers child click ids, so taps on the copy, call and prescription views reach the adapter's
 * item-child click listener.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderDetailBean;

import java.util.List;

public class ZhongyiOrderDrugAdapter extends BaseQuickAdapter<HisOrderDetailBean.DataBean, BaseViewHolder> {
    RecyclerView drugRecyclerView;
    private String codeStatus;
    public ZhongyiOrderDrugAdapter(List<HisOrderDetailBean.DataBean> list ,String codeStatus){
        super(R.layout.item_zhongyao_order_drug, list);
        this.codeStatus = codeStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, HisOrderDetailBean.DataBean item) {
       // The field is overwritten on every bind, so it refers to the most recently bound card's
       // inner list.
       drugRecyclerView = helper.getView(R.id.drug_list_recyclerview);
       ZhongyiOrderDrugItemAdapter adapter = new ZhongyiOrderDrugItemAdapter(item.getPatientOrderPayDetailResDtos(),item.getTenantName());
       drugRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
       drugRecyclerView.setAdapter(adapter);
       // Reading get(0) means every order needs at least one detail line. Channel "4" passes true
       // to setGone, and otherwise false is passed only for button status "1" or "5".
       if (item.getPatientOrderPayDetailResDtos().get(0).getTochannel().equals("4")){
           helper.setGone(R.id.show_prescription_layout,true);
       } else {
           if (item.getButtonShowStatus().equals("1")||item.getButtonShowStatus().equals("5")){
               helper.setGone(R.id.show_prescription_layout,false);
           } else {
               helper.setGone(R.id.show_prescription_layout,true);
           }
       }
       // The time and order code also come from the first detail line, and the count is the size
       // of the detail list, so 3 lines give "共计 3 件商品".
       helper.setText(R.id.hospital_name, item.getYbsHospitalName())
               .setText(R.id.order_time,item.getPatientOrderPayDetailResDtos().get(0).getOrderCreateTime())
               .setText(R.id.order_number,item.getPatientOrderPayDetailResDtos().get(0).getOrderCode())
               .setText(R.id.drug_count,"共计 "+String.valueOf(item.getPatientOrderPayDetailResDtos().size())+" 件商品")
               .addOnClickListener(R.id.copy_button)
               .addOnClickListener(R.id.call_text)
               .addOnClickListener(R.id.call_icon)
               .addOnClickListener(R.id.show_prescription_layout);
        // The leading ¥ (span 0 to 1) uses text_11 and the amount after it uses text_16, so a drug
        // fee of 25.8 gives "¥25.8" with "25.8" drawn larger.
        Spannable sp = new SpannableString("¥" + item.getDrugFee());
        sp.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_11)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_16)), 1, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.total_price,sp);
    }
}
