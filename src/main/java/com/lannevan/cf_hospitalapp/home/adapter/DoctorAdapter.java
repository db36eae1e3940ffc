/*
 * Shows hot doctors as rows with a circular photo, studio name, department and title, specialty
 * and a live badge, optionally preceded by one header view at position 0. When a header is set,
 * every adapter position is one ahead of its mDatas index. getItemViewType, onBindViewHolder,
 * getRealPosition and getItemCount all apply that same offset. Taps report the data index and the
 * whole list to an optional listener.
 */
package com.lannevan.cf_hospitalapp.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.bean.HotDocBean;

import java.util.ArrayList;

public class DoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Starts empty so getItemCount works before addDatas. addDatas replaces this reference and
     * does not copy the list.
     */
    private ArrayList<HotDocBean.DataBean.RecordsBean> mDatas = new ArrayList<>();

    /**
     * Must be called before binding, because Glide.with uses this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public static final int TYPE_HEADER = 0;  //这里设置头部Item的id
    public static final int TYPE_NORMAL = 1;  //这里设置是普通的Item的id

    private View mHeaderView;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ArrayList<HotDocBean.DataBean.RecordsBean> data);
    }

    private OnItemClickListener mListener;

    /**
     * Swaps in the given list as a whole and redraws every row, so earlier items are dropped, not
     * added to.
     */
    public void addDatas(ArrayList<HotDocBean.DataBean.RecordsBean> mDatas) {
        this.mDatas = mDatas;
        //刷新
        this.notifyDataSetChanged();
    }

    /**
     * Reports one inserted item at position 0, matching the extra item getItemCount counts once
     * the header is non-null.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    //判断headerView 的 position
    @Override
    public int getItemViewType(int position) {
        // Without a header, every position is a normal row.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the supplied view itself, so Holder skips its field lookups for
        // it.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_doctor, parent, false);
        return new Holder(view);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position1) {
        // The header row has no data to bind.
        if (getItemViewType(position1) == TYPE_HEADER) {
            return;
        }
        // Example: with a header, position 3 maps to mDatas index 2. Without a header the
        // two are equal.
        final int pos = mHeaderView == null ? position1 : position1 - 1;
        if (holder instanceof Holder) {
            // Both the placeholder and the error image use default_circle, and are cropped to a
            // circle like the loaded photo.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_circle)
                    .error(R.mipmap.default_circle)
                    .circleCrop();
            Glide.with(context)
                    .load(mDatas.get(pos).getUserImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(options)
                    .into(((Holder) holder).sdvPic);
            ((Holder) holder).tv_name.setText(mDatas.get(pos).getDoctorName()+"医师工作室");
            ((Holder) holder).tv_pat.setText(mDatas.get(pos).getDepartName() + "  " +
                    mDatas.get(pos).getTitle());
            ((Holder) holder).doc_des.setText("擅长：" + mDatas.get(pos).getAcademicaAchievement());
            // INVISIBLE, unlike GONE, keeps the badge's space in the layout.
            if (mDatas.get(pos).isLiveStatus()) {
                ((Holder) holder).iv_live.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).iv_live.setVisibility(View.INVISIBLE);
            }
            // Without a listener no click handler is attached; the row's content is already bound
            // at this point.
            if (mListener == null) {
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // pos is the mDatas index, not the adapter position.
                    mListener.onItemClick(pos, mDatas);
                }
            });
        }
    }

    /**
     * 必须传入recyclerView的ViewHolder，getLayoutPosition()才会有作用
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Example: with a header, layout position 1 gives 0, the first data item, and the header
        // itself gives -1.
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }


    /**
     * item总数
     */
    @Override
    public int getItemCount() {
        // Adds one item for the header; for example, 5 doctors plus a header gives 6.
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    class Holder extends RecyclerView.ViewHolder {
        LinearLayout ll_doc;
        ImageView sdvPic;
        TextView tv_name;
        TextView tv_pat;
        TextView doc_des;
        ImageView iv_live;

        public Holder(View headerView) {
            super(headerView);
            // The header view has none of the row ids, so lookups stop here and its fields stay
            // null.
            if (headerView == mHeaderView) {
                return;
            }
            ll_doc = headerView.findViewById(R.id.ll_doc);
            sdvPic = headerView.findViewById(R.id.sdvImg);
            iv_live = headerView.findViewById(R.id.iv_live);
            tv_name = headerView.findViewById(R.id.tv_name);
            tv_pat = headerView.findViewById(R.id.tv_pat);
            doc_des = headerView.findViewById(R.id.doc_des);
        }
    }


}
