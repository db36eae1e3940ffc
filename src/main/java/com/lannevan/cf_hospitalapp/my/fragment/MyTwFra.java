/*
 * Shows the user's consultation records in a pull-to-refresh list and opens the chat screen for a
 * tapped row. initView wires the views, the refresh listener and the event-bus registration.
 * initData clears the list and asks the presenter for records. The reply arrives through setData
 * and is appended to the shared data list that backs the adapter. Event-bus messages empty the
 * list on logout or redraw it when chat events arrive. Nothing in the class changes paging, so
 * each fetch yields one complete list.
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
import com.lannevan.cf_hospitalapp.my.bean.ChatByIdBean;
import com.lannevan.cf_hospitalapp.my.bean.MyAskReusltList;
import com.lannevan.cf_hospitalapp.my.presenter.InterrogationPresenter;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTwFra extends BaseFragment<InterrogationContract.InterrogationView, InterrogationPresenter<InterrogationContract.InterrogationView>> implements InterrogationContract.InterrogationView {
    private Intent intent;
    private int pageSize = 1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout swipView;
    private LinearLayout lin_noData;
    /**
     * Backs the adapter and the click lookups by position. setData only appends to it, so every
     * fetch must be preceded by clear() or rows would be duplicated.
     */
    private ArrayList<MyAskReusltList> data = new ArrayList<>();
    private int page = 1;

    /**
     * Created in setData on the first non-empty result and set back to null in onDestroyView. A
     * recreated view therefore gets a new adapter attached to its new RecyclerView.
     */
    MyChatInfoAdapter adapter;
    /**
     * Filled by ButterKnife.bind in initView. setData toggles lin_block to show the empty state,
     * so binding must happen before any result arrives.
     */
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.lin_block)
    LinearLayout linBlock;

    /**
     * Passed as an extra to the chat screen by the type 1 branch of setData.
     */
    private String hospitalName;

    private String arrangeIdClick;


    @Override
    protected InterrogationPresenter<InterrogationContract.InterrogationView> createPresenter() {
        return new InterrogationPresenter();
    }

    /**
     * Runs on the main thread. "exitLogin" empties the list and redraws it, so no rows remain
     * after sign-out. "loginOnline" and any other string change nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String vo) {
        Logger.e("onDataSynEvent  " + vo);
        if ("exitLogin".equals(vo)) {
            if (data != null) {
                data.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if ("loginOnline".equals(vo)) {
        }
    }

    /**
     * Redraws the list for each chat event, except one whose message body content equals the fixed
     * marker string; that event returns without touching the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ImChatDateEvent vo) {
        if (vo!=null){
            if ("问诊开始".equals(vo.getItems().getBody().getContent())) {
                return;
            }
            syncAdapter();
        }

    }

    /**
     * Only redraws the existing rows and fetches nothing. Any exception thrown by the adapter is
     * swallowed.
     */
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
        //绑定ButterKnife注解框架
        ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView. EventBus throws if the same instance
        // registers twice, so these two calls must stay paired.
        EventBus.getDefault().register(this);

        lin_noData = v.findViewById(R.id.lin_noData);


        swipView = v.findViewById(R.id.swipeRefreshLayout);

        RefreshUtils.initRefresh(getActivity(), swipView, R.color.white, R.color.c99);
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared before fetching because setData appends. Notifying first
                // stops the RecyclerView from binding positions that no longer exist.
                data.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenter.getInterrogationList(getActivity(), "2", "", "", "");
            }
        });
        // No-more-data is set once and setData never resets it, so this list behaves as a single
        // page.
        swipView.setNoMoreData(true);
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });


        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


    }

    @Override
    public void initData() {

        data.clear();
        // The list reply is handled by the type 0 branch of setData.
        presenter.getInterrogationList(getActivity(), "2", "", "", "");

        // Adapter position i indexes data directly, so data and the adapter must stay in step.
        recyclerView.addOnItemTouchListener(new OnItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int i) {
                Intent it = new Intent(getActivity(), HxImActivity.class);
                it.putExtra("arrangeId", data.get(i).arrangeId);
                it.putExtra("hospitalName", data.get(i).hospitalName);
                it.putExtra("sessionId", data.get(i).sessionId);
                it.putExtra("askType", "1");
                startActivity(it);

                // Clears the stored count for the tapped row's session, then redraws the list so
                // the row reflects the cleared count.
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

    /**
     * 1 chatById
     *
     * @param type
     * @param t
     * @param <T>
     */
    @Override
    public <T> void setData(int type, T t) {
        // Type 0 carries a collection of records. Both finish calls run no matter which gesture
        // started the request. If the total list is empty, the RecyclerView is swapped for the
        // lin_block view.
        if (type == 0) {
            data.addAll((Collection<MyAskReusltList>) t);
            swipView.finishRefresh();
            swipView.finishLoadMore();
            if (data.size() == 0) {
                linBlock.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else {
                linBlock.setVisibility(View.GONE);
                swipView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                // The first non-empty result builds the adapter over data and attaches it. Later
                // results only notify the existing adapter.
                if (adapter == null) {
                    adapter = new MyChatInfoAdapter(getActivity(), data);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (type == 1) {
            // Type 1 carries a chat session. Each participant's image is saved under "Phead_url"
            // when platform is 1 and under "Dhead_url" otherwise. If several participants fall on
            // one side, the last one saved wins. The chat screen then opens for the returned
            // session.
            ChatByIdBean.DataBean dataBean = (ChatByIdBean.DataBean) t;
            for (int i = 0; i < dataBean.getUserInfos().size(); i++) {
                if (dataBean.getUserInfos().get(i).getPlatform() == 1) {
                    SaveUtils.put(getActivity(), "Phead_url", dataBean.getUserInfos().get(i).getImg());

                } else {
                    SaveUtils.put(getActivity(), "Dhead_url", dataBean.getUserInfos().get(i).getImg());

                }
            }


            Intent intent = new Intent(getActivity(), HxImActivity.class);
            intent.putExtra("sessionId", dataBean.getSessionId());
            intent.putExtra("arrangeId", arrangeIdClick);
            intent.putExtra("hospitalName", hospitalName);
            intent.putExtra("askType", "1");
            startActivity(intent);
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
