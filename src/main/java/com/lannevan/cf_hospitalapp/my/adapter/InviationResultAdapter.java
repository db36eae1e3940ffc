/*
 * Fills item_inviation_result rows for a list of BeanInvition entries through the AbsAdapter
 * hooks: getViewId names the row layout and setDate binds one entry to its views. A flag passed to
 * the constructor decides, for the whole adapter, whether tv1, tv2 and the count view are shown.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvition;
import com.lannevan.cf_hospitalapp.tbxl.adapter.AbsAdapter;

import java.util.ArrayList;

public class InviationResultAdapter extends AbsAdapter<BeanInvition> {
	private boolean flag;
	public InviationResultAdapter(ArrayList<BeanInvition> data, Context context,boolean flag) {
		super(data, context);
		this.flag = flag;
	}

	@Override
	protected void setDate(View convertView, BeanInvition data, AbsAdapter<BeanInvition>.ViewHolder holder, int position) {
		SimpleDraweeView ivHead = (SimpleDraweeView) holder.findView(convertView,R.id.iv_head);
		TextView tvName = (TextView) holder.findView(convertView,R.id.tv_name);
		TextView tvPhone = (TextView) holder.findView(convertView,R.id.tv_phone);
		TextView tv1 = (TextView) holder.findView(convertView,R.id.tv1);
		TextView tv2 = (TextView) holder.findView(convertView,R.id.tv2);
		TextView tvNum = (TextView) holder.findView(convertView,R.id.tv_num);
		TextView tvTime = (TextView) holder.findView(convertView,R.id.tv_time);
		TextView tvIsGz = (TextView) holder.findView(convertView,R.id.tv_isGz);
		if(flag){
			tv1.setVisibility(View.VISIBLE);
			tv2.setVisibility(View.VISIBLE);
			tvNum.setVisibility(View.VISIBLE);
		}else{
			tv1.setVisibility(View.GONE);
			tv2.setVisibility(View.GONE);
			tvNum.setVisibility(View.GONE);
		}
		// A null or empty name hides the name view instead of showing blank text.
		if(TextUtils.isEmpty(data.name)){
			tvName.setVisibility(View.GONE);
		}else{
			tvName.setVisibility(View.VISIBLE);
			tvName.setText(data.name);
		}

		String phone = data.phone;
		if(!TextUtils.isEmpty(phone)){
			// mask the digits at positions 4..6
			if(phone.length() >= 7){
				// For example, 13812345678 becomes 1381***5678 and the 7-character 1234567 becomes
				// 1234***, while numbers shorter than 7 characters are shown unmasked.
				phone = phone.substring(0, 4) + "***" + phone.substring(7);
			}
			tvPhone.setText(phone);
		}else{
			// A null or empty phone clears any text the view held.
			tvPhone.setText("");
		}

		tvNum.setText(data.inviteCount);
		tvTime.setText(data.createTime);
		// Only an iscollect of 0 gets the follow prompt, and any other value shows the
		// already-followed label.
		if(data.iscollect == 0){
			tvIsGz.setText("去关注");
		}else{
			tvIsGz.setText("已关注");
		}
		// Fresco's SimpleDraweeView loads the avatar from the imgurl string.
		ivHead.setImageURI(data.imgurl);
	}

	@Override
	protected int getViewId() {
		return R.layout.item_inviation_result;
	}

}
