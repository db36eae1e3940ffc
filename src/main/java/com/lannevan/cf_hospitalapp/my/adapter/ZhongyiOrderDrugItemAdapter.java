/*
 * Binds each drug detail line of an order to a row. The row shows the dosage form joined to the
 * tenant name with "-", and a usage text whose numbers are colored c1478FF.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderDetailBean;

import java.util.List;

public class ZhongyiOrderDrugItemAdapter extends BaseQuickAdapter<HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean, BaseViewHolder> {
    private String tenantName;
    public ZhongyiOrderDrugItemAdapter(List<HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean> list,String tenantName){
        super(R.layout.item_single_zhongyao, list);
        this.tenantName = tenantName;
    }
    @Override
    protected void convert(BaseViewHolder helper, HisOrderDetailBean.DataBean.PatientOrderPayDetailResDtosBean item) {
        // An empty usage string leaves the dosage blank but still binds the drug name.
        if (!item.getUsageAndDosage().equals("")){
            String value = "【用量】"+item.getUsageAndDosage();
            // Colored ranges are cut between fixed markers located with indexOf. If a marker is
            // missing, indexOf returns -1 and setSpan throws, so the catch shows the same text
            // without color.
            try {
                Spannable spannable = new SpannableString(value);
                // Texts containing "共服" color three ranges: from after "共" up to "剂", from after
                // "共服" up to "日，每日分", and from after that marker up to "次".
                if (value.contains("共服")){
                    spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c1478FF)),
                            value.indexOf("共")+1,value.indexOf("剂"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c1478FF)),
                            value.indexOf("共服")+2,value.indexOf("日，每日分"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c1478FF)),
                            value.indexOf("日，每日分")+5,value.indexOf("次"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // For usage "共5剂，每日1剂，1剂分2次", "【用量】" takes indexes 0 to 3. The three spans are
                    // then [5,6), [10,11) and [16,17), which color "5", "1" and "2".
                    spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c1478FF)),
                            value.indexOf("共")+1,value.indexOf("剂"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c1478FF)),
                            value.indexOf("剂，每日")+4,value.indexOf("剂，1剂分"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c1478FF)),
                            value.indexOf("分")+1,value.indexOf("次"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.drug_dosage,spannable);
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.drug_dosage,value);
            }
            helper.setText(R.id.drug_name,item.getDosageFormName()+"-"+tenantName);
        } else {
            // Clearing the dosage explicitly matters because RecyclerView reuses row views that
            // may still hold an earlier dosage.
            helper.setText(R.id.drug_dosage,"");
            helper.setText(R.id.drug_name,item.getDosageFormName()+"-"+tenantName);
        }
    }
}
