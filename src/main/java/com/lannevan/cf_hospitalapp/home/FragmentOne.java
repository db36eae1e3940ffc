/*
 * Runs the home screen: a pull-to-refresh list whose header holds a banner, a grid of live rooms,
 * a horizontal video strip, shortcut tiles and a department tab pager. A refresh asks
 * HomePresenter for each section, and every answer comes back through setData, which branches on
 * an int type. setHeader must run before any setData call, because that is where banner, the
 * adapters, the pager and lin_sswz are assigned. The city is found by reverse-geocoding a
 * location, matching the locality against a bundled city JSON asset and keeping the result in
 * SaveUtils. EventBus string events drive the two chat-SDK logins, and the search bar shrinks as
 * the nested scroll view moves.
 */
package com.lannevan.cf_hospitalapp.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.hyphenate.chat.EMClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.auth.RefreshTokenUtils;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.helper.activity.HelperDrugListActivity;
import com.lannevan.cf_hospitalapp.home.activity.HsActivity;
import com.lannevan.cf_hospitalapp.home.activity.LocationActivity;
import com.lannevan.cf_hospitalapp.home.activity.MoreZbActivity;
import com.lannevan.cf_hospitalapp.home.activity.OpenFaceCamreaActivity;
import com.lannevan.cf_hospitalapp.home.activity.SearchingAcivity;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;
import com.lannevan.cf_hospitalapp.home.activity.WjActivity;
import com.lannevan.cf_hospitalapp.home.activity.ZbActivity;
import com.lannevan.cf_hospitalapp.home.adapter.DoctorAdapter;
import com.lannevan.cf_hospitalapp.home.adapter.MoreVideoAdapter;
import com.lannevan.cf_hospitalapp.home.adapter.MoreZbAdapter;
import com.lannevan.cf_hospitalapp.home.bean.BannerBean;
import com.lannevan.cf_hospitalapp.home.bean.BeanCityInfo;
import com.lannevan.cf_hospitalapp.home.bean.BeanZbList;
import com.lannevan.cf_hospitalapp.home.bean.InquiryBean;
import com.lannevan.cf_hospitalapp.home.fragment.DocWorkFragment;
import com.lannevan.cf_hospitalapp.home.presenter.HomeContract;
import com.lannevan.cf_hospitalapp.home.presenter.HomePresenter;
import com.lannevan.cf_hospitalapp.home.view.LocationTipDialog;
import com.lannevan.cf_hospitalapp.hx.ui.HxImActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChMedDoctorActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChargeChooseDoctorActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone2;
import com.lannevan.cf_hospitalapp.inquiry.bean.DepartmentListEntry;
import com.lannevan.cf_hospitalapp.livestream.activity.ShortVideoActivity;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.livestream.interfaces.DoubleButtonDialogInterface;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.KzDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyNewsListActivity;
import com.lannevan.cf_hospitalapp.my.adapter.HsyAdapter;
import com.lannevan.cf_hospitalapp.my.apply.BaseH5Activity;
import com.lannevan.cf_hospitalapp.my.bean.ChatByIdBean;
import com.lannevan.cf_hospitalapp.my.bean.UpdateResultBean;
import com.lannevan.cf_hospitalapp.my.view.PopUpDialog;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.register.activity.OrderRegisterActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.BadgeUtil;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.UpdateManger;
import com.lannevan.cf_hospitalapp.widget.AnimationNestedScrollView;
import com.lannevan.cf_hospitalapp.widget.HorizontalItemDecoration;
import com.lannevan.cf_hospitalapp.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view side of HomeContract. The presenter pushes results into setData, setCityName
 * and showErrorMess, and this class calls the presenter's get* methods from the refresh listener,
 * onResume and the EventBus handler.
 */
public class FragmentOne extends BaseFragment<HomeContract.IHomeView, HomePresenter<HomeContract.IHomeView>>
        implements HomeContract.IHomeView {
    /**
     * Request code used when startLocation asks for fine and coarse location at runtime. The
     * LOCATION_CODE branch of onRequestPermissionsResult picks the provider again and registers
     * for updates.
     */
    public static final int LOCATION_CODE = 301;
    /**
     * Storage permissions requested from the update dialog's del() callback when write access is
     * missing on API 23 and above. The request uses CommonUtils.REQUEST_PERMISSION_CODE, not
     * LOCATION_CODE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tv_waiting)
    TextView tv_waiting;
    @BindView(R.id.ll_inquiry)
    LinearLayout llInquiry;
    @BindView(R.id.rl_waiting)
    RelativeLayout rlWaiting;
    @BindView(R.id.tv_detail_inr)
    TextView tvDetailInr;
    @BindView(R.id.lay_search)
    RelativeLayout laySearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.icon_loc)
    ImageView icon_loc;
    @BindView(R.id.ivnews)
    ImageView ivnews;
    /**
     * Pull-to-refresh container. Its onRefresh listener, set in initListView, starts every
     * presenter load. autoRefresh is called from the location flow, the "refreshfirst" event and
     * onActivityResult so the screen reloads without a user drag.
     */
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.homeLayout)
    RelativeLayout homeLayout;
    @BindView(R.id.search_rl_top)
    RelativeLayout search_rl_top;
    /**
     * Kept as a field rather than a local in setHeader because setData types 4 and 5 replace its
     * click listener depending on whether an inquiry is in progress.
     */
    private LinearLayout lin_sswz;
    /**
     * Loaded by scaleAnimation from initView and played on ivClose by initExpand. It stays null
     * until initListView has run.
     */
    private Animation bigAnimation;

    /**
     * Assigned in setHeader from the inflated list header. setData type 0 sets its loader, images
     * and click listener.
     */
    Banner banner;

    DoctorAdapter mAdapter;
    /**
     * Filled by setData type 10 with clear then addAll, so the same list instance stays shared
     * with the video adapter. It is handed whole to ShortVideoActivity as a Serializable.
     */
    private List<RecommendLivingBean> videoDataList = new ArrayList<>();

    @Override
    public int setViewId() {
        return R.layout.fra_home_one;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void destoryResouce() {

    }

    @Override
    public void initView(View v) {
        // Binds the @BindView fields and @OnClick handler to this view. They must be bound before
        // checkLocationPer and initTopView below touch tvLocation, swipView or sv_view.
        ButterKnife.bind(this, v);
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(), true);
        // Needed for onDataSynEvent to receive string events. The matching unregister is in
        // onDestroyView, so registration follows the view's lifecycle rather than the fragment's.
        EventBus.getDefault().register(this);

        //初始化一键登录
        OneClickLoginUtils.getInstance().init(getActivity());

        //拿到地理位置
        checkLocationPer();

        //搜索框
        initTopView(v);
    }

    @Override
    public void initData() {
        // All list, header and refresh wiring happens here. The presenter results in setData
        // depend on the views and adapters created by this call.
        initListView();
    }

    /**
     * 处理登录状态、刷新等事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String event) {
        // Dispatches on exact string values, and any other string is ignored. ThreadMode.MAIN
        // delivers on the main thread, so views can be changed directly and posts from a
        // background thread are still safe here.
        if ("exitLogin".equals(event)) {
            // On logout, hides the floating inquiry panel. INVISIBLE keeps its space in the
            // layout, unlike the GONE used in onResume and setData type 5.
            laySearch.setVisibility(View.INVISIBLE);
        } else if ("loginOnline".equals(event)) {
            // After login, loads the default search words and then the customer-service phone
            // info. Both results are handled by presenter code.
            presenter.getDefWords(getActivity());// 获取搜索热搜词
            presenter.getKfTell(getActivity());// 获取客服电话相关信息
        } else if ("refreshfirst".equals(event)) {
            //刷新首页
            swipView.autoRefresh();
        } else if ("login_t_hx".equals(event)) {
            // The stored HX_NAME defaults to an empty string. When it is empty, no EMClient login
            // is attempted and the event is dropped.
            String hxname = (String) SaveUtils.get(getActivity(), "HX_NAME", "");
            if (!TextUtils.isEmpty(hxname)) {
                //登录环信
                OneClickLoginUtils.getInstance().loginHx(hxname, getActivity(), -1, 2);
            }
        } else if ("login_t_im".equals(event)) {
            // Guards against a second TUI login when one session is already active. onResume
            // relies on this check as well before it posts the event.
            if (!TUILogin.isUserLogined()) {
                //登录腾讯TUI
                UserModel userModel = UserModelManager.getInstance().getUserModel();
                V2TIMSDKConfig config = new V2TIMSDKConfig();
                config.setLogLevel(3);
                // Logs in with the user id and signature held by UserModelManager. Both callbacks
                // arrive asynchronously, so any of them may run after the fragment has left the
                // screen.
                TUILogin.login(userModel.userId, userModel.userSig, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.d("TAG", "code: " + code + " msg:" + msg);
                        // Error code 6206 is handled apart from all others. Nothing is retried
                        // here; if RefreshTokenUtils.check returns true, a full
                        // OneClickLoginUtils.login runs with the stored HX_NAME, head, realName
                        // (default 患者) and USER_PHONE.
                        if (code == 6206) {
                            if (RefreshTokenUtils.check(getActivity())) {
                                //重新登录
                                OneClickLoginUtils.getInstance().login((String) SaveUtils.get(getActivity(), "HX_NAME", ""), (String) SaveUtils.get(getActivity(), "head", ""), (String) SaveUtils.get(getActivity(), "realName", "患者"), (String) SaveUtils.get(getActivity(), "USER_PHONE", ""));
                            }
                        } else {
                            // ConstantUtils.TXIM_COUNT is a shared static retry budget that is not
                            // reset here. Each failure decrements it and re-posts "login_t_im",
                            // which re-enters this handler. With a count of 3: after the first
                            // failure it becomes 2 and retries, after the second it becomes 1 and
                            // retries, and the third failure stops the retries because 1-1 is not
                            // above 0.
                            if (ConstantUtils.TXIM_COUNT - 1 > 0) { //多次登陆
                                ConstantUtils.TXIM_COUNT = ConstantUtils.TXIM_COUNT - 1;
                                EventBus.getDefault().post("login_t_im");
                            } else {
                                // Once retries run out, the failure code and message appear only
                                // when the debug flag is on; otherwise the failure is silent apart
                                // from the log line.
                                if (ConstantUtils.isDubug) {
                                    Toast.makeText(getActivity(), "腾讯服务登录失败code: " + code + " msg:" + msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("TAG", "onSuccess");
                        // After login, uploads the profile: the nickname is realName (default 患者),
                        // and the face URL is the stored head, or a fixed image when head is
                        // empty.
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        v2TIMUserFullInfo.setNickname((String) SaveUtils.get(getActivity(), "realName", "患者"));
                        if (TextUtils.isEmpty((String) SaveUtils.get(getActivity(), "head", ""))) {
                            v2TIMUserFullInfo.setFaceUrl("https://static.example/upload/imgs/20220113/7b9c4da7-9bf5-4252-8228-e642887bd6de.png");
                        } else {
                            v2TIMUserFullInfo.setFaceUrl((String) SaveUtils.get(getActivity(), "head", ""));
                        }
                        // Both callbacks are empty, so a failure to set the profile is not
                        // reported and the login itself still stands.
                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
                    }
                });
            }
        }


    }

    @Override
    public void onResume() {
        // Reads the cached unread count, patient token and auth flag. A non-empty token is how
        // this class tells whether the user is logged in.
        int unRead = (int) SaveUtils.get(getActivity(), "unread_count", 0);
        String token = (String) SaveUtils.get(getActivity(), "paient_token", "");
        int isAuthUserId = (int) SaveUtils.get(getActivity(), "isAuthUserId", 0);

        // A logged-in user whose stored isAuthUserId is still 0 is sent to AuthenticationActivity
        // on every resume, including the resume on returning from it, until the stored value
        // changes.
        if (!TextUtils.isEmpty(token) && isAuthUserId == 0) {
            toast("未实名认证");
            startActivity(new Intent(getActivity(), AuthenticationActivity.class));
        }

        // With unread messages the red-dot icon is shown and the in-progress inquiry is not
        // fetched here. Only when unread is 0 or less does a logged-in user trigger getInquiry,
        // whose answer arrives as setData type 4 or 5.
        if (unRead > 0) {
            ivnews.setImageResource(R.mipmap.xxx_icon);//红点
        } else {
            ivnews.setImageResource(R.mipmap.message_icon);
            if (!TextUtils.isEmpty(token)) {
                presenter.getInquiry(getActivity());
            } else {
                // With no token and no unread count, the floating inquiry panel is removed from
                // layout entirely with GONE.
                laySearch.setVisibility(View.GONE);
            }
        }
        // Re-attaches the scroll listener that onPause removed. The null check covers a resume
        // before initTopView has assigned sv_view.
        if (sv_view != null) {
            initSreachView();
        }
        super.onResume();
        Logger.e("tokenssss " + token + " 环信登录" + EMClient.getInstance().isConnected() + "   腾讯" + TUILogin.isUserLogined());
        if (!TextUtils.isEmpty(token)) {
            // Logins are not done inline. Posting the events routes them through onDataSynEvent,
            // which holds the retry logic and runs on the main thread.
            if (!EMClient.getInstance().isConnected()) {
                EventBus.getDefault().post("login_t_hx");
            }
            if (!TUILogin.isUserLogined()) {
                EventBus.getDefault().post("login_t_im");
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the scroll listener while paused so scroll callbacks stop changing layout
        // params. onResume builds a new one through initSreachView.
        if (sv_view != null) {
            sv_view.setOnAnimationScrollListener(null);
        }
    }

    /**
     * 初始化首页列表
     */
    private void initListView() {
        // Sets up the refresh header with the two colour resources. This must happen before
        // setOnRefreshListener and the first autoRefresh.
        RefreshUtils.initDotRefresh(getActivity(), swipView, new int[]{R.color.color_F4F5F7, R.color.color_BEC0C2});
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //拿到广告
                index = 1;
                // Reloads the banner with position "1" and the city, province, longitude and
                // latitude read from SaveUtils at refresh time. A city chosen or located before
                // the refresh is therefore used. The result comes back as setData type 0, which
                // also ends the refresh animation.
                presenter.getBanner(getActivity(), "1", (String) SaveUtils.get(getActivity(), "city", ""), (String) SaveUtils.get(getActivity(), "province", ""), SaveUtils.getLon(getActivity()), SaveUtils.getLat(getActivity()));
                //直播间
                presenter.getZbInfo(getActivity());

                // Loads departments, which rebuild the tab pager in setData type 8. The video call
                // that follows answers as type 10.
                presenter.getDepart(getActivity());

                presenter.getVideoSpecial(getActivity());//获取视频专区

                // The inquiry state is only requested for a logged-in user. Without a token,
                // lin_sswz keeps the listener set in setHeader.
                if (!TextUtils.isEmpty((String) SaveUtils.get(getActivity(), "paient_token", ""))) {
                    presenter.getInquiry(getActivity());
                }
            }
        });
        // Loading more is turned off, so only pull-to-refresh loads data. The finishLoadMore calls
        // elsewhere have no effect on the UI.
        swipView.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // DoctorAdapter holds the list rows. All home sections live in its header view, attached
        // at the end of setHeader.
        mAdapter = new DoctorAdapter();
        recyclerView.setAdapter(mAdapter);

        //设置头部

        setHeader(recyclerView);

        // Caches the screen width and loads the scale animation. initExpand needs both later.
        initView();

    }

    private void setHeader(RecyclerView view) {

        // Inflated with the RecyclerView as parent so layout params resolve, but not attached
        // (false), because the adapter owns attaching it as the header.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.rv_head_frist, view, false);
        banner = header.findViewById(R.id.banner);
        // Gives the banner a rounded-rectangle outline of 30 px radius sized to the view's current
        // bounds. setClipToOutline below makes the images follow it.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30.0f);
            }
        });
        banner.setClipToOutline(true);
        RecyclerView rlzb = header.findViewById(R.id.rlzb);

        RelativeLayout lin_findDoc = header.findViewById(R.id.lin_findDoc);
        RelativeLayout lin_findHos = header.findViewById(R.id.lin_findHos);
        RelativeLayout lin_findMed = header.findViewById(R.id.lin_findMed);
        // Saved to the field so setData types 4 and 5 can swap its listener later. The listener
        // set below applies only until one of those types arrives.
        lin_sswz = header.findViewById(R.id.lin_sswz);
        LinearLayout lin_zbzk = header.findViewById(R.id.lin_zbzk);
        LinearLayout lin_yyzs = header.findViewById(R.id.lin_yyzs);//药品助手
        LinearLayout lin_sz = header.findViewById(R.id.lin_sz);
        TextView more_doc = header.findViewById(R.id.more_doc);//更多医生
        TextView more_video = header.findViewById(R.id.more_video);//更多视频
        RecyclerView rcy_video = header.findViewById(R.id.recy_video);//专区视频展示

        //科室分类导航
        mTabLayout = header.findViewById(R.id.tab_layout);
        // The pager and mTabLayout are filled only in setData type 8, after the departments load.
        // Before then the tab area has no pages.
        mViewPager = header.findViewById(R.id.vp_viewpager);

        // Configures the live-room list as a 3-column grid. The adapter is attached further down.
        initRecyclerview(rlzb);//直播间

        // Horizontal linear layout for the video strip. Auto-measure lets it size its height to
        // the items inside the scrolling header.
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(getActivity());
        layoutManager5.setSmoothScrollbarEnabled(true);
        layoutManager5.setAutoMeasureEnabled(true);
        layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_video.setLayoutManager(layoutManager5);
        // Adds spacing between the horizontal video items using the value 13 and the activity
        // context.
        rcy_video.addItemDecoration(new HorizontalItemDecoration(13, getActivity()));
        rcy_video.setHasFixedSize(true);
        // Nested scrolling is off for both inner lists so vertical drags go to the outer scroll,
        // and the header scrolls as one block.
        rcy_video.setNestedScrollingEnabled(false);
        // Kept in the field more because setData type 10 calls setList on it. Until then the strip
        // is empty.
        more = new MoreVideoAdapter(getActivity());
        rcy_video.setAdapter(more);
        more.setItemClickListener(new MoreVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Drops taps that ClickUtil counts as too fast, so rapid taps cannot start
                // ShortVideoActivity twice.
                if (!ClickUtil.isNotFastClick()) {
                    return;
                }

                // Guests are sent to LoginActivity with a toast instead of the player. This
                // differs from the tiles, which start the one-click login flow.
                if (!SaveUtils.isLogin(getActivity())) {
                    toast("请登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }

                if (videoDataList != null) {
                    Intent intent = new Intent(getActivity(), ShortVideoActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the whole list and the tapped position so the player can page through
                    // the strip. videoPage is fixed at 1, keyWord is empty, and dataIndex and
                    // templateIndex are the constants 0 and 1.
                    bundle.putSerializable("shortVideoList", (Serializable) videoDataList);
                    bundle.putInt("videoPage", 1);
                    bundle.putString("provinceId", SaveUtils.getCode(getActivity()));
                    bundle.putString("longitude", SaveUtils.getLon(getActivity()));//经度
                    bundle.putString("latitude", SaveUtils.getLat(getActivity()));//纬度
                    bundle.putInt("videoPosition", position);
                    bundle.putString("keyWord", "");
                    bundle.putInt("dataIndex", 0);
                    bundle.putInt("templateIndex", 1);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });

        // The adapter starts with the lists field, which is empty at this point. setData type 3
        // later gives it a prefix of the server list.
        zbAdapter = new MoreZbAdapter();
        zbAdapter.setList(lists);
        zbAdapter.setContext(getActivity());
        rlzb.setAdapter(zbAdapter);//直播间列表
        zbAdapter.setItemClickListener(new MoreZbAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Indexes the full lists field, not the adapter's copy. This works because the
                // adapter shows the first 3 or 6 entries of lists in the same order, so position n
                // is the same room in both.
                startActivity(new Intent(getActivity(), ZbActivity.class).putExtra("id", lists.get(position).zbid));// 直播间
            }
        });

        // The tile opens the doctor chooser with askType ASK_CHARGE and type "1". lin_findMed
        // opens the same activity with type "2", and more_doc repeats this tile exactly.
        lin_findDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics Tracker before acting. Every listener in this
                // class starts the same way.
                Tracker.onClick(v);
                //找医生
                Intent intent = new Intent(getActivity(), ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "找医生");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        lin_findHos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(getActivity(), OrderRegisterActivity.class);
                startActivity(intent);
            }
        });

        lin_findMed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //医保开药
                Intent intent = new Intent(getActivity(), ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("type", "2");
                intent.putExtra("title", "医保开药");
                startActivity(intent);
            }
        });

        // Initial listener: fetches the doctor configuration on an io thread and handles it on the
        // main thread. A success code with no inquiry in progress (isShow false) leads to login,
        // or to PayTWActivityForPhone2 with askType "16".
        lin_sswz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //实时问诊
                RetrofitUtils.getInstance().
                        create(HttpService.class).
                        getDoctorSSWZ().
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Subscriber<String>() {
                            @Override
                            public void onError(Throwable e) {
                                // Any network or parse error is shown as "未配置医生", the same text as
                                // an unsuccessful response code, so the two cases look alike to
                                // the user.
                                toast("未配置医生");
                            }

                            @Override
                            public void onNext(String s) {
                                try {
                                    if (JsonUtil.isCodeSuccessWithHead(s, getActivity())) {
                                        // isShow is read when the response arrives, not when the
                                        // tap happened. If setData type 4 ran in between, nothing
                                        // opens.
                                        if (!isShow) {
                                            if (!SaveUtils.isLogin(getActivity())) {
                                                // A guest gets the one-click login flow: configure
                                                // the login token port, then request a token with
                                                // 5000. The same two calls guard every login-only
                                                // action below.
                                                OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                                                OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                                                return;
                                            }
                                            //跳转实时问诊
                                            Intent intent = new Intent(getActivity(), PayTWActivityForPhone2.class);
                                            intent.putExtra("askType", "16");
                                            intent.putExtra("title", "实时问诊");
                                            intent.putExtra("type", "16");
                                            startActivity(intent);
                                        }
                                    } else {
                                        toast("未配置医生");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        });

        // Guests start one-click login, and logged-in users open MoreZbActivity through
        // BaseFragment's startActivity(Class) helper.
        lin_zbzk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //直播专区
                if (!SaveUtils.isLogin(getActivity())) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                } else {
                    startActivity(MoreZbActivity.class);
                }
            }
        });
        // Unlike its neighbours, this tile opens HelperDrugListActivity without any login check.
        lin_yyzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startActivity(new Intent(getActivity(), HelperDrugListActivity.class));
            }
        });
        // This tile opens OpenFaceCamreaActivity only after a login check.
        lin_sz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!SaveUtils.isLogin(getActivity())) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                } else {
                    Intent intent = new Intent(getActivity(), OpenFaceCamreaActivity.class);
                    startActivity(intent);
                }
            }
        });
        more_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //找医生
                Intent intent = new Intent(getActivity(), ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "找医生");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // Starts no activity itself. It posts the "to_index" string on EventBus, so the result
        // depends on whichever subscriber handles that string.
        more_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                EventBus.getDefault().post("to_index");
            }
        });

        // Attached last, after every child view has its listener, so the adapter receives a fully
        // wired header.
        mAdapter.setHeaderView(header);

    }


    private void initRecyclerview(RecyclerView rlzb) {
        // Three columns, matching the position % 3 check in SpaceItemDecoration, so each row's
        // first item gets no left gap. 7 dp of spacing is converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        rlzb.setLayoutManager(layoutManager);
        rlzb.setItemAnimator(new DefaultItemAnimator());
        rlzb.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(getActivity(), 7)));
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rlzb.setHasFixedSize(true);
        rlzb.setNestedScrollingEnabled(false);


    }

    /**
     * 页面内点击事件
     */
    @OnClick({R.id.ivnews, R.id.tvLocation, R.id.search_ll_search, R.id.tv_waiting, R.id.iv_close, R.id.tv_detail_inr})
    public void click(View view) {
        // One handler for all six bound ids; any other id falls to the default branch and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                // The close icon collapses the expanded inquiry panel back into the 40 dp bubble.
                initClose();
                break;
            case R.id.ivnews:
                //消息
                if (!SaveUtils.isLogin(getActivity())) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                    return;
                }
                startActivity(MyNewsListActivity.class);
                // Zeroes the stored unread count and the launcher badge after opening the list.
                // The next onResume then shows the plain icon and fetches the inquiry.
                SaveUtils.put(getActivity(), "unread_count", 0);
                BadgeUtil.setBadgeCounts(getActivity(), 0, 0);
                break;
            case R.id.search_ll_search:
                startActivity(SearchingAcivity.class);
                break;
            case R.id.tvLocation:
                // With GPS on, the city picker opens with request code 1, and onActivityResult
                // handles a result of 2 from it. With GPS off, a dialog points to the system
                // settings.
                if (ConfigureUtils.checkGPSIsOpen(getActivity())) {
                    startActivityForResult(new Intent(getActivity(), LocationActivity.class), 1);
                } else {
                    showGpsDialog();
                }
                break;
            case R.id.tv_detail_inr:
                //咨询详情
                Intent intent = new Intent(getActivity(), HxImActivity.class);
                // Reads inquiryBeans, which only setData type 4 or 7 fill. It opens the chat with
                // an empty sessionId, the inquiry id as arrangeId and askType "6", and also sets
                // the shared consultation fields.
                consultaid = "" + inquiryBeans.getId();
                hospitalName = "" + inquiryBeans.getHospitalName();
                doctorid = "" + inquiryBeans.getDoctorId();
                doctirUrl = "";
                intent.putExtra("sessionId", "");
                intent.putExtra("arrangeId", consultaid);
                intent.putExtra("askType", "6");
                startActivity(intent);
                break;
            case R.id.tv_waiting:
                initExpand();
                break;
            default:
                break;
        }

    }

    /**
     * The dialog cannot be cancelled. Its Settings button starts the location settings without a
     * request code, so returning from there does not rerun the location check, unlike code 36 in
     * startLocation.
     */
    private void showGpsDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.notifyTitle)
                .setMessage(R.string.gpsNotifyMsg)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                }).setCancelable(false).show();
    }


    /**
     * step 1判断是否有权限
     * step 2请求权限
     * step 3listener 回调
     */
    private void checkLocationPer() {
        // With all four permissions already granted, location starts right away. Otherwise the
        // stored city decides between asking for permissions and showing the stored city.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //有权限
            startLocation();
        } else {
            // Permissions are requested only when no city is stored. A user who once picked a city
            // and later denied permission sees that city and a refresh instead of another prompt.
            String city = (String) SaveUtils.get(getActivity(), "city", "");
            if (TextUtils.isEmpty(city)) {
                // 请求权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,//定位权限
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, 35);
            } else {
                // Shows the stored city, then refreshes so the banner request picks up the stored
                // location values.
                setCityName(city);
                swipView.autoRefresh();
            }
        }
    }

    /**
     * Parsed from the bundled city JSON asset on each lookup. Only name and parentCode are read
     * from each entry.
     */
    private ArrayList<BeanCityInfo> cityInfos;
    //拿到定位之后的数据
    private String cityName;
    private String cityCode;
    private String cityLocality;

    /**
     * Prefers GPS and falls back to the network provider. When neither is enabled, it falls back
     * to the stored city or a dialog and returns without touching location APIs.
     */
    public void startLocation() {
        // 获取位置管理服务
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // 获取定位方式
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // GPS 定位
            locationProvider = LocationManager.GPS_PROVIDER;
            Log.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
            Log.v("TAG", "定位方式Network");
        } else {
            //没有开启定位服务
            String city = (String) SaveUtils.get(getActivity(), "city", "");
            if (TextUtils.isEmpty(city)) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.notifyTitle)
                        .setMessage(R.string.gpsNotifyMsg)
                        .setNegativeButton("手动选择城市", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Tracker.onClick(dialog, which);
                                Intent intent = new Intent(getActivity(), LocationActivity.class);
                                startActivityForResult(intent, 1);
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Tracker.onClick(dialog, which);
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 36);
                                dialog.dismiss();
                            }
                        }).setCancelable(false).show();
            } else {
                setCityName(city);
                swipView.autoRefresh();
            }
            return;
        }
        // On API 23 and above, runtime permissions are checked again here because startLocation
        // can be reached without checkLocationPer's check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // A cached fix is reverse-geocoded at once. Without one, the stored city is shown,
                // a refresh starts, and updates are requested with at least 3000 ms and 1 m
                // between them.
                Location l = locationManager.getLastKnownLocation(locationProvider);
                if (l != null) {
                    getAddress(l);
                } else {
                    String city = (String) SaveUtils.get(getActivity(), "city", "");
                    if (!TextUtils.isEmpty(city)) {
                        setCityName(city);
                    }
                    swipView.autoRefresh();
                    locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                }
            } else {
                // Missing location permission leads to a request with LOCATION_CODE.
                // onRequestPermissionsResult then registers the updates.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            }
        } else {
            // Below API 23 no runtime check is needed. Unlike the branch above, the refresh starts
            // only when a stored city exists; otherwise a toast reports the GPS failure.
            Location l = locationManager.getLastKnownLocation(locationProvider);
            if (l != null) {
                getAddress(l);
            } else {
                String city = (String) SaveUtils.get(getActivity(), "city", "");
                if (!TextUtils.isEmpty(city)) {
                    setCityName(city);
                    swipView.autoRefresh();
                } else {
                    toast("gps获取失败");
                }
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 35 from checkLocationPer only logs, so granting those permissions does not start
        // location until the next checkLocationPer call.
        switch (requestCode) {
            case 35:
                Log.e("ssss", "ssss");
                break;
            case LOCATION_CODE:
                // An empty result array means the request was interrupted, and it is reported as
                // missing permissions.
                if (grantResults.length <= 0) {//grantResults为空
                    Toast.makeText(getActivity(), "缺少权限", Toast.LENGTH_LONG).show();
                    return;
                }
                int per = grantResults[0];//获取权限信息
                PackageManager packageManager = getActivity().getPackageManager();
                // Index 0 is fine and index 1 is coarse, in the order startLocation requested
                // them. Both must be granted.
                if (per == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {//同意权限
                    Toast.makeText(getActivity(), "申请权限", Toast.LENGTH_LONG).show();
                    try {
                        List<String> providers = locationManager.getProviders(true);
                        // Here the network provider wins over GPS, the reverse of startLocation's
                        // order. If neither is listed, locationProvider keeps its earlier value.
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            //定位方式网络定位
                            locationProvider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            //定位方式GPS定位
                            locationProvider = LocationManager.GPS_PROVIDER;
                        }
                        // Updates are registered only when no last known fix exists, with 0 ms and
                        // 0 m so every change is delivered. The SecurityException catch covers a
                        // permission revoked in between.
                        Location l = locationManager.getLastKnownLocation(locationProvider);
                        if (l != null) {
                            return;
                        }
                        locationManager.
                                requestLocationUpdates(locationProvider, 0, 0, locationListener);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), "缺少权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Assigned in startLocation. onDestroyView checks it for null because location may never have
     * started.
     */
    private LocationManager locationManager;
    private String locationProvider = null;


    /**
     * Receives the updates registered in startLocation and onRequestPermissionsResult. Only
     * onLocationChanged acts; the other three callbacks just log.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String p, int s, Bundle e) {
            Logger.e("onStatusChanged" + p);
        }

        @Override
        public void onProviderEnabled(String p) {
            Logger.e("onProviderEnabled" + p);
        }

        @Override
        public void onProviderDisabled(String p) {
            Logger.e("onProviderDisabled" + p);
        }

        @Override
        public void onLocationChanged(Location l) {
            Logger.e("onLocationChanged" + l.toString());
            if (l != null) {
                // Works only while no city is stored. The match is shown but not written to
                // SaveUtils, unlike the first-use path of getAddress.
                String city = (String) SaveUtils.get(getActivity(), "city", "");
                if (TextUtils.isEmpty(city)) {
                    Geocoder gc = new Geocoder(getActivity(), Locale.getDefault());
                    try {
                        Logger.e("onLocationChanged " + l.getLatitude());
                        Logger.e("onLocationChanged  " + l.getLongitude());
                        // Asks the Geocoder for one address. The first result's locality is
                        // matched against the asset entry names.
                        List<Address> locationList = gc.getFromLocation(l.getLatitude(), l.getLongitude(), 1);
                        StringBuilder builder = new StringBuilder();
                        AssetManager assetManager = getActivity().getAssets();
                        // Reads the asset line by line and joins the lines without separators into
                        // one JSON string, which JsonUtil turns into BeanCityInfo objects.
                        BufferedReader bf = new BufferedReader(new InputStreamReader(
                                assetManager.open("citylist_20220211.json")));
                        String line;
                        while ((line = bf.readLine()) != null) {
                            builder.append(line);
                        }
                        bf.close();
                        cityInfos = JsonUtil.getJsonSourceList2(builder.toString(), BeanCityInfo.class, getActivity());
                        // The first entry whose name equals the locality wins. If none matches,
                        // nothing is displayed and the fields keep earlier values.
                        for (int i = 0; i < cityInfos.size(); i++) {
                            if (locationList.get(0).getLocality().equals(cityInfos.get(i).name)) {
                                cityName = cityInfos.get(i).name;
                                cityCode = cityInfos.get(i).parentCode;
                                cityLocality = locationList.get(0).getLocality();
                                setCityName(cityName);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e("onLocationChanged 获取失败");
                    }
                }
            }
        }
    };

    /**
     * 将获取的经纬度转化为具体位置
     *
     * @param l
     */
    private List<Address> getAddress(Location l) {
        List<Address> result = null;
        try {
            if (l != null) {
                Geocoder gc = new Geocoder(getActivity(), Locale.getDefault());
                result = gc.getFromLocation(l.getLatitude(),
                        l.getLongitude(), 1);
                StringBuilder builder = new StringBuilder();
                try {
                    AssetManager assetManager = getActivity().getAssets();
                    BufferedReader bf = new BufferedReader(new InputStreamReader(
                            assetManager.open("citylist_20220211.json")));
                    String line;
                    while ((line = bf.readLine()) != null) {
                        builder.append(line);
                    }
                    bf.close();
                    cityInfos = JsonUtil.getJsonSourceList2(builder.toString(), BeanCityInfo.class, getActivity());
                    // This holds the saved "city" key. Empty means first use.
                    String savedCity = (String) SaveUtils.get(getActivity(), "city", "");
                    // Stops at the first exact name match. A locality missing from the asset
                    // leaves cityName, cityCode and cityLocality at their previous values, or null
                    // on first use.
                    for (int i = 0; i < cityInfos.size(); i++) {
                        if (result.get(0).getLocality().equals(cityInfos.get(i).name)) {
                            cityName = cityInfos.get(i).name;
                            cityCode = cityInfos.get(i).parentCode;
                            cityLocality = result.get(0).getLocality();
                            break;
                        }
                    }
                    // First use: shows and stores the matched city, its code (both as city_code
                    // and through saveCode), the locality as province, and the fix's latitude and
                    // longitude as strings.
                    if (TextUtils.isEmpty(savedCity)) {
                        setCityName(cityName);
                        SaveUtils.put(getActivity(), "city", cityName);
                        SaveUtils.put(getActivity(), "city_code", cityCode);
                        SaveUtils.put(getActivity(), "province", result.get(0).getLocality());
                        SaveUtils.saveCode(getActivity(), cityCode);
                        SaveUtils.saveLat(getActivity(), l.getLatitude() + "");
                        SaveUtils.saveLon(getActivity(), l.getLongitude() + "");
                    } else {
                        setCityName(savedCity);
                        // The offer appears only when this lookup matched an asset entry
                        // (cityLocality equals the locality) and the locality differs from the
                        // stored city. For example, stored "A" and located "B" from the asset lead
                        // to the prompt.
                        if (result.get(0).getLocality().equals(cityLocality) && !result.get(0).getLocality().equals(savedCity)) {
                            String changecity = (String) SaveUtils.get(getActivity(), "changecity", "");
                            boolean changecitytip = (boolean) SaveUtils.get(getActivity(), "changecitytip", true);
                            // Never switched before (changecity empty): LocationTipDialog asks. OK
                            // stores the new city and location and turns on future prompts. Cancel
                            // turns them off, but that flag does not stop this branch from showing
                            // again.
                            if (TextUtils.isEmpty(changecity)) {
                                LocationTipDialog dialog = new LocationTipDialog(getActivity(), result.get(0).getLocality());
                                dialog.setDoubleButtonDialogClick(new DoubleButtonDialogInterface() {
                                    @Override
                                    public void onClickOkBtn() {
                                        setCityName(cityName);
                                        SaveUtils.put(getActivity(), "changecity", cityName);
                                        SaveUtils.put(getActivity(), "city", cityName);
                                        SaveUtils.put(getActivity(), "city_code", cityCode);
                                        SaveUtils.put(getActivity(), "province", cityLocality);
                                        SaveUtils.put(getActivity(), "changecitytip", true);
                                        SaveUtils.saveCode(getActivity(), cityCode);
                                        SaveUtils.saveLat(getActivity(), l.getLatitude() + "");
                                        SaveUtils.saveLon(getActivity(), l.getLongitude() + "");
                                        presenter.setLocationInfo(getActivity(), cityLocality, "");
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onClickCancelBtn() {
                                        SaveUtils.put(getActivity(), "changecitytip", false);
                                        dialog.dismiss();

                                    }
                                });
                                dialog.show();


                            } else if (!changecity.equals(result.get(0).getLocality())) {//上次切换过地址
                                if (changecitytip)//弹窗提示
                                    new AlertDialog.Builder(getActivity())
                                            .setTitle("定位显示您在" + result.get(0).getLocality())
                                            .setMessage("是否切换到" + result.get(0).getLocality())
                                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Tracker.onClick(dialog, which);
                                                    SaveUtils.put(getActivity(), "changecitytip", false);
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Tracker.onClick(dialog, which);
                                                    setCityName(cityName);
                                                    SaveUtils.put(getActivity(), "changecity", cityName);
                                                    SaveUtils.put(getActivity(), "changecitytip", true);
                                                    SaveUtils.put(getActivity(), "city", cityName);
                                                    SaveUtils.put(getActivity(), "city_code", cityCode);
                                                    SaveUtils.put(getActivity(), "province", cityLocality);
                                                    SaveUtils.saveCode(getActivity(), cityCode);
                                                    SaveUtils.saveLat(getActivity(), l.getLatitude() + "");
                                                    SaveUtils.saveLon(getActivity(), l.getLongitude() + "");
                                                    presenter.setLocationInfo(getActivity(), cityLocality, "");
                                                    dialog.dismiss();
                                                }
                                            }).setCancelable(false).show();
                            }
                        }
                    }
                    // Runs on every successful geocode, whatever the user chooses in either
                    // dialog. That choice is asynchronous, so this call comes first.
                    presenter.setLocationInfo(getActivity(), result.get(0).getLocality(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 处理返回的值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the city picker, which counts only when it returns 2 with data. The name is
        // shown, the refresh starts, and the refresh reads city and location from SaveUtils rather
        // than from this extra.
        switch (requestCode) {
            case 1:
                if (resultCode == 2) {
                    if (data != null) {
                        String cityName = data.getStringExtra("cityName");
                        tvLocation.setText(cityName + "   ");
                        index = 1;
                        swipView.autoRefresh();
                    }
                }
                break;
            // Code 36 is the location settings screen. The permission and provider check runs
            // again on return, whatever the user did there.
            case 36:
                Log.e("获取权限成功", "123");
                checkLocationPer();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location updates and unregisters from EventBus, matching the registrations made in
        // startLocation and initView.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);//销毁的时候停止定位
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setCityName(String area) {
        if (area != null) {
            tvLocation.setText(area + "   ");
        } else {
            tvLocation.setText("定位失败");
        }
    }

    @Override
    public void showErrorMess(String message) {
        swipView.finishLoadMore();
        swipView.finishRefresh();
        toast(message);
    }

    ArrayList<BannerBean.DataBean> bannerData;
    /**
     * Set by setData type 3: true only when the server sent more rooms than are shown. For
     * example, 5 rooms show 3 with flag true, while exactly 3 or 6 rooms give false.
     */
    boolean flag;
    /**
     * Reset to 1 on each refresh and after a city pick.
     */
    int index = 1;
    ArrayList<BeanZbList> lists = new ArrayList<>();
    private MoreZbAdapter zbAdapter;
    private String apkUrl = "";
    public PopUpDialog dialog;
    /**
     * True while an inquiry is in progress (setData type 4) and false after type 5. The lin_sswz
     * network callbacks read it when their response arrives.
     */
    boolean isShow = false;

    private SlidingScaleTabLayout mTabLayout;
    private ViewPager mViewPager;
    private ArrayList<String> list_title = new ArrayList<>();
    private ArrayList<Fragment> list_fragment = new ArrayList<>();
    private DocWorkFragment docFag;
    private String hospitalName;
    private String doctirUrl;
    private String doctorid;
    private String consultaid;
    private InquiryBean.DataBean inquiryBeans;
    private MoreVideoAdapter more;
    /**
     * Cursor values from the latest video response (setData type 10).
     */
    private int dataIndex, templateIndex;

    @Override
    public void setData(Object data, int type) {
        switch (type) {
            case 0://轮播图
                // The banner response ends the pull-to-refresh animation; the other responses of
                // the same refresh do not.
                swipView.finishLoadMore();
                swipView.finishRefresh();
                bannerData = (ArrayList<BannerBean.DataBean>) data;
                banner.setImageLoader(new GlideImageLoader());
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < bannerData.size(); i++) {
                    strings.add(bannerData.get(i).getImgurl());
                }
                // An empty banner list gets one fallback image so the banner never starts empty.
                // Taps on it are ignored because index 0 fails the i < bannerData.size() check
                // when bannerData is empty.
                if (strings.size() == 0) {
                    strings.add("http://static.example/upload/imgs/20200414/2064c589-16fc-4f63-97f0-f0b3bce408c5.png");
                }
                // 设置轮播图片
                banner.setImages(strings);
                //设置不获得焦点
                banner.setFocusable(false);
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int i) {
                        if (bannerData != null && i < bannerData.size()) {
                            // A non-empty URL wins over the type and opens the H5 page with the
                            // banner id and title. Only URL-less banners are routed by their type
                            // string, and unknown types do nothing.
                            if (!TextUtils.isEmpty(bannerData.get(i).getUrl())) {
                                Intent intent = new Intent(getActivity(), BaseH5Activity.class);
                                intent.putExtra("bid", bannerData.get(i).getId());
                                intent.putExtra("id", -1);
                                intent.putExtra("url", bannerData.get(i).getUrl());
                                intent.putExtra("title", bannerData.get(i).getTypename());
                                getActivity().startActivity(intent);
                            } else if (bannerData.get(i).getType().equals("4")) {//视频
                                Intent intent = new Intent(getActivity(), VideoNewSpeechActivity.class);
                                intent.putExtra("id", bannerData.get(i).getTypeid());
                                getActivity().startActivity(intent);
                            } else if (bannerData.get(i).getType().equals("3")) {
                                Intent intent = new Intent(getActivity(), KzDetailActivity.class);
                                getActivity().startActivity(intent);
                            } else if (bannerData.get(i).getType().equals("5")) {
                                getActivity().startActivity(new Intent(getActivity(), WjActivity.class));
                            } else if (bannerData.get(i).getType().equals("6")) {
                                // Type "6" needs login, and guests get the one-click flow. The
                                // other types open their screens without checking.
                                if (!SaveUtils.isLogin(getActivity())) {
                                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                                    return;
                                }
                                getActivity().startActivity(new Intent(getActivity(), HsActivity.class));
                            } else if (bannerData.get(i).getType().equals("7")) {
                                Intent intent = new Intent(getActivity(), ChMedDoctorActivity.class);
                                intent.putExtra("askType", "ASK_CHARGE");
                                intent.putExtra("title", bannerData.get(i).getTypename());
                                intent.putExtra("type", bannerData.get(i).getTypeid());
                                startActivity(intent);
                            } else if (bannerData.get(i).getType().equals("8")) {
                                Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
                                intent.putExtra("doctorId", bannerData.get(i).getTypeid());
                                intent.putExtra("type", 1);
                                intent.putExtra("state", 0);
                                startActivity(intent);
                            }
                        }
                    }
                });

                break;
            case 1:
                break;
            case 2://版本更新
                UpdateResultBean.DataBean basicDataBean = (UpdateResultBean.DataBean) data;
                // A null update bean is ignored. Any updateStatus other than 3 opens the update
                // dialog with that status.
                if (basicDataBean == null) {
                    return;
                }
                if (basicDataBean.updateStatus != 3) {
                    alertUpdate(basicDataBean);
                }
                break;
            case 3://直播间
                // Keeps the full list for click lookup and shows at most 6 rooms: fewer than 3
                // show all, 3 to 5 show the first 3, and 6 or more show the first 6. With 8 rooms
                // the first 6 appear and flag is true.
                lists = (ArrayList<BeanZbList>) data;
                ArrayList<BeanZbList> arrayList = new ArrayList<>();
                int length = 0;
                if (lists != null) {
                    length = lists.size();
                }
                if (length < 3) {
                    flag = false;
                    zbAdapter.setList(lists);
                } else {
                    flag = true;
                    if (length < 6) {
                        for (int n = 0; n < 3; n++) {
                            arrayList.add(lists.get(n));
                        }
                        zbAdapter.setList(arrayList);
                        if (length == 3) {
                            flag = false;
                        }
                    } else {
                        for (int n = 0; n < 6; n++) {
                            arrayList.add(lists.get(n));
                        }
                        zbAdapter.setList(arrayList);
                        if (length == 6) {
                            flag = false;
                        }
                    }
                }
                zbAdapter.notifyDataSetChanged();
                break;

            case 4://进行中类型
                // An inquiry is in progress: the real-time tile now opens that consultation's chat
                // directly (askType "6"), and the floating panel is shown.
                this.isShow = true;
                this.inquiryBeans = (InquiryBean.DataBean) data;
                lin_sswz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        //进入进行中的问诊
                        Intent intent = new Intent(getActivity(), HxImActivity.class);
                        consultaid = "" + inquiryBeans.getId();
                        hospitalName = "" + inquiryBeans.getHospitalName();
                        doctorid = "" + inquiryBeans.getDoctorId();
                        doctirUrl = "";
                        intent.putExtra("sessionId", "");
                        intent.putExtra("arrangeId", consultaid);
                        intent.putExtra("askType", "6");
                        startActivity(intent);
                    }
                });
                laySearch.setVisibility(View.VISIBLE);
                break;
            case 5://没有进行中的类型
                // No inquiry in progress: the tile checks login first, then fetches the doctor
                // configuration and opens PayTWActivityForPhone2 with askType and type "6", not
                // the "16" of the initial listener. The floating panel is hidden.
                this.isShow = false;
                lin_sswz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (!SaveUtils.isLogin(getActivity())) {
                            OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                            OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                            return;
                        }
                        //实时问诊
                        RetrofitUtils.getInstance().
                                create(HttpService.class).
                                getDoctorSSWZ().
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new Subscriber<String>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        toast("未配置医生");
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        try {
                                            if (JsonUtil.isCodeSuccessWithHead(s, getActivity())) {
                                                if (!isShow) {
                                                    Intent intent = new Intent(getActivity(), PayTWActivityForPhone2.class);
                                                    intent.putExtra("askType", "6");
                                                    intent.putExtra("title", "实时问诊");
                                                    intent.putExtra("type", "6");
                                                    startActivity(intent);
                                                }
                                            } else {
                                                toast("未配置医生");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                laySearch.setVisibility(View.GONE);
                break;
            case 6:

                break;
            case 7:
                // Opens the chat with the session id from this response and the consultation id
                // from inquiryBeans, so a type 4 result must have arrived first.
                ChatByIdBean.DataBean dataBean = (ChatByIdBean.DataBean) data;
                Intent intent = new Intent(getActivity(), HxImActivity.class);
                consultaid = "" + inquiryBeans.getId();
                hospitalName = "" + inquiryBeans.getHospitalName();
                doctorid = "" + inquiryBeans.getDoctorId();
                doctirUrl = "";
                intent.putExtra("sessionId", dataBean.getSessionId());
                intent.putExtra("arrangeId", consultaid);
                intent.putExtra("askType", "6");
                startActivity(intent);
                break;
            case 8:
                List<DepartmentListEntry.DataBean> departmentListEntryList = (List<DepartmentListEntry.DataBean>) data;
                // Rebuilds the tabs from scratch on each refresh, one title and one
                // DocWorkFragment per department id, in response order.
                if (list_title != null) {
                    list_title.clear();
                }
                if (list_fragment != null) {
                    list_fragment.clear();
                }
                for (int j = 0; j < departmentListEntryList.size(); j++) {
                    list_title.add(departmentListEntryList.get(j).getFdepartname());
                    docFag = DocWorkFragment.newInstance(departmentListEntryList.get(j).getFdepartid());
                    list_fragment.add(docFag);
                }
                // 配置适配器
                mViewPager.clearOnPageChangeListeners();
                mViewPager.setAdapter(new HsyAdapter(getChildFragmentManager(), list_fragment, list_title));
                // Keeps two pages on each side alive so swiping between nearby departments does
                // not recreate their fragments.
                mViewPager.setOffscreenPageLimit(2);
                mTabLayout.setViewPager(mViewPager);

                mViewPager.setCurrentItem(0);
                // The first tab starts bold. The page listener then keeps exactly the selected tab
                // bold and sets every other tab to the default typeface.
                mTabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                            if (position == i) {
                                mTabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                mTabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                break;
            case 9:

                break;
            case 10:
                RecommendLivingBean2 recommendLivingBean = (RecommendLivingBean2) data;
                dataIndex = recommendLivingBean.cursor.getDataIndex();
                templateIndex = recommendLivingBean.cursor.getTemplateIndex();
                // A response without details keeps the current videos. Otherwise the shared list
                // is replaced in place and given to the adapter again.
                if (recommendLivingBean.detail != null) {
                    videoDataList.clear();
                    videoDataList.addAll(recommendLivingBean.detail);
                    more.setList(videoDataList);
                }
                break;
        }
    }

    /**
     * Shows the update popup centred over homeLayout. del() stores the URL first, then downloads
     * at once or, on API 23 and above without write permission, asks for it and leaves the popup
     * open.
     */
    private void alertUpdate(UpdateResultBean.DataBean basicDataBean) {
        dialog = new PopUpDialog(
                getActivity(), basicDataBean.updateStatus, basicDataBean.updateContent);
        dialog.showAsDropDown(homeLayout, 0, 0, Gravity.CENTER);
        dialog.setCallBack(new PopUpDialog.callBack() {
            @Override
            public void del() {
                // Saved before the permission check so hideUpdateDialog can start the same
                // download later from apkUrl.
                apkUrl = basicDataBean.updateUrl;
                if (Build.VERSION.SDK_INT >= 23) {
                    //检测是否有写的权限
                    int permission = ActivityCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // 没有写的权限，去申请写的权限，会弹出对话框
                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, CommonUtils.REQUEST_PERMISSION_CODE);
                    } else {
                        dialog.dismiss();
                        toast("正在下载，请稍等");
                        UpdateManger updateManger = new UpdateManger(getActivity(), basicDataBean.updateUrl, "0", "0");
                        updateManger.showDownloadDialog();
                    }
                } else {//不需要检测
                    dialog.dismiss();
                    toast("正在下载，请稍等");
                    UpdateManger updateManger = new UpdateManger(getActivity(), basicDataBean.updateUrl, "0", "0");
                    updateManger.showDownloadDialog();
                }


            }
        });
    }

    public void hideUpdateDialog() {
        // Expects dialog and apkUrl from an earlier alertUpdate; it dismisses that popup and
        // downloads from the saved URL.
        dialog.dismiss();
        toast("正在下载，请稍等");
        UpdateManger updateManger = new UpdateManger(getActivity(), apkUrl, "0", "0");
        updateManger.showDownloadDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment creates the view, which is then bound so the @BindView fields are ready for
        // initView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    /**
     * Banner image loader: each image is a RoundImageView loaded by Glide from the path string,
     * with rounded corners of 15 + 1 = 16 px.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15 + 1));
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            //圆角处理
            return new RoundImageView(context);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Caches the screen width in pixels from the default display metrics. initExpand sizes the
        // panel from it.
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        scaleAnimation();
    }

    private int width;

    /**
     * 展开问诊悬浮框
     */
    public void initExpand() {
        llInquiry.setVisibility(View.VISIBLE);
        rlWaiting.setVisibility(View.GONE);
        ivClose.startAnimation(bigAnimation);
        ivClose.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams relLayoutParams = (RelativeLayout.LayoutParams) laySearch.getLayoutParams();
        relLayoutParams.width = width - DensityUtil.dip2px(getActivity(), 30);
        // Left and top margins are 0, right 15 dp and bottom 20 dp, the same as initClose, so only
        // the size changes between the two states.
        relLayoutParams.setMargins(DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), 20));
        laySearch.setPadding(0, 0, 0, 0);
        laySearch.setLayoutParams(relLayoutParams);
        // Called after setLayoutParams but before the next layout pass, so the old bounds are
        // still captured as start values and the change animates.
        beginDelayedTransition(laySearch);

    }

    /**
     * 设置大小转换的动画
     */
    private void scaleAnimation() {
        bigAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_big);
    }

    /**
     * 关闭
     */
    private void initClose() {
        // Collapses the panel back to the waiting bubble, a 40 × 40 dp square with the same
        // margins, animated by the same transition.
        rlWaiting.setVisibility(View.VISIBLE);
        llInquiry.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        RelativeLayout.LayoutParams relLayoutParams = (RelativeLayout.LayoutParams) laySearch.getLayoutParams();
        relLayoutParams.width = DensityUtil.dip2px(getActivity(), 40);
        relLayoutParams.height = DensityUtil.dip2px(getActivity(), 40);
        relLayoutParams.setMargins(DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), 20));
        laySearch.setLayoutParams(relLayoutParams);
        beginDelayedTransition(laySearch);
    }

    private AutoTransition autoTransition;

    private void beginDelayedTransition(ViewGroup viewGroup) {
        // Creates a new 500 ms AutoTransition for each call, limited to the given view group.
        autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        TransitionManager.beginDelayedTransition(viewGroup, autoTransition);
    }

    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView sv_view; //搜索页面变化信息
    @BindView(R.id.search_ll_search)
    LinearLayout ll_search; //搜索布局
    @BindView(R.id.search_tv_title)
    TextView tv_title;

    /**
     * The same param objects are changed on every scroll callback and set back on their views, so
     * the fields and the views' layout stay in step.
     */
    ViewGroup.MarginLayoutParams searchLayoutParams;  //搜索框大小、位置
    ViewGroup.MarginLayoutParams titleLayoutParams;
    /**
     * These five limits are fixed once in initTopView and converted to pixels there. Scroll
     * offsets are compared with them in pixels.
     */
    float LL_SEARCH_MIN_TOP_MARGIN; //搜索栏变化需要的参数 ( 单位 px )
    float LL_SEARCH_MAX_TOP_MARGIN;
    float LL_SEARCH_MAX_WIDTH;
    float LL_SEARCH_MIN_WIDTH;
    float TV_TITLE_MAX_TOP_MARGIN;

    /**
     * 初始化搜索部分
     *
     * @param v
     */
    private void initTopView(View v) {
        // Looks up the same three views ButterKnife binds, so they are set even if binding has not
        // reached them.
        sv_view = v.findViewById(R.id.search_sv_view);
        ll_search = v.findViewById(R.id.search_ll_search);
        tv_title = v.findViewById(R.id.search_tv_title);

        searchLayoutParams = (ViewGroup.MarginLayoutParams) ll_search.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) tv_title.getLayoutParams();
        LL_SEARCH_MIN_TOP_MARGIN = (float) DensityUtil.dip2px(getActivity(), 4.5f); // 搜索框顶部的最小距离
        LL_SEARCH_MAX_TOP_MARGIN = (float) DensityUtil.dip2px(getActivity(), 44.0f); // 搜索框顶部的最大距离或者搜索框原始位置
        // The full width is the screen minus 30 dp and the narrow width the screen minus 62 dp, so
        // the bar can lose 32 dp. Its top margin runs between 44 dp and 4.5 dp.
        LL_SEARCH_MAX_WIDTH = (float) (CommonUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 30.0f)); // 搜索框最大宽度或者原始宽度


        LL_SEARCH_MIN_WIDTH = (float) (CommonUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 62.0f)); // 搜索框最小宽度
        TV_TITLE_MAX_TOP_MARGIN = (float) DensityUtil.dip2px(getActivity(), 11.5f);  // 标题距离顶部的最大距离

        // Attaches the scroll listener once at setup; onResume re-attaches it after each pause.
        initSreachView();
    }

    /**
     * 搜索栏随滑动变化
     */
    private void initSreachView() {
        sv_view.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float scrollY, int scrollX, int oldScrollX, int oldScrollY, float alpha) {
                // The background is grey only at scrollY 0 and white above 130. Between those it
                // keeps whichever colour was set last.
                if (scrollY == 0) {
                    search_rl_top.setBackgroundColor(getResources().getColor(R.color.color_F4F5F7));
                }
                if (scrollY > 130) {
                    search_rl_top.setBackgroundColor(getResources().getColor(R.color.white));
                }
                // 搜索框随滑动上移并变窄，标题逐渐上移并变透明
                float searchLayoutNewTopMargin = LL_SEARCH_MAX_TOP_MARGIN - scrollY;
                float searchLayoutNewWidth = LL_SEARCH_MAX_WIDTH - 2 * scrollY;
                // The title moves up at half the scroll speed and is not clamped, so its top
                // margin goes negative with further scrolling.
                float titleLayoutNewTopMargin = (float) (TV_TITLE_MAX_TOP_MARGIN - 0.5 * scrollY);

                if (searchLayoutNewWidth < LL_SEARCH_MIN_WIDTH) { // 这里显示固定底部宽度
                    searchLayoutNewWidth = LL_SEARCH_MIN_WIDTH;
                }
                if (searchLayoutNewTopMargin < LL_SEARCH_MIN_TOP_MARGIN) {   // 这里会显示固定底部顶部
                    searchLayoutNewTopMargin = LL_SEARCH_MIN_TOP_MARGIN;
                }
                Log.e("searchLayoutNewWidth", searchLayoutNewWidth + "     " + LL_SEARCH_MIN_TOP_MARGIN);
                if (searchLayoutNewWidth < LL_SEARCH_MIN_WIDTH) { // 这里显示固定底部宽度
                    searchLayoutNewWidth = LL_SEARCH_MIN_WIDTH;
                }

                // Alpha is the title's remaining top margin as a share of its maximum, scaled to
                // 0–255. At density 2, scrollY 20 gives 255 × 13 / 23 ≈ 144, and from scrollY 24
                // on the margin is 0 or below, so the alpha is clamped to 0.
                float newAlpha = (0xff * titleLayoutNewTopMargin / TV_TITLE_MAX_TOP_MARGIN); //计算透明度
                if (newAlpha < 0) {
                    newAlpha = 0;
                }

                // The location text uses the title's colour list with the new alpha, and the
                // location icon fades by the same amount.
                tvLocation.setTextColor(tv_title.getTextColors().withAlpha((int) newAlpha));// 改变标题的透明度
                icon_loc.setAlpha((int) newAlpha);
                titleLayoutParams.topMargin = (int) titleLayoutNewTopMargin;// 改变标题的位置

                tv_title.setLayoutParams(titleLayoutParams);
                searchLayoutParams.topMargin = (int) searchLayoutNewTopMargin; //计算搜索框的位置
                searchLayoutParams.width = (int) searchLayoutNewWidth;
                ll_search.setLayoutParams(searchLayoutParams); // 更新搜索栏显示效果
            }
        });
    }

    /**
     * Spacing for the 3-column live-room grid: every item gets space on its left and bottom,
     * except the first item of each row. Position 3 gets no left gap, and position 4 does.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            // Assumes three columns per row, as set in initRecyclerview. If the span count there
            // changes, this modulus must change with it.
            if (parent.getChildLayoutPosition(view) % 3 == 0) {//每行第一列不留左边距
                outRect.left = 0;
            }
        }
    }


}
