/*
 * Draws a vertical tracking timeline from BeanLogisInfo entries, with one itemlogistics row per
 * entry. Each row's connector lines, dot icon and text colour depend on its position: the first
 * entry is styled apart from the rest, and the last entry ends the line.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanLogistics;

import java.util.ArrayList;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.MyViewHolder> {
	private Context context;
	private ArrayList<BeanLogistics.BeanLogisInfo> list;

	public LogisticsAdapter(Context context, ArrayList<BeanLogistics.BeanLogisInfo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.itemlogistics, parent, false));
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		// The first entry has no line above it and uses c33 with icon_nor, while every later entry
		// gets the upper line, c73 and icon_foc.
		if(position == 0){
			holder.v_line1.setVisibility(View.INVISIBLE);
			holder.tv_text.setTextColor(context.getResources().getColor(R.color.c33));
			holder.iv_point.setImageResource(R.mipmap.icon_nor);
		}else{
			holder.v_line1.setVisibility(View.VISIBLE);
			holder.tv_text.setTextColor(context.getResources().getColor(R.color.c73));
			holder.iv_point.setImageResource(R.mipmap.icon_foc);
		}
		// Only the last row hides the lower line. With a single entry both lines are hidden, since
		// position 0 is also the last position.
		if(position == list.size()-1){
			holder.v_line2.setVisibility(View.INVISIBLE);
		}else{
			holder.v_line2.setVisibility(View.VISIBLE);
		}
		// A null address shows the detail alone; otherwise address X and detail Y are shown as
		// 【X】Y.
		if(list.get(position).address == null){
			holder.tv_text.setText(list.get(position).expressDetail);
		}else{
			holder.tv_text.setText("【"+list.get(position).address +"】"+ list.get(position).expressDetail);
		}
		// The date and time are shown together, separated by one space.
		holder.tv_time.setText(list.get(position).acceptDate +" "+ list.get(position).acceptTime);
	}

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}
	/**
	 * Holds the row's views, which are looked up once when the row view is created.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		View v_line1,v_line2;
		TextView tv_text,tv_time;
		ImageView iv_point;

		MyViewHolder(View itemView) {
			super(itemView);
			v_line1 = itemView.findViewById(R.id.v_line1);
			v_line2 = itemView.findViewById(R.id.v_line2);
			tv_text = itemView.findViewById(R.id.tv_text);
			tv_time = itemView.findViewById(R.id.tv_time);
			iv_point = itemView.findViewById(R.id.iv_point);
		}
	}
}
