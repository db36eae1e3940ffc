/*
 * Shows the team chat list, fetched through InterrogationPresenter.getTeamChatList with "1", and
 * opens HxImTeamActivity for a tapped team. It uses the same presenter and view contract as
 * MyPhoneFra but acts only on setData flag 2, appending results to data and building the adapter
 * on first use. Pull-to-refresh and initData clear data before requesting, so each response
 * replaces the list. There is no load-more listener, and load-more stays disabled. EventBus is
 * registered in initView and unregistered in onDestroyView, where the adapter is dropped for a
 * recreated view.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.db.InquiryCountUtils;
import com.lannevan.cf_hospitalapp.doctor.activity.HxImTeamActivity;
import com.lannevan.cf_hospitalapp.hx.bean.ImChatDateEvent;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.my.adapter.MyChatTeamAdapter;
import com.lannevan.cf_hospitalapp.my.bean.TeamChatListBean;
import com.lannevan.cf_hospitalapp.my.presenter.InterrogationPresenter;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeamChatFra extends BaseFragment<InterrogationContract.InterrogationView, InterrogationPresenter<InterrogationContract.InterrogationView>> implements InterrogationContract.InterrogationView {

    private RecyclerView recyclerView;
    private SmartRefreshLayout swipView;
    private LinearLayout lin_noData;
    private Intent intent;

    @Override
    protected InterrogationPresenter<InterrogationContract.InterrogationView> createPresenter() {
        return new InterrogationPresenter<>();
    }

    /**
     * Reset on each reload but never advanced, because the team list is requested without a page
     * number.
     */
    private int pageSize = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String event) {
        if ("exitLogin".equals(event)) {
            if (data != null) {
                data.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if ("loginOnline".equals(event)) {
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ImChatDateEvent event) {
        syncAdapter();
    }
    /**
     * 刷新适配器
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
    public void initView(View view) {
        // This registration must stay balanced with the unregister in onDestroyView. ButterKnife
        // binding supplies the linBlock that setData uses.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        lin_noData = (LinearLayout) view.findViewById(R.id.lin_noData);
        swipView = view.findViewById(R.id.swipeRefreshLayout);
        RefreshUtils.initRefresh(getActivity(), swipView, new int[]{R.color.white, R.color.c99});
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes the following setData append into an empty
                // list, which replaces the old rows.
                data.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pageSize = 1;
                presenter.getTeamChatList(getActivity(), "1");
            }
        });
        // No load-more listener is attached, so load-more stays off for this list.
        swipView.setNoMoreData(true);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initData() {
        pageSize = 1;
        data.clear();
        presenter.getTeamChatList(getActivity(), "1");
        recyclerView.addOnItemTouchListener(new OnItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // The tapped row is read from data by position: its sourceId becomes teamId and
                // its title becomes docName, with askType "4".
                if(null == data) return;
                Intent intent = new Intent(getActivity(), HxImTeamActivity.class);
                intent.putExtra("teamId", data.get(position).getSourceId());
                intent.putExtra("docName", data.get(position).getTitle());
                intent.putExtra("askType", "4");
                // Rows with sourceType 3 also set isLiveChat, and other types omit the extra.
                if(data.get(position).getSourceType() == 3) {
                    intent.putExtra("isLiveChat", true);
                }
                startActivity(intent);

                // Clears the unread count keyed by the row's sessionId after opening the chat,
                // then redraws the list.
                InquiryCountUtils.getInstance().clearInquiryCountNumberBySessionId(data.get(position).getSessionId());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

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
        toast(mess);

    }

    MyChatTeamAdapter adapter;
    /**
     * Holds the rows the adapter is built on, and each change is followed by notifyDataSetChanged
     * when an adapter exists.
     */
    private ArrayList<TeamChatListBean.DataBean> data = new ArrayList<>();
    private int page = 1;

    @Override
    public <T> void setData(int flag, T t) {
        // Flags 0 and 1 are ignored here, and flag 2 carries the team list.
        switch (flag) {
            case 0:
            case 1:
                break;
            case 2: // GET LIST SUCCESS
                // Appends, and the list is replaced only because every request path clears data
                // first.
                data.addAll((ArrayList<TeamChatListBean.DataBean>) t);
                swipView.finishRefresh();
                swipView.finishLoadMore();
                // If there are no rows, the placeholder is shown in place of the list.
                if (data.size() == 0) {
                    linBlock.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    linBlock.setVisibility(View.GONE);
                    swipView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The adapter is built once and set to null in onDestroyView, so a recreated
                    // view gets a new adapter attached to its RecyclerView.
                    if(null == adapter) {
                        adapter = new MyChatTeamAdapter(getActivity(), data);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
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
        // Drops the adapter and empties the list when the fragment itself is destroyed.
        if (adapter != null) {
            adapter = null;
        }
        if (data != null) {
            data.clear();
        }
        super.onDestroy();
    }

    @Override
    public void destoryResouce() {

    }

    @Override
    public int setViewId() {
        return R.layout.fra_three_chatlist;
    }

    @BindView(R.id.tv_block)
    TextView tvBlock;

    @BindView(R.id.lin_block)
    LinearLayout linBlock;
}
