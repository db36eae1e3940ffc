/*
 * Turns a list of recommendation entries from LiveDetailsBean into RecyclerView rows. Each row
 * shows a rounded image loaded through GlideUtil, a title and a horn icon that alternates with the
 * row's position. onCreateViewHolder inflates home_jchg_item and caches its child views in a
 * ViewHolder, and onBindViewHolder fills them from the list at the bound index. An optional
 * OnItemClickListener receives the clicked row view and its position. It has to be set before rows
 * are bound, because binding attaches a click handler only when a listener is already present.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.LiveDetailsBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

public class LiveRecomm_Adapter extends RecyclerView.Adapter<LiveRecomm_Adapter.ViewHolder> {
    Context context;
    private LayoutInflater mInflater;
    // 设置回调监听
    private OnItemClickListener myItemClickListener;
    /**
     * The caller's list is kept by reference, so changes made to it later appear once the adapter
     * is notified; a null list gives zero rows.
     */
    private List<LiveDetailsBean.DataBean.RecommlistBean> list;

    public void setMyItemClickListener(OnItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public LiveRecomm_Adapter(Context context, List<LiveDetailsBean.DataBean.RecommlistBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false lets the row take the parent's layout
        // params without adding it to the parent yet; the RecyclerView attaches it itself.
        View view = mInflater.inflate(R.layout.home_jchg_item, viewGroup, false);
        ViewHolder viewHolder = new  ViewHolder(view);
        // The child views are looked up once per created holder and reused on every later bind of
        // that holder.
        viewHolder.lin_item = (LinearLayout) view.findViewById(R.id.lin_item);
        viewHolder. mImg = (ImageView) view.findViewById(R.id.img_url);
        viewHolder. mTxt = (TextView) view.findViewById(R.id.tv_titile);
        viewHolder.iv_horn = (ImageView) view.findViewById(R.id.iv_horn);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // The image and title are set on every bind, so a recycled holder never keeps the previous
        // row's content.
        GlideUtil.getInstance().loadroundImage(context,viewHolder.mImg,list.get(i).getImgurl(),false,3);
        viewHolder.mTxt.setText(list.get(i).getTitle());

        // Even positions get horn_1 and odd positions get horn_2, so rows 0, 2 and 4 show horn_1
        // and rows 1 and 3 show horn_2.
        if (i%2==0){

            viewHolder.iv_horn.setImageResource(R.mipmap.horn_1);
        }else {

            viewHolder.iv_horn.setImageResource(R.mipmap.horn_2);
        }

        //如果设置了回调，则设置点击事件
        if (myItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of taken from i, so it still
                    // matches the row after items shift without a rebind.
                    int pos = viewHolder.getLayoutPosition();
                    Log.e("----",  ""+pos);
                    myItemClickListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }

    /**
     * 自定义的条目点击监听接口
     */
    public interface OnItemClickListener {
        /**
         * postion is the layout position of the clicked row, counting from 0.
         */
        void onItemClick(View view, int postion);
    }

    /**
     * The constructor only stores the item view; onCreateViewHolder fills the view fields right
     * after it creates the holder.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder{
        LinearLayout lin_item;
        ImageView mImg;
        TextView mTxt;
        ImageView iv_horn;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
