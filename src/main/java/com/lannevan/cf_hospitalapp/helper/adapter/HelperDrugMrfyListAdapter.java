/*
 * Lists dose times, one row each. Row n is labelled with the nth entry of a fixed ordinal table,
 * and its time shows as HH:MM, or as an empty field with a select hint when no time is set. The
 * caller owns the TimeBean list. Entries may be null, but the list itself must not be. It must
 * also hold at most twelve entries, because labels are taken from mNumbers by position.
 */
package com.lannevan.cf_hospitalapp.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.bean.TimeBean;

import java.util.List;

public class HelperDrugMrfyListAdapter  extends RecyclerView.Adapter<HelperDrugMrfyListAdapter.VH> {

    List<TimeBean> mData ;

    /**
     * Twelve ordinal labels indexed by row position, where index 0 labels the first dose.
     */
    public static String[] mNumbers = {"第一次","第二次",
            "第三次","第四次","第五次","第六次","第七次","第八次",
    "第九次","第十次","第十一次","第十二次"};
    //Context上下文
    Context context;

    public HelperDrugMrfyListAdapter(Context context, List<TimeBean> data) {
        this.context = context;
        mData = data;

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new VH(LayoutInflater.from(context).inflate(R.layout.item_helper_drug_mrfy_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        holder.setTitle(String.format("%s", mNumbers[position]));

        holder.setTimeBean(mData.get(position));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class VH extends RecyclerView.ViewHolder{


        @BindView(R.id.tv_title)
        TextView mTitile;

        @BindView(R.id.tv_subtitle)
        EditText mSubTitile;

        TimeBean mTimeBean;

        public VH(@NonNull View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);

        }

        public void setTitle(String title){
            mTitile.setText(title);
        }


        public void setTimeBean(TimeBean bean){
            mTimeBean=bean;

            // A null entry means no time has been chosen yet, so the hint is shown and any text
            // left from a recycled row is cleared.
            if(mTimeBean==null){
                mSubTitile.setHint("请选择");
                mSubTitile.setText("");

            }else {
                mSubTitile.setHint("");
                // Hour and minute are zero-padded to two digits; for example, 8 and 5 become
                // 08:05.
                mSubTitile.setText(String.format("%02d:%02d",mTimeBean.getHour(),mTimeBean.getMinute()));
            }
        }
    }
}
