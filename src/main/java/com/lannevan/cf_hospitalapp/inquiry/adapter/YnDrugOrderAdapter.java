/*
 * Binds prescription drug orders into cards showing visit code, fees, status and a nested list of
 * the order's drug items. Each bind builds a fresh DrugAdapter for that order's items. Two action
 * buttons are toggled from the order status, pay status, item delivery types and the delivery
 * status string. Tapping the card is passed to an OnItemClick listener, and tapping tv_state1
 * opens LogisticsActivity for the order.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.activity.LogisticsActivity;
import com.lannevan.cf_hospitalapp.my.adapter.DrugAdapter;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderBean;

import java.util.ArrayList;
import java.util.List;

public class YnDrugOrderAdapter extends RecyclerView.Adapter<YnDrugOrderAdapter.MyViewHolder> {

    private ArrayList<HisOrderBean.DataBean.RecordsBean> list;

    private Context context;

    public YnDrugOrderAdapter(ArrayList<HisOrderBean.DataBean.RecordsBean> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the layout's own root parameters are
        // kept.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yndrugorder, parent, false));
    }

    /**
     * Set by the host screen; receives the bound adapter position of a tapped card.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }

    private OnItemClick itemClick;

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tv_orderNum.setText("看诊ID:" + list.get(position).getVisitCode());
        holder.tv_money.setText(list.get(position).getNeedPayFee());
        holder.tv_money_detail.setText("配送费: ¥" + list.get(position).getExpressFee() + ", 药品费: ¥" + list.get(position).getDrugFee());
        // The items list is cast to ArrayList because DrugAdapter takes that type.
        DrugAdapter drugAdapter = new DrugAdapter((ArrayList<HisOrderBean.DataBean.RecordsBean.PatientOrderInfoListResDtosBean>) list.get(position).getPatientOrderInfoListResDtos(),
                context);
        //这是设置订单状态名字
        holder.tv_order_state.setText(list.get(position).getStatusName());
        holder.rlv_drug.setLayoutManager(new LinearLayoutManager(context));
        holder.rlv_drug.setAdapter(drugAdapter);
        //这是设置第二行订单状态
        holder.tv_num.setText(list.get(position).getStatusName());
        List<HisOrderBean.DataBean.RecordsBean.PatientOrderInfoListResDtosBean> orderInfo = list.get(position).getPatientOrderInfoListResDtos();
        // Both buttons start hidden on every bind because holders are reused and would otherwise
        // keep a previous order's visibility.
        holder.tv_state1.setVisibility(View.GONE);
        holder.tv_state2.setVisibility(View.GONE);
        //判断paystatus是否为1
        if (list.get(position).getOrderStatus() == 4) {
            if (list.get(position).getPayStatus() == 1) {
                boolean flag = false;
                for (int a = 0; a < orderInfo.size(); a++) {
                    //如果是可送药上门
                    if (orderInfo.get(a).getDeliveryType() == 3) {
                        flag = true;
                        break;
                    }
                }
                //可送药上门显示按钮
                if (flag) {
                    holder.tv_state1.setVisibility(View.GONE);
                    holder.tv_state2.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_state1.setVisibility(View.GONE);
                    holder.tv_state2.setVisibility(View.GONE);
                }
            }
        }
        // deliveryStatus decides last: empty leaves tv_state2 as set above; any other value hides
        // tv_state2, and "1" to "4" also show tv_state1. For example, orderStatus 4, payStatus 1,
        // an item with deliveryType 3 and deliveryStatus "" shows only tv_state2, while
        // deliveryStatus "2" shows only tv_state1.
        if (list.get(position).getDeliveryStatus().equals("")) {
            holder.tv_state1.setVisibility(View.GONE);
        } else {
            if (list.get(position).getDeliveryStatus().equals("1") ||
                    list.get(position).getDeliveryStatus().equals("2") ||
                    list.get(position).getDeliveryStatus().equals("3") ||
                    list.get(position).getDeliveryStatus().equals("4")) {
                holder.tv_state1.setVisibility(View.VISIBLE);
            }
            holder.tv_state2.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (itemClick != null) {
                    itemClick.onItemClick(position);
                }
            }
        });
        // Opens logistics for the first item's orderId with an empty expressName, so the order
        // must have at least one item.
        holder.tv_state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                String str = "";
                for (int i = 0; i < list.get(position).getPatientOrderInfoListResDtos().size(); i++)
                {
                    str += list.get(position).getPatientOrderInfoListResDtos().get(i).getOrderId() + ",";
                }
                context.startActivity(new Intent(context, LogisticsActivity.class)
                        .putExtra("orderId",list.get(position).getPatientOrderInfoListResDtos().get(0).getOrderId())
                        .putExtra("expressName", ""));
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_orderNum, tv_order_state, tv_money, tv_money_detail, tv_state1, tv_state2, tv_num;
        RecyclerView rlv_drug;
        LinearLayout lin_bottom;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_orderNum = itemView.findViewById(R.id.tv_orderNum);
            tv_order_state = itemView.findViewById(R.id.tv_order_state);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_money_detail = itemView.findViewById(R.id.tv_money_detail);
            rlv_drug = itemView.findViewById(R.id.rlv_drug);
            tv_state2 = itemView.findViewById(R.id.tv_state2);
            lin_bottom = itemView.findViewById(R.id.lin_bottom);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_state1 = itemView.findViewById(R.id.tv_state1);

        }
    }
}
