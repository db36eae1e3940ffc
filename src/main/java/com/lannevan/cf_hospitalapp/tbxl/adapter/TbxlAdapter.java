/*
 * Binds topic rows with a logo, a title, a follower count and a follow button drawn from
 * isIfCollect. A tap on the button only reports the current follow state and the position to the
 * callBack. The adapter changes neither the bean nor the button, so the row looks the same until
 * it is bound again. dip2px converts density-independent pixels to pixels.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;

import java.util.ArrayList;

public class TbxlAdapter extends AbsAdapter<HtTitleBean.DataBean> {
    public callBack callBack;

    public void setCallBack(TbxlAdapter.callBack callBack) {
        this.callBack = callBack;
    }

    public TbxlAdapter(ArrayList<HtTitleBean.DataBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_tbxl;
    }

    @Override
    protected void setDate(View convertView, final HtTitleBean.DataBean hisBean, ViewHolder holder, final int position) {
        final TextView tvTitle = holder.findView(convertView, R.id.tv_title);
        TextView tvNum = holder.findView(convertView, R.id.tv_num);
        TextView tvIsGz = holder.findView(convertView, R.id.tv_isGz);
        ImageView ivTopic =  holder.findView(convertView, R.id.iv_topic);
        //logo
        Glide.with(mContext).load(hisBean.getImgs()).into(ivTopic);
        tvTitle.setText(hisBean.getTitle());//标题
        // The count is joined with the label, so 8 shows as "8人关注".
        tvNum.setText(hisBean.getCNum()+"人关注");//关注人数
        if(hisBean.isIfCollect()){//是否关注
            tvIsGz.setText("已关注");
            tvIsGz.setBackgroundResource(R.drawable.border_main3);
            tvIsGz.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tvIsGz.setBackgroundResource(R.drawable.border_main);
            tvIsGz.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            tvIsGz.setText("关注");
        }
        tvIsGz.setTag(position);
        tvIsGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if(callBack!=null){
                    // Passes the state from before the tap. With no callBack set, the tap only
                    // gets logged.
                    callBack.isGz(hisBean.isIfCollect(),position);

                }

            }
        });

    }
    /**
     * Multiplies by the screen density and adds 0.5 so that the int cast rounds to the nearest
     * value. For 3dp at density 1.5 the product is 4.5, and adding 0.5 gives 5.0, so the result is
     * 5 rather than the truncated 4.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public interface callBack{
        void isGz(boolean isGz,int  position);
    }
}
