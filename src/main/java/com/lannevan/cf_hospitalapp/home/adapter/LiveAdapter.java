/*
 * Shows a list of ExpertBaseEntry items as live-stream cards in a RecyclerView, optionally
 * preceded by one header view at adapter position 0. When a header is set, every adapter position
 * is one more than its index in mDatas, and getItemViewType, onBindViewHolder, getRealPosition and
 * getItemCount all apply that same offset. Callers supply the data through addDatas and a Context
 * through setContext, which must happen before any row binds because Glide loads images with it.
 * Clicks on normal rows report the data index, not the adapter position, together with the bound
 * entry.
 */
package com.lannevan.cf_hospitalapp.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;

import java.util.ArrayList;

public class LiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;

    public static final int TYPE_NORMAL = 1;
    /**
     * Starts as an empty list, so getItemCount returns 0, or 1 with a header, before any data
     * arrives.
     */
    private ArrayList<ExpertBaseEntry> mDatas=new ArrayList<>();
    private OnItemClickListener mListener;
    /**
     * The constructor does not set this; it must come from setContext before binding, since both
     * Glide loads in onBindViewHolder use it.
     */
    private Context context;
    private View mHeaderView;
    public LiveAdapter() {


    }
    public void setContext(Context context){
        this.context=context;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ExpertBaseEntry bean);

    }

    /**
     * Replaces the whole list reference rather than appending to it, then redraws every row.
     */
    public void addDatas(ArrayList<ExpertBaseEntry> datas){
        this.mDatas=datas;
        notifyDataSetChanged();

    }
    /**
     * The insert notification at position 0 matches getItemCount growing by one once mHeaderView
     * is non-null.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView; // 头部View
        notifyItemInserted(0); // 插入数据notify
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every position, including 0, is a normal row.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The header holder wraps the caller's own view, so the header is never inflated from
            // a layout here.
            return new Holder(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false);
        return new Holder(view);



    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Header rows stay as the caller built them, and their Holder has no child views looked
        // up, so nothing is bound.
        if (getItemViewType(position) == TYPE_HEADER) {

            return;
        } else {
            // Skips the header slot so the index points into mDatas. For example, with a header,
            // bind position 3 reads mDatas.get(2).
            final int pos = mHeaderView == null ? position : position - 1; // 你要操作数据源时会用到
            ExpertBaseEntry data = mDatas.get(pos);

        if (holder instanceof Holder) {
            Holder itemHolder = (Holder) holder;
            itemHolder.tv_title.setText(data.getTitle());

            itemHolder.tv_hos.setText(data.getHospitalname());
            // Joins doctor and department with a slash when both are present, as in
            // "doctor/department". With only one present, that one is shown. With neither, the
            // text is cleared so a recycled row keeps no old name.
            if (!TextUtils.isEmpty(data.getDoctorname())&&!TextUtils.isEmpty(data.departmentname)){
                itemHolder.tv_name.setText(data.getDoctorname()+"/"+data.departmentname);
            }else if (!TextUtils.isEmpty(data.getDoctorname())&&TextUtils.isEmpty(data.departmentname)){
                itemHolder.tv_name.setText(data.getDoctorname());
            }else if (TextUtils.isEmpty(data.getDoctorname())&&TextUtils.isEmpty(data.departmentname)){
                itemHolder.tv_name.setText("");
            }else {
                itemHolder.tv_name.setText(data.departmentname);
            }
            // Concatenating with "" turns the counts into strings before setText.
            itemHolder.tv_num1.setText(data.getBrowsecount()+"");
            itemHolder.tv_num2.setText(data.getFabulouscount()+"");
            itemHolder.tv_time.setText(data.getTimedesc());
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new RoundedCorners(15));
            Glide.with(context)
                    .load(data.getImgurl() )
                    .apply(requestOptions)
                    .into(itemHolder.sdvPic);
            Glide.with(context)
                    .load(data.getDocimg() )
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(itemHolder.iv_header);

            //预告状态：0, //直播中状态：1   // 2：隐藏状态栏
            switch (data.getStatus()) {
                // Status 0 shows a countdown built from getUpdatetime through
                // ConfigureUtils.getDate. A status other than 0, 1 or 2 changes neither lin_state
                // nor tv_state.
                case 0:
                    itemHolder.lin_state.setVisibility(View.VISIBLE);
                    itemHolder.tv_state.setText("距开播：" + ConfigureUtils.getDate(data.getUpdatetime()));
                    break;
                case 1:
                    itemHolder.lin_state.setVisibility(View.VISIBLE);
                    itemHolder.tv_state.setText("直播中");
                    break;
                case 2:
                    itemHolder.lin_state.setVisibility(View.GONE);
                    break;
            }

            // The divider under the final entry is made invisible but keeps its space. With 5
            // entries, pos 4 hides it and pos 0 to 3 show it. Both branches are set because
            // holders are recycled between positions.
            if (mDatas.size() - 1 == pos) {
                itemHolder.v_line.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.v_line.setVisibility(View.VISIBLE);
            }

            // A click listener is attached only if one was set at bind time; rows bound before
            // setOnItemClickListener get it on their next bind.
            if (mListener == null) {
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Passes pos, the header-adjusted index, so the receiver can index the data
                    // list directly.
                    mListener.onItemClick(pos, data);
                }
            });
        }}
    }
    /**
     * Maps a holder's layout position back to a data index with the same header offset used in
     * binding. With a header, layout position 1 maps to mDatas index 0.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // The header takes one extra slot, so 5 entries with a header give a count of 6.
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView sdvPic, iv_header;
        TextView tv_title, tv_name, tv_hos, tv_num1, tv_num2, tv_time, tv_state;
        LinearLayout lin_state;
        View v_line;

        public Holder(View inflate) {
            super(inflate);
            // Header holders skip every findViewById lookup and leave their fields null;
            // onBindViewHolder returns before touching them.
            if (inflate == mHeaderView) {//屏蔽掉header的数据
                return;
            }
            sdvPic = ((ImageView) inflate.findViewById(R.id.sdvPic));
            iv_header = inflate.findViewById(R.id.iv_header);
            tv_title = inflate.findViewById(R.id.tv_title);
            tv_name = inflate.findViewById(R.id.tv_name);
            tv_hos = inflate.findViewById(R.id.tv_hos);
            tv_num1 = inflate.findViewById(R.id.tv_num1);
            tv_num2 = inflate.findViewById(R.id.tv_num2);
            tv_time = inflate.findViewById(R.id.tv_time);
            lin_state = inflate.findViewById(R.id.lin_state);
            tv_state = inflate.findViewById(R.id.tv_state);
            v_line = inflate.findViewById(R.id.v_line);

        }
    }


}
