/*
 * Lists the items of one traditional-medicine order, choosing a delivery icon per item and showing
 * its order code and dosage form with tenant name.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.ZyOrderListBean;

import java.util.List;

public class ZhongYiDrugListAdapter extends BaseQuickAdapter<ZyOrderListBean.DataDTO.RecordsDTO.PatientOrderInfoListResDtosDTO, BaseViewHolder> {

    public ZhongYiDrugListAdapter(List<ZyOrderListBean.DataDTO.RecordsDTO.PatientOrderInfoListResDtosDTO> data) {
        super(R.layout.item_zhongyi_drug, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZyOrderListBean.DataDTO.RecordsDTO.PatientOrderInfoListResDtosDTO item) {
        ImageView typeImage = helper.getView(R.id.type_image);
        // deliveryType is a string here; with the literal first, a null value falls to the plain
        // icon.
        if ("3".equals(item.getDeliveryType())) {
            typeImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.tab_psdj_2));
        } else {
            typeImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.tab_psdj));
        }
        // Drug name text is the dosage form name and tenant name joined by a hyphen.
        helper.setText(R.id.order_num,  "订单编号："+item.getOrderCode())
        .setText(R.id.drug_name,  item.getDosageFormName() + "-" + item.getTenantName());
    }
}
