/*
 * Shows a paged list of orders with pull-to-refresh and load-more, and opens a detail screen when
 * a row is tapped. initData binds the views, sets up the list and requests page 1 through the
 * presenter. The presenter reports back through setData, which merges each page into the data list
 * that the adapter displays. Refresh and load-more both adjust the single page counter before
 * requesting, and setData reads it to decide between replacing the list and appending to it.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lannevan.cf_hospitalapp.my.adapter.HsOrderAdapter;
import com.lannevan.cf_hospitalapp.my.bean.BeanHsInfo;
import com.lannevan.cf_hospitalapp.my.presenter.HsPresenter;
import com.lannevan.cf_hospitalapp.my.view.HsContract;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

public class HsOrderActivity extends BaseActivity<HsContract.IHsView, HsPresenter<HsContract.IHsView>> implements HsContract.IHsView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.v_head_line)
    View vHeadLine;
    @BindView(R.id.rl_head_back)
    RelativeLayout rlHeadBack;
    @BindView(R.id.rv_hs)
    RecyclerView rvHs;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout srLayout;
    @BindView(R.id.lin_noData)
    LinearLayout linNoData;
    /**
     * The adapter is given this same list, so it must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    ArrayList<BeanHsInfo> data = new ArrayList<>();
    HsOrderAdapter adapter;
    /**
     * This is the 1-based page number of the last request; setData treats 1 as a fresh list.
     */
    private int page = 1;

    @Override
    public void requestData() {

    }

    @Override
    protected HsPresenter<HsContract.IHsView> createPresenter() {
        return new HsPresenter<>();
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public int setViewid() {
        return R.layout.act_hsorder;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("核酸检测订单");
        initView();
        presenter.getHsOrderList(this, page + "", "1");
    }

    private void initView() {
        rvHs.setLayoutManager(new LinearLayoutManager(this));
        rvHs.setItemAnimator(new DefaultItemAnimator());
        adapter = new HsOrderAdapter(this, data);
        rvHs.setAdapter(adapter);
        adapter.setOnItemClick(new HsOrderAdapter.OnItemClick() {
            @Override
            public void click(int pos) {
                // Looks up the tapped row's id in data at the adapter position, so data must match
                // what the adapter shows.
                startActivity(new Intent(HsOrderActivity.this, HsOrderDetailActivity.class).putExtra("id", data.get(pos).id));
            }
        });
        RefreshUtils.initRefresh(this, srLayout, new int[]{R.color.white, R.color.c99});
        srLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes setData clear the old rows when the response arrives.
                page = 1;
                presenter.getHsOrderList(HsOrderActivity.this, page + "", "");
            }
        });
        srLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so setData sees the new page and
                // appends; for example, from page 2 this requests page 3.
                page += 1;
                presenter.getHsOrderList(HsOrderActivity.this, page + "", "");
            }
        });
    }

    @OnClick({R.id.back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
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
    public void showErrorMess(String errorMssage) {
        toast(errorMssage);
    }

    /**
     * Only what == 0 is handled; any other value does not stop the refresh indicators or touch the
     * list.
     */
    @Override
    public <T> void setData(int what, T data) {
        switch (what) {
            case 0:
                // Both indicators are stopped, whichever action started the request.
                srLayout.finishLoadMore();
                srLayout.finishRefresh();
                ArrayList<BeanHsInfo> list = (ArrayList<BeanHsInfo>) data;
                // Page 1 replaces the list and later pages append. After two pages of 10 rows,
                // data holds 20; a refresh then resets it to the first page's rows.
                if (page == 1) {
                    this.data.clear();
                }
                this.data.addAll(list);
                // The empty view appears only when the whole list is empty, so an empty later page
                // keeps the existing rows visible.
                if (this.data.size() == 0) {
                    linNoData.setVisibility(View.VISIBLE);
                    srLayout.setVisibility(View.GONE);
                } else {
                    linNoData.setVisibility(View.GONE);
                    srLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
