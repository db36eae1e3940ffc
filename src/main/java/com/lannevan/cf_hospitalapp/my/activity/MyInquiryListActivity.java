/*
 * Shows the user's consultation orders in a paged list with pull-to-refresh and load-more,
 * filtered by consultation mode and order status. Three mode tabs set askMode and five status tabs
 * set type, and every tab change sets page back to 1 before getData asks the presenter for that
 * page. Results arrive in setData with code 0: page 1 replaces the contents of the shared
 * orderEntryList, and later pages are appended to it. On a failed request, showErrorMess steps
 * page back so that the same page is asked for again on the next load-more.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.adapter.OrderListAdapter;
import com.lannevan.cf_hospitalapp.my.presenter.MyOrderPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyOrderContract;
import com.lannevan.cf_hospitalapp.register.bean.RegisterOrderEntry;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :我的咨询记录
 */
public class MyInquiryListActivity extends BaseActivity<MyOrderContract.IMyOrderView, MyOrderPresenter<MyOrderContract.IMyOrderView>> implements MyOrderContract.IMyOrderView {

    @BindView(R.id.swipView)
    SmartRefreshLayout swipView;
    @BindView(R.id.tv_nodata)
    ViewGroup tvNodata;
    @BindView(R.id.tvPic)
    TextView tvPic;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvVideo)
    TextView tvVideo;
    @BindView(R.id.tvWaitSure)
    TextView tvWaitSure;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvWaitPay)
    TextView tvWaitPay;
    @BindView(R.id.tvWaitDone)
    TextView tvWaitDone;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.tvCancled)
    TextView tvCancled;
    @BindView(R.id.tbv)
    TitleBackBarView tbv;

    /**
     * This one list instance is handed to the adapter and then changed in place, so the adapter
     * always reads the current rows.
     */
    private List<RegisterOrderEntry> orderEntryList = new ArrayList<>();
    private OrderListAdapter orderListAdapter;
    /**
     * Only passed to the adapter in setData; the request itself sends askMode.
     */
    private String askType="1";//1图文 2电话 3视频
    /**
     * One-based page number. Refresh and every tab change set it to 1, and load-more increments it
     * before the request is made.
     */
    private int page = 1;
    private int size = 10;
    /**
     * setOrderStatus only ever sets 0, 1, 3, 4 or 5 here.
     */
    private int type = 0;//type 0=全部，1=待付款，2=待确认，3=待就诊，4=已完成，5=已取消
    /**
     * Mode value sent in the request. setType maps askType "1", "2" and "3" to 2, 3 and 4, so this
     * default of 2 matches the default askType of "1".
     */
    private int askMode=2;
    @Override
    public int setViewid() {
        return R.layout.act_my_inquiry;
    }

    @Override
    protected MyOrderPresenter<MyOrderContract.IMyOrderView> createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void initData() {
        // Views must be bound before initView touches swipView and recyclerView.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        initView();
        // The first load uses the defaults: askMode 2, type 0, page 1, size 10.
        presenter.getMyOrder(this, askMode+"",type+"", page + "", size + "");
    }

    @Override
    public void requestData() {

    }

    private void initView() {
        RefreshUtils.initRefresh(this, swipView, R.color.white, R.color.c99);
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, showErrorMess
                // undoes the step.
                page++;
                getData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets orderEntryList itself, which is why setData clears and fills that same
        // list instead of building a new one.
        orderListAdapter = new OrderListAdapter(this, orderEntryList);
        recyclerView.setAdapter(orderListAdapter);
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
        // Example: a load-more moves page from 2 to 3 and then fails. Page drops back to 2, so the
        // next load-more asks for page 3 again. Page never goes below 1.
        if (page > 1) {
            page--;
        }
        toast(mess);
    }

    @Override
    public void setData(Object object, int dataf) {
        switch (dataf) {
            case 0:
                // Both calls are made on every result, so the header or footer spinner stops
                // whichever gesture started the request.
                swipView.finishLoadMore();
                swipView.finishRefresh();
                // This is an unchecked cast from a raw list. A null result would throw at addAll
                // below.
                List<RegisterOrderEntry> registerOrderEntries = (ArrayList) object;
                // Page 1 means a refresh or a tab change, so old rows are dropped. Any later page
                // appends to them.
                if (page == 1) {//初始化
                    orderEntryList.clear();
                }
                orderListAdapter.setType(askType);
                orderListAdapter.setStatus(type);
                orderEntryList.addAll(registerOrderEntries);
                // orderEntryList is never null, so this only tests whether any row is loaded at
                // all. Example: page 2 comes back empty after page 1 gave 10 rows. There are still
                // 10 rows, so the list stays visible.
                if (orderEntryList != null && orderEntryList.size() > 0) {
                    orderListAdapter.notifyDataSetChanged();
                    tvNodata.setVisibility(View.GONE);
                    swipView.setVisibility(View.VISIBLE);
                    swipView.finishRefresh();
                } else {
                    swipView.finishRefresh();
                    tvNodata.setVisibility(View.VISIBLE);
                    swipView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @OnClick({R.id.tvAll, R.id.tvWaitPay, R.id.tvWaitDone, R.id.tvDone, R.id.tvCancled,R.id.tvPic, R.id.tvVideo, R.id.tvTel, R.id.tvWaitSure, R.id.tbv})
    public void onClick(View view) {
        // tbv closes the screen. tvPic, tvTel and tvVideo choose the mode. The remaining tabs
        // choose the status, and the current mode is kept.
        switch (view.getId()) {
            case R.id.tbv: {
                finish();
                break;
            }
            case R.id.tvPic:
                askType = "1";
                setType("1");
                break;
            case R.id.tvTel:
                askType = "2";
                setType("2");
                break;
            case R.id.tvVideo:
                askType = "3";
                setType("3");
                break;
            case R.id.tvAll:
                // Tab strings map to type as follows: "" to 0, "0" to 1, "2" to 3, "3" to 4 and
                // "4" to 5.
                setOrderStatus("");
                break;
            case R.id.tvWaitPay:
                setOrderStatus("0");
                break;
            case R.id.tvWaitDone:
                setOrderStatus("2");
                break;
            case R.id.tvDone:
                setOrderStatus("3");
                break;
            case R.id.tvCancled:
                setOrderStatus("4");
                break;


        }
    }

    /**
     * All five status tabs are first reset to the neutral colour, and then only the matching tab
     * is highlighted. A string with no matching case leaves every tab neutral and sends no
     * request.
     */
    public void setOrderStatus(String orderStatus) {
        tvAll.setTextColor(getResources().getColor(R.color.c66));
        tvWaitPay.setTextColor(getResources().getColor(R.color.c66));
        tvWaitDone.setTextColor(getResources().getColor(R.color.c66));
        tvDone.setTextColor(getResources().getColor(R.color.c66));
        tvCancled.setTextColor(getResources().getColor(R.color.c66));
        switch (orderStatus) {
            case "":
                tvAll.setTextColor(getResources().getColor(R.color.tab_colorf9));
                // The order here matters: type and page are set before getData, because getData
                // reads these fields when it builds the request.
                type = 0;
                page = 1;
                getData();
                break;
            case "0":
                tvWaitPay.setTextColor(getResources().getColor(R.color.tab_colorf9));
                type = 1;
                page = 1;
                getData();
                break;
            case "2":
                tvWaitDone.setTextColor(getResources().getColor(R.color.tab_colorf9));
                type = 3;
                page = 1;
                getData();
                break;
            case "3":
                tvDone.setTextColor(getResources().getColor(R.color.tab_colorf9));
                type = 4;
                page = 1;
                getData();
                break;
            case "4":
                tvCancled.setTextColor(getResources().getColor(R.color.tab_colorf9));
                type = 5;
                page = 1;
                getData();
                break;
        }
    }


    /**
     * The parameter hides the type field, so the status filter stays as it is while the mode
     * changes.
     */
    public void setType(String type) {
        switch (type) {
            case "1":
                // Each case restyles all three mode tabs, so exactly one of them looks selected.
                tvPic.setBackgroundResource(R.drawable.shape_left_circle_blue);
                tvPic.setTextColor(getResources().getColor(R.color.white));
                tvTel.setTextColor(getResources().getColor(R.color.tab_colorf9));
                tvTel.setBackgroundResource(R.drawable.shape_middle_white);
                tvVideo.setTextColor(getResources().getColor(R.color.tab_colorf9));
                tvVideo.setBackgroundResource(R.drawable.shape_right_white_circle);
                // tvWaitSure is hidden in every mode.
                tvWaitSure.setVisibility(View.GONE);
                page = 1;
                askMode=2;
                getData();
                break;
            case "2":
                tvPic.setBackgroundResource(R.drawable.shape_left_white_circle);
                tvPic.setTextColor(getResources().getColor(R.color.tab_colorf9));
                tvTel.setTextColor(getResources().getColor(R.color.white));
                tvTel.setBackgroundResource(R.color.tab_colorf9);
                tvVideo.setTextColor(getResources().getColor(R.color.tab_colorf9));
                tvVideo.setBackgroundResource(R.drawable.shape_right_white_circle);
                tvWaitSure.setVisibility(View.GONE);
                page = 1;
                // Phone mode is sent to the server as 3, one more than its askType of "2".
                askMode=3;
                getData();
                break;
            case "3":
                tvPic.setBackgroundResource(R.drawable.shape_left_white_circle);
                tvPic.setTextColor(getResources().getColor(R.color.tab_colorf9));
                tvTel.setTextColor(getResources().getColor(R.color.tab_colorf9));
                tvTel.setBackgroundResource(R.drawable.shape_middle_white);
                tvVideo.setTextColor(getResources().getColor(R.color.white));
                tvVideo.setBackgroundResource(R.drawable.shape_right_bule_circle);
                tvWaitSure.setVisibility(View.GONE);
                page = 1;
                askMode=4;
                getData();
                break;
        }
    }

    /**
     * Sends the current askMode, type, page and size as strings. Callers must update those fields
     * before calling this.
     */
    void getData() {
        presenter.getMyOrder(this, askMode + "", type + "", page + "", size + "");
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
