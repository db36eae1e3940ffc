/*
 * Shows recommended live streams and videos in a two-column staggered grid, with a header row,
 * pull-to-refresh and load-more. initData asks the presenter for the province list, and the
 * PROVINCE_LIST result in setData starts the first recommendLiving request. Refresh, load-more and
 * refreshList all call recommendLiving for pages of 6, sharing the location, keyword, page number
 * and the server cursor (dataIndex, templateIndex) held in fields. Results come back through
 * setData, which rebuilds the list on page 1 and appends on later pages. Taps on an item open a
 * screen chosen by the item's type and status.
 */
package com.lannevan.cf_hospitalapp.livestream.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kuaishang.util.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.activity.AnnounceLiveActivity;
import com.lannevan.cf_hospitalapp.livestream.activity.LivePlaybackActivity;
import com.lannevan.cf_hospitalapp.livestream.activity.LiveStreamMainActivity;
import com.lannevan.cf_hospitalapp.livestream.adapter.VideoListAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.DefineLoadingMoreView;
import com.lannevan.cf_hospitalapp.livestream.utils.LiveFloatingContracts;
import com.lannevan.cf_hospitalapp.livestream.utils.WrapContentableSwipeRefreshLayout;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseFragment<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {
    //视频话题列表
    @BindView(R.id.refresh_layout)
    WrapContentableSwipeRefreshLayout refreshLayout;
    @BindView(R.id.live_list)
    SwipeRecyclerView liveList;
    @BindView(R.id.lin_noData)
    LinearLayout lin_noData;
    @BindView(R.id.text_tip_video)
    TextView text_tip_video;
    private LinearLayout headerView;
    //视频话题列表数据
    private List<RecommendLivingBean> videoList = new ArrayList<>();
    private VideoListAdapter videoListAdapter;
    private String provinceId = "";
    //经度
    private String longitude = "";
    //纬度
    private String latitude = "";
    //当前视频列表页数
    private int videoPage = 1;
    //搜索关键字
    private String keyWord = "";
    /**
     * Part of the paging cursor that each RECOMMEND_LIVING response returns; it is sent back with
     * the next request and reset to 0 on refresh or a new keyword.
     */
    private int dataIndex = 0;
    /**
     * The other part of the server cursor, copied from each response and reset to 1 whenever
     * paging starts over.
     */
    private int templateIndex = 1;
    private boolean isFirstOpen = true;
    /**
     * Item index saved when a reserve request is sent, so the ADD_ATTENTION result in setData
     * knows which item to mark; it stays -1 until the first request.
     */
    private int addAttentionPosition = -1;

    public LiveListFragment() {

    }

    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<LiveStreamView>(getContext());
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                provinceId = SaveUtils.getCode(getActivity());
                longitude = SaveUtils.getLon(getActivity());
                latitude = SaveUtils.getLat(getActivity());
                // Restarting at page 1 makes setData clear the list, so the refresh replaces the
                // old items instead of adding to them.
                videoPage = 1;
                templateIndex = 1;
                dataIndex = 0;
                keyWord = "";
                // A missing user id becomes "-1" because Long.parseLong would throw on an empty
                // string.
                String userId = (String) SaveUtils.get(getContext(), "USER_ID", "");
                if (StringUtil.isEmpty(userId)) {
                    userId = "-1";
                }
                presenter.recommendLiving(longitude, latitude, provinceId, videoPage, 6, 1, Long.parseLong(userId),
                        dataIndex, templateIndex, keyWord,false);
            }
        });
        videoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when ClickUtil reports a repeated tap.
                if (!ClickUtil.isNotFastClick()) return;
                if (view.getId() == R.id.reserve_live_text) {
                    if (SaveUtils.isLogin(getActivity())) {
                        // The request is sent only when isCollect is the string "false", so
                        // tapping an item that is already reserved does nothing.
                        if ("false".equals(videoList.get(position).isCollect)) {
                            addAttentionPosition = position;
                            presenter.liveAddAttention(videoList.get(position).livingId, "1", "1");
                        }
                    } else {
                        toast("请登录");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                }
            }
        });
        //视频话题列表点击
        videoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtil.isNotFastClick()) return;
            if (!SaveUtils.isLogin(getActivity())) {
                toast("请登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            int status = videoList.get(position).status;
            // 直播直接跳直播间 预告跳公告，点播跳点播播放页
            int type = videoList.get(position).type;
            // Only type 3 with status 0, 1 or 2, and type 1, open a screen; any other combination
            // is ignored after the login check.
            if (type == 3) {
                if (status == 0) {
                    Intent intent = new Intent(getActivity(), AnnounceLiveActivity.class);
                    intent.putExtra("sourceId", videoList.get(position).livingId);
                    startActivity(intent);
                } else if (status == 1) {
                    //直播
                    if (LiveFloatingContracts.getInstance().getLiveStreamMainActivity() != null) {
                        // Any live room activity held by LiveFloatingContracts is finished before
                        // the new one starts, so two rooms don't stay open at once.
                        LiveFloatingContracts.getInstance().getLiveStreamMainActivity().finish();
                    }
                    Intent intent = new Intent(getActivity(), LiveStreamMainActivity.class);
                    intent.putExtra("sourceId", videoList.get(position).livingId);
                    startActivity(intent);
                } else if (status == 2) {
                    //点播
                    Intent intent = new Intent(getActivity(), LivePlaybackActivity.class);
                    intent.putExtra("sourceId", videoList.get(position).livingId);
                    startActivity(intent);
                }
            } else if (type == 1) {
                Intent intent = new Intent(getActivity(), VideoNewSpeechActivity.class);
                intent.putExtra("id", videoList.get(position).livingId);
                intent.putExtra("doctorid", videoList.get(position).doctorId);
                startActivity(intent);
            }
        });
        //话题列表加载
        liveList.setLoadMoreListener(() -> {
            String userId = (String) SaveUtils.get(getContext(), "USER_ID", "");
            // The page number goes up before the request, while keyword, location and cursor stay
            // as they were, so the next page continues the same query.
            videoPage = videoPage + 1;
            if (StringUtil.isEmpty(userId)) {
                userId = "-1";
            }
            presenter.recommendLiving(longitude, latitude, provinceId, videoPage, 6, 1, Long.parseLong(userId),
                    dataIndex, templateIndex, keyWord,false);
        });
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
    public void showErrorMess(String errorMess) {
        toast(errorMess);
    }

    @Override
    public void setData(Object data, int type) {
        try {
            // The presenter reports every request through this one method, and type carries the
            // ordinal of the LiveStreamInterfaceType value that tells them apart.
            if (type == LiveStreamInterfaceType.RECOMMEND_LIVING.ordinal()) {
                refreshLayout.setRefreshing(false);
                if (videoPage == 1) {
                    videoList.clear();
                }
                RecommendLivingBean2 entry = (RecommendLivingBean2) data;
                // The cursor from this response is saved for the next load-more request.
                templateIndex = entry.cursor.getTemplateIndex();
                dataIndex = entry.cursor.getDataIndex();
                // A null detail is treated as no more data: the empty tip is shown and load-more
                // is closed, with the first argument true only when the list holds nothing.
                if (null == entry.detail) {
                    text_tip_video.setText(getActivity().getResources().getString(R.string.novideolive));
                    lin_noData.setVisibility(View.VISIBLE);
                    liveList.loadMoreFinish(videoList.size() == 0, false);
                } else {
                    videoList.addAll(entry.detail);
                    // The adapter is given the same list object the fragment appends to, so
                    // videoList and the adapter's data stay one list.
                    videoListAdapter.setNewData(videoList);
                    if (entry.detail.size() > 0) {
                        lin_noData.setVisibility(View.GONE);
                        // More pages are assumed only when a full page of 6 came back; for example
                        // 4 items give hasMore false and load-more stops.
                        liveList.loadMoreFinish(videoList.size() == 0, entry.detail.size() != 6 ? false : true);
                    } else {
                        text_tip_video.setText(getActivity().getResources().getString(R.string.novideolive));
                        lin_noData.setVisibility(View.VISIBLE);
                        liveList.loadMoreFinish(videoList.size() == 0, false);
                    }
                }
            } else if (type == LiveStreamInterfaceType.GET_LIVE_DETAIL.ordinal()) {
                VideoSpeechDetailEntry.DataBean dataBean = (VideoSpeechDetailEntry.DataBean) data;
            } else if (type == LiveStreamInterfaceType.PROVINCE_LIST.ordinal()) {
                // The province data itself is not read here; its arrival only starts the first
                // list request, using the location read in initView.
                String userId = (String) SaveUtils.get(getContext(), "USER_ID", "");
                if (StringUtil.isEmpty(userId)) {
                    userId = "-1";
                }
                presenter.recommendLiving(longitude, latitude, provinceId, videoPage, 6, 1, Long.parseLong(userId),
                        dataIndex, templateIndex, keyWord,true);
            } else if (type == LiveStreamInterfaceType.ADD_ATTENTION.ordinal()) {
                videoList.get(addAttentionPosition).isCollect = "true";
                // The adapter position is one more than the list index because the header view
                // takes adapter position 0.
                videoListAdapter.notifyItemChanged(addAttentionPosition + 1);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int setViewId() {
        return R.layout.fragment_live_list;
    }

    /**
     * Nothing happens when focus equals the current keyword; otherwise paging and location are
     * reset and the list is queried with the new keyword.
     */
    public void refreshList(String focus) {
        if (!focus.equals(keyWord)) {
            provinceId = SaveUtils.getCode(getActivity());
            longitude = SaveUtils.getLon(getActivity());
            latitude = SaveUtils.getLat(getActivity());
            videoPage = 1;
            templateIndex = 1;
            dataIndex = 0;
            keyWord = focus;
            String userId = (String) SaveUtils.get(getContext(), "USER_ID", "");
            if (StringUtil.isEmpty(userId)) {
                userId = "-1";
            }
            presenter.recommendLiving(longitude, latitude, provinceId, videoPage, 6, 1, Long.parseLong(userId),
                    dataIndex, templateIndex, keyWord,true);
        }
    }

    /**
     * Walks the view tree recursively and gives every view except EditText a touch listener that
     * hides the soft keyboard, so a tap outside a text field closes it.
     */
    private void setupUI(View view) {
        // 设置触摸监听器以隐藏虚拟键盘
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so the view still handles its
                    // own clicks and scrolls.
                    return false;
                }

            });
        }
        // 如果是ViewGroup，则遍历其子View
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A window token is needed to hide the keyboard, so nothing is done when no view has
        // focus.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(), true);
        ButterKnife.bind(this, view);
        // Keyboard hiding is set up from the first child of the root view downward.
        setupUI(((ViewGroup) view).getChildAt(0));
        provinceId = SaveUtils.getCode(getActivity());
        longitude = SaveUtils.getLon(getActivity());
        latitude = SaveUtils.getLat(getActivity());
        headerView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.item_live_header, null);
        videoListAdapter = new VideoListAdapter(videoList);
        liveList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoListAdapter.bindToRecyclerView(liveList);
        DefineLoadingMoreView loadingMoreView = new DefineLoadingMoreView(getContext());
        liveList.setLoadMoreView(loadingMoreView);
        // The header sits in the adapter while the loading view is a footer on the list, which is
        // why item positions are offset by one.
        videoListAdapter.addHeaderView(headerView);
        liveList.addFooterView(loadingMoreView);
        // Listeners are registered last because initListener uses videoListAdapter, which would
        // still be null before this point.
        initListener();
    }

    @Override
    public void initData() {
        // Starts the loading chain; the first recommendLiving call is sent only after the province
        // list returns.
        presenter.getProvinceList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void destoryResouce() {

    }

}
