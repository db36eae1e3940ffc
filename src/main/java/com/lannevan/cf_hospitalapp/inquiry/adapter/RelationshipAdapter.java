/*
 * Lists relationship choices as white text rows built in code. It reports a tapped row's position
 * through the onItemClick listener set by setItemClick. The listener decides what the position
 * means, typically by reading the same list it gave the adapter.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.inquiry.bean.BeanTypeInfo;

import java.util.List;

/**
 * 与就诊人关系（本人、父母、子女…）列表，点击一项回调 onItemClick.onClick(position)
 */
public class RelationshipAdapter extends RecyclerView.Adapter<RelationshipAdapter.VH> {
    /**
     * Callback for a tapped row; it receives the position bound for that row.
     */
    public interface onItemClick {
        void onClick(int position);
    }

    private final Context context;
    private final List<BeanTypeInfo.type> list;
    /**
     * Stays null until setItemClick is called, so taps before then do nothing.
     */
    private onItemClick itemClick;

    public RelationshipAdapter(Context context, List<BeanTypeInfo.type> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClick(onItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are 50 dp high with 16 dp side padding; for example, density 3 gives 150 px and 48
        // px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(15);
        tv.setBackgroundColor(Color.WHITE);
        return new VH(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        ((TextView) holder.itemView).setText(list.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setting it after binding still takes
                // effect.
                if (itemClick != null) {
                    itemClick.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return list == null ? 0 : list.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        VH(View itemView) {
            super(itemView);
        }
    }
}
