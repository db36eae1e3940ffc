/*
 * Shows one doctor's videos as a paged, pull-to-refresh list and opens the detail screen for a
 * tapped item. initData binds the views, reads the doctor id and installs the click, refresh and
 * load-more listeners, and requestData asks for the current page. Every load goes through
 * presenter.getJtListInfo with the doctor id, the page as text and ConstantUtils.size. Answers
 * arrive in setData (type 2) or showErrorMess. The page field is the shared state: refresh resets
 * it to 1, load-more raises it before asking, and a failure lowers it again.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.lannevan.cf_hospitalapp.doctor.presenter.DocContract;
import com.lannevan.cf_hospitalapp.doctor.presenter.DocPresenter;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;
import com.lannevan.cf_hospitalapp.home.adapter.LiveAdapter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生的名医讲堂列表（医生主页“更多视频”）
 */
public class VideoListActivity extends BaseActivity<DocContract.IDocView, DocPresenter<DocContract.IDocView>> implements DocContract.IDocView {

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Receives the whole accumulated list after each successful load, and item taps come back
     * through its listener.
     */
    private LiveAdapter liveAdapter;
    /**
     * Every item loaded so far, in page order; it is cleared only when a page-1 result arrives.
     */
    private ArrayList<ExpertBaseEntry> videoList = new ArrayList<>();
    /**
     * One-based number of the page last requested, sent as text, e.g. "2" for the second page.
     */
    private int page = 1;
    private String doctorId;

    @Override
    protected DocPresenter<DocContract.IDocView> createPresenter() {
        return new DocPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_video_list;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        ButterKnife.bind(this);
        tbv.setTitle("名医讲堂");
        // Null when the extra is missing; the value goes into every list request and to the detail
        // screen.
        doctorId = getIntent().getStringExtra("doctorId");
        RefreshUtils.initRefresh(this, swipeRefreshLayout, new int[]{R.color.white, R.color.c99});
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        liveAdapter = new LiveAdapter();
        liveAdapter.setContext(this);
        recyclerView.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new LiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ExpertBaseEntry bean) {
                Intent intent = new Intent(VideoListActivity.this, VideoNewSpeechActivity.class);
                intent.putExtra("id", bean.getId());
                // The detail screen gets the doctor under the key "doctorid", not the "doctorId"
                // key read above.
                intent.putExtra("doctorid", doctorId);
                startActivity(intent);
            }
        });
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh runs the refresh listener below, so the reload button reloads from
                // page 1.
                swipeRefreshLayout.autoRefresh();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that setData replaces the list instead of appending
                // to it.
                page = 1;
                presenter.getJtListInfo(VideoListActivity.this, doctorId, "" + page, ConstantUtils.size);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; on failure showErrorMess lowers it again, e.g. a
                // failed page 3 leaves page at 2, so the next load-more asks for 3 again.
                page++;
                presenter.getJtListInfo(VideoListActivity.this, doctorId, "" + page, ConstantUtils.size);
            }
        });
    }

    @Override
    public void requestData() {
        presenter.getJtListInfo(this, doctorId, "" + page, ConstantUtils.size);
    }

    @OnClick({R.id.tbv})
    public void click(View view) {
        switch (view.getId()) {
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
    public void showErrorMess(String message) {
        // Keeps page at least 1, so a failed refresh leaves it at 1.
        if (page > 1) {
            page--;
        }
        // Both are finished because the failure may end either a refresh or a load-more.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // The reload button appears only when nothing has loaded yet, so an error on a later page
        // keeps the rows already shown.
        tvReload.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
        toast(message);
    }

    @Override
    public void setData(Object o, int type) {
        // Only type 2 is handled; other types are ignored.
        if (type == 2) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
            // A page-1 result replaces the list, and later pages are appended.
            if (page == 1) {
                videoList.clear();
            }
            if (o != null) {
                // A type 2 payload must be a List of ExpertBaseEntry; a null payload adds nothing
                // but still ends the spinners and hides the reload button.
                videoList.addAll((List<ExpertBaseEntry>) o);
            }
            tvReload.setVisibility(View.GONE);
            // The adapter is handed the whole accumulated list every time, not only the new page.
            liveAdapter.addDatas(videoList);
            liveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void destroyResouce() {

    }
}
