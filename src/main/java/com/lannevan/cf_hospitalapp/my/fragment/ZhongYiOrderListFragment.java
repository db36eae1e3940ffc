/*
 * Shows a paged list of orders from getZyOrderDeatail in a ZhongYiOrderListAdapter, filtered by
 * orderStatus and codeStatus from the fragment arguments. Refresh, load-more and refreshData each
 * set pageSize and call the presenter. setData dispatches on the response type: type 58 appends a
 * page to listData, type 59 makes the parent fragment reload, and type 60 shows a record's status
 * name as a toast. Row taps open ZhongyaoOrderDetailActivity. A row's child button either opens
 * the same screen or, for status "3", asks for confirmation and then calls deliverGoodsRequest.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bytedance.applog.tracker.Tracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.adapter.ZhongYiOrderListAdapter;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.my.activity.ZhongyaoOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.ZyOrderListBean;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class ZhongYiOrderListFragment extends BaseFragment<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {
    @BindView(R.id.tv_nodata)
    ViewGroup tvNodata;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    ZhongYiOrderListAdapter adapter;
    /**
     * Data object of the last parsed page; it is replaced by each type 58 response.
     */
    private ZyOrderListBean.DataDTO data;
    /**
     * Rows of every page loaded so far; the whole list is handed to the adapter again after each
     * page.
     */
    private ArrayList<ZyOrderListBean.DataDTO.RecordsDTO> listData;
    private int pageSize = 1;
    private String orderStatus;
    private String deliveryStatus;
    /**
     * Built on first use and then reused, so every later confirmation shows the same dialog and
     * listener, which reads confirmPosition only when the button is pressed.
     */
    AlertDialog.Builder dialog;
    // Position of the order the confirm-receipt dialog applies to
    private int confirmPosition;
    /**
     * Read from the arguments, passed on to each list request and to the detail screen.
     */
    private String codeStatus;


    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter();
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        listData = new ArrayList<>();
        orderStatus = getArguments().getString("orderStatus");
        deliveryStatus = getArguments().getString("deliveryStatus");
        codeStatus = getArguments().getString("codeStatus");

        pageSize = 1;
        RefreshUtils.initRefresh(getActivity(), swipeRefreshLayout, new int[]{R.color.white, R.color.c99});
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize++;
            presenter.getZyOrderDeatail(getActivity(), orderStatus, pageSize + "", 5, codeStatus);
        });
        // The adapter is not notified here; rows are redrawn when setNewData runs on the response.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            listData.clear();
            presenter.getZyOrderDeatail(getActivity(), orderStatus, pageSize + "", 5, codeStatus);
        });
        adapter = new ZhongYiOrderListAdapter(listData);
        recyclerView.setAdapter(adapter);
        // Child clicks are routed by the row's button status: "1" opens the detail screen, "3"
        // asks to confirm receipt, and any other value does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (listData.get(position).getButtonShowStatus().equals("1")) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ZhongyaoOrderDetailActivity.class);
                intent.putExtra("orderId", listData.get(position).getOrderId());
                intent.putExtra("codeStatus", codeStatus);
                startActivity(intent);
            } else if (listData.get(position).getButtonShowStatus().equals("3")) {//待收货
                confirmGetGoods(position);
            }

        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ZhongyaoOrderDetailActivity.class);
            intent.putExtra("orderId", listData.get(position).getOrderId());
            intent.putExtra("codeStatus", codeStatus);
            startActivity(intent);
        });
        // First load of page 1; the answer comes back through setData or showErrorMess.
        presenter.getZyOrderDeatail(getActivity(), orderStatus, pageSize + "", 5, codeStatus);
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String mess) {
        // Only a failed load-more lowers the page, detected through the layout's Loading state;
        // for example, a failure while loading page 4 sets pageSize to 3, so the next load-more
        // asks for page 4 again.
        if (swipeRefreshLayout.getState() == RefreshState.Loading && pageSize > 1) {
            pageSize--;
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        toast(mess);
    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void setData(Object object, int type) {
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // Indicators are already stopped above for every type; each branch then handles one kind
        // of response.
        if (type == 58) {
            ZyOrderListBean bean = JSON.parseObject(object.toString(), ZyOrderListBean.class);
            data = bean.getData();
            listData.addAll(data.getRecords());
            // The empty state is judged on the accumulated list, so an empty later page keeps
            // earlier rows visible.
            if (listData == null || listData.size() <= 0) {

                swipeRefreshLayout.finishRefresh();
                tvNodata.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                tvNodata.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);

                swipeRefreshLayout.finishRefresh();
            }
            // Passes the whole accumulated list, not just the new page, for both the empty and the
            // non-empty case.
            adapter.setNewData(listData);
        } else if (type == 59) {
            // The parent must be an XyypOrderFragment or a ZyypOrderFragment; the reload is handed
            // to that parent's refreshData.
            if (getParentFragment() instanceof XyypOrderFragment) {
                ((XyypOrderFragment) getParentFragment()).refreshData();
            } else {
                ((ZyypOrderFragment) getParentFragment()).refreshData();
            }
        } else if (type == 60) {
            // This local shadows the data field; only its status name is used, for the toast.
            ZyOrderListBean.DataDTO.RecordsDTO data = JSON.parseObject(object.toString(), ZyOrderListBean.DataDTO.RecordsDTO.class);
            ToastUtil.getInstance().showToast(getActivity(), data.getStatusName());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public int setViewId() {
        // This layout must contain the tv_nodata, recyclerView and swipeRefreshLayout ids, because
        // the binding requires each of them.
        return R.layout.view_baseline_1;
    }

    @Override
    public void destoryResouce() {

    }


    /**
     * The position is stored before the dialog is shown, because the listener built on the first
     * call reads confirmPosition at click time, so a reused dialog acts on the latest row and not
     * on the first.
     */
    private void confirmGetGoods(int position) {
        confirmPosition = position;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            dialog.setTitle("提示")
                    .setMessage("确认收货")
                    .setPositiveButton("已收货", (dialog, which) -> {
                        // The click is reported to the bytedance applog tracker before the receipt
                        // request is sent for the stored row's order id.
                        Tracker.onClick(dialog, which);
                        presenter.deliverGoodsRequest(getActivity(), listData.get(confirmPosition).getOrderId());
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            dialog.show();
        }
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    /**
     * Scrolls so that item n reaches the top. It uses scrollToPosition when n is at or above the
     * first visible item or past the last one. If n is visible, it scrolls by that child's top
     * minus firstItem pixels. For example, with first visible 10 and n 13, child index 3 has top
     * 240; with firstItem 40 this scrolls by 200.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n, int firstItem) {
        int firstItemPosition = manager.findFirstVisibleItemPosition();
        int lastItemPosition = manager.findLastVisibleItemPosition();
        if (n <= firstItemPosition) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItemPosition) {
            int top = mRecyclerView.getChildAt(n - firstItemPosition).getTop() - firstItem;
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Reloads page 1 when called from outside; the null check skips calls made before initData has
     * created the list.
     */
    public void refreshData() {
        if (listData != null) {
            pageSize = 1;
            listData.clear();
            presenter.getZyOrderDeatail(getActivity(), orderStatus, pageSize + "", 5, codeStatus);
        }
    }

}
