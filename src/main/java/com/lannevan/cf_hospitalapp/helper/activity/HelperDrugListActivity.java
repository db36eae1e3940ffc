/*
 * Shows a paged list of the user's drugs and routes to related screens. initData registers for
 * EventBus, binds views, and wires the list, refresh and load-more listeners. It then asks the
 * presenter for page 1, and the presenter answers through setData, which appends records and
 * decides whether more pages may exist. pn and ps are shared by every request path.
 * Pull-to-refresh and the Event subscription reset pn to 1 and clear the list, while load-more
 * increments pn. The EventBus registration in initData is paired with unregistration in
 * destroyResouce.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.ZxingActivity;
import com.lannevan.cf_hospitalapp.helper.adapter.HelperDrugListAdapter;
import com.lannevan.cf_hospitalapp.helper.bean.DrugBean;
import com.lannevan.cf_hospitalapp.helper.presenter.HelperDrugPresenter;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugView;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChargeChooseDoctorActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelperDrugListActivity extends BaseActivity<IHelperDrugView, HelperDrugPresenter<IHelperDrugView>> implements IHelperDrugView {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_title_right)
    TextView mRightTv;
    @BindView(R.id.cp_empty_view)
    View mEmptyView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.v_head_line)
    View headLine;
    /**
     * This list is handed to the adapter, so every change to it is followed by
     * notifyDataSetChanged.
     */
    List<DrugBean.DataBean.RecordsBean> mData = new ArrayList<>(3);
    /**
     * pn is the 1-based page number and ps the page size sent to the presenter. ps is also
     * compared with the response size in setData.
     */
    int pn = 1;
    int ps = 20;

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Binding must run before any of the view fields below are touched.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        headLine.setVisibility(View.GONE);
        mTitleTv.setText("用药助手");
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("我的提醒");
        RefreshUtils.initRefresh(this, mRefreshLayout, new int[]{R.color.white, R.color.c99});
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new HelperDrugListAdapter(this, mData));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener(mRecyclerView) {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen for the tapped record, passing its id converted to a
                // string.
                HelperDrugDetailActivity.start(HelperDrugListActivity.this, mData.get(position).getId() + "");
            }
        });


        // Load-more stays off until setData receives a full page.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over: the page is reset and the list cleared and redrawn before
                // the request, so old rows are not shown while page 1 loads.
                pn = 1;
                mData.clear();
                mRecyclerView.getAdapter().notifyDataSetChanged();
                requestData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page. setData appends the new records after the earlier
                // pages rather than replacing them.
                pn++;
                requestData();
            }
        });
        requestData();
    }

    /**
     * Runs after every response, including a null one. It toggles the empty view, ends whichever
     * refresh or load-more animation is running, and redraws the list.
     */
    void onDataUpdate() {
        if (mData.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void requestData() {
        presenter.getDrugList(pn, ps);
    }

    @Override
    public void destroyResouce() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected HelperDrugPresenter createPresenter() {
        return new HelperDrugPresenter<>(this);
    }

    @OnClick({R.id.back, R.id.btn_add, R.id.btn_consult, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                // Launches the barcode scanner with ZxingActivity as the capture screen.
                IntentIntegrator intentIntegrator = new IntentIntegrator(HelperDrugListActivity.this);
                intentIntegrator.setCaptureActivity(ZxingActivity.class).initiateScan();
                break;
            case R.id.btn_consult:
                // Opens the doctor chooser with askType ASK_CHARGE. The type extra is sent as the
                // string "1", not as an int.
                Intent intent = new Intent(HelperDrugListActivity.this, ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "找医生");
                intent.putExtra("type", 1 + "");
                startActivity(intent);
                break;
            case R.id.tv_title_right:
                HelperDrugRemindActivity.start(this);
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
    public void showErrorMess(String message) {
        toast(message);
    }

    @Override
    public void setData(Object data) {
        // Example with ps = 20: a response of 20 records keeps load-more on, because another page
        // may exist, while 7 records turns it off. A null response also turns load-more off, and
        // the view still updates through onDataUpdate.
        if (data != null) {
            // Unchecked cast: a non-null value that is not a list of records fails when its
            // elements are used.
            List<DrugBean.DataBean.RecordsBean> list = (List<DrugBean.DataBean.RecordsBean>) data;
            mRefreshLayout.setEnableLoadMore(list.size() == ps);
            mData.addAll(list);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
        }
        onDataUpdate();
    }

    @Override
    public int setViewid() {
        return R.layout.act_drughelper;
    }

    /**
     * Any posted Event reloads from page 1 on the main thread. It is ignored once the activity is
     * finishing, so no request starts for a closing screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (isFinishing()) {
            return;
        }
        pn = 1;
        mData.clear();
        mRecyclerView.getAdapter().notifyDataSetChanged();
        requestData();
    }

    /**
     * Carries no data; only its type routes it to onEvent.
     */
    public static class Event {

    }
}
