/*
 * Shows a list of orders in an XListView through the same presenter and view contract as its
 * sibling fragment, reporting type "2" and building its adapter with mode 2. Unlike the paged
 * sibling, getDataFinish clears list1 before adding, so each delivered list replaces the previous
 * one. Refresh and load-more both adjust pageSize and ask the presenter again, and a return from a
 * detail screen with result 1 also asks again. Tapping a row opens one of two detail activities,
 * chosen by the order's type.
 */
package com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.my.adapter.OrderAdapter;
import com.lannevan.cf_hospitalapp.my.apply.orderDetail.OrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.apply.orderDetail.OrderScDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.util.ArrayList;

public class OrderYwcFragment extends BaseFragment<OrderContract.IOrderView, OrderPresenter<OrderContract.IOrderView>> implements OrderContract.IOrderView {
	private Unbinder unbinder;
	@BindView(R.id.lv_order)
	XListView lvOrder;
	@BindView(R.id.lin_block)
	LinearLayout linBlock;

	/**
	 * Holds only the most recently delivered list, because getDataFinish clears it first.
	 */
	private ArrayList<BeanOrder> list1 = new ArrayList<>();
	private OrderAdapter adapter;
	private int pageSize;


	@Override
	protected OrderPresenter<OrderContract.IOrderView> createPresenter() {
		return new OrderPresenter<>();
	}


	@Override
	public void initView(View view) {
		// Binding comes first so lvOrder and linBlock exist; the state resets below give a
		// recreated view an empty list and no adapter.
		unbinder = ButterKnife.bind(this, view);
		list1.clear();
		adapter = null;
		pageSize = 1;
		presenter.getOrderList();
		lvOrder.setPullLoadEnable(true);
		lvOrder.setPullRefreshEnable(true);
		lvOrder.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// Clearing and notifying first keeps old rows off screen until the presenter
				// answers.
				pageSize = 1;
				list1.clear();
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				presenter.getOrderList();
			}

			@Override
			public void onLoadMore() {
				// Increments the counter before asking the presenter again.
				pageSize++;
				presenter.getOrderList();
			}
		});
		lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = null;
				// Position minus one gives the list1 index, so position 1 reads row 0. Types "0"
				// and "1" select the two detail screens, each given the orderId as "detail".
				if (list1.get(position - 1).type.equals("0")) {
					intent = new Intent(getActivity(), OrderScDetailActivity.class);
					intent.putExtra("detail", list1.get(position - 1).orderId);
				} else if (list1.get(position - 1).type.equals("1")) {
					intent = new Intent(getActivity(), OrderDetailActivity.class);
					intent.putExtra("detail", list1.get(position - 1).orderId);
				}
				startActivityForResult(intent, 0);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void showErrorMess(String msg) {
		toast(msg);
	}

	@Override
	public void showDialog() {
	}

	@Override
	public void hideDialog() {

	}

	@Override
	public void initData() {

	}

	@Override
	public int setViewId() {
		return R.layout.fra_orderlist;
	}

	@Override
	public void destoryResouce() {

	}


	@Override
	public String getPageSize() {
		return null;
	}

	@Override
	public void getDataFinish(ArrayList<BeanOrder> list) {
		// Clearing before adding makes each delivery replace the shown rows instead of extending
		// them.
		list1.clear();
		list1.addAll(list);
		if (list1.size() == 0) {
			linBlock.setVisibility(View.VISIBLE);
			lvOrder.setVisibility(View.GONE);
		} else {
			linBlock.setVisibility(View.GONE);
			lvOrder.setVisibility(View.VISIBLE);
			if (adapter == null) {
				// Mode 2 is passed to the shared OrderAdapter; the adapter is built once per view
				// and then reused with notifyDataSetChanged.
				adapter = new OrderAdapter(list1, getActivity(), 2);
				lvOrder.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			adapter.setCallBack(new OrderAdapter.CallBack() {
				@Override
				public void cancle(int postion, String s, String price) {

				}

				@Override
				public void edit(String url, String OrderId) {

				}
			});
		}
	}

	@Override
	public void cancleFinish() {

	}

	@Override
	public String getStatus() {
		return null;
	}

	@Override
	public String getOrderId() {
		return null;
	}

	@Override
	public String getType() {
		// Type code this list reports through the contract.
		return "2";
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onDestroy() {
		if (adapter != null) {
			adapter = null;
		}
		if (list1 != null) {
			list1.clear();
		}
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result of 1 from a detail screen asks the presenter again; getDataFinish replaces the
		// rows, so list1 needs no reset here.
		if (requestCode == 0 && resultCode == 1) {
			presenter.getOrderList();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
