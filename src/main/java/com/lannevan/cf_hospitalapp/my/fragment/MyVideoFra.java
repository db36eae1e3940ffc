/*
 * Shows a paged pull-to-refresh list of consultation records that the presenter fetches with "4"
 * as the first argument. Tapping a row opens the chat screen with an askType chosen from the row's
 * askMode. Refresh, login and initData each reset pageSize to 1, clear data and request the first
 * page. Load-more increments pageSize and requests that page. setData appends each reply to data
 * and uses the reply size to decide whether load-more stays enabled. Event-bus messages empty the
 * list on logout, reload it on login and redraw it otherwise.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.db.InquiryCountUtils;
import com.lannevan.cf_hospitalapp.hx.bean.ImChatDateEvent;
import com.lannevan.cf_hospitalapp.hx.ui.HxImActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.my.adapter.MyChatInfoAdapter;
import com.lannevan.cf_hospitalapp.my.bean.MyAskReusltList;
import com.lannevan.cf_hospitalapp.my.presenter.InterrogationPresenter;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVideoFra extends BaseFragment<InterrogationContract.InterrogationView, InterrogationPresenter<InterrogationContract.InterrogationView>> implements InterrogationContract.InterrogationView {

    private Intent intent;
    /**
     * Number of the last page requested, reset to 1 on each reload. Example: after the first load
     * it is 1, and two load-more gestures then request pages 2 and 3.
     */
    private int pageSize = 1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout swipView;
    private LinearLayout lin_noData;
    /**
     * Accumulates every page received. It is cleared only by a reset, a logout or onDestroy.
     */
    private ArrayList<MyAskReusltList> data = new ArrayList<>();
    private int page = 1;

    /**
     * Built on the first non-empty result and dropped with the view, so a recreated view gets its
     * own adapter.
     */
    MyChatInfoAdapter adapter;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.lin_block)
    LinearLayout linBlock;


    @Override
    protected InterrogationPresenter<InterrogationContract.InterrogationView> createPresenter() {
        return new InterrogationPresenter();

    }


    /**
     * Runs on the main thread. "exitLogin" empties the list and "loginOnline" reloads it from the
     * first page. Any other string just redraws the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String vo) {
        if ("exitLogin".equals(vo)) {
            if (data != null) {
                data.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if ("loginOnline".equals(vo)) {
            // This resets paging and fetches the first page again. Like refresh, it clears data
            // before the results are appended.
            pageSize = 1;
            data.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.getInterrogationList(getActivity(), "4", "", "", "");
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Every chat event redraws the list; the message content is not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ImChatDateEvent vo) {
        syncAdapter();

    }

    public void syncAdapter() {
        try {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void initView(View v) {
        // Registered here and unregistered in onDestroyView. Registering the same instance twice
        // makes EventBus throw.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, v);
        lin_noData = v.findViewById(R.id.lin_noData);


        swipView = v.findViewById(R.id.swipeRefreshLayout);

        RefreshUtils.initRefresh(getActivity(), swipView, R.color.white, R.color.c99);
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageSize = 1;
                data.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenter.getInterrogationList(getActivity(), "4", "", "", "");
            }
        });
        // Load-more starts disabled, and setData enables it once a reply fills a whole page.
        swipView.setNoMoreData(true);
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call so the request names the next page. First-page
                // requests pass empty strings in the last two arguments instead.
                pageSize++;
                presenter.getInterrogationList(getActivity(), "4", "", ConstantUtils.page, pageSize + "");
            }
        });

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


    }

    @Override
    public void initData() {
        pageSize = 1;
        data.clear();
        presenter.getInterrogationList(getActivity(), "4", "", "", "");


        recyclerView.addOnItemTouchListener(new OnItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int i) {
                Intent it = new Intent(getActivity(), HxImActivity.class);
                it.putExtra("arrangeId", data.get(i).arrangeId);
                it.putExtra("hospitalName", data.get(i).hospitalName);
                it.putExtra("sessionId", data.get(i).sessionId);
                // Rows whose askMode is "6" open the chat with askType "6"; all other rows use
                // "3".
                if ("6".equals(data.get(i).askMode)) {
                    it.putExtra("askType", "6");
                } else {
                    it.putExtra("askType", "3");
                }
                startActivity(it);
                // Clears the stored count for this session, then redraws so the row reflects it.
                InquiryCountUtils.getInstance().clearInquiryCountNumberBySessionId(data.get(i).sessionId);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void destoryResouce() {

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
    public void showErrorMess(String s) {
        toast(s);
    }

    @Override
    public <T> void setData(int type, T t) {
        if (type == 0) {

            // Each reply is appended, so pages accumulate in order. Any reset must clear data
            // before its request.
            data.addAll((Collection<MyAskReusltList>) t);

            swipView.finishRefresh();
            swipView.finishLoadMore();
            // A full page may have more behind it; a shorter one is the last.
            swipView.setNoMoreData(((Collection<MyAskReusltList>) t).size() < Integer.parseInt(ConstantUtils.page));
            // The empty state is judged on all accumulated rows, so an empty later page keeps the
            // earlier rows visible.
            if (data.size() == 0) {
                linBlock.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else {
                linBlock.setVisibility(View.GONE);
                swipView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                if (adapter == null) {
                    adapter = new MyChatInfoAdapter(getActivity(), data);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        adapter = null;
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter = null;
        }
        if (data != null) {
            data.clear();
        }

        super.onDestroy();
    }

    @Override
    public int setViewId() {
        return R.layout.fra_three_chatlist;
    }
}
