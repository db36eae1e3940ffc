/*
 * Shows a paged list of drug orders fetched through DrugPresenter, filtered by the orderStatus and
 * deliveryStatus strings from the fragment arguments. initData connects pull-to-refresh and
 * load-more on the SmartRefreshLayout to getHisDrugOrderList2. setData appends each parsed type 0
 * page to the data list, which backs YnDrugOrderAdapter. pageSize holds the current page number:
 * refresh resets it to 1 and clears the list, load-more raises it, and showErrorMess lowers it
 * again after a failed later page. Tapping a row opens HisDrugOrderDetailActivity with that row's
 * visit and order ids.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.adapter.YnDrugOrderAdapter;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.my.activity.HisDrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderBean;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class YnDrugOrderListFragment extends BaseFragment<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {
    @BindView(R.id.tv_nodata)
    ViewGroup tvNodata;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    YnDrugOrderAdapter adapter;
    /**
     * Rows of every page loaded so far, in request order; refresh empties it and each type 0
     * response is appended to it.
     */
    private ArrayList<HisOrderBean.DataBean.RecordsBean> data;
    /**
     * Despite its name, this is the 1-based page number sent to the presenter as a string, not a
     * count of rows.
     */
    private int pageSize = 1;
    private String orderStatus;
    private String deliveryStatus;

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
        data = new ArrayList<>();
        // getArguments() must not be null, so the fragment needs an arguments Bundle; a missing
        // key gives a null status, which is passed on to the presenter as is.
        orderStatus = getArguments().getString("orderStatus");
        deliveryStatus = getArguments().getString("deliveryStatus");

        pageSize = 1;
        RefreshUtils.initRefresh(getActivity(), swipeRefreshLayout, new int[]{R.color.white, R.color.c99});
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Load-more asks for the next page only; its rows are appended to the existing ones in
        // setData.
        swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize++;
            presenter.getHisDrugOrderList2(getActivity(),deliveryStatus, orderStatus, pageSize + "");
        });
        // The list is emptied and the adapter notified before the request, so page 1 is not
        // appended after old pages and no stale rows stay on screen; adapter is assigned below,
        // before any refresh can fire.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            data.clear();
            adapter.notifyDataSetChanged();
            presenter.getHisDrugOrderList2(getActivity(),deliveryStatus, orderStatus, pageSize + "");
        });

        adapter = new YnDrugOrderAdapter(data, getActivity());
        recyclerView.setAdapter(adapter);
        // The detail screen gets the row's visit id under "id" and the row's order id under "ids".
        adapter.setItemClick(position -> {
            StringBuilder order = new StringBuilder();
            for (int i = 0; i < data.get(position).getPatientOrderInfoListResDtos().size(); i++) {
                order.append(data.get(position).getPatientOrderInfoListResDtos().get(i).getOrderId()).append(",");
            }
            Intent intent = new Intent(getActivity(), HisDrugOrderDetailActivity.class);
            intent.putExtra("id", data.get(position).getVisitId());
            intent.putExtra("ids", data.get(position).getOrderId());
            startActivity(intent);
        });
        // First load of page 1; the answer comes back through setData or showErrorMess.
        presenter.getHisDrugOrderList2(getActivity(),deliveryStatus, orderStatus, pageSize + "");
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
        // Both indicators are stopped because either a refresh or a load-more may have started the
        // failed request. A failed later page is requested again on the next load-more.
        if (pageSize > 1) {
            // For example, a failed load-more at page 3 sets pageSize back to 2, so the next
            // load-more asks for page 3 again.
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

        // Both indicators are stopped for every response type, before the type is checked.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // Only type 0 is handled; any other type just ends the indicators.
        if (type == 0) {
            Logger.e("yuannei" + object);
            HisOrderBean bean = JSON.parseObject(object.toString(), HisOrderBean.class);
            List<HisOrderBean.DataBean.RecordsBean> listBeans = bean.getData().getRecords();
            data.addAll(listBeans);
            // The empty state is judged on the accumulated list, so an empty later page leaves
            // earlier rows on screen; the refresh layout is hidden while there are no rows and
            // shown again once rows exist.
            if (data == null || data.size() <= 0) {

                swipeRefreshLayout.finishRefresh();
                tvNodata.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                tvNodata.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);

                swipeRefreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {

    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public int setViewId() {
        // This layout must contain the tv_nodata, recyclerView and swipeRefreshLayout ids, because
        // the binding looks each of them up as a required view.
        return R.layout.view_baselist;
    }

    @Override
    public void destoryResouce() {

    }
}
