/*
 * ListView adapter for drug orders, built on AbsAdapter with the item_drug row layout. Each row
 * shows the drug count and total amount and nests its own DrugOrderAdapter2 list of drug details.
 * It maps the order and pay status to a label and decides whether the pay button tv_state2 is
 * shown. Taps on the inner list, the pay button and the detail button are forwarded to an optional
 * callBack along with the row position. The callback can be set at any time because each listener
 * reads the field only when clicked.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugDetail;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class DrugOrderAdapter extends AbsAdapter<BeanDrugData.DataBean.RecordsBean> {
    private callBack callBack;
    /**
     * Replaced on every bind, so it only holds the inner adapter of the row bound most recently.
     */
    DrugOrderAdapter2 adapter2;

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public DrugOrderAdapter(ArrayList<BeanDrugData.DataBean.RecordsBean> data, Context context) {
        super(data, context);
    }

    @Override
    protected void setDate(final View view, final BeanDrugData.DataBean.RecordsBean _data, AbsAdapter<BeanDrugData.DataBean.RecordsBean>.ViewHolder h, final int position) {
        ListView lv_drug = (ListView) h.findView(view, R.id.lv_drug);
        TextView tv_order_state = h.findView(view, R.id.tv_order_state);
        TextView tv_num = h.findView(view, R.id.tv_num);
        TextView tv_money = h.findView(view, R.id.tv_money);
        TextView tv_state1 = h.findView(view, R.id.tv_state1);
        TextView tv_state2 = h.findView(view, R.id.tv_state2);
        tv_num.setText("共 " + _data.getDrugCount() + " 件商品 总计：");
        tv_money.setText(_data.getTotalAmount() + "元");
        // The detail list must be an ArrayList at runtime, or this cast throws ClassCastException.
        adapter2 = new DrugOrderAdapter2((ArrayList<BeanDrugDetail>) _data.getPrescribeDrugDetailInfoList(), mContext);
        lv_drug.setAdapter(adapter2);
        // Reports both the outer order position and the inner drug position. For example, tapping
        // the third drug of the first order calls itemClick(0, 2).
        lv_drug.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                Tracker.onItemClick(parent, view, position2, id);
                if (callBack != null) {
                    callBack.itemClick(position, position2);
                }
            }
        });
        // tv_state2 is visible only when orderStatus is 5 and payStatus is 1, so toPay can only be
        // triggered for orders waiting for payment.
        tv_state2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callBack != null) {
                    callBack.toPay(position);
                }
            }
        });
        tv_state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callBack != null) {
                    callBack.toDetail(position);
                }
            }
        });

        // Only three orderStatus/payStatus pairs are handled. For any other pair the status text
        // is cleared and tv_state2 is hidden.
        if (_data.getOrderStatus() == 5 && _data.getPayStatus() == 1) {
            tv_order_state.setText("待支付");
            tv_state2.setVisibility(View.VISIBLE);
        } else if (_data.getOrderStatus() == 5 && _data.getPayStatus() == 2) {
            tv_order_state.setText("已支付");
            tv_state2.setVisibility(View.GONE);
        } else if (_data.getOrderStatus() == 4 && _data.getPayStatus() == 1) {
            tv_order_state.setText("待提交");
            tv_state2.setVisibility(View.GONE);
        } else {
            tv_order_state.setText("");
            tv_state2.setVisibility(View.GONE);
        }
    }

    /**
     * The callback may be null, in which case taps are ignored.
     */
    public void setCallBack(DrugOrderAdapter.callBack callBack) {
        this.callBack = callBack;
    }

    public interface callBack {
        void itemClick(int position, int position2);

        void toPay(int position);

        void toDetail(int position);
    }


    @Override
    protected int getViewId() {
        return R.layout.item_drug;
    }


}
