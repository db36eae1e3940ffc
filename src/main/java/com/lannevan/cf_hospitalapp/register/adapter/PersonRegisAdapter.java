/*
 * Lists registration slots, one row per BeanRegisData, with the date, weekday and half-day, plus
 * the fee whose amount is shown in colour. A tap anywhere on a row passes that row's position to
 * the OnItemClick set through setOnItemClick. Without a listener, taps only reach Tracker.onClick.
 */
package com.lannevan.cf_hospitalapp.register.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.register.bean.BeanRegisData;

import java.util.ArrayList;

public class PersonRegisAdapter extends RecyclerView.Adapter<PersonRegisAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<BeanRegisData> list;
    private OnItemClick onItemClick;

    public PersonRegisAdapter(Context context, ArrayList<BeanRegisData> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_personregis, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only timetype 1 selects the morning label 上午; every other value, including 0, gets the
        // afternoon label 下午, e.g. date D, week W and timetype 2 give "D    W下午" with four spaces.
        if (list.get(position).timetype == 1) {
            holder.tv_time.setText(list.get(position).registrationDate + "    " + list.get(position).week + "上午");
        } else {
            holder.tv_time.setText(list.get(position).registrationDate + "    " + list.get(position).week + "下午");
        }
        // The fee is written as HTML so that only the amount and the 元 unit sit inside a font tag
        // coloured #F44336, e.g. price 15 shows 挂号费用 followed by a coloured 15元.
        String price = "挂号费用" + "<font color=\"#F44336\">" + list.get(position).price + "元</font>";

        // Html.fromHtml turns the font tag into a colour span; passing the raw string to setText
        // would show the tag text literally.
        holder.tv_price.setText(Html.fromHtml(price));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (null != onItemClick) {
                    onItemClick.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_price;
        TextView tvAttention;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tvAttention = (TextView) itemView.findViewById(R.id.tvAttention);
        }
    }

    /**
     * Receives the position of the tapped slot row.
     */
    public interface OnItemClick {
        void click(int position);
    }
}
