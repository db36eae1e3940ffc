/*
 * Shows a paged list of drug orders for one category, chosen by the "id" argument, inside a
 * pull-to-refresh XListView. initView asks the presenter for page 1, and the list listener either
 * clears and reloads from page 1 or requests the next page. Successful responses arrive in
 * setDrugOrderData, which appends to the shared drugData list, builds the adapter once and
 * switches between the list and the empty view. Errors arrive in showErrorMess, which rolls the
 * page number back. Row callbacks read drugData at the clicked position to open drug detail, order
 * detail or payment screens.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.my.activity.DrugDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.DrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.HysPayActivity;
import com.lannevan.cf_hospitalapp.my.adapter.DrugOrderAdapter;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DrugOrderFragment extends BaseFragment<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>> implements DrugContract.IDrugView {

    @BindView(R.id.tv_nodata)
    ViewGroup tvNodata;
    @BindView(R.id.lv_drug)
    XListView lvDrug;
    private DrugOrderAdapter adapter;
    private Intent intent;
    /**
     * Holds the 1-based page number sent as a string with each request: refresh resets it to 1 and
     * load-more adds one.
     */
    private int pageSize = 1;
    /**
     * The adapter is built over this same list object, so clearing or appending here changes what
     * the list shows once notifyDataSetChanged runs.
     */
    ArrayList<BeanDrugData.DataBean.RecordsBean> drugData = new ArrayList<>();
    /**
     * Category index taken from the arguments and sent unchanged with every page request.
     */
    private int id;

    @Override
    public int setViewId() {
        return R.layout.fra_drugorder;
    }

    @Override
    protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
        return new DrugPresenter<>();
    }

    @Override
    public void initView(View v) {
        ButterKnife.bind(this, v);
        // Needs arguments carrying "id"; HysDrugOrderFragment sets it to the tab position.
        id = getArguments().getInt("id");
        pageSize = 1;
        presenter.getOrderList(getActivity(), id + "", pageSize + "");
    }

    @Override
    public void initData() {
        //下拉刷新，上拉加载
        lvDrug.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing first makes the page-1 response replace the old rows instead of being
                // appended after them; the adapter is notified at once so the list matches the
                // emptied data.
                drugData.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pageSize = 1;
                presenter.getOrderList(getActivity(), id + "", pageSize + "");
            }

            @Override
            public void onLoadMore() {
                // For example, going from 2 to 3 requests page "3"; if that request fails,
                // showErrorMess steps back to 2.
                pageSize++;
                presenter.getOrderList(getActivity(), id + "", pageSize + "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Stops both indicators even on failure so the list does not stay in a loading state.
        onLoad();
        // A failed load-more asks for the same page again next time.
        if (pageSize > 1) {
            pageSize--;
        }
        toast(mess);
    }

    @Override
    public void setState(int state) {

    }

    @Override
    public void destoryResouce() {
    }

    @Override
    public void setData(Object data, int type) {

    }

    @Override
    public void setDrugOrderData(BeanDrugData.DataBean data) {
        onLoad();
        // Appends every page; because refresh clears drugData first, page 1 ends up replacing the
        // old rows.
        this.drugData.addAll(data.getRecords());
        // An empty first page shows the no-data view, but an empty later page keeps the earlier
        // rows visible because the list is still non-empty.
        if (drugData != null && drugData.size() > 0) {
            tvNodata.setVisibility(View.GONE);
            lvDrug.setVisibility(View.VISIBLE);
            // The adapter is created on the first non-empty result only, and later results just
            // notify it.
            if (adapter == null) {
                //适配器绑定
                adapter = new DrugOrderAdapter
                        (drugData, getActivity());
                lvDrug.setAdapter(adapter);
            } else {
                //刷新适配器
                adapter.notifyDataSetChanged();
            }
            // The callback is installed again on each response, replacing the previous one;
            // positions index straight into drugData, so row order must match list order.
            adapter.setCallBack(new DrugOrderAdapter.callBack() {
                @Override
                public void itemClick(int position, int cpos) {
                    intent = new Intent(getActivity(), DrugDetailActivity.class);
                    // cpos selects one drug inside the order's prescription detail list, and that
                    // drug's drugId is passed as "id".
                    intent.putExtra("id", drugData.get(position).getPrescribeDrugDetailInfoList().get(cpos).drugId);
                    startActivity(intent);
                }

                @Override
                public void toDetail(int position) {
                    intent = new Intent(getActivity(), DrugOrderDetailActivity.class);
                    intent.putExtra("id", drugData.get(position).getOrderId());
                    intent.putExtra("prescribeId", drugData.get(position).getPrescribeId());
                    startActivity(intent);
                }

                @Override
                public void toPay(int i) {
                    intent = new Intent(getActivity(), HysPayActivity.class);
                    intent.putExtra("code", drugData.get(i).getOrderCode());
                    startActivity(intent);
                }
            });
        } else {
            tvNodata.setVisibility(View.VISIBLE);
            lvDrug.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOrderDetailData(BeanDrugOrderDataHys data) {

    }

    //停止刷新，加载。设置刷新时间
    private void onLoad() {
        lvDrug.stopRefresh();
        lvDrug.stopLoadMore();
        // Month-day and hour:minute:second with no year, shown as the last refresh time.
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss");
        String date = df.format(new Date(System.currentTimeMillis()));
        lvDrug.setRefreshTime(date);
    }

    @Override
    public void onDestroy() {
        // Drops the adapter reference and empties the list so nothing from this instance is kept
        // after destruction.
        if (adapter != null) {
            adapter = null;
        }
        if (drugData != null) {
            drugData.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
