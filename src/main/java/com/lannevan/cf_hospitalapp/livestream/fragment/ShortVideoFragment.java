/*
 * Shows a horizontal strip of recommended doctors above a two-column staggered grid of recommended
 * short videos, with results coming back from LiveStreamPresenter through setData, keyed by
 * LiveStreamInterfaceType ordinals. Loading starts in initData with a province-list request, whose
 * callback reads the saved province code and coordinates and then asks for doctors and the first
 * video page. Each video response stores a two-part cursor (dataIndex, templateIndex) that the
 * next load-more request sends back. Pull-to-refresh and a changed search keyword reset the page
 * and cursor. Tapping a video hands the loaded list and the whole paging state to
 * ShortVideoActivity.
 */
package com.lannevan.cf_hospitalapp.livestream.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kuaishang.util.StringUtil;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.activity.ShortVideoActivity;
import com.lannevan.cf_hospitalapp.livestream.adapter.DoctorRecommendAdapter;
import com.lannevan.cf_hospitalapp.livestream.adapter.VideoListAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendDoctorBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.DefineLoadingMoreView;
import com.lannevan.cf_hospitalapp.livestream.utils.WrapContentableSwipeRefreshLayout;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.SpacesVHDecoration;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShortVideoFragment extends BaseFragment<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {

    @BindView(R.id.short_video_list)
    SwipeRecyclerView shortVideoList;
    @BindView(R.id.doctor_list)
    RecyclerView doctorList;
    private LinearLayout headerView;
    /**
     * Handed to DoctorRecommendAdapter in initView and refilled in place with clear and addAll, so
     * the adapter keeps seeing this same list object.
     */
    private List<RecommendDoctorBean> recommendDoctorList = new ArrayList<>();
    /**
     * Same in-place rule as the doctor list; it gathers every video page loaded so far and is
     * emptied only when a page-1 response arrives.
     */
    private List<RecommendLivingBean> videoDataList = new ArrayList<>();
    private DoctorRecommendAdapter doctorRecommendAdapter;
    private VideoListAdapter videoListAdapter;
    private int videoPage = 1;
    private String provinceId = "";
    private String longitude = "";
    private String latitude = "";
    private String keyWord = "";
    @BindView(R.id.text_tip_video)
    TextView text_tip_video;
    @BindView(R.id.lin_noData)
    LinearLayout lin_noData;
    @BindView(R.id.refresh_layout)
    WrapContentableSwipeRefreshLayout refreshLayout;


    /**
     * Cursor returned by each video response and sent with the next request; the fragment starts
     * and resets it at dataIndex 0, templateIndex 1.
     */
    private int dataIndex = 0;  //用于第二页视频
    private int templateIndex = 1; //用于第二页视频


    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<>(getContext());
    }

    /**
     * Must run after initView has bound the views and built both adapters, since every listener
     * here is attached to one of them.
     */
    private void initListener() {

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                provinceId = SaveUtils.getCode(getActivity());
                longitude = SaveUtils.getLon(getActivity());
                latitude = SaveUtils.getLat(getActivity());

                //推荐医生
                String userId = (String) SaveUtils.get(getContext(), "USER_ID", "");
                if (StringUtil.isEmpty(userId)) {
                    // The doctor request takes an empty string for a guest, whereas the video
                    // request below needs a number and gets -1 instead.
                    presenter.recommendDoctor("", longitude, latitude, provinceId);
                } else {
                    presenter.recommendDoctor(userId, longitude, latitude, provinceId);
                }

                // Page, cursor and keyword all go back to their starting values, so the page-1
                // response clears the list and a pull-to-refresh also drops any active search.
                videoPage = 1;
                //推荐视频
                templateIndex = 1;//用来下拉刷新，加载更多
                dataIndex = 0;//用来下拉刷新，加载更多
                keyWord = "";
                if (StringUtil.isEmpty(userId)) {
                    userId = "-1";
                }
                // Long.parseLong runs outside any try block here, so the stored USER_ID must be
                // numeric or empty.
                presenter.recommendLiving(longitude, latitude, provinceId, videoPage, 6, 4, Long.parseLong(userId), dataIndex, templateIndex,keyWord, false);

            }
        });

        doctorRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isNotFastClick()) {
                Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
                intent.putExtra("doctorId", recommendDoctorList.get(position).userId);
                startActivity(intent);
            }
        });
        videoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isNotFastClick()) {
                if (!SaveUtils.isLogin(getActivity())) {
                    toast("请登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                if (videoDataList != null) {
                    Intent intent = new Intent(getActivity(), ShortVideoActivity.class);
                    Bundle b = new Bundle();
                    // The cast works because the field always holds an ArrayList; the player gets
                    // the loaded videos together with page, location, keyword and cursor so it can
                    // request the following pages itself.
                    b.putSerializable("shortVideoList", (Serializable) videoDataList);
                    b.putInt("videoPage", videoPage);
                    b.putString("provinceId", provinceId);
                    b.putString("longitude", longitude);
                    b.putString("latitude", latitude);
                    b.putInt("videoPosition", position);
                    b.putString("keyWord", keyWord);
                    b.putInt("dataIndex",dataIndex);
                    b.putInt("templateIndex",templateIndex);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            }
        });

        // Fired by SwipeRecyclerView when the list reaches its end; it asks for the next page with
        // the cursor saved from the last response, so dataIndex and templateIndex must not be
        // reset in between.
        shortVideoList.setLoadMoreListener(() -> {
            String userId = (String) SaveUtils.get(getContext(), "USER_ID", "");
            // The page is advanced before the request: after page 1 has loaded, the first
            // load-more asks for page 2, and setData appends its items because videoPage is no
            // longer 1.
            videoPage++;
            if (StringUtil.isEmpty(userId)) {
                userId = "-1";
            }

            presenter.recommendLiving(longitude, latitude, provinceId, videoPage, 6, 4, Long.parseLong(userId), dataIndex, templateIndex,keyWord, false);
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
    public void showErrorMess(String message) {
        toast(message);
    }

    /**
     * Dispatches on type by comparing it with enum ordinals, so the presenter must send the
     * ordinal of the request that produced data. Any exception thrown inside, such as a bad cast
     * or number parse, is caught and that response is dropped.
     */
    @Override
    public void setData(Object data, int type) {
        try {
            // The province payload is not read here; its arrival triggers the first doctor and
            // video requests using the saved province and coordinates.
            if (type == LiveStreamInterfaceType.PROVINCE_LIST.ordinal()) {
                provinceId = SaveUtils.getCode(getActivity());
                longitude = SaveUtils.getLon(getActivity());
                latitude = SaveUtils.getLat(getActivity());
                //推荐医生
                String userId = (String) SaveUtils.get(getContext(), "USER_ID", "");
                if (StringUtil.isEmpty(userId)) {
                    presenter.recommendDoctor("", longitude, latitude, provinceId);
                } else {
                    presenter.recommendDoctor(userId, longitude, latitude, provinceId);
                }

                //推荐视频
                if (StringUtil.isEmpty(userId)) {
                    userId = "-1";
                }
                // Uses whatever page and cursor the fields hold, which are 1, 0 and 1 on a first
                // load.
                presenter.recommendLiving(longitude, latitude, provinceId, videoPage, 6, 4, Long.parseLong(userId), dataIndex, templateIndex,keyWord, true);

            } else if (type == LiveStreamInterfaceType.RECOMMEND_DOCTOR.ordinal()) {
                List<RecommendDoctorBean> recommendDoctorSource = (List<RecommendDoctorBean>) data;
                // A null or empty result hides the doctor strip entirely rather than showing an
                // empty row.
                if (recommendDoctorSource != null && recommendDoctorSource.size() > 0) {
                    doctorList.setVisibility(View.VISIBLE);
                    recommendDoctorList.clear();
                    recommendDoctorList.addAll(recommendDoctorSource);
                    doctorRecommendAdapter.setNewData(recommendDoctorList);

                } else {
                    doctorList.setVisibility(View.GONE);
                    recommendDoctorList.clear();
                    doctorRecommendAdapter.notifyDataSetChanged();
                }
            } else if (type == LiveStreamInterfaceType.RECOMMEND_LIVING.ordinal()) {
                refreshLayout.setRefreshing(false);

                RecommendLivingBean2 recommendLivingBean2 = (RecommendLivingBean2) data;
                // cursor is read without a null check; if it is missing, the exception is caught
                // in setData and the list stays unchanged.
                dataIndex = recommendLivingBean2.cursor.getDataIndex();
                templateIndex = recommendLivingBean2.cursor.getTemplateIndex();
                // Only a page-1 answer replaces the list; later pages append.
                if (videoPage == 1) {
                    videoDataList.clear();
                }
                if (recommendLivingBean2.detail != null) {
                    videoDataList.addAll(recommendLivingBean2.detail);
                    videoListAdapter.setNewData(videoDataList);
                    if (recommendLivingBean2.detail.size() > 0) {
                        //有数据
                        lin_noData.setVisibility(View.GONE);
                        boolean toEnd = false;
                        // A full page of 6 items, the same count passed to recommendLiving, is
                        // reported to loadMoreFinish as more data available, and a shorter page
                        // ends load-more: 6 items gives (false, true), 4 gives (false, false).
                        if (recommendLivingBean2.detail.size() == 6) {
                            toEnd = true;
                        }
                        shortVideoList.loadMoreFinish(videoDataList.size() == 0, toEnd);
                    } else {
                        //无数据
                        if (videoDataList.size() == 0) {
                            // The no-data panel appears only when nothing at all is loaded; an
                            // empty later page just ends load-more and keeps the existing items
                            // visible.
                            text_tip_video.setText(getActivity().getResources().getString(R.string.novideo));
                            lin_noData.setVisibility(View.VISIBLE);
                        }
                        shortVideoList.loadMoreFinish(videoDataList.size() == 0, false);
                    }
                } else {
                    // A null detail ends load-more without touching the list or the no-data panel.
                    shortVideoList.loadMoreFinish(videoDataList.size() == 0, false);
                }
            }
        } catch (Exception e) {
        }

    }

    // refresh list
    public void refreshList(String keywords) {
        // keywords must not be null. Passing the current keyword does nothing, so repeating a
        // search does not reload; a new keyword restarts from page 1 with a fresh cursor, and the
        // page-1 response replaces the list.
        if (!keywords.equals(keyWord)) {
            videoPage = 1;
            templateIndex = 1;  //根据搜索字段查询，把页面刷新到首页
            dataIndex = 0;

            keyWord = keywords;
            String userId = (String) SaveUtils.get(getContext(), "USER_ID", "");
            if (StringUtil.isEmpty(userId)) {
                userId = "-1";
            }
            presenter.recommendLiving(longitude, latitude, provinceId, videoPage, 6, 4, Long.parseLong(userId), dataIndex, templateIndex,keyWord, true);
        }
    }



    /**
     * Walks the view tree depth-first so that touching any non-EditText view hides the keyboard,
     * while touches on an EditText leave it open.
     */
    private void setupUI(View view) {
        // Hide soft keyboard when touching outside
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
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

    //Hide soft keyboard
    private void hideSoftKeyboard(Activity activity) {
        // Hides the keyboard only when a view has focus, because the focused view's window token
        // is needed to close it.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(), true);
        ButterKnife.bind(this, view);
        // Only the first child of the root and its descendants get the keyboard-hiding listener,
        // not the root itself.
        setupUI(((ViewGroup) view).getChildAt(0));

        doctorRecommendAdapter = new DoctorRecommendAdapter(recommendDoctorList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        doctorList.addItemDecoration(new SpacesVHDecoration(DensityUtil.dip2px(getActivity(), 4), DensityUtil.dip2px(getActivity(), 3)));
        doctorList.setLayoutManager(linearLayoutManager);
        doctorRecommendAdapter.bindToRecyclerView(doctorList);

        videoListAdapter = new VideoListAdapter(videoDataList);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        shortVideoList.setLayoutManager(staggeredGridLayoutManager);
        videoListAdapter.bindToRecyclerView(shortVideoList);
        DefineLoadingMoreView defineLoadingMoreView = new DefineLoadingMoreView(getContext());
        shortVideoList.setLoadMoreView(defineLoadingMoreView);
        // The same DefineLoadingMoreView is both the load-more indicator and the list footer.
        shortVideoList.addFooterView(defineLoadingMoreView);

        initListener();
    }

    @Override
    public void initData() {
        // Only the province list is requested at start; doctors and videos follow from its
        // callback in setData.
        presenter.getProvinceList();
    }

    @Override
    public void destoryResouce() {

    }

    @Override
    public int setViewId() {
        return R.layout.fragment_short_video;
    }
}
