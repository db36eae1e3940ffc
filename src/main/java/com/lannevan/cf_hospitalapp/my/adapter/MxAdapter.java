/*
 * Shows refund records as item_mx cards in a RecyclerView, one card per BeanMxInfo. Binding first
 * sets the status name, then picks two explanatory lines from statusCode. It then fills a nested
 * NoScrollListView of drug names and the amount, time, refund code, reason and order code lines.
 * The drug list gets a fresh RefundDrugAdapter on every bind.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.my.bean.BeanMxInfo;
import com.lannevan.cf_hospitalapp.tbxl.views.NoScrollListView;

import java.util.ArrayList;

public class MxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	private ArrayList<BeanMxInfo> list;

	public MxAdapter(Context context, ArrayList<BeanMxInfo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_mx, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final BeanMxInfo beanMxInfo = list.get(position);
		ItemHolder item = (ItemHolder) holder;

		item.tv_state.setText(beanMxInfo.statusName);
		// statusCode must be non-null, since equals is called on it. Codes -40 and -30 get the
		// same under-review wording, -80 gets the completed wording and -50 the rejection wording;
		// any other code leaves both text lines as they were.
		if (beanMxInfo.statusCode.equals("-40")) {
			item.tv_state_text1.setText("您的退款示例平台已受理，正在进行退款审核，请耐心等待");
			item.tv_state_text2.setText("审核通过后将退还您实际支付的金额，微信支付、支付宝支付将原路返还，请注意查看退款进度。");
		} else if (beanMxInfo.statusCode.equals("-30")) {
			item.tv_state_text1.setText("您的退款示例平台已受理，正在进行退款审核，请耐心等待");
			item.tv_state_text2.setText("审核通过后将退还您实际支付的金额，微信支付、支付宝支付将原路返还，请注意查看退款进度。");
		} else if (beanMxInfo.statusCode.equals("-80")) {
			item.tv_state_text1.setText("您的退款示例平台已受理完成，请注意查看退款到账");
			item.tv_state_text2.setText("审核通过后将退还您实际支付的金额，微信支付、支付宝支付将原路返还，请注意查看退款进度。");
		} else if (beanMxInfo.statusCode.equals("-50")) {
			// For -50 the status name is replaced: an empty opinion shows only the rejected label,
			// and a non-empty opinion follows that label after a colon.
			if (TextUtils.isEmpty(beanMxInfo.checkOpinion)) {
				item.tv_state.setText("已拒绝");
			} else {
				item.tv_state.setText("已拒绝:" + beanMxInfo.checkOpinion);
			}
			item.tv_state_text1.setText("您的退款申请示例平台审核未通过，如有疑问请联系客服");
			item.tv_state_text2.setText("审核通过后将退还您实际支付的金额，微信支付、支付宝支付将原路返还，请注意查看退款进度。");
		}
		// The nested list is rebuilt from drugNames on each bind, so it always matches the record
		// currently shown.
		adapter = new RefundDrugAdapter(beanMxInfo.drugNames, context);
		item.nlv_drug.setAdapter(adapter);
		item.tv_text2.setText("退款金额:¥" + beanMxInfo.amount);
		item.tv_text3.setText("申请时间:" + beanMxInfo.cancelTime);
		item.tv_text4.setText("退款编号:" + beanMxInfo.refundCode);
		item.tv_text1.setText("退款原因:" + beanMxInfo.reason);
		item.tv_orderNum.setText(beanMxInfo.orderCode);
	}

	/**
	 * Holds only the drug adapter made by the most recent bind, while each card's list keeps its
	 * own adapter reference.
	 */
	RefundDrugAdapter adapter;

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		TextView tv_state;
		TextView tv_state_text1;
		TextView tv_state_text2;
		TextView tv_text1;
		TextView tv_text2;
		TextView tv_text3;
		TextView tv_text4;
		TextView tv_orderNum;

		NoScrollListView nlv_drug;

		public ItemHolder(View view) {
			super(view);
			tv_state = view.findViewById(R.id.tv_state);
			tv_state_text1 = view.findViewById(R.id.tv_state_text1);
			tv_state_text2 = view.findViewById(R.id.tv_state_text2);
			tv_text1 = view.findViewById(R.id.tv_text1);
			tv_text2 = view.findViewById(R.id.tv_text2);
			tv_text3 = view.findViewById(R.id.tv_text3);
			tv_text4 = view.findViewById(R.id.tv_text4);
			tv_orderNum = view.findViewById(R.id.tv_orderNum);
			nlv_drug = view.findViewById(R.id.nlv_drug);

		}
	}
}
