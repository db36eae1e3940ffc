/*
 * Draws a strip of date cells, each showing a BeanDate's weekday, date and whether registration
 * slots exist. The flag field marks the selected date: a selected cell gets the btn_base
 * background and all-white text. An unselected cell gets a white background with grey text, and
 * its availability label turns main-coloured when slots exist. Taps are only reported through
 * onItemClick; the adapter never changes flag, so the caller updates the list and notifies the
 * adapter to move the highlight.
 */
package com.lannevan.cf_hospitalapp.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.register.bean.BeanDate;

import java.util.ArrayList;

public class RegisterDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * getItemCount reads this list's size with no null check, so it has to be set before the
     * adapter is attached.
     */
    ArrayList<BeanDate> list;
    private onItemClick click;


    public void setClick(onItemClick click) {
        this.click = click;
    }

    public RegisterDateAdapter(Context context, ArrayList<BeanDate> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only viewHolder is created here, which is what lets onBindViewHolder cast the generic
        // holder back.
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_register_date, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        viewHolder viewHolder = (viewHolder) holder;
        viewHolder.tv_day.setText(list.get(position).registrationWeek);
        viewHolder.tv_date.setText(list.get(position).registrationDate);
        // A registrationState of 0 means no slots, 无号; any other value counts as available, 有号.
        if (list.get(position).registrationState == 0) {
            viewHolder.tv_state.setText("无号");
        } else {
            viewHolder.tv_state.setText("有号");
        }
        // Every branch sets the background and all three text colours, because a recycled holder
        // would otherwise keep the previous row's styling.
        if (list.get(position).flag) {
            viewHolder.lin_bg.setBackgroundResource(R.drawable.btn_base);
            viewHolder.tv_day.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_date.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.lin_bg.setBackgroundResource(R.color.white);
            viewHolder.tv_day.setTextColor(context.getResources().getColor(R.color.c66));
            viewHolder.tv_date.setTextColor(context.getResources().getColor(R.color.c99));
            // Availability colours only the unselected cell, e.g. state 0 shows c99 grey and state
            // 3 shows mainColor; when selected, the label stays white either way.
            if (list.get(position).registrationState == 0) {
                viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.c99));
            } else {
                viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.mainColor));
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (null != click) {
                    // Only reports the position; the flag fields are left for the listener to
                    // change.
                    click.click(position);
                }
            }
        });
    }


    public interface onItemClick {
        void click(int position);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tv_day, tv_date, tv_state;
        LinearLayout lin_bg;

        public viewHolder(View itemView) {
            super(itemView);
            tv_day = (TextView) itemView.findViewById(R.id.tv_day);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            lin_bg = (LinearLayout) itemView.findViewById(R.id.lin_bg);
        }
    }
}
