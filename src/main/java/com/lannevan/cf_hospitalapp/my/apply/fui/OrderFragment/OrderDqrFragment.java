/*
 * Shows a paged, pull-to-refresh list of orders of list type "0" and lets the user open, edit or
 * cancel an entry. getDataFinish appends each page to list1, so three paths reset pageSize to 1
 * and clear list1 before asking again: refresh, a detail screen's return and the EventBus message
 * "yu_com". A cancel starts in the adapter callback, which stores the order id, row and type. It
 * then passes through the dialog's item click to the presenter, which reads those values back
 * through getOrderId and getStatus and ends in cancleFinish.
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
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDqrFragment extends BaseFragment<OrderContract.IOrderView, OrderPresenter<OrderContract.IOrderView>>
        implements OrderContract.IOrderView, OnDismissListener, OnItemClickListener {
    private Unbinder unbinder;
    @BindView(R.id.lv_order)
    XListView lvOrder;
    @BindView(R.id.lin_block)
    LinearLayout linBlock;
    private ArrayList<BeanOrder> list1 = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * Sent as text by getPageSize: 1 for the first page, then 2 and 3 after two load-more pulls.
     */
    private int pageSize;    //分页加载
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
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        // Fields outlive the view, so the rows, adapter and page are reset before the first
        // request; otherwise the first page would be appended to old rows.
        list1.clear();
        adapter = null;
        pageSize = 1;
        presenter.getOrderList();
        lvOrder.setPullLoadEnable(true);
        lvOrder.setPullRefreshEnable(true);
        mAlertView = new AlertView("提示", "确定取消申请？", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);

        lvOrder.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Emptied first because getDataFinish appends; the notify clears the rows on
                // screen before the response arrives.
                pageSize = 1;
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
                startActivityForResult(intent,0);
            }
        });

    }
    /**
     * Stops both pull indicators and shows the current time, as month-day hour:minute:second, as
     * the last refresh time.
     */
    private void onLoad() {
        lvOrder.stopRefresh();
        lvOrder.stopLoadMore();
        //停止上拉刷新或者是下拉加载
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String time = format.format(date);
        lvOrder.setRefreshTime(time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the detail screen started with code 0 and returning result code 1 reloads the list
        // from page 1.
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
        // onLoad runs after each delivered page, even an empty one, so the pull indicators stop
        // here.
        list1.addAll(list);
        onLoad();
        if (list1.size()==0){
            linBlock.setVisibility(View.VISIBLE);
            lvOrder.setVisibility(View.GONE);
        }else {
            linBlock.setVisibility(View.GONE);
            lvOrder.setVisibility(View.VISIBLE);
            // Built once on list1; later pages change list1 in place and only notify.
            if (adapter ==null){
                adapter = new OrderAdapter(list1,getActivity(),0);
                lvOrder.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
            // Set again on every page, each time replacing the previous callback.
            adapter.setCallBack(new OrderAdapter.CallBack() {
                @Override
                public void cancle(int position, String orderId,String type) {
                    // Saved for presenter.cancleOrder, which reads them through getOrderId and
                    // getStatus once the dialog is confirmed.
                    OrderDqrFragment.this.orderId = orderId;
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
        // Removes by index the row stored by the cancel callback, then shows the placeholder block
        // if no rows remain.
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
    public String getPageSize() {
        return pageSize+"";
    }

    /**
     * Delivered on the main thread, so it changes list1 and pageSize on the same thread as the
     * other handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(AnyEventType event){
        if (event.getMess().equals("yu_com")){
            pageSize = 1;
            list1.clear();
            presenter.getOrderList();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only item 0 of the dialog, its single others entry, sends the cancellation; other
        // positions do nothing.
        if (position==0){
            presenter.cancleOrder();
        }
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
    public String getType() {
        // List type sent to getOrderList; OrderDwcFragment sends "1".
        return "0";
    }
}
