/*
 * Shows one doctor's comments as a paged, pull-to-refresh list. The doctor id comes from the
 * launching intent. Every request for a page goes through presenter.getPlListInfo with the current
 * page number. The presenter answers through setData with type 3 on success, or through
 * showErrorMess on failure. The shared page counter decides whether a result replaces the list or
 * is appended to it. Refresh and reload reset the counter to 1, and load-more increments it.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lannevan.cf_hospitalapp.doctor.adapter.EvaluateAdapter;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanComInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.doctor.presenter.DocContract;
import com.lannevan.cf_hospitalapp.doctor.presenter.DocPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<DocContract.IDocView, DocPresenter<DocContract.IDocView>> implements DocContract.IDocView {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.recyclerView)
    RecyclerView commentRecyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_reload)
    TextView tvReload;

    /**
     * Read once from the intent extra "id" and sent unchanged with every page request.
     */
    private String doctorId;
    /**
     * Not bound by ButterKnife; it is looked up in initEvaluateRecyclerview. showErrorMess shows
     * it and setData hides it, so both depend on that lookup having run.
     */
    View noNet;
    /**
     * Created on the first comment-list result; later results only notify it, because it holds the
     * same data list that setData mutates.
     */
    private EvaluateAdapter evaluateAdapter;
    //页数从1开始
    private int page = 1;

    @Override
    public int setViewid() {
        return R.layout.act_inquiry_list;
    }

    @Override
    public void initData() {
        // Fills the @BindView fields such as tbv and swipeRefreshLayout and wires the click
        // handler, so it must run before any of those fields are used below.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        doctorId = getIntent().getStringExtra("id");
        // The page is sent as a string, so the first request asks for page "1" of
        // ConstantUtils.size items.
        presenter.getPlListInfo(this, doctorId, page + "", ConstantUtils.size);

        initEvaluateRecyclerview();

        tbv.setTitle("全部评论");
    }
    private void initEvaluateRecyclerview() {
        noNet = getView(R.id.noNet);
        //刷新加载
        RefreshUtils.initRefresh(this, swipeRefreshLayout,
                new int[]{R.color.white, R.color.c99});
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        commentRecyclerview.setLayoutManager(linearLayoutManager);
        commentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        commentRecyclerview.setHasFixedSize(true);
        commentRecyclerview.setNestedScrollingEnabled(false);
        // Resetting page to 1 makes setData clear the accumulated list, so a refresh replaces the
        // list instead of duplicating it.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getPlListInfo(CommentActivity.this, doctorId, page + "", ConstantUtils.size);
            }
        });
        // Each load-more asks for the next page. For example, two load-mores after the first load
        // set page to 3, and setData appends because page is not 1.
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.getPlListInfo(CommentActivity.this, doctorId, page + "", ConstantUtils.size);
            }
        });
    }

    /**
     * Both ids come from the binding class's debounced listeners: the title bar closes the screen,
     * and reload starts again from page 1.
     */
    @OnClick({R.id.tbv, R.id.tv_reload})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.tv_reload:
                page = 1;
                presenter.getPlListInfo(this, doctorId, page + "", ConstantUtils.size);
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

    /**
     * Any failure swaps the list for the no-network view. Both refresh and load-more are finished
     * so that neither indicator keeps spinning, whichever one started the request.
     */
    @Override
    public void showErrorMess(String mess) {
        toast(mess);
        //没网的情况下
        noNet.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    /**
     * Backing list handed to EvaluateAdapter; it is cleared and extended in place so the adapter
     * keeps seeing the same instance.
     */
    List<BeanComInfo> data = new ArrayList<>();
    @Override
    public void setData(Object result, int type) {
        // Only type 3, the comment list, is handled; any other type is ignored here.
        if (type == 3) {//评论列表
            noNet.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            // Unchecked cast: for type 3 the presenter must deliver a List<BeanComInfo>, or adding
            // to data fails.
            List<BeanComInfo> mData = (List<BeanComInfo>) result;
            // Page 1 means a fresh load, refresh or reload, so earlier pages are dropped before
            // the new items are added.
            if (page == 1) {
                data.clear();
            }
            data.addAll(mData);
            if (evaluateAdapter == null) {
                evaluateAdapter = new EvaluateAdapter(this, data);
                commentRecyclerview.setAdapter(evaluateAdapter);
            } else {
                evaluateAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    public void personAttention(CommComListEntry.DataBean doc, int position) {

    }

    /**
     * Supplies the DocPresenter typed to this view that the request calls above go through.
     */
    @Override
    protected DocPresenter<DocContract.IDocView> createPresenter() {
        return new DocPresenter<>();
    }

}
