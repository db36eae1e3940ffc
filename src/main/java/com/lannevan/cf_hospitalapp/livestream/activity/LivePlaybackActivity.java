/*
 * Drives a recorded-live playback screen: it plays one recording, shows the streamer's header,
 * runs comments, likes and follows, and lists recommended streams in a side drawer. Each request
 * goes to LiveStreamPresenter, and setData handles every result by its LiveStreamInterfaceType
 * ordinal. On entry the ENTER_LIVE result asks for the live detail. Handling that detail asks for
 * the doctor info and the province list and starts the player, and the province result then loads
 * the first drawer page. Because results arrive one after another, setData keeps its state in
 * fields such as liveDetail, docInfo, followType, the paging counters and the comment list.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kuaishang.util.StringUtil;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.liteav.demo.superplayer.ui.player.WindowPlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.adapter.LiveDrawerListAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.DzBean;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveRecordPixelBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveCancelFollowDoctorDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveIntroductionDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LivePlayBackCommentDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveSelectServiceDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveStringShareDialog;
import com.lannevan.cf_hospitalapp.livestream.interfaces.DoubleButtonDialogInterface;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.NumberFormatUtils;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.register.activity.PersonRegisterActivity;
import com.lannevan.cf_hospitalapp.register.bean.BeanTitleData;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUmTools;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the screen and the LiveStreamView callback target for its own presenter, so every
 * presenter reply comes back into setData on this instance.
 */
public class LivePlaybackActivity extends BaseActivity<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {
    @BindView(R.id.super_player_view)
    SuperPlayerView superPlayerView;
    @BindView(R.id.watch_count)
    TextView watchCount;
    @BindView(R.id.ask_doctor_btn)
    ImageView askDoctorBtn;
    @BindView(R.id.streamer_name)
    TextView streamerName;
    @BindView(R.id.streamer_department)
    TextView streamerDepartment;
    @BindView(R.id.hospital_name)
    TextView hospitalName;
    @BindView(R.id.is_follow_text)
    TextView isFollowText;
    @BindView(R.id.stream_title)
    TextView streamTitle;
    @BindView(R.id.more_live_layout)
    ConstraintLayout moreLiveLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.steamer_photo)
    ImageView steamerPhoto;
    @BindView(R.id.drawer_recycler_view)
    RecyclerView drawerRecyclerView;
    @BindView(R.id.swipView)
    SmartRefreshLayout swipView;
    /**
     * One-based page number for the recommended-stream drawer. Refresh resets it to 1 and
     * load-more increments it, and a RECOMMEND_LIVING result clears the list only when it is 1.
     */
    private int index = 1;
    /**
     * Id of the recording being played, taken from the "sourceId" intent extra. It is used for the
     * live detail, comments, likes and sharing.
     */
    private String sourceId = "";
    private BeanDocInfo docInfo;
    private VideoSpeechDetailEntry.DataBean liveDetail;
    private LiveCancelFollowDoctorDialog liveCancelFollowDoctorDialog;
    private LiveIntroductionDialog liveIntroductionDialog;
    private LivePlayBackCommentDialog livePlayBackCommentDialog;
    private LiveSelectServiceDialog liveSelectServiceDialog;
    private LiveStringShareDialog liveStringShareDialog;
    /**
     * Accumulated comment pages. The same list instance is handed to the comment dialog's
     * constructor and is mutated in place by setData.
     */
    private List<CommComListEntry.DataBean> commentList = new ArrayList<>();
    /**
     * Last comment page requested. It stays 0 until the comment dialog is first opened, and that
     * first open moves it to 1 and loads page 1.
     */
    private int commentListPage = 0;
    // 关注医生的type，取消关注用到
    private int followType = -1;
    // 侧拉更多直播列表
    private LiveDrawerListAdapter drawerAdapter;
    /**
     * Backing list for drawerAdapter. Click handlers index it by adapter position, so it must stay
     * aligned with what the adapter shows.
     */
    private List<RecommendLivingBean> recommendLiveList = new ArrayList<>();
    private String provinceId = "";
    private String longitude = "";
    private String latitude = "";
    /**
     * Server paging cursor for recommendations, copied from each RECOMMEND_LIVING result and sent
     * back on the next request. Refresh resets it to 0 and templateIndex to 1.
     */
    private int dataIndex = 0;
    private int templateIndex = 1;
    /**
     * Drawer position whose reserve button was tapped, read back when the ADD_ATTENTION result
     * arrives to mark that item collected.
     */
    private int addAttentionPosition = -1;
    /**
     * Quality variants of the recording. They come from the live detail's videoUrlList, or from a
     * LIVE_RECORD_PIXEL result, which replaces them and re-initialises the player.
     */
    private List<LiveRecordPixelBean> liveRecord;
    /**
     * Dictionary titles appended by each GET_TITLE_FROM_DIC result, before the pixel request is
     * sent.
     */
    private List<BeanTitleData> pixelList = new ArrayList<>();

    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<>(this);
    }

    @Override
    public int setViewid() {
        return R.layout.activity_live_playback;
    }

    @Override
    public void destroyResouce() {

    }

    /**
     * Binds views, sets up drawer paging and click handling, and starts the request chain with
     * enterLive. The "sourceId" extra must parse as a long, otherwise parseLong throws here before
     * any request is made.
     */
    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        sourceId = getIntent().getStringExtra("sourceId");
        String userId = (String) SaveUtils.get(LivePlaybackActivity.this, "USER_ID", "");
        // A missing or non-numeric stored user id falls back to 0 instead of aborting setup, the
        // same rule parseUserId applies.
        long userIdLong = 0;
        try {
            userIdLong = Long.parseLong(userId);
        } catch (Exception e) {
        }
        RefreshUtils.initRefresh(this, swipView, new int[]{R.color.c99, R.color.c99});
        // The refresh and load-more listeners capture the userId string read once above, so a
        // stored id that changes later is not seen by these calls. Each request asks for 6 items
        // per page.
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and from the initial cursor (dataIndex 0,
                // templateIndex 1), so the result handler clears the old items.
                index = 1;
                dataIndex = 0;
                templateIndex = 1;
                presenter.recommendLiving(longitude, latitude, provinceId, index, 6, 1, parseUserId(userId), dataIndex, templateIndex, "", true);
            }
        });
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances only the page number and keeps the cursor returned by the
                // previous result. For example, a reply with dataIndex 12 makes the next request
                // carry 12.
                index++;
                presenter.recommendLiving(longitude, latitude, provinceId, index, 6, 1, parseUserId(userId), dataIndex, templateIndex, "", true);
            }
        });
        presenter.enterLive(Long.parseLong(sourceId), userIdLong);

        // Two-column grid. The adapter holds recommendLiveList, which is refilled in place and
        // passed again through setNewData.
        drawerAdapter = new LiveDrawerListAdapter(recommendLiveList);
        drawerRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        drawerAdapter.bindToRecyclerView(drawerRecyclerView);

        // Routing depends on type and status. Type 3 with status 0, 1 or 2 opens the announcement,
        // live or playback screen, and type 1 opens the video screen with its doctor id. Every
        // route finishes this screen, and other combinations do nothing.
        drawerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击列表跳到相应的界面
                if (recommendLiveList.get(position).type == 3) {
                    // 直播
                    if (recommendLiveList.get(position).status == 0) {
                        // 预告
                        Intent intent = new Intent(LivePlaybackActivity.this, AnnounceLiveActivity.class);
                        intent.putExtra("sourceId", recommendLiveList.get(position).livingId);
                        startActivity(intent);
                        finish();
                    } else if (recommendLiveList.get(position).status == 1) {
                        // 直播中
                        Intent intent = new Intent(LivePlaybackActivity.this, LiveStreamMainActivity.class);
                        intent.putExtra("sourceId", recommendLiveList.get(position).livingId);
                        startActivity(intent);
                        finish();
                    } else if (recommendLiveList.get(position).status == 2) {
                        // 直播回看
                        Intent intent = new Intent(LivePlaybackActivity.this, LivePlaybackActivity.class);
                        intent.putExtra("sourceId", recommendLiveList.get(position).livingId);
                        startActivity(intent);
                        finish();
                    }
                } else if (recommendLiveList.get(position).type == 1) {
                    // 视频回看
                    Intent intent = new Intent(LivePlaybackActivity.this, VideoNewSpeechActivity.class);
                    intent.putExtra("id", recommendLiveList.get(position).livingId);
                    intent.putExtra("doctorid", recommendLiveList.get(position).doctorId);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Only the reserve button reacts, and only for an item whose isCollect is the string
        // "false". The position is remembered so the ADD_ATTENTION result can update that row.
        drawerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtil.isNotFastClick()) {
                    return;
                }

                if (view.getId() == R.id.reserve_live_text) {
                    if ("false".equals(recommendLiveList.get(position).isCollect)) {
                        addAttentionPosition = position;
                        // 添加关注
                        presenter.liveAddAttention(recommendLiveList.get(position).livingId, "1", "1");
                    }
                }
            }
        });
    }

    /**
     * Single handler for the header and overlay buttons, behind the same fast-click guard as the
     * drawer and player callbacks, so a quick repeat tap is ignored.
     */
    @OnClick({R.id.ask_doctor_btn, R.id.is_follow_text, R.id.close_btn, R.id.more_live_layout, R.id.steamer_photo, R.id.stream_title})
    public void onClick(View v) {
        if (!ClickUtil.isNotFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ask_doctor_btn:
                if (docInfo != null) {
                    // The service dialog is built once with the docInfo present at first tap, and
                    // later taps reuse it. The codes fw01 to fw03 map to consultation types "1" to
                    // "3" through nextPage, and fw04 opens registration for the streamer's doctor
                    // id.
                    if (liveSelectServiceDialog == null) {
                        liveSelectServiceDialog = new LiveSelectServiceDialog(this, docInfo);
                        liveSelectServiceDialog.setClickDoctorService((type, number) -> {
                            switch (type) {
                                case "fw01":
                                    nextPage("1", docInfo.doctorServiceDtos.get(number).price, docInfo.doctorServiceDtos.get(number).schedulingId, docInfo.doctorServiceDtos.get(number).productId, docInfo.doctorServiceDtos.get(number).productName);
                                    break;
                                case "fw02":
                                    nextPage("2", docInfo.doctorServiceDtos.get(number).price, docInfo.doctorServiceDtos.get(number).schedulingId, docInfo.doctorServiceDtos.get(number).productId, docInfo.doctorServiceDtos.get(number).productName);
                                    break;
                                case "fw03":
                                    nextPage("3", docInfo.doctorServiceDtos.get(number).price, docInfo.doctorServiceDtos.get(number).schedulingId, docInfo.doctorServiceDtos.get(number).productId, docInfo.doctorServiceDtos.get(number).productName);
                                    break;
                                case "fw04":
                                    Intent intent = new Intent(LivePlaybackActivity.this, PersonRegisterActivity.class);
                                    intent.putExtra("id", liveDetail.getDoctorid());
                                    startActivity(intent);
                                    break;
                                default:
                            }
                        });
                    }
                    liveSelectServiceDialog.show();
                }
                break;
            case R.id.is_follow_text:
                if (liveDetail != null) {
                    // The follow state is the string iscollectdoc. "0" follows at once, and "1"
                    // first asks for confirmation. followType 5 tells the IS_FOLLOW result to flip
                    // the doctor-follow state and not the live-collect count.
                    if ("0".equals(liveDetail.getIscollectdoc())) {
                        // 关注
                        followType = 5;
                        presenter.isFollow(liveDetail.getDoctorid(), "1", "5");
                    } else if ("1".equals(liveDetail.getIscollectdoc())) {
                        // 取消关注
                        if (liveCancelFollowDoctorDialog == null) {
                            // The confirm dialog is created lazily and reused. Its OK action sends
                            // the unfollow ("0") request and closes it.
                            liveCancelFollowDoctorDialog = new LiveCancelFollowDoctorDialog(this);
                            liveCancelFollowDoctorDialog.setDoubleButtonDialogClick(new DoubleButtonDialogInterface() {
                                @Override
                                public void onClickOkBtn() {
                                    followType = 5;
                                    presenter.isFollow(liveDetail.getDoctorid(), "0", "5");
                                    liveCancelFollowDoctorDialog.dismiss();
                                }

                                @Override
                                public void onClickCancelBtn() {
                                    liveCancelFollowDoctorDialog.dismiss();
                                }
                            });
                        }
                        liveCancelFollowDoctorDialog.show();
                    }
                }
                break;
            case R.id.more_live_layout:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.close_btn:
                finish();
                break;
            case R.id.steamer_photo:// 进入主播主页（医生详情）
                if (liveDetail != null) {
                    // Playback is paused before the doctor page opens, so audio does not keep
                    // running under the new screen.
                    superPlayerView.onPause();
                    Intent doctorDetailIntent = new Intent(this, DoctorDetailActivity.class);
                    doctorDetailIntent.putExtra("doctorId", liveDetail.getDoctorid());
                    startActivity(doctorDetailIntent);
                }
                break;
            case R.id.stream_title:
                // The introduction dialog needs both the live detail and the doctor info, so taps
                // before both have loaded show nothing. Once built, it keeps the data it was
                // given.
                if (liveIntroductionDialog == null && liveDetail != null && docInfo != null) {
                    liveIntroductionDialog = new LiveIntroductionDialog(this, liveDetail, docInfo);
                }
                if (liveIntroductionDialog != null) {
                    liveIntroductionDialog.show();
                }
            default:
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
    public void showErrorMess(String errorMess) {
        toast(errorMess);
    }

    /**
     * Dispatches presenter results by interface-type ordinal. Any exception raised while handling
     * a result is caught and ignored, so a failed cast, parse or index leaves the screen as it was
     * at that point.
     */
    @Override
    public void setData(Object data, int type) {
        try {
            // Live detail result. It triggers the doctor-info and province requests and starts the
            // player from the detail's own video list, so playback does not wait for the other
            // replies.
            if (type == LiveStreamInterfaceType.GET_LIVE_DETAIL.ordinal()) {
                liveDetail = (VideoSpeechDetailEntry.DataBean) data;
                presenter.getProvinceList();
                presenter.getDocInfo(this, liveDetail.getDoctorid());
                // 获取直播视频的分辨率的路径，初始化播放器
                liveRecord = liveDetail.videoUrlList;
                initSuperPlayer(liveRecord);
            } else if (type == LiveStreamInterfaceType.ENTER_LIVE.ordinal()) {
                // Entry confirmed. The detail is requested only when a source id is present,
                // otherwise a toast is shown.
                if (StringUtils.isEmpty(sourceId)) {
                    toast("直播id为空");
                } else {
                    // 直播详情
                    presenter.getLiveDetail(sourceId);
                }
            } else if (type == LiveStreamInterfaceType.DOCTOR_INFO.ordinal()) {
                // 医生信息
                docInfo = (BeanDocInfo) data;
                // Filling the header needs liveDetail. That holds because the doctor-info request
                // is only sent from the live-detail branch after liveDetail has been set.
                streamerName.setText(liveDetail.getDoctorname());
                streamerDepartment.setText(docInfo.departName);
                Glide.with(this)
                        .load(liveDetail.getDoctorimg())
                        .into(steamerPhoto);
                hospitalName.setText(liveDetail.getHospitalname());
                streamTitle.setText(liveDetail.getTitle());
                if ("0".equals(liveDetail.getIscollectdoc())) {
                    isFollowText.setText("关注");
                    isFollowText.setBackground(getDrawable(R.mipmap.bg_guanzhu_jianbian));
                } else if ("1".equals(liveDetail.getIscollectdoc())) {
                    isFollowText.setText("已关注");
                    isFollowText.setBackground(getDrawable(R.drawable.bg_c9c9c9_r13));
                }
                // The like state "0" or "1" sets the player's thumb button, and other values leave
                // it unchanged.
                if ("0".equals(liveDetail.getIsfabulous())) {
                    superPlayerView.setThumbBtn(false);
                } else if ("1".equals(liveDetail.getIsfabulous())) {
                    superPlayerView.setThumbBtn(true);
                }
                superPlayerView.setCommentCount(NumberFormatUtils.formatCountNumber(liveDetail.getCommentcount()));
                superPlayerView.setThumbCount(NumberFormatUtils.formatCountNumber(liveDetail.getFabulouscount()));
                // The watch total arrives as a string and is round-tripped through int before
                // formatting. A non-numeric value throws and ends this handler here, after the
                // earlier header fields are set.
                int watchCountInt = Integer.parseInt(liveDetail.getSumWatchNum());
                watchCount.setText(NumberFormatUtils.formatCountNumber(watchCountInt + ""));
            } else if (type == LiveStreamInterfaceType.LIVE_RECORD_PIXEL.ordinal()) {
                // 获取分辨率
                liveRecord = (List<LiveRecordPixelBean>) data;
                initSuperPlayer(liveRecord);
            } else if (type == LiveStreamInterfaceType.VIDEO_COMMENT_LIST.ordinal()) {
                // 评论列表
                List<CommComListEntry.DataBean> dataList = (List<CommComListEntry.DataBean>) data;
                // Page 1 replaces the accumulated comments and later pages append. The dialog is
                // told more pages exist only when exactly 10 items came back. For example, 10 on
                // page 1 allows load-more, then 4 on page 2 gives 14 comments and no more loading.
                if (commentListPage == 1) {
                    commentList.clear();
                }
                if (dataList != null) {
                    commentList.addAll(dataList);
                }
                livePlayBackCommentDialog.setListData(commentList, commentListPage, dataList != null && dataList.size() == 10 ? true : false);
            } else if (type == LiveStreamInterfaceType.ADD_EVALUATE.ordinal()) {
                // 添加评论
                toast("评论已提交，待审核");
            } else if (type == LiveStreamInterfaceType.IS_DZ.ordinal()) {
                // 点赞／取消点赞
                DzBean dzBean = (DzBean) data;
                // Type "3" is a like on the recording itself. Only a successful like changes the
                // local count, for example "99" becomes "100" and isfabulous becomes "1". In every
                // case the button is then redrawn from isfabulous.
                if ("3".equals(dzBean.type)) {
                    // 直播
                    if (dzBean.isDz) {
                        // 点赞
                        // 修改详情数据
                        // 点赞按钮亮起
                        superPlayerView.setThumbBtn(true);
                        liveDetail.setFabulouscount(String.valueOf(Integer.parseInt(liveDetail.getFabulouscount()) + 1));
                        liveDetail.setIsfabulous("1");
                    }
                    superPlayerView.setThumbCount(NumberFormatUtils.formatCountNumber(liveDetail.getFabulouscount()));
                    if (livePlayBackCommentDialog != null) {
                        livePlayBackCommentDialog.setLiveDetail(liveDetail);
                    }
                    //点赞
                    superPlayerView.setThumbBtn("0".equals(liveDetail.getIsfabulous()) ? false : true);
                } else if ("6".equals(dzBean.type)) {
                    // 评论
                    if (dzBean.isDz) {
                        // Type "6" is a like on a comment. The returned position indexes
                        // commentList and the dialog row directly, so the list must not have been
                        // reloaded in between.
                        commentList.get(dzBean.position).setIsdz("1");
                    } else {
                        commentList.get(dzBean.position).setIsdz("0");
                    }
                    livePlayBackCommentDialog.refreshItem(dzBean.position);
                }
            } else if (type == LiveStreamInterfaceType.IS_FOLLOW.ordinal()) {
                // 关注／取消关注
                if (followType != -1) {
                    // followType 5 means the doctor follow in the header. The local iscollectdoc
                    // is toggled and restyled without reading data, which assumes the request
                    // succeeded.
                    if (followType == 5) {
                        if ("0".equals(liveDetail.getIscollectdoc())) {
                            liveDetail.setIscollectdoc("1");
                        } else if ("1".equals(liveDetail.getIscollectdoc())) {
                            liveDetail.setIscollectdoc("0");
                        }
                        if ("0".equals(liveDetail.getIscollectdoc())) {
                            isFollowText.setText("关注");
                            isFollowText.setBackground(getDrawable(R.mipmap.bg_guanzhu_jianbian));
                        } else if ("1".equals(liveDetail.getIscollectdoc())) {
                            isFollowText.setText("已关注");
                            isFollowText.setBackground(getDrawable(R.drawable.bg_c9c9c9_r13));
                        }
                    } else {
                        // Any other followType came from the comment dialog. Here data is the new
                        // live-collect status, and the count string moves by one, for example "12"
                        // with status "1" becomes "13".
                        String status = (String) data;
                        liveDetail.setIscollectlive(status);
                        if ("0".equals(status)) {
                            liveDetail.setCollectcount(String.valueOf(Integer.parseInt(liveDetail.getCollectcount()) - 1));
                        } else if ("1".equals(status)) {
                            liveDetail.setCollectcount(String.valueOf(Integer.parseInt(liveDetail.getCollectcount()) + 1));
                        }
                        livePlayBackCommentDialog.setLiveDetail(liveDetail);
                    }
                }
            } else if (type == LiveStreamInterfaceType.REPLY.ordinal()) {
                // 回复
                String replySuccess = (String) data;
                toast("回复成功");
            } else if (type == LiveStreamInterfaceType.PROVINCE_LIST.ordinal()) {
                // Province list loaded. The saved region code and coordinates feed the first
                // recommendation request, which always uses page 1 and rereads the stored user id.
                provinceId = SaveUtils.getCode(this);
                longitude = SaveUtils.getLon(this);
                latitude = SaveUtils.getLat(this);
                String userId = (String) SaveUtils.get(LivePlaybackActivity.this, "USER_ID", "");
                presenter.recommendLiving(longitude, latitude, provinceId, 1, 6, 1, parseUserId(userId), dataIndex, templateIndex, "", true);
            } else if (type == LiveStreamInterfaceType.RECOMMEND_LIVING.ordinal()) {
                swipView.finishLoadMore();
                swipView.finishRefresh();
                RecommendLivingBean2 recommendLivingBean = (RecommendLivingBean2) data;
                // The loading indicators are stopped before the null check, so an empty reply
                // still ends the spinner. Page 1 clears the list even when the reply is null.
                if (index == 1) {
                    recommendLiveList.clear();
                }
                if (recommendLivingBean == null) {
                    return;
                }

                // The server-supplied cursor is kept so the next load-more continues from where
                // this page ended.
                dataIndex = recommendLivingBean.cursor.getDataIndex();
                templateIndex = recommendLivingBean.cursor.getTemplateIndex();

                for (int i = 0; i < recommendLivingBean.detail.size(); i++) {
                    recommendLiveList.add(recommendLivingBean.detail.get(i));
                }
                drawerAdapter.setNewData(recommendLiveList);
            } else if (type == LiveStreamInterfaceType.GET_TITLE_FROM_DIC.ordinal()) {
                // Dictionary titles are kept, then a fixed-id pixel request follows, whose result
                // re-initialises the player.
                List<BeanTitleData> list = (List<BeanTitleData>) data;
                pixelList.addAll(list);
                presenter.getLiveRecordPixel(23L);

            } else if (type == LiveStreamInterfaceType.ADD_ATTENTION.ordinal()) {
                // Marks the row saved at click time as collected and refreshes only that row.
                recommendLiveList.get(addAttentionPosition).isCollect = "true";
                drawerAdapter.notifyItemChanged(addAttentionPosition);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns 0 for null or non-numeric ids, so recommendation requests still go out for a user
     * who is not logged in.
     */
    private long parseUserId(String userId) {
        try {
            return Long.parseLong(userId);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Builds the quality list, wires the player's comment, share and like buttons, and starts
     * playback. The list needs at least one entry, because playback reads element 0 or 1.
     */
    private void initSuperPlayer(List<LiveRecordPixelBean> list) {
        String dltp360 = "";
        String dltp540 = "";
        String dltp720 = "";
        List<VideoQuality> videoQualityList = new ArrayList<>();
        int index = 0;
        // Each entry gets the next sequential quality index in list order, whatever its label. The
        // known labels 360P, 540P and 720P fill three fixed definition slots.
        for (int i = 0; i < list.size(); i++) {
            // An entry labelled 原画 takes the first definition slot, so it and a 360P entry
            // overwrite each other and the later one in the list wins.
            if ("原画".equals(list.get(i).getResolvingPower())) {
                VideoQuality videoQuality = new VideoQuality(index, list.get(i).getResolvingPower(), list.get(i).getFileUrl());
                videoQualityList.add(videoQuality);

                index++;

                if ("360P".equals(list.get(i).getResolvingPower())) {
                    dltp360 = "360P 流畅";
                } else if ("540P".equals(list.get(i).getResolvingPower())) {
                    dltp540 = "540P 清晰";
                } else if ("720P".equals(list.get(i).getResolvingPower())) {
                    dltp720 = "720P 高清";
                } else if ("原画".equals(list.get(i).getResolvingPower())) {
                    dltp360 = "  原画 ";
                }
            } else {
                VideoQuality videoQuality = new VideoQuality(index, list.get(i).getResolvingPower(), list.get(i).getFileUrl());
                videoQualityList.add(videoQuality);

                index++;

                if ("360P".equals(list.get(i).getResolvingPower())) {
                    dltp360 = "360P 流畅";
                } else if ("540P".equals(list.get(i).getResolvingPower())) {
                    dltp540 = "540P 清晰";
                } else if ("720P".equals(list.get(i).getResolvingPower())) {
                    dltp720 = "720P 高清";
                }
            }

        }

        // Empty strings are passed for labels that did not appear in the list.
        superPlayerView.setDefinitionList(dltp360, dltp540, dltp720);
        superPlayerView.setVideoQualityList(videoQualityList);
        superPlayerView.setPlayerBtnClickCallback(new WindowPlayer.PlayerBtnClickCallback() {
            @Override
            public void clickComment() {
                if (!ClickUtil.isNotFastClick()) {
                    return;
                }

                // The comment dialog is built on the first tap and reused afterwards. Its title
                // count and liveDetail are set once here, and later changes reach it through
                // setLiveDetail.
                if (livePlayBackCommentDialog == null) {
                    livePlayBackCommentDialog = new LivePlayBackCommentDialog(LivePlaybackActivity.this, commentList);
                    livePlayBackCommentDialog.setTitleText(NumberFormatUtils.formatCountNumber(liveDetail.getCommentcount()) + "条评论");
                    livePlayBackCommentDialog.setSourceId(sourceId);
                    livePlayBackCommentDialog.setLiveDetail(liveDetail);
                    // Type "7" sends a reply to the given id, and any other type posts a new
                    // comment. An empty text sends nothing, but the input box is hidden either
                    // way.
                    livePlayBackCommentDialog.setClickSendBtnListener((content, id, type) -> {
                        if (StringUtil.isNotEmpty(content)) {
                            if ("7".equals(type)) {
                                presenter.reply(id, content);
                            } else {
                                presenter.addEvaluate(id, "", content, "", "", "", type, "", "");
                            }
                        }
                        livePlayBackCommentDialog.hideEditDialog();
                    });
                    livePlayBackCommentDialog.setApplyAndThumbListener(new LivePlayBackCommentDialog.ThumbListener() {
                        @Override
                        public void clickThumb(String sourceId, String type, int isDz, int position) {
                            presenter.isDz(sourceId, type, isDz, position);
                        }

                        @Override
                        public void clickFollow(String id, String type, String followType) {
                            // The dialog's follow type is stored as an int before the request. A
                            // value other than 5 routes the IS_FOLLOW result to the live-collect
                            // branch.
                            LivePlaybackActivity.this.followType = Integer.parseInt(followType);
                            presenter.isFollow(id, type, followType);
                        }

                        @Override
                        public void commentLoadMore() {
                            commentListPage++;
                            presenter.videoCommentList(LivePlaybackActivity.this, sourceId, commentListPage);
                        }
                    });
                }
                livePlayBackCommentDialog.show();
                // Page 1 is requested only on the first open. Later opens show the comments
                // already loaded, and further pages come from commentLoadMore.
                if (commentListPage == 0) {
                    commentListPage++;
                    presenter.videoCommentList(LivePlaybackActivity.this, sourceId, commentListPage);
                }
            }

            @Override
            public void clickShare() {
                if (!ClickUtil.isNotFastClick()) {
                    return;
                }
                // Shares the recording's cover image and title with a page path that carries the
                // current source id.
                ShareUmTools.shareMomentWeChat(LivePlaybackActivity.this, liveDetail.getImgurl(), liveDetail.getTitle(), "/pagesIM/pages/liveReplay/liveReplay?liveId=" + sourceId);
            }

            @Override
            public void clickThumb() {
                if (!ClickUtil.isNotFastClick()) {
                    return;
                }
                // A like from the player always sends isDz 1 with position -1. The IS_DZ handler
                // tells it apart from a comment like by its type "3".
                presenter.isDz(sourceId, "3", 1, -1);
            }
        });
        // With fewer than three qualities the first is played. Otherwise the second is played, for
        // example 540P from the list 360P, 540P, 720P.
        if (videoQualityList.size() < 3) {
            superPlayerView.play(videoQualityList.get(0).url);
        } else {
            superPlayerView.play(videoQualityList.get(1).url);
        }
    }

    /**
     * Pausing with the activity stops playback when the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        superPlayerView.onPause();
    }

    /**
     * Playback is stopped when the activity is destroyed, including when it finishes after a
     * drawer selection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        superPlayerView.stopPlay();
    }

    @Override
    public void requestData() {

    }

    /**
     * Share result listener. Success shows a toast, an error shows one only when a throwable is
     * supplied, and start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.getInstance().showToast(LivePlaybackActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                ToastUtil.getInstance().showToast(LivePlaybackActivity.this, "分享失败");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Opens payment for a consultation. Types "2" and "3" go to the phone payment screen and any
     * other type to the standard one. It needs both liveDetail and docInfo, whose doctor, hospital
     * and department fields are copied into the extras.
     */
    private void nextPage(String type, String price, String schedulingId, String productId, String proName) {

        Intent intent = null;
        if (type == "2") {
            intent = new Intent(LivePlaybackActivity.this, PayTWActivityForPhone.class);
        } else if (type == "3") {
            intent = new Intent(LivePlaybackActivity.this, PayTWActivityForPhone.class);
        } else {
            intent = new Intent(LivePlaybackActivity.this, PayTWActivity.class);
        }
        intent.putExtra("doctorId", liveDetail.getDoctorid());
        intent.putExtra("doctorName", docInfo.doctorName);
        intent.putExtra("hosId", docInfo.hospitalId);
        intent.putExtra("hosName", docInfo.hospitalName);
        intent.putExtra("depId", docInfo.departId);
        intent.putExtra("depName", docInfo.departName);
        intent.putExtra("schedulingId", schedulingId);
        intent.putExtra("productId", productId);
        intent.putExtra("proName", proName);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        intent.putExtra("askType", "ASK_CHARGE");
        startActivity(intent);
    }
}
