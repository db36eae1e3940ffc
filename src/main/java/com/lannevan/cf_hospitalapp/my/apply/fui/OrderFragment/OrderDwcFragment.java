/*
 * Shows a paged, pull-to-refresh list of orders of list type "1" and lets the user open, edit or
 * cancel an entry. It follows the same flow as OrderDqrFragment but without EventBus.
 * getDataFinish appends each page to list1, so refresh and a detail screen's return reset pageSize
 * to 1 and clear list1 first. A cancel starts in the adapter callback, which stores the order id,
 * row and type, then goes through the dialog's item click to the presenter, which reads those
 * values back and ends in cancleFinish.
 */
package com.lannevan.cf_hospitalapp.my.apply.fui.OrderFragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.my.adapter.OrderAdapter;
import com.lannevan.cf_hospitalapp.my.apply.applycar.EditApplyCarActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.EditApplyScActiivity;
import com.lannevan.cf_hospitalapp.my.apply.orderDetail.OrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.apply.orderDetail.OrderScDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.util.ArrayList;

public class OrderDwcFragment extends BaseFragment<OrderContract.IOrderView, OrderPresenter<OrderContract.IOrderView>>
        implements OrderContract.IOrderView, OnDismissListener, OnItemClickListener {
    private Unbinder unbinder;
    @BindView(R.id.lv_order)
    XListView lvOrder;
    private ArrayList<BeanOrder> list1 = new ArrayList<>();
    private OrderAdapter adapter;
    @BindView(R.id.lin_block)
    LinearLayout linBlock;
    /**
     * Page number sent as text by getPageSize; 1 for the first page, raised by one per load-more.
     */
    private int pageSize = 1;    //分页加载
    private AlertView mAlertView;//提示
    private String orderId;//要取消的订单id
    private int posi;//点击的索引
    /**
     * Type of the order chosen for cancelling, returned by getStatus; null until a cancel callback
     * runs.
     */
    private String types;
    @Override
    protected OrderPresenter<OrderContract.IOrderView> createPresenter() {
        return new OrderPresenter<>();
    }

    @Override
    public void destoryResouce() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setViewId() {
        return R.layout.fra_orderlist;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Fields outlive the view, so a recreated view starts again from an empty list on page 1
        // with a new adapter.
        pageSize = 1;
        list1.clear();
        adapter = null;
        presenter.getOrderList();
        mAlertView = new AlertView("提示", "确定取消约车？", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);


        lvOrder.setPullLoadEnable(true);
        lvOrder.setPullRefreshEnable(true);
        // mAlertView holds this dialog from here on, so its text is the one shown on cancel.
        mAlertView = new AlertView("提示", "确定取消申请？", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        lvOrder.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageSize = 1;
                // getDataFinish appends, so the list is emptied first; the notify clears the rows
                // on screen before the response arrives.
                list1.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenter.getOrderList();
            }

            @Override
            public void onLoadMore() {
                pageSize++;
                presenter.getOrderList();
            }
        });
        lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;

                // The list view's position is one ahead of list1, so position 1 is list1 index 0.
                // Type "0" opens OrderScDetailActivity and "1" opens OrderDetailActivity.
                if (list1.get(position-1).type.equals("0")){
                    intent = new Intent(getActivity(), OrderScDetailActivity.class);
                    intent.putExtra("detail",list1.get(position-1).orderId);
                }
                if (list1.get(position-1).type.equals("1")){
                    intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("detail",list1.get(position-1).orderId);
                }
                // Code 0 lets onActivityResult recognise the return from this detail screen.
                startActivityForResult(intent,0);
            }
        });
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String error) {
        toast(error);
    }

    @Override
    public void getDataFinish(ArrayList<BeanOrder> list) {
        // Adds the page to the rows already held; when there are no rows at all, a placeholder
        // block is shown instead of the list.
        list1.addAll(list);
        if (list1.size() == 0) {
            linBlock.setVisibility(View.VISIBLE);
            lvOrder.setVisibility(View.GONE);
        } else {
            linBlock.setVisibility(View.GONE);
            lvOrder.setVisibility(View.VISIBLE);
            // Built once on list1; later pages change list1 in place and only notify.
            if (adapter == null) {
                adapter = new OrderAdapter(list1, getActivity(), 0);
                lvOrder.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            adapter.setCallBack(new OrderAdapter.CallBack() {
                @Override
                public void cancle(int position, String orderId,String type) {
                    // Saved for presenter.cancleOrder, which reads them through getOrderId and
                    // getStatus after the dialog is confirmed.
                    OrderDwcFragment.this.orderId = orderId;
                    posi = position;
                    types = type;
                    mAlertView.show();
                }

                @Override
                public void edit(String id, String type) {
                    Intent intent = null;
                    // Type "0" edits with EditApplyScActiivity and "1" with EditApplyCarActivity;
                    // the order id goes in as "id".
                    if (type.equals("0")){
                        intent = new Intent(getActivity(), EditApplyScActiivity.class);
                    }
                    if (type.equals("1")){
                        intent = new Intent(getActivity(), EditApplyCarActivity.class);
                    }
                    intent.putExtra("id",id);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void cancleFinish() {
        toast("取消成功！");
        // posi is the index from the adapter's cancel callback, removed by position rather than by
        // value.
        list1.remove(posi);
        if (list1.size()==0){
            linBlock.setVisibility(View.VISIBLE);
            lvOrder.setVisibility(View.GONE);
        }else {
            linBlock.setVisibility(View.GONE);
            lvOrder.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getStatus() {
        return types;
    }

    @Override
    public String getType() {
        // List type sent to getOrderList; OrderDqrFragment sends "0".
        return "1";
    }

    @Override
    public String getPageSize() {
        return pageSize+"";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads from page 1 only when the screen started with request code 0 returns result code
        // 1.
        if (requestCode == 0 && resultCode == 1) {
            //获取数据
            pageSize = 1;
            list1.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.getOrderList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only item 0 of the dialog, its single others entry, sends the cancellation.
        if (position==0){
            presenter.cancleOrder();
        }
    }
    @Override
    public void onDestroy() {
        // Drops the adapter and the rows so nothing from this instance's list remains.
        if (adapter != null) {
            adapter = null;
        }

        if (list1 != null) {
            list1.clear();
        }
        super.onDestroy();
    }
}
