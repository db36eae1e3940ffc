/*
 * Shows a paged, two-column list of live lectures with a header, pull-to-refresh, load-more and
 * keyword search, and serves as the view for a presenter. initData asks the presenter for the
 * province list, and when that result reaches setData the fragment reads the stored location and
 * user id and requests the first page. Each later page result is merged into adapterList. Refresh,
 * keyword change and load-more all call the same presenter method and share the page number and
 * the dataIndex/templateIndex cursor, so refresh and keyword change reset these before calling.
 * Touching any view other than a text field, or scrolling the list, hides the soft keyboard.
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
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.adapter.VideoListAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.utils.DefineLoadingMoreView;
import com.lannevan.cf_hospitalapp.livestream.utils.WrapContentableSwipeRefreshLayout;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveNewsFragment extends BaseFragment<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {

    @BindView(R.id.video_list)
    SwipeRecyclerView liveList;//视频列表
    @BindView(R.id.refresh_layout)
    WrapContentableSwipeRefreshLayout refreshLayout;
    @BindView(R.id.text_tip_video)
    TextView text_tip_video;
    @BindView(R.id.lin_noData)
    LinearLayout lin_noData;
    /**
     * Backing list handed to the adapter. It is cleared only when a page-1 result arrives, so a
     * restart replaces the rows and later pages append to them.
     */
    private List<RecommendLivingBean> adapterList = new ArrayList<>();
    private VideoListAdapter videoListAdapter;//视频列表的适配器
    private LinearLayout headerView;
    private String provinceId = "";
    private String longitude = "";
    private String latitude = "";
    /**
     * Starts at 1. Refresh and a new keyword reset it to 1, and load-more increments it before
     * each request.
     */
    private int videoPage = 1;
    private String keyWord="";
    /**
     * The dataIndex/templateIndex pair is a cursor copied from every recommendation result and
     * sent back with the next request; it restarts at 0 and 1 whenever the list restarts.
     */
    private int dataIndex=0;
    private int templateIndex=1;


    @Override
    public int setViewId() {
        return R.layout.fragment_live_news;
    }

    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<>(getContext());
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
    public void setData(Object o, int flag) {
        try {
            if (flag == LiveStreamInterfaceType.PROVINCE_LIST.ordinal()) {
                provinceId = SaveUtils.getCode(getActivity());
                longitude = SaveUtils.getLon(getActivity());
                latitude = SaveUtils.getLat(getActivity());
                String stresStr = (String) SaveUtils.get(getContext(), "USER_ID", "");
                String STRES;
                // A missing user id is sent as -1, so Long.parseLong gets a number. A stored
                // non-numeric id throws and ends up in the catch below.
                STRES = StringUtil.isEmpty(stresStr) ? "-1" : stresStr;
                // The first load passes true as the last argument, while refresh and load-more
                // pass false.
                presenter.recommendLiving(longitude,latitude, provinceId, videoPage, 6,2, Long.parseLong(STRES),dataIndex,templateIndex,keyWord,true);
            }else if (flag == LiveStreamInterfaceType.RECOMMEND_LIVING.ordinal()) {
                // Stops the pull-to-refresh spinner for both first pages and later pages.
                refreshLayout.setRefreshing(false);
                if (videoPage == 1) {
                    adapterList.clear();
                }

                RecommendLivingBean2 recommendLivingBean = (RecommendLivingBean2) o;
                // Stores the server cursor before the rows are used, so the next load-more
                // continues from this response.
                templateIndex = recommendLivingBean.cursor.getTemplateIndex();
                dataIndex = recommendLivingBean.cursor.getDataIndex();
                if(recommendLivingBean.detail!=null){
                    adapterList.addAll(recommendLivingBean.detail);
                    videoListAdapter.setNewData(adapterList);
                    if (recommendLivingBean.detail.size() > 0) {
                        lin_noData.setVisibility(View.GONE);
                        // Reports more data only when exactly 6 rows came back, matching the page
                        // size requested. For example, 6 rows leave load-more active, and 4 rows
                        // end it.
                        liveList.loadMoreFinish(adapterList.size() == 0, recommendLivingBean.detail.size()==6);
                    } else {
                        // An empty page shows the no-video tip only when nothing is listed.
                        if (adapterList.size() == 0) {
                            text_tip_video.setText(getActivity().getResources().getString(R.string.novideo));
                            lin_noData.setVisibility(View.VISIBLE);
                        }
                        liveList.loadMoreFinish(adapterList.size() == 0, false);
                    }
                }else{
                    // When detail is null, the no-data panel is left as it was and loading is
                    // marked finished.
                    liveList.loadMoreFinish(adapterList.size() == 0, false);

                }
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Fetches only when the keyword differs from the current one, restarting at page 1 with a
     * reset cursor. keyWord must not be null, since equals is called on it.
     */
    public void refreshList(String keyWord){
        if(!keyWord.equals(this.keyWord)){
            provinceId = SaveUtils.getCode(getActivity());
            longitude = SaveUtils.getLon(getActivity());
            latitude = SaveUtils.getLat(getActivity());
            videoPage = 1;
            templateIndex=1;
            dataIndex=0;
            this.keyWord=keyWord;
            String stresStr = (String) SaveUtils.get(getContext(), "USER_ID", "");
            String STRES;
            STRES = StringUtil.isEmpty(stresStr) ? "-1" : stresStr;

            presenter.recommendLiving(longitude,latitude, provinceId, videoPage, 6,2, Long.parseLong(STRES),dataIndex,templateIndex,this.keyWord,true);
        }

    }

    /**
     * Walks the view tree depth-first and attaches the keyboard-hiding listener to every view
     * except text fields, so tapping outside an input closes the keyboard.
     */
    private void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so the view still handles it
                    // normally.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);
            }
        }
    }

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    private void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 初始化布局
     */
    @Override
    public void initView(View v) {
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(),true);
        ButterKnife.bind(this, v);
        // Assumes the root is a ViewGroup and starts the keyboard setup from its first child, not
        // from the root itself.
        setupUI(((ViewGroup)v).getChildAt(0));
        //视频列表初始化
        headerView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.item_live_header, null);
        TextView pageTitle = headerView.findViewById(R.id.page_title);
        pageTitle.setText("全部讲堂");
        videoListAdapter = new VideoListAdapter(adapterList);
        // Two columns, scrolling vertically.
        liveList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoListAdapter.bindToRecyclerView(liveList);
        DefineLoadingMoreView defineLoadingMoreView =  new DefineLoadingMoreView(getContext());
        liveList.setLoadMoreView(defineLoadingMoreView);
        // The loading view is used both as the load-more indicator and as the list footer. The
        // header added next sits above the first item.
        liveList.addFooterView(defineLoadingMoreView);
        liveList.addHeaderView(headerView);

        videoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), VideoNewSpeechActivity.class);
                // Subtracts one from the clicked position, matching the single header row added
                // above the items.
                intent.putExtra("id", adapterList.get(position - 1).livingId);
                intent.putExtra("doctorid",adapterList.get(position - 1).doctorId);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-reads the stored location, restarts the cursor and clears any search keyword,
                // so a pull always reloads the unfiltered list.
                provinceId = SaveUtils.getCode(getActivity());
                longitude = SaveUtils.getLon(getActivity());
                latitude = SaveUtils.getLat(getActivity());
                videoPage = 1;
                templateIndex=1;
                dataIndex=0;
                String stresStr = (String) SaveUtils.get(getContext(), "USER_ID", "");
                String STRES;
                STRES = StringUtil.isEmpty(stresStr) ? "-1" : stresStr;
                keyWord="";
                presenter.recommendLiving(longitude,latitude, provinceId, videoPage, 6,2, Long.parseLong(STRES),dataIndex,templateIndex,keyWord,false);
            }
        });


        liveList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                hideSoftKeyboard(getActivity());
            }
        });

        liveList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                String stresStr = (String) SaveUtils.get(getContext(), "USER_ID", "");
                // Increments the page before the request. The location and province stored by the
                // last full load are reused rather than read again.
                videoPage++;
                String STRES;
                STRES = StringUtil.isEmpty(stresStr) ? "-1" : stresStr;
                presenter.recommendLiving(longitude,latitude, provinceId, videoPage, 6,2, Long.parseLong(STRES),dataIndex,templateIndex,keyWord,false);
            }
        });


    }

    @Override
    public void initData() {
        // Starts the chain: the province-list result triggers the first recommendation request in
        // setData.
        presenter.getProvinceList();
    }

    @Override
    public void destoryResouce() {

    }

}
