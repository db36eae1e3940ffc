/*
 * Shows a list of orders. Each row shows the order code and delivery type and holds a nested
 * RecyclerView of that order's items, filled by DrugAdapter2. The adapter keeps the list reference
 * it is given and reads it at each bind.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderBean;

import java.util.ArrayList;

public class DrugAdapter extends RecyclerView.Adapter<DrugAdapter.MyViewHolder> {
    private ArrayList<HisOrderBean.DataBean.RecordsBean.PatientOrderInfoListResDtosBean> data;
    private Context context;

    public DrugAdapter(ArrayList<HisOrderBean.DataBean.RecordsBean.PatientOrderInfoListResDtosBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row correct layout params while
        // leaving RecyclerView to attach it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hisdrug,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_orderNum.setText("订单编号："+data.get(i).getOrderCode());
        // This cast requires the bean to hold an ArrayList; any other List type throws
        // ClassCastException here during binding.
        ArrayList<HisOrderBean.DataBean.RecordsBean.PatientOrderInfoListResDtosBean.PatientOrderItemListResDtosBean> bean = (ArrayList<HisOrderBean.DataBean.RecordsBean.PatientOrderInfoListResDtosBean.PatientOrderItemListResDtosBean>) data.get(i).getPatientOrderItemListResDtos();
        DrugAdapter2  dAapter = new DrugAdapter2(bean,context);
        // A new layout manager and inner adapter are made on every bind, so a reused row always
        // lists the items of the order it is now bound to.
        myViewHolder.rv_drug.setLayoutManager(new LinearLayoutManager(context));
        myViewHolder.rv_drug.setAdapter(dAapter);
        // Delivery types 1, 2 and 3 each set their own label; for any other value the switch
        // writes nothing.
        switch (data.get(i).getDeliveryType()){
            case 1:
                myViewHolder.tv_deliveryType.setText("医保药店取药");
                break;
            case 2:
                myViewHolder.tv_deliveryType.setText("配送到家");
                break;
            case 3:
                myViewHolder.tv_deliveryType.setText("到院自取");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return data==null?0:data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_deliveryType,tv_orderNum,tv_order_state;
        RecyclerView rv_drug;
        MyViewHolder(View itemView) {
            super(itemView);
            tv_deliveryType = itemView.findViewById(R.id.tv_deliveryType);
            tv_orderNum = itemView.findViewById(R.id.tv_orderNum);
            rv_drug = itemView.findViewById(R.id.rv_drug);
            tv_order_state = itemView.findViewById(R.id.tv_order_state);
        }
    }
}
