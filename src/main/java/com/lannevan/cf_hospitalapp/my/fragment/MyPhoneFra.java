/*
 * Shows a paged list of the user's chat sessions, fetched through InterrogationPresenter with type
 * "3", and opens HxImActivity for a tapped session. initView wires pull-to-refresh and load-more,
 * and both call the presenter. Results come back through setData, which appends to the data list
 * and builds the adapter on first use. Refreshes, the initial load and the "loginOnline" event
 * reset pageSize to 1 and clear data first, so the next setData replaces the list instead of
 * appending. EventBus is registered in initView and unregistered in onDestroyView, where the
 * adapter is also dropped so a recreated view gets a fresh one.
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
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPhoneFra extends BaseFragment<InterrogationContract.InterrogationView, InterrogationPresenter<InterrogationContract.InterrogationView>> implements InterrogationContract.InterrogationView {

    private RecyclerView recyclerView;
    private SmartRefreshLayout swipView;
    private LinearLayout lin_noData;
    private Intent intent;

    @Override
    protected InterrogationPresenter<InterrogationContract.InterrogationView> createPresenter() {
        return new InterrogationPresenter<>();
    }

    /**
     * Page counter for load-more, where 1 means only the first page is loaded. Each load-more
     * increments it before requesting, and every reload from scratch resets it to 1.
     */
    private int pageSize = 1;

    @Override
    public void initView(View view) {
        // Binding must happen before any setData call, because setData toggles linBlock. EventBus
        // rejects registering the same subscriber twice, so this call relies on the matching
        // unregister in onDestroyView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        lin_noData = (LinearLayout) view.findViewById(R.id.lin_noData);
        swipView = view.findViewById(R.id.swipeRefreshLayout);
        RefreshUtils.initRefresh(getActivity(), swipView, new int[]{R.color.white, R.color.c99});
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing data and notifying before the request keeps the adapter in step with
                // the empty list. It also makes setData's addAll build a fresh list instead of
                // duplicating rows already shown.
                pageSize = 1;
                data.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenter.getInterrogationList(getActivity(), "3", "", "", "");
            }
        });
        // Load-more starts disabled, and setData enables it again only when a response fills a
        // whole page.
        swipView.setNoMoreData(true);
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike a refresh, data is not cleared here, so the next page's rows are appended
                // after the existing ones. For example, after the first page pageSize becomes 2,
                // and that value is sent as the page number.
                pageSize++;
                presenter.getInterrogationList(getActivity(), "3", "",
                        ConstantUtils.page, pageSize + "");
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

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
            pageSize = 1;
            data.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.getInterrogationList(getActivity(), "3", "", "", "");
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
    public void initData() {


        // Loads page 1 for the first time. Each tap later reads its row from data by adapter
        // position.
        pageSize = 1;
        data.clear();
        presenter.getInterrogationList(getActivity(), "3", "", "", "");
        recyclerView.addOnItemTouchListener(new OnItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                Intent intent = new Intent(getActivity(), HxImActivity.class);
                intent.putExtra("arrangeId", data.get(position).arrangeId);
                intent.putExtra("hospitalName", data.get(position).hospitalName);
                intent.putExtra("sessionId", data.get(position).sessionId);
                intent.putExtra("askType", "2");
                startActivity(intent);

                // This runs after startActivity, clearing the unread count for the session being
                // opened, and then the list is redrawn.
                InquiryCountUtils.getInstance().clearInquiryCountNumberBySessionId(data.get(position).sessionId);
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

    MyChatInfoAdapter adapter;
    /**
     * Holds the rows the adapter is built on in setData, and every change to it is followed by
     * notifyDataSetChanged when an adapter exists.
     */
    private ArrayList<MyAskReusltList> data = new ArrayList<>();
    private int page = 1;

    @Override
    public <T> void setData(int flag, T t) {


        if (flag == 0) {
            // Appends rather than replaces, so any caller that wants a fresh list clears data
            // before requesting.
            data.addAll((Collection<MyAskReusltList>) t);
            // Ends whichever refresh or load-more gesture triggered this response.
            swipView.finishRefresh();
            swipView.finishLoadMore();
            // A full page may have more behind it; a shorter one is the last.
            swipView.setNoMoreData(((Collection<MyAskReusltList>) t).size() < Integer.parseInt(ConstantUtils.page));
            // If data is still empty after the append, there are no rows at all, so the
            // placeholder is shown instead of the list.
            if (data.size() == 0) {
                linBlock.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linBlock.setVisibility(View.GONE);
                swipView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                // The adapter is created on the first non-empty result and reset to null in
                // onDestroyView. After the view is recreated, it is rebuilt and attached to the
                // new RecyclerView.
                if (adapter == null) {
                    adapter = new MyChatInfoAdapter(getActivity(), data);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (flag == 1) {
            ChatByIdBean.DataBean dataBean = (ChatByIdBean.DataBean) t;
            // Stores the image of each user info whose platform is 1 under "Phead_url" before
            // opening the chat. If several match, the last one wins.
            for (int i = 0; i < dataBean.getUserInfos().size(); i++) {
                if (dataBean.getUserInfos().get(i).getPlatform() == 1) {
                    SaveUtils.put(getActivity(), "Phead_url", dataBean.getUserInfos().get(i).getImg());
                }
            }

            Intent intent = new Intent(getActivity(), HxImActivity.class);
            intent.putExtra("sessionId", dataBean.getSessionId());
            intent.putExtra("askType", "2");
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        adapter = null;
    }

    @Override
    public void onDestroy() {
        // Releases the adapter and empties the list when the fragment itself is destroyed, not
        // only its view.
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
