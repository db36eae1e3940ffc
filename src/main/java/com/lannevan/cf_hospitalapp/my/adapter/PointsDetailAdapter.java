/*
 * Binds a list of points records into RecyclerView rows, each showing a source label, a creation
 * time and a signed, colored points amount. The constructor stores the context and the list.
 * onCreateViewHolder inflates item_points_detail, and MyViewHolder looks up its three text views
 * once per row view. onBindViewHolder then fills those views from the entry at the bound position.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.FromType;
import com.lannevan.cf_hospitalapp.my.bean.PointsDetailEntry;

import java.util.List;

public class PointsDetailAdapter extends RecyclerView.Adapter<PointsDetailAdapter.MyViewHolder> {

    private List<PointsDetailEntry.DataBean> pointsList;
    private Context context;

    public PointsDetailAdapter(Context context, List<PointsDetailEntry.DataBean> list) {
        this.context = context;
        this.pointsList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_points_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The raw source value from getFromtype is turned into display text by FromType.getType
        // before it is shown.
        holder.tvTitle.setText(FromType.getType(pointsList.get(position).getFromtype()));//来源
        holder.tvTime.setText(pointsList.get(position).getCreatetime());//时间
        // Type "0" shows the amount as a gain, so points 20 becomes "+20" in cF47528, while type
        // "1" shows "-20" in mainColor; for any other type this switch sets neither the text nor
        // the color of tvDetail.
        switch (pointsList.get(position).getType()) {
            case "0":
                holder.tvDetail.setTextColor(context.getResources().getColor(R.color.cF47528));
                holder.tvDetail.setText("+" + pointsList.get(position).getPoints());//明细
                break;
            case "1":
                holder.tvDetail.setTextColor(context.getResources().getColor(R.color.mainColor));
                holder.tvDetail.setText("-" + pointsList.get(position).getPoints());//明细
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows instead of throwing.
        return pointsList == null ? 0 : pointsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvDetail;

        MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvDetail = (TextView) view.findViewById(R.id.tvDetail);

        }

    }
}
