/*
 * Shows a list of drug records, one row per record. Each row has a title built from brand, name
 * and specification, a subtitle naming who the drug is for, an image with rounded corners loaded
 * by Glide, and a bell that appears only when reminders are on. The adapter keeps the list it is
 * given by reference, so after changing that list the caller must call a notify method.
 * ButterKnife binds each row's views when its holder is built, and setData fills them again on
 * every bind.
 */
package com.lannevan.cf_hospitalapp.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.bean.DrugBean;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;

import java.util.List;

public class HelperDrugListAdapter extends RecyclerView.Adapter<HelperDrugListAdapter.VH> {
    //Context上下文
    Context context;

    List<DrugBean.DataBean.RecordsBean> mData;

    public HelperDrugListAdapter(Context context, List<DrugBean.DataBean.RecordsBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new VH(LayoutInflater.from(context).inflate(R.layout.item_helper_drug_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mData == null ? 0 : mData.size();

    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.setData(mData.get(position));

    }

    class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_drug_title)
        TextView mTitile;

        @BindView(R.id.tv_drug_subtitle)
        TextView mSubTitile;

        @BindView(R.id.iv_drug)
        ImageView mIvDrug;

        @BindView(R.id.ll_bell)
        LinearLayout mBell;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); }

        public void setData(DrugBean.DataBean.RecordsBean data) {

            // Brand and specification fall back to empty strings. For example, brand "A", name "X"
            // and spec "10mg" give "A X 10mg", and with no brand the title is "X 10mg".
            String label = "";
            if (StringUtil.isNotEmpty(data.getBrand())) {
                label = data.getBrand() + " ";
            }
            String standard = "";
            if (StringUtil.isNotEmpty(data.getDrugSpecification())) {
                standard = data.getDrugSpecification();
            }

            mTitile.setText(label + data.getDrugName() + " " + standard);
            mSubTitile.setText(data.getForPeople());
            // The corner radius is 4dp, converted to pixels for the current screen density.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, 4)));
            Glide.with(itemView)
                    .load(data.getDrugImg())
                    .apply(options)
                    .into(mIvDrug);

            // Both branches set the visibility because holders are recycled, and a row without
            // reminders must hide a bell left visible by an earlier row.
            if (data.isOpenRemind()) {
                mBell.setVisibility(View.VISIBLE);
            } else {
                mBell.setVisibility(View.GONE);
            }
        }

    }
}
