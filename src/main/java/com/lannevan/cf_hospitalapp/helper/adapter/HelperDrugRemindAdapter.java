/*
 * Renders a vertical timeline of reminder times. Each row holds a time label, an icon and a nested
 * list of the drugs due at that time, and tapping a drug opens HelperDrugDetailActivity with its
 * id. onBindViewHolder first resets both timeline segments, then styles the row from the bean's
 * isNear flag, and only then fills the nested list, so the drug text colour reads the fresh select
 * value. The first row hides its top segment and the last row hides its bottom one.
 */
package com.lannevan.cf_hospitalapp.helper.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.hyphenate.util.DensityUtil;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugDetailActivity;
import com.lannevan.cf_hospitalapp.helper.bean.DrugRemindTimeBean;

import java.util.ArrayList;
import java.util.List;

public class HelperDrugRemindAdapter extends RecyclerView.Adapter<HelperDrugRemindAdapter.VH> {

    private List<DrugRemindTimeBean> mData;

    private Context mContext;

    public HelperDrugRemindAdapter(Context context, List<DrugRemindTimeBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_helper_drug_remind, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Recycled holders may still carry hidden segments from an end row, so both are shown
        // before the end checks below. With three rows, row 0 hides its top and row 2 hides its
        // bottom, while a single row hides both.
        holder.showTimeLine();
        DrugRemindTimeBean bean = mData.get(position);
        // setSelect or setUnSelect must run before setData, because setData triggers the nested
        // rebind that picks the text colour from select.
        if (bean.isNear) {
            holder.setSelect();
        } else {
            holder.setUnSelect();
        }
        holder.setTime(bean.getTime());
        holder.setData(bean.getUserReminderTimes());
        if (position == 0) {
            holder.hideTopTimeLine();
        }

        if (position == mData.size() - 1) {
            holder.hideBottomTimeLine();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        /**
         * Set by setSelect and setUnSelect, and read by the nested adapter to choose dark
         * (#333333) or lighter (#666666) drug text.
         */
        private boolean select;

        @BindView(R.id.view_timeline_top)
        View mTimelineTop;
        @BindView(R.id.view_timeline_bottom)
        View mTimelineBottom;

        @BindView(R.id.iv_timeline)
        ImageView mTimeLineIcon;
        @BindView(R.id.tv_time)
        TextView mTimeTv;
        @BindView(R.id.rv_content)
        RecyclerView mContentRv;

        /**
         * Per-row copy of the drugs for one time. The nested adapter reads this list directly, so
         * setData refills it in place instead of replacing it.
         */
        private List<DrugRemindTimeBean.UserReminderTimesBean> mData = new ArrayList<>();


        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mContentRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The nested adapter is created once per holder and reused across binds; setData swaps
            // its contents and notifies it.
            mContentRv.setAdapter(new RecyclerView.Adapter<ItemVH>() {
                @NonNull
                @Override
                public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ItemVH(LayoutInflater.from(mContext).inflate(R.layout.textview_layout, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull ItemVH holder, int position) {
                    holder.setText(mData.get(position).getDrugName(), Color.parseColor(select ? "#333333" : "#666666"));
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tracker.onClick(view);
                            Intent intent = new Intent(mContext, HelperDrugDetailActivity.class);
                            // The drug id travels to the detail screen as the intent extra "data".
                            intent.putExtra("data", mData.get(position).getDrugId());
                            mContext.startActivity(intent);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return mData.size();
                }
            });
        }

        public void showTimeLine() {
            mTimelineTop.setVisibility(View.VISIBLE);
            mTimelineBottom.setVisibility(View.VISIBLE);
        }

        public void setTime(String time) {
            mTimeTv.setText(time);
        }

        /**
         * INVISIBLE hides the segment but keeps its space in the layout.
         */
        public void hideTopTimeLine() {
            mTimelineTop.setVisibility(View.INVISIBLE);
        }

        public void hideBottomTimeLine() {
            mTimelineBottom.setVisibility(View.INVISIBLE);
        }

        public void setSelect() {
            this.select = true;
            mContentRv.setBackgroundResource(R.drawable.shape_r8_cdeecff);
            mTimeLineIcon.setImageResource(R.mipmap.icon_helper_drug_timeline_select);
        }

        public void setUnSelect() {
            this.select = false;
            mContentRv.setBackgroundResource(R.drawable.shape_r8_cf0f0f0);
            mTimeLineIcon.setImageResource(R.mipmap.icon_helper_drug_timeline_normal);
        }

        public void setData(List<DrugRemindTimeBean.UserReminderTimesBean> data) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
            // The existing left padding is reused on the right. Vertical padding is 12dp when more
            // than one drug is listed and 22dp for one or none, converted to pixels.
            int left = mContentRv.getPaddingLeft();
            int topAndBottom = 0;
            if (mData.size() > 1) {
                topAndBottom = DensityUtil.dip2px(itemView.getContext(), 12);
            } else {
                topAndBottom = DensityUtil.dip2px(itemView.getContext(), 22);
            }
            mContentRv.setPadding(left, topAndBottom, left, topAndBottom);
            mContentRv.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Holds one nested drug row whose root view must itself be a TextView, because setText casts
     * itemView directly.
     */
    public static class ItemVH extends RecyclerView.ViewHolder {

        public ItemVH(@NonNull View itemView) {
            super(itemView);
        }

        public void setText(String text, @ColorInt int textColor) {
            ((TextView) itemView).setTextColor(textColor);
            ((TextView) itemView).setText(text);
        }
    }
}
