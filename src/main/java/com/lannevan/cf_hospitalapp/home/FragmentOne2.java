/*
 * Home screen fragment that shows a pull-to-refresh list of live items beneath a header holding
 * shortcut tiles, a banner and a small grid, and draws whatever the presenter returns. initView
 * binds the views and starts location, checking permissions first on Android M and later. initData
 * builds the list and asks for an update check and config. Refresh and load-more ask the presenter
 * for pages, banners and grid entries. Every presenter reply arrives in setData, where the what
 * code picks the branch: 0 banner, 1 list page, 2 update info, 3 grid entries. The shared data
 * list and the index field carry paging state between refresh, load-more and setData.
 */
package com.lannevan.cf_hospitalapp.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.activity.LocationActivity;
import com.lannevan.cf_hospitalapp.home.activity.MoreZbActivity;
import com.lannevan.cf_hospitalapp.home.activity.SearchingAcivity;
import com.lannevan.cf_hospitalapp.home.activity.VideoSpeechActivity;
import com.lannevan.cf_hospitalapp.home.activity.WjActivity;
import com.lannevan.cf_hospitalapp.home.activity.ZbActivity;
import com.lannevan.cf_hospitalapp.home.adapter.LiveAdapter;
import com.lannevan.cf_hospitalapp.home.adapter.MoreZbAdapter;
import com.lannevan.cf_hospitalapp.home.bean.BannerBean;
import com.lannevan.cf_hospitalapp.home.bean.BeanZbList;
import com.lannevan.cf_hospitalapp.home.presenter.HomeContract;
import com.lannevan.cf_hospitalapp.home.presenter.HomePresenter;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChargeChooseDoctorActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.IndexVideoActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.mall.acitity.KzDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyNewsListActivity;
import com.lannevan.cf_hospitalapp.my.apply.BaseH5Activity;
import com.lannevan.cf_hospitalapp.my.bean.UpdateResultBean;
import com.lannevan.cf_hospitalapp.my.view.PopUpDialog;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertEntry;
import com.lannevan.cf_hospitalapp.register.activity.OrderRegisterActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.utils.BadgeUtil;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.UpdateManger;
import com.lannevan.cf_hospitalapp.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class FragmentOne2 extends BaseFragment<HomeContract.IHomeView, HomePresenter<HomeContract.IHomeView>>
        implements HomeContract.IHomeView {

    /**
     * These fields are filled by the generated binder during ButterKnife.bind in initView and are
     * nulled again in onDestroyView.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipView;
    @Bind(R.id.tvLocation)
    TextView tvLocation;
    @Bind(R.id.ivnews)
    ImageView ivnews;

    /**
     * mAdapter shows the paged list and also holds the header view built in setHeader.
     */
    LiveAdapter mAdapter;
    private MoreZbAdapter zbAdapter;



    /**
     * Rows gathered across pages. The list is cleared on refresh and on a new city, appended to in
     * setData code 1, and handed whole to mAdapter.
     */
    ArrayList<ExpertEntry.DataBean> data = new ArrayList<>();
    /**
     * Kept so the banner click handler can map a clicked position back to its entry.
     */
    ArrayList<BannerBean.DataBean> bannerData;
    Banner banner;

    /**
     * Page number sent to getLiveList. It is reset to 1 on refresh or city change and incremented
     * on load-more.
     */
    int index = 1;

    public PopUpDialog dialog;
    private boolean isUpdate = true;

    LinearLayout tv_zb;
    TextView tv_moreZb;


    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onResume() {
        // A positive stored unread count swaps in the alert version of the message icon. The check
        // runs on every resume, so the icon follows the count that the message button resets to 0.
        if ((int) SaveUtils.get(getActivity(), "unread_count", 0) > 0) {
            ivnews.setImageResource(R.mipmap.ic_message_ts);
        } else {
            ivnews.setImageResource(R.mipmap.ic_message);

        }
        super.onResume();
    }

    @Override
    public void initView(View view) {
        // Fills the @Bind fields and attaches the @OnClick handler through the generated binder.
        ButterKnife.bind(this, view);
        StatusBarUtil.immersive(getActivity());
        OneClickLoginUtils.getInstance().init(getActivity());
        // Runtime permissions exist from Android M onward; older versions grant them at install,
        // so location starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPer();
        } else {
            startLocation();
        }

    }


    @Override
    public void destoryResouce() {

    }

    @Override
    public void initData() {
        // The list and header are set up before the update and config requests go out, so the
        // adapters are already in place when replies come back.
        initListView();
        if (isUpdate) {
            presenter.update(getActivity(),"1", "1", ConfigureUtils.getVersionName());
        }
        presenter.getConfigInfo(getActivity());

    }

    private void initListView() {
        RefreshUtils.initRefresh(getActivity(), swipView, new int[]{R.color.white,R.color.c99});
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging with page 1 and an emptied row list. It then reloads the
                // list, the banner for the stored city, province and coordinates, and the grid.
                index = 1;
                data.clear();
                presenter.getLiveList(getActivity(), "", "1", index + "");
                presenter.getBanner(getActivity(), "1", (String) SaveUtils.get(getActivity(), "city", ""), (String) SaveUtils.get(getActivity(), "province", ""), SaveUtils.getLon(getActivity()), SaveUtils.getLat(getActivity()));
                presenter.getZbInfo(getActivity());

            }
        });
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page, and setData code 1 appends its rows. For
                // example, index 1 becomes 2 and page 2 is requested.
                index++;
                presenter.getLiveList(getActivity(), "", "1", index + "");

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new LiveAdapter();
        recyclerView.setAdapter(mAdapter);
        // The adapter gets the same list object that setData later appends to.
        mAdapter.addDatas(data);
        mAdapter.setContext(getActivity());

        // The header must be built here, after mAdapter exists, because setHeader ends by
        // installing it on mAdapter.
        setHeader(recyclerView);
        //视讯item点击事件
        mAdapter.setOnItemClickListener(new LiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ExpertEntry.DataBean bean) {
                // Each list row opens its detail screen with the row's id.
                Intent intent=new Intent(getActivity(), VideoSpeechActivity.class);
                intent.putExtra("id",bean.getId());
                startActivity(intent);

            }
        });
    }




    private void setHeader(RecyclerView view) {
        // The header is inflated with the list as parent for layout params but is not attached. It
        // is handed to mAdapter as its header at the end of this method.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_head, view, false);
        banner = headView.findViewById(R.id.banner);
        LinearLayout fdoc = headView.findViewById(R.id.lin_findDoc);
        LinearLayout fhos = headView.findViewById(R.id.lin_findHos);
        LinearLayout kswz = headView.findViewById(R.id.lin_kswz);
        LinearLayout wzky = headView.findViewById(R.id.lin_wzky);
        LinearLayout mydh = headView.findViewById(R.id.lin_mydh);
        RelativeLayout spwz = headView.findViewById(R.id.lin_spwz);

        tv_zb = headView.findViewById(R.id.tv_zb);
        RecyclerView rl_zb = headView.findViewById(R.id.rlzb);
        tv_moreZb = headView.findViewById(R.id.tv_moreZb);
        initRecyclerview(rl_zb);
        zbAdapter = new MoreZbAdapter();
        // The grid adapter starts with the full lists field; setData code 3 later sets a trimmed
        // copy.
        zbAdapter.setList(lists);
        zbAdapter.setContext(getActivity());
        rl_zb.setAdapter(zbAdapter);
        zbAdapter.setItemClickListener(new MoreZbAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The lookup uses the full lists rather than the shown copy. Positions still match
                // because the shown list is always lists itself or its first 3 or 6 entries.
                startActivity(new Intent(getActivity(), ZbActivity.class).putExtra("id", lists.get(position).zbid));
            }
        });

        tv_zb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // flag is set in setData code 3 and is true only when more entries exist than the
                // grid shows.
                if (flag) {
                    startActivity(MoreZbActivity.class);
                }
            }
        });


        //找医生
        fdoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The doctor tiles all pass askType ASK_CHARGE and differ in their type code: 1
                // here, 2 and 3 in the next tiles, and 4 for the video tile, which opens a
                // different activity.
                Intent intent = new Intent(getActivity(), ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "找医生");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        //找医院
        fhos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrderRegisterActivity.class);
                startActivity(intent);
            }
        });
        //快速问诊
        kswz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BaseH5Activity.class);
                // Same -1 id plus url extras as the banner links that open the web screen.
                intent.putExtra("id", -1);
                intent.putExtra("url", "http://pgt.zoosnet.net/LR/Chatpre.aspx?id=YOUR_CHAT_ID&lng=cn");
                intent.putExtra("title", "极速问诊");
                startActivity(intent);
            }
        });

        //问诊开药
        wzky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("type", "2");
                intent.putExtra("title", "问诊开药");
                startActivity(intent);
            }
        });
        //名医电话
        mydh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "名医电话");
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });

        //视频问诊
        spwz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), IndexVideoActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "视频问诊");
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });
        mAdapter.setHeaderView(headView);

    }

    private void initRecyclerview(RecyclerView view) {
        // Three columns, so the caps of 3 and 6 in setData code 3 fill one or two full rows.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        view.setLayoutManager(mGridLayoutManager);
        view.setItemAnimator(new DefaultItemAnimator());
        mGridLayoutManager.setSmoothScrollbarEnabled(true);
        mGridLayoutManager.setAutoMeasureEnabled(true);
        view.setHasFixedSize(true);
        // Nested scrolling is turned off so this grid inside the list header does not take scroll
        // gestures from the outer list. Auto-measure lets it size to its content.
        view.setNestedScrollingEnabled(false);
    }

    @Override
    public int setViewId() {
        return R.layout.fra_home;
    }


    @OnClick({R.id.ivnews,R.id.llSearch, R.id.tvLocation})
    public void click(View view) {
        // One handler serves the three views wired by the generated binder, and the view id picks
        // the action.
        switch (view.getId()) {
            case R.id.ivnews:
                // Logged-in users open the message list, and the stored unread count and launcher
                // badge are reset to 0, which onResume then shows. Others get the one-click login
                // flow with 5000 as its timeout argument.
                if (SaveUtils.isLogin(getActivity())) {
                    startActivity(MyNewsListActivity.class);
                    SaveUtils.put(getActivity(), "unread_count",0);
                    BadgeUtil.setBadgeCounts(getActivity(), 0, 0);
                }else {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
                }

                break;
            case R.id.llSearch:
                startActivity(SearchingAcivity.class);
                break;
            case R.id.tvLocation:
                // The city picker's reply is handled in onActivityResult under
                // CODE_CHOOSE_LOCATION.
                startActivityForResult(new Intent(getActivity(), LocationActivity.class), CODE_CHOOSE_LOCATION);

                break;
        }
    }


    /**
     * Permissions requested when an update download needs storage; REQUEST_PERMISSION_CODE tags
     * that request.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static int REQUEST_PERMISSION_CODE = 2;

    private static final int REQUEST_PERMISSION_OTHER_CODE = 3;

    /**
     * Tags the combined location, phone state and storage request sent from checkLocationPer.
     */
    private static final int REQUEST_PERMISSION_LOCATION_CODE = 19;

    private void checkLocationPer() {
        // Location starts only when all four permissions are already granted. If any one is
        // missing, all four are requested together.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_LOCATION_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    /**
     * Request and result codes that pair the city picker launch with its reply; both must match in
     * onActivityResult.
     */
    private static final int CODE_CHOOSE_LOCATION = 1;//选择城市
    private static final int CODE_CHOOSE_LOCATION_RESULT = 2;//城市选择返回

    public void startLocation() {
        presenter.startLocation(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply from the city picker with result code 2 and non-null extras is used; any
        // other result leaves state unchanged.
        if (requestCode == CODE_CHOOSE_LOCATION && resultCode == CODE_CHOOSE_LOCATION_RESULT) {
            if (data != null) {
                String cityName = data.getStringExtra("cityName");
                String proName = data.getStringExtra("proName");
                tvLocation.setText(cityName + "   ");
                // A new city restarts paging like a refresh does, with page 1 and an emptied row
                // list.
                index = 1;
                this.data.clear();
                // The city name 西安 is sent with the 市 suffix added; any other name is passed on as
                // returned.
                if (cityName.equals("西安")) {
                    presenter.setLocationInfo(getActivity(), "西安市", proName);
                } else {
                    presenter.setLocationInfo(getActivity(), data.getStringExtra("cityName"), proName);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the fragment's view hierarchy is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void setCityName(String locationName) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String mess) {
        // Errors stop both the refresh and load-more indicators, then show the message.
        swipView.finishLoadMore();
        swipView.finishRefresh();
        toast(mess);
    }

    @Override
    public void setData(Object object, int what) {
        // Both indicators stop before branching, whatever the reply code is.
        swipView.finishLoadMore();
        swipView.finishRefresh();
        if (what == 0) {
            // For the banner reply, image urls are collected in order, so banner position i
            // matches bannerData entry i.
            bannerData = (ArrayList<BannerBean.DataBean>) object;
            banner.setImageLoader(new GlideImageLoader());
            List<String> temImg = new ArrayList<>();
            for (int i = 0; i < bannerData.size(); i++) {
                temImg.add(bannerData.get(i).getImgurl());
            }
            // An empty reply still gets a single default image. Clicks on it are ignored because
            // position 0 is not below bannerData's size of 0.
            if (temImg.size() == 0) {
                temImg.add("http://images.example/upload/imgs/20200414/2064c589-16fc-4f63-97f0-f0b3bce408c5.png");
            }
            banner.setImages(temImg);
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Click order: a non-empty url opens the web screen. Otherwise type 4 opens
                    // the video detail with typeid, type 3 opens KzDetailActivity, and types 5 and
                    // 6 both open WjActivity. Any other type does nothing.
                    if (bannerData != null && position < bannerData.size()) {
                        if (!TextUtils.isEmpty(bannerData.get(position).getUrl())) {
                            Intent intent = new Intent(getActivity(), BaseH5Activity.class);
                            intent.putExtra("bid", bannerData.get(position).getId());
                            intent.putExtra("id", -1);
                            intent.putExtra("url", bannerData.get(position).getUrl());
                            intent.putExtra("title", bannerData.get(position).getTypename());
                            getActivity().startActivity(intent);
                        } else if (bannerData.get(position).getType().equals("4")) {//视讯问诊
                            Intent intent = new Intent(getActivity(), VideoSpeechActivity.class);
                            intent.putExtra("id", bannerData.get(position).getTypeid());
                            getActivity().startActivity(intent);
                        } else if (bannerData.get(position).getType().equals("3")) {
                            Intent intent = new Intent(getActivity(), KzDetailActivity.class);
                            getActivity().startActivity(intent);
                        } else if (bannerData.get(position).getType().equals("5")) {
                            getActivity().startActivity(new Intent(getActivity(), WjActivity.class));
                        } else if (bannerData.get(position).getType().equals("6")) {
                            getActivity().startActivity(new Intent(getActivity(), WjActivity.class));
                        }
                    }
                }
            });
        } else if (what == 1) {//直播列表
            swipView.finishRefresh();
            swipView.finishLoadMore();
            // A page reply is appended to the gathered rows, and the whole list is handed to the
            // adapter. For example, 10 rows from page 2 after 10 from page 1 gives 20.
            Collection<ExpertEntry.DataBean> temp = (Collection<ExpertEntry.DataBean>) object;
            data.addAll(temp);
            mAdapter.addDatas(data);
        } else if (what == 2) {
            // A null update reply is ignored. An updateStatus of 3 suppresses the dialog, and any
            // other status shows it.
            UpdateResultBean.DataBean updateResultBean = (UpdateResultBean.DataBean) object;
            if (updateResultBean == null)
                return;
            if (updateResultBean.updateStatus != 3) {
                alertUpdate(updateResultBean);
            }
        } else if (what == 3) {
            // For the grid reply, lists keeps the full result while list receives the first 3 or 6
            // entries for display.
            lists = (ArrayList<BeanZbList>) object;
            ArrayList<BeanZbList> list = new ArrayList<>();
            int length = 0;
            // A null reply counts as length 0.
            if (lists != null) {
                length = lists.size();
            } else {
                length = 0;
            }
            // The grid's title row is hidden when there are no entries.
            if (length == 0) {
                tv_zb.setVisibility(View.GONE);
            } else {
                tv_zb.setVisibility(View.VISIBLE);
            }
            // Examples: length 2 shows both with no more link; length 4 shows 3 and the link;
            // length 6 shows 6 without the link; length 8 shows 6 with it. Exactly 3 or exactly 6
            // clears flag and hides the link, since nothing is left over.
            if (length < 3) {
                flag = false;
                tv_moreZb.setVisibility(View.INVISIBLE);
                zbAdapter.setList(lists);

            } else {
                flag = true;
                tv_moreZb.setVisibility(View.VISIBLE);
                if (length < 6) {
                    for (int i = 0; i < 3; i++) {
                        list.add(lists.get(i));
                    }

                    zbAdapter.setList(list);
                    if (length == 3) {
                        flag = false;
                        tv_moreZb.setVisibility(View.INVISIBLE);
                    }
                } else {
                    for (int i = 0; i < 6; i++) {
                        list.add(lists.get(i));
                    }

                    zbAdapter.setList(list);
                    if (length == 6) {
                        flag = false;
                        tv_moreZb.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Redraws the grid after its new list is set.
            zbAdapter.notifyDataSetChanged();

        }
    }


    /**
     * lists holds the full grid reply and is read by the grid's item click handler. flag records
     * whether entries exist beyond the shown ones and gates the more link.
     */
    ArrayList<BeanZbList> lists = new ArrayList<>();
    boolean flag;


    /**
     * 弹出更新框
     */
    private void alertUpdate(final UpdateResultBean.DataBean updateResultBean) {
        //进入主页弹框
        dialog = new PopUpDialog(getActivity(), updateResultBean.updateStatus, updateResultBean.updateContent);
        // The dialog is anchored to tvLocation and centred.
        dialog.showAsDropDown(tvLocation, 0, 0, Gravity.CENTER);
        dialog.setCallBack(new PopUpDialog.callBack() {
            @Override
            public void del() {
                // The url is kept in apkUrl so hideUpdateDialog can start the download later
                // without the reply bean.
                apkUrl = updateResultBean.updateUrl;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //验证是否许可权限
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
                        // Without storage permission, the dialog stays open and only the
                        // permission request is sent, tagged with REQUEST_PERMISSION_CODE.
                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                    } else {
                        // With permission granted, or below Android M, the dialog closes and the
                        // download dialog starts from the reply's url.
                        dialog.dismiss();
                        toast("正在下载，请稍等");
                        new UpdateManger(getActivity(), updateResultBean.updateUrl, "0", "0").showDownloadDialog();
                    }
                } else {
                    dialog.dismiss();
                    toast("正在下载，请稍等");
                    new UpdateManger(getActivity(), updateResultBean.updateUrl, "0", "0").showDownloadDialog();
                }
            }
        });
    }

    public void hideUpdateDialog() {
        // Requires dialog to exist from alertUpdate. apkUrl stays empty until that dialog's
        // callback sets it.
        dialog.dismiss();
        toast("正在下载，请稍等");
        new UpdateManger(getActivity(), apkUrl, "0", "0").showDownloadDialog();

    }

    private String apkUrl = "";

    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // An empty package name returns without launching anything.
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            // Builds the market details URI for the app package. A non-empty marketPkg restricts
            // the intent to that store app.
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }

            // NEW_TASK lets this start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app handling the URI, is printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Banner image loader in which Glide loads each url into the view created below.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Corners are rounded with radius 10. The path must be a String url, which is what
            // setData code 0 supplies.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            //圆角处理
            RoundImageView imageView = new RoundImageView(context);
            // Each banner page gets its own RoundImageView.
            return imageView;
        }
    }


}
