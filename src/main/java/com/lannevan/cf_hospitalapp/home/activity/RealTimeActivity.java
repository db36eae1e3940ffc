/*
 * Shows a paged list of doctors with pull-to-refresh and load-more. Each request calls the
 * presenter's getRealDocList with the same label and the current page as a string. Results come
 * back through setData: flag 0 appends the list to doctorInfoList, which the adapter displays, and
 * flag 1 swaps the list for the no-network view. Refresh resets page to 1 and clears the list
 * before requesting, load-more increments page, and the reload button repeats the current page.
 * ButterKnife binding in initData comes before requestData, which builds the adapter and
 * listeners.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.lannevan.cf_hospitalapp.home.presenter.ZbContract;
import com.lannevan.cf_hospitalapp.home.presenter.ZbPresenter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.PayAskDoctorAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时问诊
 */
public class RealTimeActivity extends BaseActivity<ZbContract.IZbView, ZbPresenter<ZbContract.IZbView>> implements ZbContract.IZbView {

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipView)
    SmartRefreshLayout swipView;
    //数据
    private List<BeanDocListInfo> doctorInfoList = new ArrayList<>();
    /**
     * Page number sent to the presenter. A refresh sets it back to 1 and each load-more adds one,
     * so two load-mores give 3.
     */
    private int page = 1;//翻页
    private PayAskDoctorAdapter payAskDoctorAdapter;
    /**
     * Assigned in requestData. setData uses it and the adapter, so both must be set before any
     * result is handled.
     */
    private View noNet;//无网操作

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String msg) {
        toast(msg);
    }

    @Override
    public void setData(Object object, int flag) {
        // Both finishers are called because this one callback answers refresh and load-more
        // requests alike. Rows are only appended here, so clearing for a refresh is done in the
        // listener.
        if (flag == 0) {//获取医生列表
            swipView.finishRefresh();
            swipView.finishLoadMore();
            swipView.setVisibility(View.VISIBLE);
            noNet.setVisibility(View.GONE);
            // Unchecked cast: the flag 0 payload must be a list of BeanDocListInfo, otherwise a
            // ClassCastException is thrown here.
            List<BeanDocListInfo> list = (ArrayList<BeanDocListInfo>) object;
            doctorInfoList.addAll(list);
            payAskDoctorAdapter.notifyDataSetChanged();
        } else if (flag == 1) {//网络加载异常
            swipView.setVisibility(View.GONE);
            noNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setViewid() {
        return R.layout.act_realtime;
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    protected ZbPresenter<ZbContract.IZbView> createPresenter() {
        return new ZbPresenter<ZbContract.IZbView>();
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        presenter.getRealDocList(this, "实时问诊", page + "");
        requestData();
    }

    @Override
    public void requestData() {
        noNet = findViewById(R.id.noNet);
        RefreshUtils.initRefresh(this, swipView, new int[]{R.color.white, R.color.c99});
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recyclerview_item_gray));
        recyclerView.addItemDecoration(divider);
        // The adapter receives this same list instance, so clearing or appending to it and then
        // calling notifyDataSetChanged updates the display. The third argument is the int 4.
        payAskDoctorAdapter = new PayAskDoctorAdapter(this, doctorInfoList, Integer.parseInt("4"));
        recyclerView.setAdapter(payAskDoctorAdapter);
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                page = 1;
                // Clearing before the request makes the page 1 result replace the old rows instead
                // of being appended after them.
                doctorInfoList.clear();
                payAskDoctorAdapter.notifyDataSetChanged();
                presenter.getRealDocList(RealTimeActivity.this, "实时问诊", page + "");
            }
        });
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载
                // Advanced before the request; the returned rows are appended after those already
                // shown.
                page++;
                presenter.getRealDocList(RealTimeActivity.this, "实时问诊", page + "");
            }
        });
    }

    @OnClick({R.id.tbv, R.id.tv_reload})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tbv:
                // Clicking tbv closes the screen.
                finish();
                break;
            case R.id.tv_reload:
                // Requests the current page again without clearing, so whatever it returns is
                // appended to the rows already held.
                presenter.getRealDocList(this, "实时问诊", page + "");
                break;
        }
    }

}
