/*
 * Shows a doctor's inquiry records in a paged, pull-to-refresh RecyclerView and opens a detail
 * screen for a tapped row. initData binds the views, reads the doctorId extra, asks the presenter
 * for the first page and then wires up the list. The refresh and load-more listeners change page
 * and send a new request. The presenter answers through setData, which replaces or appends rows
 * depending on page, or through showErrorMess, which ends the refresh animations and rolls back a
 * failed page step.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.content.Intent;
import android.view.View;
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
import com.lannevan.cf_hospitalapp.doctor.adapter.InquiryListItemAdapter;
import com.lannevan.cf_hospitalapp.doctor.bean.InquiryListMoreEntry;
import com.lannevan.cf_hospitalapp.doctor.presenter.DocContract;
import com.lannevan.cf_hospitalapp.doctor.presenter.DocPresenter;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryDetailAct2;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class InquiryListActivity extends BaseActivity<DocContract.IDocView, DocPresenter<DocContract.IDocView>> implements DocContract.IDocView {

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    private InquiryListItemAdapter inquiryItemAdapter;
    /**
     * The adapter holds this same list by reference, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<InquiryListMoreEntry.DataBean> inquiryList = new ArrayList<>();
    /**
     * Number of the last requested page, starting at 1. It is sent to the presenter as a string.
     */
    private int page = 1;
    private String doctorId;

    private void init() {
        RefreshUtils.initRefresh(this, swipeRefreshLayout, new int[]{R.color.white, R.color.c99});
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        inquiryItemAdapter = new InquiryListItemAdapter(this, inquiryList);
        recyclerView.setAdapter(inquiryItemAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                Intent intentDetail = new Intent(InquiryListActivity.this, InquiryDetailAct2.class);
                intentDetail.putExtra("arrangeId", inquiryList.get(position).getArrangeId());
                intentDetail.putExtra("doctorId", doctorId);
                intentDetail.putExtra("noedit", true);
                startActivity(intentDetail);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh always restarts from page 1, and setData then clears the old rows before
                // adding the new ones.
                page = 1;
                presenter.getWzListInfo(InquiryListActivity.this, doctorId, ""+page, ConstantUtils.size);

            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // page is raised before the request is sent. For example, it goes from 2 to 3, and
                // if page 3 fails, showErrorMess sets it back to 2.
                page++;
                presenter.getWzListInfo(InquiryListActivity.this, doctorId, ""+page, ConstantUtils.size);

            }
        });
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // The views must be bound before init touches swipeRefreshLayout and recyclerView.
        ButterKnife.bind(this);
        doctorId = getIntent().getStringExtra("doctorId");
        // The first request goes out before init creates the adapter. A reply that arrives earlier
        // still fills inquiryList, and the adapter later shows those rows because it wraps the
        // same list.
        presenter.getWzListInfo(this, doctorId, ""+page, ConstantUtils.size);
        init();
    }

    @Override
    protected DocPresenter<DocContract.IDocView> createPresenter() {
        return new DocPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_inquiry_list;
    }

    @OnClick({R.id.tbv})
    public void click(View view){
        switch (view.getId()){
            case R.id.tbv:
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
    public void showErrorMess(String messErro) {
        // Both finish calls run because the error may belong to either a refresh or a load-more.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // A failed load-more leaves the page unloaded, so step back to retry it next time.
        if (page > 1) {
            page--;
        }
        toast(messErro);
    }

    @Override
    public void setData(Object result, int type) {
        // Only type 1 results are handled; other types are ignored.
        if (type == 1) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            List<InquiryListMoreEntry.DataBean> dataList = (List<InquiryListMoreEntry.DataBean>) result;

            // On page 1 the rows are replaced, as after a refresh. On later pages they are
            // appended, so pages 1, 2 and 3 end up in order in the list.
            if (page == 1) {
                inquiryList.clear();
            }
            inquiryList.addAll(dataList);
            // The null check covers a reply that arrives before init has built the adapter.
            if (inquiryItemAdapter != null) {
                inquiryItemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }
}
