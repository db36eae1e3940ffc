/*
 * Lists BeanHsInfo orders in a RecyclerView, with one item_hs_list row each showing a time range,
 * patient name, amount and status label. The list given to the constructor is held by reference
 * and read on every bind and count, so a null list shows no rows. A tap on a row is reported to
 * the applog Tracker and then passed on as the bound position to the OnItemClick set through
 * setOnItemClick.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanHsInfo;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;

import java.util.List;

public class HsOrderAdapter extends RecyclerView.Adapter<HsOrderAdapter.MyViewHolder> {
    private Context context;
    private List<BeanHsInfo> registerList;
    /**
     * Optional. While it is null, taps are still tracked but go nowhere else, and because it is
     * read at tap time, setting it after binding still works.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public HsOrderAdapter(Context context, List<BeanHsInfo> registerList) {
        this.context = context;
        this.registerList = registerList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hs_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The start time goes through forTime8 and the end time through forTime17, and the two are
        // joined by a hyphen into one range string.
        holder.tvDate.setText(ConfigureUtils.forTime8(registerList.get(position).appointBeginTime) + "-" + ConfigureUtils.forTime17(registerList.get(position).appointEndTime));
        holder.tvPatient.setText(registerList.get(position).realName);
        holder.tv_money.setText(registerList.get(position).totalAmount);
        // Maps orderStatus to a label; an orderStatus with no case here sets no text, so the label
        // keeps whatever it held before.
        switch (registerList.get(position).orderStatus) {
            case 1://待付款
                holder.tvStatus.setText("待付款");
                break;
            case 3:
                // Status 3 is split by billStatus: a value of 1 gives the used label, and any
                // other value gives the not-yet-used label.
                if (registerList.get(position).billStatus == 1) {
                    holder.tvStatus.setText("已使用");
                } else {
                    holder.tvStatus.setText("待使用");
                }
                break;
            case -5://拒绝退款
                holder.tvStatus.setText("拒绝退款");
                break;
            case -1://申请退款
                holder.tvStatus.setText("申请退款中");
                break;
            case -2:
                holder.tvStatus.setText("退款中");
                break;
            case -3://退款成功
                holder.tvStatus.setText("已退款");
                break;
            case 4:
                holder.tvStatus.setText("已取消");
                break;
        }
        // A new listener is set on every bind, and it reports the position captured at bind time
        // rather than the holder's current adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (onItemClick != null) {
                    onItemClick.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return registerList == null ? 0 : registerList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus, tvDate, tvPatient, tv_money;

        MyViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvPatient = itemView.findViewById(R.id.tvPatient);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }

    public interface OnItemClick {
        void click(int position);
    }
}
