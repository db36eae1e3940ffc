/*
 * Binds traditional-medicine orders into cards with a sized price, a fee breakdown, a nested item
 * list and a status-driven action button. Each bind styles the amounts with spans, fills empty
 * fees with a default, creates a ZhongYiDrugListAdapter for the row's items and picks the button
 * text and payment label from buttonShowStatus. The button click goes through BaseQuickAdapter's
 * child-click mechanism to the host.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.ZyOrderListBean;
import com.lannevan.cf_hospitalapp.widget.NoTouchRecyclerView;

import java.util.List;

public class ZhongYiOrderListAdapter extends BaseQuickAdapter<ZyOrderListBean.DataDTO.RecordsDTO, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it refers to the nested list of whichever row was bound last.
     */
    NoTouchRecyclerView drugList;

    public ZhongYiOrderListAdapter(List<ZyOrderListBean.DataDTO.RecordsDTO> list) {
        super(R.layout.item_zhongyi_order, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ZyOrderListBean.DataDTO.RecordsDTO item) {
        // The leading "¥" gets the text_12 size and the amount after it gets text_17; for "¥25.00"
        // only "25.00" is large.
        Spannable pay = new SpannableString("¥" + item.getNeedPayFee());
        pay.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_12)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        pay.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_17)), 1, pay.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Empty fees are written back into the item as "0.00", so the change persists in the data
        // list and the breakdown never shows a bare "¥".
        if(item.getExpressFee().equals("")){
            item.setExpressFee("0.00");
        }
        if(item.getDrugFee().equals("")){
            item.setDrugFee("0.00");
        }
        String payStr = "总价：¥" + item.getNeedPayFee() + "，配送费¥" + item.getExpressFee() + "，药品费¥" + item.getDrugFee();
        Spannable payStr2 = new SpannableString(payStr);

        // Labels with the amount before them use text_12 and each "¥" uses text_9. For
        // "总价：¥10，配送费¥2，药品费¥8", "配送费" starts at 7, so 4..10 covers "10，配送费" and 10..11 is the "¥".
        payStr2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_12)), 0, payStr.indexOf("总价：") + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        payStr2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_9)), payStr.indexOf("总价：") + 3, payStr.indexOf("总价：") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        payStr2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_12)), payStr.indexOf("总价：") + 4, payStr.indexOf("配送费") + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        payStr2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_9)), payStr.indexOf("配送费") + 3, payStr.indexOf("配送费") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        payStr2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_12)), payStr.indexOf("配送费") + 4, payStr.indexOf("药品费") + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        payStr2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_9)), payStr.indexOf("药品费") + 3, payStr.indexOf("药品费") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        payStr2.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_12)), payStr.indexOf("药品费") + 4, payStr2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.user_num, "看诊ID:" + item.getVisitId())
                .setText(R.id.order_state, item.getStatusName())
                .setText(R.id.price, pay)
                .setText(R.id.price_detail, payStr2);
        drugList = helper.getView(R.id.recycler_view);
        // A new item adapter is created per bind so the nested list always shows this row's items.
        ZhongYiDrugListAdapter zhongYiDrugListAdapter = new ZhongYiDrugListAdapter(item.getPatientOrderInfoListResDtos());
        drugList.setLayoutManager(new LinearLayoutManager(mContext));
        drugList.setAdapter(zhongYiDrugListAdapter);
        // "1" shows a pay button, "3" a confirm-receipt button, and "5", "4" and "2" hide it; "1"
        // and "5" label the amount as to be paid, the rest as paid. Any other value changes
        // neither.
        switch (item.getButtonShowStatus()) {
            case "1":
                helper.setText(R.id.item_button, "去支付").setGone(R.id.item_button, true);
                helper.setText(R.id.pay_text, "需付款：");
                break;
            case "3":
                helper.setText(R.id.item_button, "确认收货").setGone(R.id.item_button, true);
                helper.setText(R.id.pay_text, "实付款：");
                break;
            case "5":
                helper.setGone(R.id.item_button,false);
                helper.setText(R.id.pay_text, "需付款：");
                break;
            case "4":
            case "2":
                helper.setGone(R.id.item_button,false);
                helper.setText(R.id.pay_text, "实付款：");
                break;
        }
        // Registers the button with the adapter's child-click listener; the host works out the
        // action from the row's data.
        helper.addOnClickListener(R.id.item_button);
    }
}
