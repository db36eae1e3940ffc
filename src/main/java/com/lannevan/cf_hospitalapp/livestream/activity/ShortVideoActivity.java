/*
 * A full-screen player for short videos that pages vertically and pulls more recommended videos as
 * the user reaches the end. initData reads the starting list, position, page and filter values
 * from the launching Intent. It builds one looping TXVodPlayer that it shares with
 * ShortVideoListAdapter, then asks the presenter for the current video's detail. Presenter results
 * come back through setData, keyed by LiveStreamInterfaceType ordinals: a detail result triggers a
 * doctor-info request, and that result fills the overlay. Most handlers act on the entry at
 * currentShortVideoPosition, so that index must match the visible page when results arrive.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.adapter.ShortVideoListAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.DzBean;
import com.lannevan.cf_hospitalapp.livestream.bean.ImShortVideoDateEvent;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.livestream.dialog.LivePlayBackCommentDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveSelectServiceDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveStringShareDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.ShortVideoWarningDialog;
import com.lannevan.cf_hospitalapp.livestream.interfaces.OnViewPagerListener;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.MyLinearLayoutManager;
import com.lannevan.cf_hospitalapp.livestream.utils.NumberFormatUtils;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.register.activity.PersonRegisterActivity;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUmTools;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the screen and as the LiveStreamView that LiveStreamPresenter calls back with
 * results.
 */
public class ShortVideoActivity extends BaseActivity<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {

    @BindView(R.id.short_video_list)
    RecyclerView shortVideoList;
    @BindView(R.id.author_name)
    TextView authorName;
    @BindView(R.id.video_text)
    TextView videoText;
    @BindView(R.id.thumb_image)
    ImageView thumbImage;
    @BindView(R.id.thumb_text)
    TextView thumbText;
    @BindView(R.id.comment_image)
    ImageView commentImage;
    @BindView(R.id.comment_text)
    TextView commentText;
    @BindView(R.id.share_image)
    ImageView shareImage;
    @BindView(R.id.share_text)
    TextView shareText;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_photo)
    ImageView headPhoto;
    @BindView(R.id.ask_doctor_btn)
    ImageView askDoctorBtn;

    /**
     * Holds the doctor id of the latest loaded detail and stays empty until the first detail
     * arrives; the registration and payment screens receive it.
     */
    private String doctorId = "";

    /**
     * Replaced on every DOCTOR_INFO result, so until a new video's doctor info arrives it still
     * describes the previous video; the service dialog and nextPage read it.
     */
    private BeanDocInfo docInfo;//云端主播的基本信息
    private VideoSpeechDetailEntry.DataBean shortVideoDetail;//短视频的详细信息
    /**
     * The comment dialog is constructed with this same list, and setData fills it in place: it is
     * cleared when page 1 arrives and appended for later pages.
     */
    private List<CommComListEntry.DataBean> commentList = new ArrayList<>();
    /**
     * 0 means comments for the current video have not been requested yet; a page change resets it
     * to 0, opening comments moves it to 1, and each load-more adds one.
     */
    private int commentListPage = 0;
    private LivePlayBackCommentDialog livePlayBackCommentDialog;

    private LiveStringShareDialog liveStringShareDialog;

    private MyLinearLayoutManager layoutManager;
    private ShortVideoListAdapter shortVideoListAdapter;
    /**
     * Starts as the Intent's list and grows with each recommend page; each entry caches its own
     * liveDetail and docInfo once they load.
     */
    private List<RecommendLivingBean> videoDataList = new ArrayList<>();
    /**
     * The last recommend page requested; it is incremented before each request, so a start value
     * of 1 makes the next request page 2.
     */
    private int videoPage = 1;
    private String provinceId = "";
    private String longitude = "";
    private String latitude = "";
    /**
     * dataIndex and templateIndex come from the Intent and are passed unchanged to every recommend
     * request.
     */
    private int dataIndex = 0;
    private int templateIndex = 1;
    private String keyWord = "";

    private TXVodPlayer player;
    private LiveSelectServiceDialog liveSelectServiceDialog;
    private TXVodPlayConfig config;
    /**
     * Index of the page on screen; setData and most click handlers read it.
     */
    private int currentShortVideoPosition = 0;
    /**
     * Set when a recommend page comes back empty; while it is true, reaching the last item sends
     * no further request, so it stays set.
     */
    private boolean noMoreVideo = false;
    /**
     * "-1" when no one is logged in, which keeps the Long.parseLong call in the paging request
     * from failing on an empty string.
     */
    private String userId = "";
    /**
     * The last text from ImShortVideoDateEvent, passed as is to the share call; it is null until
     * such an event arrives.
     */
    String shareDate;

    @Override
    public void showDialog() {

        showProgressDialog();
    }

    @Override
    public void hideDialog() {

        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String msg) {

        toast(msg);
    }

    /**
     * Routes each presenter result by comparing type with enum ordinals. Any exception is logged
     * and swallowed, so a branch that fails leaves the screen partly updated.
     */
    @Override
    public void setData(Object data, int type) {
        // Any exception in a branch is caught and logged, so a branch can stop partway with its
        // earlier assignments already applied.
        try {
            // This is the second step of the chain that GET_LIVE_DETAIL starts, so
            // shortVideoDetail is expected to be set already; the doctor is cached on the current
            // entry and that item is rebound.
            if (type == LiveStreamInterfaceType.DOCTOR_INFO.ordinal()) {
                docInfo = (BeanDocInfo) data;
                videoDataList.get(currentShortVideoPosition).docInfo = docInfo;
                if (liveSelectServiceDialog != null)
                    liveSelectServiceDialog.setDocInfo(docInfo);
                Glide.with(this).load(docInfo.userImg).into(headPhoto);
                // Only "0" and "1" change the thumb icon; any other value leaves the current
                // image.
                if ("0".equals(shortVideoDetail.getIsfabulous()))
                    Glide.with(this).load(R.mipmap.icon_dz_shou).into(thumbImage);
                else if ("1".equals(shortVideoDetail.getIsfabulous()))
                    Glide.with(this).load(R.mipmap.icon_dz_shou_1).into(thumbImage);
                // These counts are shown raw here, while the like branch formats them through
                // NumberFormatUtils.
                thumbText.setText(shortVideoDetail.getFabulouscount());
                commentText.setText(shortVideoDetail.getCommentcount());
                authorName.setText(docInfo.doctorName);
                videoText.setText(shortVideoDetail.getContent());
                shortVideoListAdapter.notifyItemChanged(currentShortVideoPosition);
            } else if (type == LiveStreamInterfaceType.GET_LIVE_DETAIL.ordinal()) {
                // Stores the detail and asks at once for its doctor. Caching it on the entry is
                // what lets comment, share and card clicks act, because they skip entries whose
                // liveDetail is null.
                shortVideoDetail = (VideoSpeechDetailEntry.DataBean) data;
                presenter.getDocInfo(this, shortVideoDetail.getDoctorid());
                doctorId = shortVideoDetail.getDoctorid();
                videoDataList.get(currentShortVideoPosition).liveDetail = shortVideoDetail;
            } else if (type == LiveStreamInterfaceType.RECOMMEND_LIVING.ordinal()) {
                // A null or empty page marks the end of the list. Each item is announced right
                // after it is added, so with 10 items the first new one makes the count 11 and
                // notifies position 10.
                RecommendLivingBean2 bean = (RecommendLivingBean2) data;
                if (bean.detail == null || bean.detail.size() == 0)
                    noMoreVideo = true;
                else {
                    bean.detail.forEach(item -> {
                        videoDataList.add(item);
                        shortVideoListAdapter.notifyItemInserted(shortVideoListAdapter.getItemCount() - 1);
                    });
                    noMoreVideo = false;
                }
            } else if(type == LiveStreamInterfaceType.IS_DZ.ordinal()) {
                DzBean bean = (DzBean) data;
                // Type "4" is a like on the video itself; "6" is a like on a comment.
                if("4".equals(bean.type)) {//云课的点赞
                    // This result only ever marks the video liked and adds one, turning "12" into
                    // "13". If the count is not numeric, parseInt throws after isfabulous is
                    // already "1", and the catch only logs it.
                    videoDataList.get(currentShortVideoPosition).liveDetail.setIsfabulous("1");
                    videoDataList.get(currentShortVideoPosition).liveDetail.setFabulouscount(String.valueOf(Integer.parseInt(videoDataList.get(currentShortVideoPosition).liveDetail.getFabulouscount()) + 1));
                    // Child 0 is taken as the visible page, since one full-screen item is shown at
                    // a time; these locals hide the bound thumbText and thumbImage fields.
                    View view = shortVideoList.getChildAt(0);
                    TextView thumbText = view.findViewById(R.id.thumb_text);
                    ImageView thumbImage = view.findViewById(R.id.thumb_image);
                    thumbText.setText(NumberFormatUtils.formatCountNumber(videoDataList.get(currentShortVideoPosition).liveDetail.getFabulouscount()));
                    Glide.with(this).load(R.mipmap.icon_dz_shou_1).into(thumbImage);
                    // Keeps the comment dialog's copy of the detail in step with the new like
                    // state.
                    livePlayBackCommentDialog.setLiveDetail(videoDataList.get(currentShortVideoPosition).liveDetail);
                } else if("6".equals(bean.type)) {//云课评论的点赞
                    // bean.position is the comment's index in commentList, as given by the
                    // dialog's clickThumb.
                    if(bean.isDz)
                        commentList.get(bean.position).setIsdz("1");
                    else
                        commentList.get(bean.position).setIsdz("0");
                    livePlayBackCommentDialog.refreshItem(bean.position);
                }
            } else if(type == LiveStreamInterfaceType.VIDEO_COMMENT_LIST.ordinal()) {
                // Page 1 replaces the list and later pages append. A page of exactly 10 tells the
                // dialog more may follow: 10 results pass true and 7 pass false.
                List<CommComListEntry.DataBean> dataBeanList = (List<CommComListEntry.DataBean>) data;
                if(commentListPage == 1)
                    commentList.clear();
                if(dataBeanList != null)
                    commentList.addAll(dataBeanList);
                livePlayBackCommentDialog.setListData(commentList, commentListPage, dataBeanList.size() == 10 ? true : false);
            } else if(type == LiveStreamInterfaceType.ADD_EVALUATE.ordinal()) {
                toast("评论已提交，待审核");
            } else if(type == LiveStreamInterfaceType.IS_FOLLOW.ordinal()) {
                // "0" lowers the collect count by one and "1" raises it by one; other values only
                // store the state.
                String isFollow = (String) data;
                videoDataList.get(currentShortVideoPosition).liveDetail.setIscollectlive(isFollow);
                if("0".equals(isFollow)) {
                    videoDataList.get(currentShortVideoPosition).liveDetail.setCollectcount(String.valueOf(Integer.parseInt(videoDataList.get(currentShortVideoPosition).liveDetail.getCollectcount()) - 1));
                } else if("1".equals(isFollow)) {
                    videoDataList.get(currentShortVideoPosition).liveDetail.setCollectcount(String.valueOf(Integer.parseInt(videoDataList.get(currentShortVideoPosition).liveDetail.getCollectcount()) + 1));
                }
                livePlayBackCommentDialog.setLiveDetail(videoDataList.get(currentShortVideoPosition).liveDetail);
            } else if(type == LiveStreamInterfaceType.REPLY.ordinal()) {//回复评论
                String data2 = (String) data;
                toast("回复成功");
            }
        } catch (Exception e) {
            Logger.e("exception=" + e.getMessage());
        }
    }

    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<LiveStreamView>(this);
    }

    @Override
    public int setViewid() {
        return R.layout.activity_short_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
//沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //布局延伸到状态栏下方，同时保持布局稳定
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // setStatusBarColor only takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
            // and the translucent status flag is cleared, which is why the flags are changed
            // before the colour is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏背景色透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Lollipop there is no status bar colour, so a translucent status bar is the
            // fallback that still lets content sit beneath it.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    public void destroyResouce() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        // Views must be bound before initView and setData touch them. The EventBus registration
        // here is matched by the unregister in onDestroy.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        EventBus.getDefault().register(this);
        // Login checks in the click handlers read USER_ID again instead of this field, because
        // this field becomes "-1" when the stored value is empty.
        userId = (String) SaveUtils.get(this, "USER_ID", "");
        if(StringUtil.isEmpty(userId))
            userId = "-1";
        currentShortVideoPosition = getIntent().getIntExtra("videoPosition", 0);
        // The extra must be present and the position a valid index into it; otherwise addAll or
        // the get call below throws.
        List<RecommendLivingBean> tempList = (List<RecommendLivingBean>) getIntent().getSerializableExtra("shortVideoList");
        videoDataList.addAll(tempList);
        videoPage = getIntent().getIntExtra("videoPage", 1);
        provinceId = getIntent().getStringExtra("provinceId");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        keyWord = getIntent().getStringExtra("keyWord");
        dataIndex = getIntent().getIntExtra("dataIndex", 0);
        templateIndex = getIntent().getIntExtra("templateIndex", 1);
        // initView creates the layout manager and adapter that initListener attaches to, and both
        // must exist before getLiveDetail's result reaches setData.
        initView();
        initListener();
        presenter.getLiveDetail(videoDataList.get(currentShortVideoPosition).livingId);
        // The warning is shown only once, because the flag is written false as soon as it appears.
        if ((Boolean) SaveUtils.get(this, "isFirstOpenShortVideo", true)) {
            ShortVideoWarningDialog shortVideoWarningDialog = new ShortVideoWarningDialog(this);
            shortVideoWarningDialog.show();
            SaveUtils.put(this, "isFirstOpenShortVideo", false);
        }
    }

    private void initView() {
        // One player serves every page; the adapter gets the same instance, and the paging and
        // click handlers pause, resume or stop it.
        player = new TXVodPlayer(this);
        // (点播)播放器配置
        config = new TXVodPlayConfig();
// 设置本地缓存目录
        config.setCacheFolderPath(getCacheDir().getAbsolutePath());
// 设置本地缓存的最大数目
        config.setMaxCacheItems(15);
        player.setConfig(config);
        // Autoplay and looping make each video start as soon as it is bound and repeat until the
        // page changes.
        player.setAutoPlay(true);
        player.setLoop(true);
        layoutManager = new MyLinearLayoutManager(this, RecyclerView.VERTICAL);
        shortVideoListAdapter = new ShortVideoListAdapter(videoDataList, player);
        shortVideoListAdapter.setCurrentPosition(currentShortVideoPosition);
        shortVideoList.setLayoutManager(layoutManager);
        shortVideoListAdapter.bindToRecyclerView(shortVideoList);
        // Jumps to the starting item before the first layout, so the chosen video opens without
        // scrolling through the earlier ones.
        layoutManager.scrollToPositionWithOffset(currentShortVideoPosition, 0);
        layoutManager.setStackFromEnd(true);
    }

    private void initListener() {
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Moving to the next page releases child 0 and moving back releases child 1, which
                // is the child the Chinese comments tie to each direction.
                if (isNext) {
                    //向下滑动
                    releaseVideo(0);
                } else {
                    //向上滑动
                    releaseVideo(1);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Repeated reports for the same page are ignored, so detail and paging requests
                // fire once per page change.
                if (currentShortVideoPosition != position) {
                    currentShortVideoPosition = position;
                    shortVideoListAdapter.setCurrentPosition(position);
                    // Forces the next comment click to load page 1 for the new video instead of
                    // showing the old list.
                    commentListPage = 0;
                    // Paging starts only on the last item. With 6 items, landing on index 5 raises
                    // videoPage and requests the next page, whose items setData then appends.
                    if(position == videoDataList.size() - 1 && !noMoreVideo) {//自动加载下一页数据
                        videoPage += 1;
                        presenter.recommendLiving(longitude, latitude, provinceId, videoPage,
                                6, 4, Long.parseLong(userId), dataIndex, templateIndex, keyWord, false);
                    }
                    // Each newly selected page reloads its detail, which then chains to a
                    // doctor-info request.
                    presenter.getLiveDetail(videoDataList.get(currentShortVideoPosition).livingId);
                }
            }
        });
        shortVideoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A fast repeat tap is dropped before any branch runs.
                if (!ClickUtil.isNotFastClick())
                    return;
                switch (view.getId()) {
                    case R.id.thumb_image:
                    case R.id.thumb_text://点赞
                        // USER_ID is read fresh here because the userId field holds "-1" when no
                        // one is logged in and would never be empty.
                        if(StringUtil.isEmpty((String) SaveUtils.get(ShortVideoActivity.this, "USER_ID", ""))) {
                            toast("请登录");
                            startActivity(new Intent(ShortVideoActivity.this, LoginActivity.class));
                        } else {
                            // Always sends a like with likeType 1; position -1 is passed because
                            // the type "4" branch of setData does not read a comment index.
                            presenter.isDz(videoDataList.get(position).livingId,
                                    "4", 1, -1);
                        }
                        break;
                    case R.id.comment_image:
                    case R.id.comment_text://评论
                        // The dialog and its listeners are created once and reused for every
                        // video, so the listeners read currentShortVideoPosition at the moment
                        // they run.
                        if (livePlayBackCommentDialog == null) {
                            livePlayBackCommentDialog = new LivePlayBackCommentDialog(ShortVideoActivity.this, commentList);
                            livePlayBackCommentDialog.followInvisible();
                            livePlayBackCommentDialog.setClickSendBtnListener((content, sourceId, type) -> {
                                if(StringUtil.isEmpty((String) SaveUtils.get(ShortVideoActivity.this, "USER_ID", "")))
                                {
                                    toast("请登录");
                                    startActivity(new Intent(ShortVideoActivity.this, LoginActivity.class));
                                    return;
                                }
                                if(StringUtil.isNotEmpty(content)) {
                                    // Type "7" sends a reply and any other type sends an
                                    // evaluation with that type. Empty text sends nothing, but the
                                    // edit box is still hidden.
                                    if("7".equals(type)) {
                                        presenter.reply(sourceId, content);
                                    } else
                                        presenter.addEvaluate(sourceId, "", content, "", "", "", type, "", "");
                                }
                                livePlayBackCommentDialog.hideEditDialog();
                            });
                            livePlayBackCommentDialog.setApplyAndThumbListener(new LivePlayBackCommentDialog.ThumbListener() {
                                @Override
                                public void clickThumb(String sourceId, String type, int likeType, int position) {
                                    if(StringUtil.isEmpty((String) SaveUtils.get(ShortVideoActivity.this, "USER_ID", ""))) {
                                        toast("请登录");
                                        startActivity(new Intent(ShortVideoActivity.this, LoginActivity.class));
                                    } else {
                                        // Type "3" is sent as "4", the same type the video's own
                                        // like uses; other types pass through unchanged.
                                        if ("3".equals(type)) {
                                            presenter.isDz(sourceId, "4", likeType, position);
                                        } else
                                            presenter.isDz(sourceId, type, likeType, position);
                                    }
                                }

                                @Override
                                public void clickFollow(String CollectToUserId, String collectState, String type) {//关注
                                    if(StringUtil.isEmpty((String) SaveUtils.get(ShortVideoActivity.this, "USER_ID", ""))) {
                                        toast("请登录");
                                        startActivity(new Intent(ShortVideoActivity.this, LoginActivity.class));
                                    } else
                                        presenter.isFollow(CollectToUserId, collectState, "3");
                                }

                                @Override
                                public void commentLoadMore() {//加载更多
                                    // Loads further pages for the current video, while the first
                                    // page used the tapped item; the two match when the tap came
                                    // from the visible page.
                                    commentListPage += 1;
                                    presenter.videoCommentList(ShortVideoActivity.this, videoDataList.get(currentShortVideoPosition).livingId, commentListPage);
                                }
                            });
                        }
                        // Until the detail for this item has loaded, the comment dialog does not
                        // open.
                        if (videoDataList.get(position).liveDetail == null)
                            break;
                        livePlayBackCommentDialog.setTitleText(NumberFormatUtils.formatCountNumber(videoDataList.get(position).liveDetail.getCommentcount()) + "条评论");
                        livePlayBackCommentDialog.setSourceId(videoDataList.get(position).livingId);
                        livePlayBackCommentDialog.setLiveDetail(videoDataList.get(position).liveDetail);
                        // Only the first open for a video requests page 1; reopening it for the
                        // same video shows the list already held.
                        if(commentListPage == 0) {
                            commentListPage += 1;
                            presenter.videoCommentList(ShortVideoActivity.this, videoDataList.get(position).livingId, commentListPage);
                        }
                        livePlayBackCommentDialog.show();
                        break;
                    case R.id.share_image:
                    case R.id.share_text://分享
                        // Sharing waits for the detail; shareDate is passed even when no event has
                        // set it yet.
                        if(videoDataList != null && videoDataList.get(position) != null && videoDataList.get(position).liveDetail != null) {
                            Logger.e("url=" + shareDate);
                            ShareUmTools.shareShortVideo(ShortVideoActivity.this, shareDate, videoDataList.get(position).livingId,
                                    videoDataList.get(position).liveDetail.getDoctorid(), videoDataList.get(position).liveDetail.getImgurl(),
                                    videoDataList.get(position).liveDetail.getTitle());
                        }
                        break;
                    case R.id.ask_doctor_btn:
                        // The button does nothing until doctor info has loaded. The dialog is
                        // built once, and later videos update it through setDocInfo in the
                        // DOCTOR_INFO branch.
                        if (docInfo != null) {
                            if (liveSelectServiceDialog == null) {
                                liveSelectServiceDialog = new LiveSelectServiceDialog(ShortVideoActivity.this, docInfo);
                                liveSelectServiceDialog.setClickDoctorService((serviceCode, servicePosition) -> {
                                    // The first three service codes call nextPage with types "1",
                                    // "2" and "3", each with the chosen service's price and ids;
                                    // "fw04" opens registration for doctorId instead.
                                    switch (serviceCode) {
                                        case "fw01":
                                            nextPage("1", docInfo.doctorServiceDtos.get(servicePosition).price, docInfo.doctorServiceDtos.get(servicePosition).schedulingId, docInfo.doctorServiceDtos.get(servicePosition).productId, docInfo.doctorServiceDtos.get(servicePosition).productName);
                                            break;
                                        case "fw02":
                                            nextPage("2", docInfo.doctorServiceDtos.get(servicePosition).price, docInfo.doctorServiceDtos.get(servicePosition).schedulingId, docInfo.doctorServiceDtos.get(servicePosition).productId, docInfo.doctorServiceDtos.get(servicePosition).productName);
                                            break;
                                        case "fw03":
                                            nextPage("3", docInfo.doctorServiceDtos.get(servicePosition).price, docInfo.doctorServiceDtos.get(servicePosition).schedulingId, docInfo.doctorServiceDtos.get(servicePosition).productId, docInfo.doctorServiceDtos.get(servicePosition).productName);
                                            break;
                                        case "fw04":
                                            Intent intent1 = new Intent(ShortVideoActivity.this, PersonRegisterActivity.class);
                                            intent1.putExtra("id", doctorId);
                                            startActivity(intent1);
                                            break;
                                    }
                                    // The dialog is dismissed after any code, including one that
                                    // matches no case.
                                    liveSelectServiceDialog.dismiss();
                                });
                            }
                            liveSelectServiceDialog.show();
                        }
                        break;
                    case R.id.video_view://播放暂停
                        // Toggles the shared player, and the pause icon on child 0, the visible
                        // page, follows its state.
                        View view1 = shortVideoList.getChildAt(0);
                        if (!player.isPlaying()) {
                            player.resume();
                            view1.findViewById(R.id.pause_video_btn).setVisibility(View.GONE);
                        }
                        else {
                            player.pause();
                            view1.findViewById(R.id.pause_video_btn).setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.pause_video_btn:
                        // Tapping the pause icon resumes the player and hides the icon itself.
                        player.resume();
                        view.setVisibility(View.GONE);
                        break;
                    case R.id.card_view:
                        if (videoDataList.get(position).liveDetail == null)
                            break;
                        Intent intent = new Intent(ShortVideoActivity.this, DoctorDetailActivity.class);
                        intent.putExtra("doctorId", videoDataList.get(position).liveDetail.getDoctorid());
                        startActivity(intent);
                        break;
                }
            }
        });
        shortVideoListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves long presses unconsumed, so nothing is done with them
                // here.
                return false;
            }
        });
        backBtn.setOnClickListener(view -> {
            // The click is recorded with Tracker before the fast-click filter, so even dropped
            // taps are counted.
            Tracker.onClick(view);
            if (!ClickUtil.isNotFastClick())
                return;
            finish();
        });
    }

    /**
     * Stops the video view in the given child, with true passed to stop, and hides its pause icon.
     * A child that does not exist is skipped.
     */
    private void releaseVideo(int index) {
        View itemView = shortVideoList.getChildAt(index);
        if (itemView != null) {
            TXCloudVideoView videoView = itemView.findViewById(R.id.video_view);
            ImageView imageView = itemView.findViewById(R.id.pause_video_btn);
            videoView.stop(true);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Pausing the screen pauses the shared player and shows the pause icon on the visible page, so
     * playback resumes only when the user taps.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.pause();
        ImageView imageView = shortVideoList.getChildAt(0).findViewById(R.id.pause_video_btn);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopPlay(true) ends playback on the shared player for good; the unregister matches
        // initData's EventBus registration.
        player.stopPlay(true);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Types "2" and "3" open PayTWActivityForPhone and any other type opens PayTWActivity. Each
     * screen gets the doctor, hospital and department from docInfo, which callers must have
     * loaded, plus the chosen service's ids, name and price.
     */
    private void nextPage(String type, String price, String schedulingId, String id, String name) {
        Intent intent;
        if (type == "2") {
            intent = new Intent(this, PayTWActivityForPhone.class);
        } else if (type == "3") {
            intent = new Intent(this, PayTWActivityForPhone.class);
        } else {
            intent = new Intent(this, PayTWActivity.class);
        }
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("doctorName", docInfo.doctorName);
        intent.putExtra("hosId", docInfo.hospitalId);
        intent.putExtra("hosName", docInfo.hospitalName);
        intent.putExtra("depId", docInfo.departId);
        intent.putExtra("depName", docInfo.departName);
        intent.putExtra("schedulingId", schedulingId);
        intent.putExtra("productId", id);
        intent.putExtra("proName", name);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        intent.putExtra("askType", "ASK_CHARGE");
        startActivity(intent);
    }

    /**
     * Runs on the main thread and keeps only the latest text for the share button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ImShortVideoDateEvent event) {
        if (event != null) {
            try {
                shareDate = event.getItems();
            } catch (Exception e) {
                Logger.e("exception=" + e.getMessage());
            }
        }
    }
}
