/*
 * Supplies a RecyclerView with rows for Home_IndexLiveBean.DataBean items, each showing a rounded
 * image, a title and an alternating corner icon. Tapping a row opens Classroom_Info with that
 * item's id as the "liveid" extra. onCreateViewHolder inflates the row and caches its views in the
 * holder, and onBindViewHolder fills them for a position and sets the click handler. The caller's
 * list is read by reference, and a null list shows no items.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.Home_IndexLiveBean;
import com.lannevan.cf_hospitalapp.ui.classroom.Classroom_Info;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

public class Home_JCHG_Adapter extends RecyclerView.Adapter<Home_JCHG_Adapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Home_IndexLiveBean.DataBean> list;
    Context context;

    public Home_JCHG_Adapter(Context context, List<Home_IndexLiveBean.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView never asks for a position to bind.
        return list == null ? 0 : list.size();
    }

    @Override
    public Home_JCHG_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // Inflating with the parent but attachToRoot false resolves the row's layout params
        // against the RecyclerView. The RecyclerView adds the view to itself later.
        View view = mInflater.inflate(R.layout.home_jchg_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder's fields are filled here rather than in its constructor, so they are set
        // before any bind uses them.
        viewHolder.lin_item = (LinearLayout) view.findViewById(R.id.lin_item);
        viewHolder.mImg = (ImageView) view.findViewById(R.id.img_url);
        viewHolder.mTxt = (TextView) view.findViewById(R.id.tv_titile);
        viewHolder.iv_horn = (ImageView) view.findViewById(R.id.iv_horn);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        GlideUtil.getInstance().loadroundImage(context, viewHolder.mImg, list.get(i).getImgurl(), false, 3);
        viewHolder.mTxt.setText(list.get(i).getTitle());
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item. It reads the list at tap time using the position captured at bind.
        viewHolder.lin_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Classroom_Info.class);
                // The id is turned into a string, so Classroom_Info receives "liveid" as a String
                // extra.
                intent.putExtra("liveid", list.get(i).getId() + "");
                context.startActivity(intent);
            }
        });
        // Even positions get horn_1 and odd ones get horn_2, so items 0, 1 and 2 alternate horn_1,
        // horn_2, horn_1.
        if (i % 2 == 0) {
            viewHolder.iv_horn.setImageResource(R.mipmap.horn_1);
        } else {
            viewHolder.iv_horn.setImageResource(R.mipmap.horn_2);
        }
    }


    /**
     * It has no fields in its constructor. onCreateViewHolder fills them right after creating it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        ImageView mImg, iv_horn;
        TextView mTxt;
        LinearLayout lin_item;
    }
}
