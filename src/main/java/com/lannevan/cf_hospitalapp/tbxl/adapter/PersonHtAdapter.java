/*
 * Binds a person's topic posts. Each row shows the title, the author's real name, the creation
 * time, and the view, like and comment counts, plus a pinned marker controlled by the stick value.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtBaseListBean;

import java.util.ArrayList;

public class PersonHtAdapter extends AbsAdapter<HtBaseListBean> {
    public PersonHtAdapter(ArrayList<HtBaseListBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_personht;
    }

    @Override
    protected void setDate(View convertView, HtBaseListBean htBaseListBean, ViewHolder holder, int position) {
        TextView tvContent = holder.findView(convertView, R.id.tv_content);//标题
        TextView tvIsZd = holder.findView(convertView, R.id.tv_isZd);//是否置顶
        TextView tvName = holder.findView(convertView, R.id.tv_name);//姓名
        TextView tvTime = holder.findView(convertView, R.id.tv_time);//时间
        TextView tvSeeNum = holder.findView(convertView, R.id.tv_seeNum);//浏览数
        TextView tvZanNum = holder.findView(convertView, R.id.tv_zanNum);//赞
        TextView tvPlNum = holder.findView(convertView, R.id.tv_plNum);//评论
        tvContent.setText(htBaseListBean.getTitle());
        // A stick value of 1 shows the pinned marker, and 2 hides it while keeping its space. Any
        // other value leaves the visibility that the recycled view already had.
        if(htBaseListBean.getStick()==1){//是否置顶
            tvIsZd.setVisibility(View.VISIBLE);
        }else if (htBaseListBean.getStick()==2){
            tvIsZd.setVisibility(View.INVISIBLE);
        }
        tvName.setText(htBaseListBean.getRealName());
        tvTime.setText(htBaseListBean.getCreateTimeStr());
        // Each count is prefixed with a space, so a seeNum of 12 shows as " 12".
        tvSeeNum.setText(" "+htBaseListBean.getSeeNum());
        tvZanNum.setText(" "+htBaseListBean.getFnum());
        tvPlNum.setText(" "+htBaseListBean.getCnum());
    }

}
