/*
 * Plays a live stream for a viewer and runs the chat room, the link-up queue, the viewer's own
 * camera push during a link, and a drawer of recommended lives. initData sets up the views and a
 * background HandlerThread, then asks the presenter for the chat session, the entry, the queue
 * state and the entry notices. Each presenter reply comes back through setData, where the
 * requestCode picks the branch, and many branches start the next request. Chat events arrive on
 * the main thread through EventBus and are filtered in onDataSynEvent. They then go as Messages
 * (what 0–6) to DbThreadHandlerCallback, which resolves senders from the member cache and posts
 * chat rows back to the UI thread. mLinkFlag holds the link state, and link() switches between
 * startLink and stopLink, which swap the player's render view and start or stop the pusher.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kuaishang.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.bean.ChatTeamServiceInfo;
import com.lannevan.cf_hospitalapp.bean.ChatTeamServiceMemberBean;
import com.lannevan.cf_hospitalapp.bean.ChatTeamUpdateGroupBean;
import com.lannevan.cf_hospitalapp.db.UserMemberCacheUtils;
import com.lannevan.cf_hospitalapp.db.bean.UserMemberBean;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.HxImTeamActivity;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.home.activity.VideoNewSpeechActivity;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;
import com.lannevan.cf_hospitalapp.hx.bean.ImChatDateEvent;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.adapter.LiveDrawerListAdapter;
import com.lannevan.cf_hospitalapp.livestream.adapter.LiveStreamChatAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.ChatroomMemberBean;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveChatInfoSaveBean;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveChatListBean;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveChatNoticeBean;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveChatSessionBean;
import com.lannevan.cf_hospitalapp.livestream.bean.QueueCountBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveCancelContectSecond;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveCancelContectSimple;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveCancelFollowDoctorDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveChatImageDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveContectDoctorDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveIntroductionDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveMainEditTextDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveSelectServiceDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveStartContectDialog;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveStringShareDialog;
import com.lannevan.cf_hospitalapp.livestream.interfaces.DoubleButtonDialogInterface;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.service.FloatVideoWindowService;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.FadingEdgeTopRecyclerView;
import com.lannevan.cf_hospitalapp.livestream.utils.LiveFloatingContracts;
import com.lannevan.cf_hospitalapp.livestream.utils.NumberFormatUtils;
import com.lannevan.cf_hospitalapp.livestream.utils.SoftKeyboardStateWatcher;
import com.lannevan.cf_hospitalapp.livestream.utils.floatPermission.FloatWindowManager;
import com.lannevan.cf_hospitalapp.livestream.utils.live.AddressUtils;
import com.lannevan.cf_hospitalapp.livestream.utils.thumb.HeartLayout;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.register.activity.PersonRegisterActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.LiveUtils;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播界面
 */
public class LiveStreamMainActivity extends BaseActivity<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {

    /**
     * Main surface for the pulled stream. startPush hides it while linked and stopLink shows it
     * again.
     */
    @BindView(R.id.live_cloud_view)
    TXCloudVideoView liveCloudView;
    /**
     * Shows liveChatList through chatAdapter. New rows scroll it to the end only while
     * isListToBottom is true.
     */
    @BindView(R.id.chat_recycler_view)
    FadingEdgeTopRecyclerView chatRecyclerView;
    @BindView(R.id.watch_count)
    TextView watchCount;
    /**
     * Pull-to-refresh and load-more for the drawer's recommendation list, not for the chat.
     */
    @BindView(R.id.swipView)
    SmartRefreshLayout swipView;
    @BindView(R.id.steamer_photo)
    ImageView steamerPhoto;
    @BindView(R.id.is_follow_text)
    TextView isFollowText;
    @BindView(R.id.ask_doctor_btn)
    ImageView askDoctorBtn;
    @BindView(R.id.streamer_name)
    TextView streamerName;
    @BindView(R.id.streamer_department)
    TextView streamerDepartment;
    @BindView(R.id.hospital_name)
    TextView hospitalName;
    @BindView(R.id.stream_title)
    TextView streamTitle;
    @BindView(R.id.connect_btn)
    ImageView connectBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.bottom_position_view)
    View bottomPositionView;
    @BindView(R.id.drawer_recycler_view)
    RecyclerView drawerRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.heart_layout)
    HeartLayout heartLayout;
    @BindView(R.id.thumb_up_btn)
    ImageView thumbUpBtn;
    @BindView(R.id.thumb_count_text)
    TextView thumbCountText;
    @BindView(R.id.hide_chat_btn)
    ImageView hideChatBtn;
    @BindView(R.id.cancel_contect_btn)
    TextView cancelContextBtn;
    @BindView(R.id.more_live_layout)
    ConstraintLayout moreLiveLayout;
    @BindView(R.id.select_image_btn)
    ImageView selectImageBtn;
    @BindView(R.id.send_text_edit)
    EditText sendTextEdit;
    /**
     * Kept up to date by the chat list's scroll listener, so a user reading older rows is not
     * pulled down when new messages arrive.
     */
    private boolean isListToBottom = false;
    /**
     * Toggled by hide_chat_btn together with its icon, and reset to shown by changeAnotherLive.
     */
    private boolean isChatListShow = true;
    private  LiveStreamChatAdapter chatAdapter;
    private LiveMainEditTextDialog liveEditTextDialog;
    /**
     * Created lazily in startPlay and reused afterwards. It is also handed to
     * LiveFloatingContracts so the floating window can reach it, and onDestroy clears that
     * reference.
     */
    private V2TXLivePlayer mLivePlayer;
    /**
     * Created only by the first startPush, so it exists only after a link has started. stopLink
     * relies on that.
     */
    private V2TXLivePusher mLivePusher;
    /**
     * True while this viewer is linked and pushing the camera. link() reads it to choose between
     * stopping and starting. startLink sets it and stopLink clears it.
     */
    private boolean mLinkFlag = false;
    private LiveStartContectDialog liveStartContectDialog;
    /**
     * Request code passed with the permission request and checked in onRequestPermissionsResult to
     * ignore other requests.
     */
    protected static final int REQ_PERMISSION_CODE = 0x1000;
    /**
     * Counts granted results for one permission request; it is reset to 0 after each result so
     * later requests start fresh.
     */
    protected int mGrantedCount = 0;
    @BindView(R.id.sub_live_card_view)
    CardView subLiveCardView;
    @BindView(R.id.sub_live_cloud_view)
    TXCloudVideoView subLiveCloudView;
    @BindView(R.id.live_connect_cloud_view)
    TXCloudVideoView liveConnectCloudView;
    /**
     * Holds the result of bindService for the floating window. onRestart and onDestroy unbind only
     * when it is true, then clear it.
     */
    boolean isServiceBound=false;
    private VideoSpeechDetailEntry.DataBean liveDetail;
    /**
     * Live id from the intent, replaced by changeAnotherLive. Many calls run it through
     * Long.parseLong, so it must be numeric text.
     */
    private String sourceId="";
    //会话id
    private LiveChatSessionBean chatSessionBean;
    private List<LiveChatListBean> liveChatList=new ArrayList<>();
    /**
     * Runs DbThreadHandlerCallback so that member-cache work stays off the main thread. onDestroy
     * quits its looper.
     */
    private HandlerThread dbThread;//更新直播间成员
    private Handler threadHandler;
    private  LiveContectDoctorDialog liveContectDoctorDialog;
    @BindView(R.id.chat_text_edit)
    TextView chatTextEdit;
    /**
     * True while the user is in the link-up line or in the team chat started for a link. The
     * drawer click checks it to ask for confirmation before switching lives.
     */
    private boolean isWaiting=false;//是否处于等待中
    /**
     * Stays false until the entry notices are in the chat list, so user text and images that
     * arrive earlier are dropped. System messages are forwarded regardless.
     */
    private boolean canReceiveIm=false;//是否接收im
    /**
     * Last queue reply kept from QUEUE_COUNT. The JOIN_COUNT branch that reopens the waiting
     * dialog reads its index to choose the dialog text.
     */
    private QueueCountBean bean;

    /**
     * Created by timeLoop. startLink cancels it and sets it to null. changeAnotherLive and
     * onDestroy only cancel it.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True means this live is already liked, so the thumb button sends no request. It starts true,
     * so taps made before the detail loads only animate hearts. The GET_LIVE_DETAIL reply sets it
     * from isfabulous.
     */
    private boolean isDz=true;
    private LiveCancelFollowDoctorDialog liveCancelFollowDoctorDialog;
    private BeanDocInfo docInfo;
    private LiveSelectServiceDialog liveSelectServiceDialog;
    private LiveChatImageDialog liveChatImageDialog;
    private List<RecommendLivingBean> recommendLiveList=new ArrayList<>();
    private LiveDrawerListAdapter drawerAdapter;
    private String provinceId="";
    private String longitude="";
    private String latitude="";
    /**
     * dataIndex and templateIndex are the paging cursor returned by each recommendation reply and
     * sent with the next page request. Refresh and changeAnotherLive reset them to 0 and 1.
     */
    private int dataIndex=0;
    private int templateIndex=1;
    /**
     * Drawer position whose reserve request is pending. The ADD_ATTENTION reply marks that item
     * collected.
     */
    private int addAttentionPosition=-1;//收藏位置
    private int otherLivePosition=-1;//其他直播位置
    private LiveCancelContectSimple liveCancelContectSimple;//取消连麦（切换直播）
    private LiveCancelContectSecond liveCancelContectSecond;//退出直播间
    private LiveIntroductionDialog liveIntroductionDialog;
    private boolean showFloatWindow=true;//是否显示悬浮窗
    /**
     * Set just before overInternal when the user leaves while linked, so that the CANCEL_INTERACT
     * reply finishes the screen instead of showing the cancel toast.
     */
    private boolean isFinishing=false;
    private LiveStringShareDialog liveStringShareDialog;//分享
    /**
     * Recommendation page number. It is 1 on refresh and on every switch, and load-more increments
     * it. A reply while it is 1 clears the list first.
     */
    private int index=1;

    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<>(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // 设置透明状态栏,这样才能让 ContentView 向上
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the translucent flags are cleared. The content is laid out under the
            // status bar with layout flags and a transparent bar colour instead. Older versions
            // fall back to the translucent-status flag.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility( View .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View .SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    @Override
    public int setViewid() {
        return R.layout.activity_live_stream_main;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        // Views are bound first because every later step in this method touches them. EventBus is
        // registered before any request goes out, so IM events for this room are not missed.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        EventBus.getDefault().register(this);
        // The return value is ignored here. If permissions are missing, the system dialog opens
        // and onRequestPermissionsResult starts playback. Otherwise playback starts when the chat
        // session reply arrives.
        checkPermission();
        // Lets the floating-window code reach this activity; onDestroy sets it back to null.
        LiveFloatingContracts.getInstance().setLiveStreamMainActivity(this);
        sourceId=getIntent().getStringExtra("sourceId");
        // Empty for a guest. Both refresh listeners capture this value, so a login during the
        // session is not seen by them.
        String userId = (String) SaveUtils.get(LiveStreamMainActivity.this, "USER_ID", "");
        dbThread = new HandlerThread("dbThread");
        dbThread.start();
        // Messages sent to this handler run on dbThread, which is why every chat-list change
        // inside the callback goes through runOnUiThread.
        threadHandler = new Handler(dbThread.getLooper(), new DbThreadHandlerCallback());
        drawerLayout.setScrimColor(Color.TRANSPARENT);//设置透明


        RefreshUtils.initRefresh(this, swipView, new int[]{R.color.c99, R.color.c99});
        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging: page 1 with the cursor reset to dataIndex 0 and
                // templateIndex 1, so the reply clears the list before adding.
                index=1;
                templateIndex=1;
                dataIndex=0;
                presenter.recommendLiving(longitude,latitude,provinceId,1,6,1,parseUserId(userId),dataIndex,templateIndex,"",true);
            }
        });
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page and passes the cursor saved from the previous
                // reply.
                index++;
                presenter.recommendLiving(longitude,latitude,provinceId,index,6,1,parseUserId(userId),dataIndex,templateIndex,"",true);
            }
        });

        // Chat rows are limited to 81.6% of the screen width. For example, a 1080 px screen gives
        // 881.28, which the cast truncates to 881 px.
        chatAdapter = new LiveStreamChatAdapter(liveChatList,(int)(getResources().getDisplayMetrics().widthPixels*0.816d));
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter.bindToRecyclerView(chatRecyclerView);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastCompletelyVisibleItemPosition returns -1 for an empty list, which equals
                // getItemCount() - 1, so an empty chat counts as being at the bottom.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                isListToBottom = (lastVisibleItemPosition == layoutManager.getItemCount() - 1);
            }
        });
        // Only taps on an image card react. One image dialog is created and reused, and it gets
        // the tapped row's imageUrl each time.
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.stream_chat_send_image_card){
                if(liveChatImageDialog==null){
                    liveChatImageDialog=new LiveChatImageDialog(LiveStreamMainActivity.this);
                }
                liveChatImageDialog.setImage(liveChatList.get(position).imageUrl);
                liveChatImageDialog.show();
            }
        });
        sendTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is capped at 20 characters. Pasting 25 keeps the first 20 and puts the
                // cursor at the end. The setText call runs this watcher again, but with exactly 20
                // characters nothing more is cut.
                if(s.toString().length()>20){
                    sendTextEdit.setText(s.toString().substring(0,20));
                    sendTextEdit.setSelection(20);
                    toast("超出字数限制");
                }
            }
        });
        drawerAdapter = new LiveDrawerListAdapter(recommendLiveList);
        // Two columns, laid out vertically.
        drawerRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        drawerAdapter.bindToRecyclerView(drawerRecyclerView);
        drawerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While waiting or linked, the user must confirm before leaving. On OK, a linked
                // user stops the link and tells the server, and a queued user leaves the line.
                // Then the same navigation as the plain branch runs.
                if(isWaiting){
                    liveCancelContectSimple = new LiveCancelContectSimple(LiveStreamMainActivity.this, "您正在连麦中，跳转新直播系统将自动关闭当前连麦？");
                    liveCancelContectSimple.setDoubleButtonDialogClick(new DoubleButtonDialogInterface() {
                        @Override
                        public void onClickOkBtn() {
                            if(mLinkFlag){
                                //停止推流
                                runOnUiThread(new Runnable(){
                                    public void run(){
                                        link();
                                    }
                                });
                                presenter.overInternal(sourceId);
                            }else {
                                presenter.cancelLineUp(Long.parseLong(sourceId),Long.parseLong(userId));
                            }

                            if (liveCancelContectSimple!=null){
                                liveCancelContectSimple.dismiss();
                            }

                            // Type 3 with status 0, 1 or 2 opens the announcement, switches in
                            // place, or opens playback. Type 1 opens the video speech page. Any
                            // other combination does nothing after the dialog closes.
                            if (recommendLiveList.get(position).type==3){
                                if (recommendLiveList.get(position).status==0){
                                    Intent intent = new Intent(LiveStreamMainActivity.this, AnnounceLiveActivity.class);
                                    intent.putExtra("sourceId",recommendLiveList.get(position).livingId);
                                    startActivity(intent);
                                    finish();
                                }else if (recommendLiveList.get(position).status==1){
                                    // Status 1 stays in this activity and reloads it for the new
                                    // id instead of finishing.
                                    changeAnotherLive(recommendLiveList.get(position).livingId);
                                }else if (recommendLiveList.get(position).status==2){
                                    Intent intent = new Intent(LiveStreamMainActivity.this, LivePlaybackActivity.class);
                                    intent.putExtra("sourceId",recommendLiveList.get(position).livingId);
                                    startActivity(intent);
                                    finish();
                                }
                            }else if (recommendLiveList.get(position).type==1){
                                Intent intent = new Intent(LiveStreamMainActivity.this, VideoNewSpeechActivity.class);
                                intent.putExtra("id", recommendLiveList.get(position).livingId);
                                intent.putExtra("doctorid",recommendLiveList.get(position).doctorId);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onClickCancelBtn() {
                            liveCancelContectSimple.dismiss();
                        }
                    });
                    liveCancelContectSimple.show();
                }else {
                    if (recommendLiveList.get(position).type==3){
                        if (recommendLiveList.get(position).status==0){
                            Intent intent = new Intent(LiveStreamMainActivity.this, AnnounceLiveActivity.class);
                            intent.putExtra("sourceId",recommendLiveList.get(position).livingId);
                            startActivity(intent);
                            finish();
                        }else if (recommendLiveList.get(position).status==1){
                            changeAnotherLive(recommendLiveList.get(position).livingId);
                        }else if (recommendLiveList.get(position).status==2){
                            Intent intent = new Intent(LiveStreamMainActivity.this, LivePlaybackActivity.class);
                            intent.putExtra("sourceId",recommendLiveList.get(position).livingId);
                            startActivity(intent);
                            finish();
                        }
                    }else if (recommendLiveList.get(position).type==1){
                        Intent intent = new Intent(LiveStreamMainActivity.this, VideoNewSpeechActivity.class);
                        intent.putExtra("id", recommendLiveList.get(position).livingId);
                        intent.putExtra("doctorid",recommendLiveList.get(position).doctorId);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

        drawerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Fast repeat taps are dropped so that one item is not reserved twice.
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                if (view.getId()==R.id.reserve_live_text){
                    // Only items whose isCollect is "false" send a request, and the position is
                    // saved for the ADD_ATTENTION reply.
                    if ("false".equals(recommendLiveList.get(position).isCollect)){
                        addAttentionPosition=position;
                        presenter.liveAddAttention(recommendLiveList.get(position).livingId,"1","1");
                    }
                }
            }
        });
        initKeyboardListener();
        //获取会话id之后在进行im消息的事件监听
        presenter.getChatSessionId(sourceId,"3");
        // Stays 0 when USER_ID is empty or not numeric, so a guest can still enter the live and
        // ask for the queue state.
        long userIdLong=0;
        try {
            userIdLong=Long.parseLong(userId);
        }catch (Exception e){
        }
        // The chat session request above is answered by joining the room and starting playback.
        // This entry reply leads to getLiveDetail, and the notices reply enables chat reception.
        presenter.enterLive(Long.parseLong(sourceId),userIdLong);
        presenter.queueCount(Long.parseLong(sourceId),userIdLong,"");
        presenter.getEnterNoticeById(sourceId);
    }


    private void initKeyboardListener() {
        // 监听键盘状态
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(drawerLayout, this);
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
            }
        });
    }
    /**
     * Runs on dbThread and handles seven codes. 0 caches the full member list. 1 and 2 show user
     * text or images. 3 updates a member. 4 and 6 record a member joining and show an entry line.
     * 5 applies live notices. It always returns false.
     */
    private class DbThreadHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            Bundle data = msg.getData();
            if(msg.what==0){
                Log.e("aaaa","缓存所有数据");
                ChatTeamServiceInfo chatTeamServiceInfo=(ChatTeamServiceInfo)data.getSerializable("ChatTeamServiceInfo");
                // groupId is available here because what 0 comes only from the GET_TEAM_MEMBER
                // reply, which is requested after the session is stored.
                UserMemberCacheUtils.getInstance().UserEnterChatRoom(chatSessionBean.groupId,chatTeamServiceInfo);
            }else if(msg.what==1){
                Log.e("aaaa","收到文字");
                ChatImDateBean chatImDateBean=(ChatImDateBean)data.getSerializable("imMessage");
                // The sender is looked up in the member cache so the row can show a nickname.
                UserMemberBean userInfo=UserMemberCacheUtils.getInstance().getUserInfoByUserId(chatImDateBean.getHead().getSender());
                if(userInfo!=null){
                    LiveChatListBean liveChatListBean=new LiveChatListBean();
                    liveChatListBean.iconType=0;
                    liveChatListBean.messageContent=chatImDateBean.getBody().getContent();
                    liveChatListBean.nickName=userInfo.getUserNickname()+"：";
                    liveChatListBean.userId=userInfo.getUserId();
                    runOnUiThread(()->{
                        chatAdapter.addItem(liveChatListBean);
                        if (isListToBottom){
                            chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    });
                }else {
                   // An unknown sender's message is not shown. The member detail is fetched
                   // instead, and its reply comes back as what 6, which adds an entry line for
                   // that user.
                   presenter.getUserGroupDetailById(chatImDateBean.getHead().getSender(),chatSessionBean.groupId);
                }
            }else if(msg.what==2){
                Log.e("aaaa","收到图片");
                ChatImDateBean chatImDateBean=(ChatImDateBean)data.getSerializable("imMessage");
                UserMemberBean userInfo=UserMemberCacheUtils.getInstance().getUserInfoByUserId(chatImDateBean.getHead().getSender());
                if(userInfo!=null){
                    LiveChatListBean liveChatListBean=new LiveChatListBean();
                    liveChatListBean.iconType=0;
                    liveChatListBean.nickName=userInfo.getUserNickname()+"：";
                    liveChatListBean.userId=userInfo.getUserId();
                    // Only the first file URL of an image message is displayed.
                    liveChatListBean.imageUrl=chatImDateBean.getBody().getFiles().get(0);
                    runOnUiThread(()->{
                        chatAdapter.addItem(liveChatListBean);
                        if (isListToBottom){
                            chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    });
                }else {
                    presenter.getUserGroupDetailById(chatImDateBean.getHead().getSender(),chatSessionBean.groupId);
                }
            }else if(msg.what==3){
                Log.e("aaaa","修改用户数据");
                ChatImDateBean chatImDateBean=(ChatImDateBean)data.getSerializable("imMessage");
                // Every backslash is removed before parsing because the body holds escaped JSON
                // text. For example, {\"userId\":\"7\"} becomes {"userId":"7"}.
                ChatTeamServiceMemberBean chatTeamServiceInfo= JSON.parseObject(chatImDateBean.getBody().getContent().replaceAll("\\\\",""), ChatTeamServiceMemberBean.class);
                UserMemberCacheUtils.getInstance().updateUserMemberInfo(chatTeamServiceInfo);
            }else if(msg.what==4){
                Log.e("aaaa","用户变更状态");
                ChatImDateBean chatImDateBean=(ChatImDateBean)data.getSerializable("imMessage");
                ChatTeamUpdateGroupBean chatTeamServiceMemberBean= JSON.parseObject(chatImDateBean.getBody().getContent().replaceAll("\\\\",""), ChatTeamUpdateGroupBean.class);
                // An entry line is added only when the cache update returns true, and only if the
                // member can then be found.
                if(UserMemberCacheUtils.getInstance().UpdateUserJoinChatGroup(chatTeamServiceMemberBean)){
                    UserMemberBean userInfo=UserMemberCacheUtils.getInstance().getUserInfoByUserId(chatTeamServiceMemberBean.userId);
                    if(userInfo!=null){
                        LiveChatListBean liveChatListBean=new LiveChatListBean();
                        liveChatListBean.iconType=0;
                        liveChatListBean.messageContent=" 进入直播间";
                        liveChatListBean.nickName=userInfo.getUserNickname();
                        liveChatListBean.userId=userInfo.getUserId();
                        runOnUiThread(()->{
                            chatAdapter.addItem(liveChatListBean);
                            if (isListToBottom){
                                chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                        });
                    }
                }
            }else if(msg.what==5){
                Log.e("aaaa","收到通知");
                ChatImDateBean chatImDateBean=(ChatImDateBean)data.getSerializable("imMessage");
                JSONObject object = JSON.parseObject(chatImDateBean.getBody().getContent().replaceAll("\\\\",""));
                // Notices carry a liveId and are ignored unless it matches the live currently
                // shown, which matters after changeAnotherLive.
                if(sourceId.equals(object.getString("liveId"))){
                    if ("change_watch_num".equals(object.getString("action"))){
                        runOnUiThread(()->{
                            try {
                                // A numeric watchNum is parsed and formatted. If parsing fails,
                                // the raw text is formatted instead.
                                int count=Integer.parseInt(object.getString("watchNum"));
                                watchCount.setText(NumberFormatUtils.formatCountNumber(count+""));
                            }catch (Exception e){
                                watchCount.setText(NumberFormatUtils.formatCountNumber(object.getString("watchNum")));
                            }

                        });
                    }else if ("main_stop_push".equals(object.getString("action"))){

                    }else if ("fix_start_push".equals(object.getString("action"))){//开始连麦
                        // When LiveUtils.getTopApp reports false, this activity is started again
                        // with NEW_TASK so the link can come to the front.
                        if(!LiveUtils.getTopApp(LiveStreamMainActivity.this)){
                            Intent intent = new Intent(LiveStreamMainActivity.this, LiveStreamMainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        runOnUiThread(()->{
                            // The mLinkFlag check makes a repeated start notice do nothing while
                            // already linked.
                            if(!mLinkFlag){
                                link();
                                mLinkFlag=true;
                            }
                        });
                    }else if ("fix_stop_push".equals(object.getString("action"))){//互动结束
                        runOnUiThread(()->{
                            if(mLinkFlag){
                                link();
                            }
                        });
                    }else if ("ban_this_speak".equals(object.getString("action"))){//禁言用户

                    }else if ("lift_speak_ban".equals(object.getString("action"))){//解除禁言

                    }else if ("live_finish".equals(object.getString("action"))){//直播结束
                        runOnUiThread(()->{
                            // An active link is stopped first. Then the finish screen opens with
                            // the live, user and doctor ids and the cover image. This needs
                            // liveDetail to be loaded.
                            if(mLinkFlag){
                                link();
                            }
                            String userId = (String) SaveUtils.get(LiveStreamMainActivity.this, "USER_ID", "");
                            Intent intent = new Intent(LiveStreamMainActivity.this, LiveStreamFinishActivity.class);
                            intent.putExtra("liveId", sourceId);
                            intent.putExtra("userId", userId);
                            intent.putExtra("doctorId",liveDetail.getDoctorid());
                            intent.putExtra("imageUrl",liveDetail.getImgurl());
                            startActivity(intent);
                            finish();
                        });
                    }
                }
            } else if(msg.what==6){
                Log.e("aaaa","未通知用户加入群聊");
                ChatTeamUpdateGroupBean chatImDateBean=(ChatTeamUpdateGroupBean)data.getSerializable("ChatTeamUpdateGroup");
                if(UserMemberCacheUtils.getInstance().UpdateUserJoinChatGroup(chatImDateBean)){
                    UserMemberBean userInfo=UserMemberCacheUtils.getInstance().getUserInfoByUserId(chatImDateBean.userId);
                    if(userInfo!=null){
                        LiveChatListBean liveChatListBean=new LiveChatListBean();
                        liveChatListBean.iconType=0;
                        liveChatListBean.messageContent=" 进入直播间";
                        liveChatListBean.nickName=userInfo.getUserNickname();
                        liveChatListBean.userId=userInfo.getUserId();
                        runOnUiThread(()->{
                            chatAdapter.addItem(liveChatListBean);
                            if (isListToBottom){
                                chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                        });
                    }
                }
            }
            return false;
        }
    }

    /**
     * Reuses this activity for another live. It stops the queue timer and leaves the old chat
     * room. It then resets all per-live state and drops each dialog so it is rebuilt with the new
     * data. Finally it requests the session, detail and notices for the new id. The session reply
     * calls startPlay, which reuses the running player with the new URL.
     */
    private void changeAnotherLive(String sourceId){
        if (timer!=null){
            timer.cancel();
        }
        if (chatSessionBean!=null){
            // The old room is left before sourceId changes, while chatSessionBean still holds the
            // old group.
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatSessionBean.groupId);
        }
        drawerLayout.closeDrawer(GravityCompat.END);//关闭
        // this.sourceId is set explicitly because the parameter shadows the field.
        this.sourceId=sourceId;
        otherLivePosition=-1;
        isFinishing =false;
        isWaiting=false;
        mLinkFlag=false;
        isListToBottom=false;
        isChatListShow=true;
        liveChatList.clear();
        // The same list object is handed back to the adapter after clearing, so the adapter and
        // this activity keep sharing one list.
        chatAdapter.setNewData(liveChatList);
        chatRecyclerView.setVisibility(View.VISIBLE);
        canReceiveIm=false;
        isDz=true;
        provinceId="";
        longitude="";
        latitude="";
        dataIndex=0;
        templateIndex=1;
        index=1;
        hideChatBtn.setImageResource(R.mipmap.icon_qk);

        liveCancelFollowDoctorDialog=null;
        liveIntroductionDialog=null;
        liveSelectServiceDialog=null;
        liveStartContectDialog=null;
        liveStringShareDialog=null;
        liveContectDoctorDialog=null;
        liveCancelContectSimple=null;
        liveCancelContectSecond=null;
        //获取会话id之后在进行im消息的事件监听
        presenter.getChatSessionId(this.sourceId,"3");
        presenter.getLiveDetail(this.sourceId);
        presenter.getEnterNoticeById(this.sourceId);
    }
    @Override
    public void onBackPressed() {
        // A linked user stops the pusher and marks isFinishing before telling the server, so the
        // CANCEL_INTERACT reply also finishes the screen.
        if(mLinkFlag){
            //停止推流
            link();
            isFinishing=true;
            presenter.overInternal(sourceId);
            finish();
        }else {
            finish();
        }
        super.onBackPressed();
    }
    /**
     * 点击事件
     */
    @OnClick({R.id.ask_doctor_btn,R.id.cancel_contect_btn,R.id.connect_btn,R.id.hide_chat_btn,
            R.id.close_btn,R.id.share_btn,R.id.select_image_btn,R.id.chat_text_edit
            ,R.id.more_live_layout,R.id.steamer_photo,R.id.is_follow_text,R.id.thumb_up_btn,R.id.stream_title})
    public void onClick(View view) {
        // One handler serves 13 views. Nine of them drop fast repeat taps through ClickUtil. The
        // thumb, doctor photo, ask-doctor and cancel-link cases do not.
        switch (view.getId()){
            case R.id.thumb_up_btn:
                // A like request goes out only when the live is not yet liked. The heart animation
                // plays on every tap.
                if(!isDz){
                    presenter.isDz(sourceId,"3",1,-1);
                    isDz=true;
                }
                heartLayout.addFavor(11);
                break;
            case R.id.stream_title:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                // The introduction dialog is built once liveDetail and docInfo are both present.
                // Before that, taps do nothing.
                if(liveIntroductionDialog==null){
                    if(liveDetail!=null&&docInfo!=null){
                        liveIntroductionDialog=new LiveIntroductionDialog(this,liveDetail,docInfo);
                    }
                }
                if(liveIntroductionDialog!=null){
                    liveIntroductionDialog.show();
                }
                break;
            case R.id.is_follow_text:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                if(liveDetail!=null){
                    // "0" follows at once. "1" asks for confirmation before unfollowing. The
                    // IS_FOLLOW reply then flips the stored flag and the label.
                    if("0".equals(liveDetail.getIscollectdoc())){
                        presenter.isFollow(liveDetail.getDoctorid(),"1","5");
                    }else if("1".equals(liveDetail.getIscollectdoc())) {
                        if(liveCancelFollowDoctorDialog==null){
                            liveCancelFollowDoctorDialog=new LiveCancelFollowDoctorDialog(LiveStreamMainActivity.this);
                            liveCancelFollowDoctorDialog.setDoubleButtonDialogClick(new DoubleButtonDialogInterface() {
                                @Override
                                public void onClickOkBtn() {
                                    presenter.isFollow(liveDetail.getDoctorid(),"0","5");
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
            case R.id.steamer_photo: {
                // The live shrinks to the floating window, or overlay permission is requested if
                // missing, and the doctor page opens. This needs liveDetail.
                showFloatWindow=false;
                startFloatingVideoService();
                Intent intent=new Intent(this, DoctorDetailActivity.class);
                intent.putExtra("doctorId",liveDetail.getDoctorid());
                startActivity(intent);
                break;
            }
            case R.id.more_live_layout:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                // The dialog is created once. Its OK stops the link and tells the server but
                // leaves the dialog open, and the CANCEL_INTERACT_TWO reply dismisses it. Without
                // a link, the drawer opens from the end side.
                if(liveCancelContectSecond==null){
                    liveCancelContectSecond = new LiveCancelContectSecond(this);
                    liveCancelContectSecond.setDoubleButtonDialogClick(new DoubleButtonDialogInterface() {
                        @Override
                        public void onClickOkBtn() {
                            if(mLinkFlag){
                                //停止推流
                                link();
                                presenter.overInternal(sourceId);
                            }
                        }
                        @Override
                        public void onClickCancelBtn() {
                            liveCancelContectSecond.dismiss();
                        }
                    });
                }
                if (mLinkFlag){
                    liveCancelContectSecond.show();
                }else {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
                break;
            case R.id.ask_doctor_btn:
                // Only offered once docInfo is loaded. Service codes fw01 to fw03 go to nextPage
                // as "1" to "3", where position indexes doctorServiceDtos. fw04 opens registration
                // for the doctor.
                if(docInfo!=null){
                    if(liveSelectServiceDialog==null){
                        liveSelectServiceDialog=new LiveSelectServiceDialog(LiveStreamMainActivity.this,docInfo);
                        liveSelectServiceDialog.setClickDoctorService((type,position) -> {
                            liveSelectServiceDialog.dismiss();
                            switch (type){
                                case "fw01":
                                    nextPage("1",docInfo.doctorServiceDtos.get(position).price, docInfo.doctorServiceDtos.get(position).schedulingId,
                                            docInfo.doctorServiceDtos.get(position).productId,docInfo.doctorServiceDtos.get(position).productName);
                                    break;
                                case "fw02":
                                    nextPage("2",docInfo.doctorServiceDtos.get(position).price, docInfo.doctorServiceDtos.get(position).schedulingId,
                                            docInfo.doctorServiceDtos.get(position).productId,docInfo.doctorServiceDtos.get(position).productName);
                                    break;
                                case "fw03":
                                    nextPage("3",docInfo.doctorServiceDtos.get(position).price, docInfo.doctorServiceDtos.get(position).schedulingId,
                                            docInfo.doctorServiceDtos.get(position).productId,docInfo.doctorServiceDtos.get(position).productName);
                                    break;
                                case "fw04":
                                    Intent intent=new Intent(LiveStreamMainActivity.this, PersonRegisterActivity.class);
                                    intent.putExtra("id", liveDetail.getDoctorid());
                                    startActivity(intent);
                                    break;
                            }
                        });
                    }
                    liveSelectServiceDialog.show();
                }
                break;
            case R.id.cancel_contect_btn:
                // A new confirmation dialog is built on each tap. Its OK stops the link only while
                // linked and tells the server.
                liveCancelContectSimple = new LiveCancelContectSimple(this, "确定取消连麦？");
                liveCancelContectSimple.setDoubleButtonDialogClick(new DoubleButtonDialogInterface() {
                    @Override
                    public void onClickOkBtn() {
                        if (mLinkFlag){
                            //停止推流
                            stopLink();
                            subLiveCardView.setVisibility(View.GONE);
                            presenter.overInternal(sourceId);
                        }
                        liveCancelContectSimple.dismiss();
                    }

                    @Override
                    public void onClickCancelBtn() {
                        liveCancelContectSimple.dismiss();
                    }
                });

                if (mLinkFlag){
                    liveCancelContectSimple.show();
                }else {
                    toast("您目前没有连麦，无法取消");
                }
                break;
            case R.id.chat_text_edit:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                if (liveEditTextDialog==null){
                    liveEditTextDialog=new LiveMainEditTextDialog(LiveStreamMainActivity.this);
                    liveEditTextDialog.setClickSendBtnListener(text -> {
                        // Blank or whitespace-only text is refused. Otherwise the message goes to
                        // the room as type 1, with the group id as the only recipient entry. The
                        // SEND_IM_MESSAGE reply then shows it in the list.
                        if(StringUtil.isEmpty(text.trim())){
                            toast("不能发送空的消息");
                        }else {
                            ChatUserInfo chatUserInfo=new ChatUserInfo();
                            chatUserInfo.setUserId(chatSessionBean.groupId);
                            List<ChatUserInfo> chatUserInfoList=new ArrayList<>();
                            chatUserInfoList.add(chatUserInfo);
                            presenter.sendImMessage(chatSessionBean.sessionId,text, null,chatUserInfoList,"rooms",1
                                    ,"users",sourceId,"3");
                            liveEditTextDialog.dismiss();
                        }
                    });
                    // Closing the dialog toggles the keyboard with HIDE_NOT_ALWAYS so it does not
                    // stay open over the live.
                    liveEditTextDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            InputMethodManager imm = (InputMethodManager) LiveStreamMainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    });
                }
                liveEditTextDialog.show();
                break;
            case R.id.hide_chat_btn:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                // Hides or shows the chat list and swaps the icon to match the new state.
                if(isChatListShow){
                    chatRecyclerView.setVisibility(View.GONE);
                    hideChatBtn.setImageResource(R.mipmap.icon_qxqk);
                    isChatListShow=false;
                }else {
                    hideChatBtn.setImageResource(R.mipmap.icon_qk);
                    chatRecyclerView.setVisibility(View.VISIBLE);
                    isChatListShow=true;
                }
                break;
            case R.id.select_image_btn:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                ISUtils.setInit(this,1,true,false,true);
                break;
            case R.id.share_btn:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                // Shares a mini-program page whose path carries this live id. This needs
                // liveDetail for the cover and title.
                shareMomentWeChat(this,liveDetail.getImgurl(),liveDetail.getTitle(),"/pagesIM/pages/live/live?liveId="+sourceId);
                break;
            case R.id.close_btn:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                // Same exit path as onBackPressed.
                if(mLinkFlag){
                    //停止推流
                    link();
                    isFinishing=true;
                    presenter.overInternal(sourceId);
                    finish();
                }else {
                    finish();
                }
                break;
            case R.id.connect_btn:
                if(!ClickUtil.isNotFastClick()){
                    return;
                }
                // While not linked, asks for the queue position with the user id. The QUEUE_COUNT
                // reply opens the waiting dialog or moves on to joining.
                if(mLinkFlag){
                    toast("您正在连麦中");
                }else {
                    String userId = (String) SaveUtils.get(LiveStreamMainActivity.this, "USER_ID", "");
                    presenter.queueCount(Long.parseLong(sourceId),Long.parseLong(userId));
                }

                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 carries the picked image paths under "result". They are copied into a new
        // list and uploaded. The UPLOAD_FILE reply sends the first one as an image message.
        // Without data, nothing happens.
        if (requestCode == 99) {
            if (data == null) {
                return;
            }
            ArrayList<String> resultPaths = data.getStringArrayListExtra("result");
            List<String> params=new ArrayList<>();
            for (int i = 0; i < resultPaths.size(); i++) {
                params.add(resultPaths.get(i));
            }
            ((LiveStreamPresenter) presenter).uploadPic(params);
        }
    }
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(nonRoot);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.e("onRestart");
        // The player was paused in onPause or in the floating-window calls. It is attached back to
        // the main view and resumed.
        if(mLivePlayer!=null){
            Logger.e("onRestart");
            mLivePlayer.setRenderView(liveCloudView);
            mLivePlayer.resumeAudio();
            mLivePlayer.resumeVideo();
        }
        Log.e("isServiceBound",isServiceBound+"");
        // Returning from the floating window unbinds its service so it can stop, and the video is
        // drawn on the main view again.
        if(isServiceBound){//需要查询 并解绑service
            unbindService(mVideoCallServiceConnection);
            isServiceBound=false;
            mLivePlayer.setRenderView(liveCloudView);
        }
    }
    @Override
    public void onPause() { // must call super
        super.onPause();
        Logger.e("onPause");
        //销毁*Dialog
        if (liveEditTextDialog!=null){
            liveEditTextDialog.dismiss();
        }
        if(mLivePlayer!=null){
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        Logger.e("onResume");
    }

    // A guest has no USER_ID; the recommendations are asked for with 0, as enterLive is.
    private long parseUserId(String userId) {
        try {
            return Long.parseLong(userId);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: clear the floating references, leave the room, stop EventBus delivery,
        // and quit the db looper, which discards pending messages. Then stop the timer, end any
        // link and notify the server, unbind the floating service, and stop the pusher and the
        // player.
        super.onDestroy();
        Logger.e("onDestroy");
        LiveFloatingContracts.getInstance().setLiveStreamMainActivity(null);
        LiveFloatingContracts.getInstance().setLivePlayer(null);
        if (chatSessionBean!=null){
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatSessionBean.groupId);
        }
        EventBus.getDefault().unregister(this);
        dbThread.getLooper().quit();
        if (timer!=null){
            timer.cancel();
        }
        if(mLinkFlag){
            //停止推流
            link();
            presenter.overInternal(sourceId);
        }
        if(isServiceBound){//需要查询 并解绑service
            unbindService(mVideoCallServiceConnection);
            isServiceBound=false;
        }

        if (null != mLivePusher) {
            mLivePusher.stopCamera();
            if (mLivePusher.isPushing() == 1) {
                mLivePusher.stopPush();
            }
        }
        if (null != mLivePlayer) {
            if (mLivePlayer.isPlaying() == 1) {
                mLivePlayer.stopPlay();
            }
        }
    }
    @Override
    public void destroyResouce() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ImChatDateEvent event){
        Log.e("aaaa","收到im消息");
        if(event!=null){
            try {
                String userId = (String) SaveUtils.get(LiveStreamMainActivity.this, "USER_ID", "");
                // The user's own messages are skipped here because the SEND_IM_MESSAGE reply
                // already adds them.
                if(!event.getItems().getHead().getSender().equals(userId)){
                    if(event.getItems().getHead().getSessionId().equals(chatSessionBean.sessionId)){
                        if(event.getItems().getHead().getRecevierType().equals("rooms")||event.getItems().getHead().getRecevierType().equals("users")){
                            if(event.getItems().getHead().getVisibleType()==0||event.getItems().getHead().getVisibleType()==1){
                                // A fresh Message is obtained for each event because a Message
                                // cannot be sent twice.
                                Message message = Message.obtain();
                                Bundle bundle=new Bundle();
                                if(event.getItems().getHead().getSenderType().equals("users")){
                                    //判断是否可以接收消息
                                    if(canReceiveIm){
                                        //消息类型 1：文本 2：图片
                                        if(event.getItems().getHead().getMessageStatus()==0){
                                            switch (event.getItems().getHead().getType()){
                                                //文本消息
                                                case 1:
                                                    bundle.putSerializable("imMessage", event.getItems());
                                                    message.setData(bundle);
                                                    message.what=1;
                                                    threadHandler.sendMessage(message);
                                                    break;
                                                case 2:
                                                    bundle.putSerializable("imMessage", event.getItems());
                                                    message.setData(bundle);
                                                    message.what=2;
                                                    threadHandler.sendMessage(message);
                                                    break;
                                            }
                                        }

                                    }
                                }else if(event.getItems().getHead().getSenderType().equals("system")){
                                    //系统消息
                                    switch (event.getItems().getHead().getType()){
                                        case 18:
                                            bundle.putSerializable("imMessage", event.getItems());
                                            message.setData(bundle);
                                            message.what=3;
                                            threadHandler.sendMessage(message);
                                            break;
                                        case 19:
                                            bundle.putSerializable("imMessage", event.getItems());
                                            message.setData(bundle);
                                            message.what=4;
                                            threadHandler.sendMessage(message);
                                            break;
                                        case 20:
                                            bundle.putSerializable("imMessage", event.getItems());
                                            message.setData(bundle);
                                            message.what=5;
                                            threadHandler.sendMessage(message);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (Exception e){

            }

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
    public void showErrorMess(String errorMes) {
        toast(errorMes);
    }
    @Override
    public void setData(Object bean, int requestCode) {
        try {
            //获取会话id
            if(requestCode==LiveStreamInterfaceType.GET_CHAT_SESSION_ID.ordinal()){
                chatSessionBean=(LiveChatSessionBean)bean;
                // Joining the room is asynchronous, and only a failure is reported, with a toast.
                EMClient.getInstance().chatroomManager().joinChatRoom(chatSessionBean.groupId, new EMValueCallBack<EMChatRoom>() {
                    @Override
                    public void onSuccess(EMChatRoom value) {
                    }
                    @Override
                    public void onError(int error, String errorMsg) {
                        toast("进入直播聊天室失败");
                    }
                });
                //开始拉流
                if (checkPermission()) {
                    startPlay();
                }
                // LiveChatInfoSave is a JSON list of groupId and isFirstJoin. If nothing is
                // stored, a list with this group is saved and members are fetched. A stored entry
                // with isFirstJoin true is cleared, saved and fetched. One with false returns
                // without fetching. An unknown group is appended and fetched.
                String jsonString=(String)SaveUtils.get(LiveStreamMainActivity.this, "LiveChatInfoSave", "");
                if(StringUtil.isEmpty(jsonString)){
                    List<LiveChatInfoSaveBean> jsonList=new ArrayList<>();
                    LiveChatInfoSaveBean liveChatInfoSaveBean=new LiveChatInfoSaveBean();
                    liveChatInfoSaveBean.groupId=chatSessionBean.groupId;
                    liveChatInfoSaveBean.isFirstJoin=false;
                    jsonList.add(liveChatInfoSaveBean);
                    SaveUtils.put(LiveStreamMainActivity.this, "LiveChatInfoSave", JSON.toJSONString(jsonList));
                }else {
                    List<LiveChatInfoSaveBean> jsonList=JSON.parseArray(jsonString,LiveChatInfoSaveBean.class);
                    for (int i=0;i<jsonList.size();i++){
                        if(jsonList.get(i).groupId.equals(((LiveChatSessionBean) bean).groupId)){
                            if(jsonList.get(i).isFirstJoin){
                                //清除数据
                                jsonList.get(i).isFirstJoin=false;
                                SaveUtils.put(LiveStreamMainActivity.this, "LiveChatInfoSave", JSON.toJSONString(jsonList));
                                //进行群用户信息的更新
                                presenter.getTeamMember(chatSessionBean.groupId);
                            }
                            // Returning here leaves setData, so the member fetch at the end of
                            // this branch is skipped for a group already on record.
                            return;
                        }
                    }
                    LiveChatInfoSaveBean liveChatInfoSaveBean=new LiveChatInfoSaveBean();
                    liveChatInfoSaveBean.groupId=chatSessionBean.groupId;
                    liveChatInfoSaveBean.isFirstJoin=false;
                    jsonList.add(liveChatInfoSaveBean);
                    SaveUtils.put(LiveStreamMainActivity.this, "LiveChatInfoSave", JSON.toJSONString(jsonList));
                }
                //进行群用户信息的更新
                presenter.getTeamMember(chatSessionBean.groupId);
            }else if(requestCode==LiveStreamInterfaceType.ENTER_LIVE.ordinal()){
                // A successful entry leads to the live detail request.
                presenter.getLiveDetail(sourceId);
            } else if(requestCode==LiveStreamInterfaceType.SEND_IM_MESSAGE.ordinal()){
                // The message just sent is fed to the db thread like an incoming one, so it
                // appears with the sender's cached nickname.
                ChatImDateBean newIm=(ChatImDateBean)bean;
                Message message = Message.obtain();
                Bundle bundle=new Bundle();
                switch (newIm.getHead().getType()){
                    //文本消息
                    case 1:
                        bundle.putSerializable("imMessage", newIm);
                        message.setData(bundle);
                        message.what=1;
                        threadHandler.sendMessage(message);
                        break;
                    case 2:
                        bundle.putSerializable("imMessage", newIm);
                        message.setData(bundle);
                        message.what=2;
                        threadHandler.sendMessage(message);
                        break;
                }
            }else if(requestCode==LiveStreamInterfaceType.UPLOAD_FILE.ordinal()){
                List<BeanImgInfo> imgList=(List<BeanImgInfo>) bean;
                List<String> imageUrls=new ArrayList<>();
                // Only the first uploaded image is sent, as a type 2 room message.
                imageUrls.add(imgList.get(0).url);
                ChatUserInfo chatUserInfo=new ChatUserInfo();
                chatUserInfo.setUserId(chatSessionBean.groupId);
                List<ChatUserInfo> chatUserInfoList=new ArrayList<>();
                chatUserInfoList.add(chatUserInfo);
                presenter.sendImMessage(chatSessionBean.sessionId,null, imageUrls,chatUserInfoList,"rooms",2
                        ,"users",sourceId,"3");

            }else if (requestCode == LiveStreamInterfaceType.GET_TEAM_MEMBER.ordinal()) {
                // The full member list goes to the db thread as what 0 to fill the cache.
                ChatTeamServiceInfo chatTeamServiceInfo = (ChatTeamServiceInfo) bean;
                Message message = Message.obtain();
                Bundle bundle=new Bundle();
                bundle.putSerializable("ChatTeamServiceInfo", chatTeamServiceInfo);
                message.setData(bundle);
                message.what=0;
                threadHandler.sendMessage(message);
            }else if(requestCode==LiveStreamInterfaceType.GET_LIVE_DETAIL.ordinal()){
                liveDetail=(VideoSpeechDetailEntry.DataBean)bean;

                // Status "2" means the live is over, so the playback page opens and this one
                // finishes. Otherwise the header counts and like state are set, and the province
                // request (which leads to recommendations) and the doctor request go out.
                if("2".equals(liveDetail.getStatus())){
                    Intent intent=new Intent(LiveStreamMainActivity.this,LivePlaybackActivity.class);
                    intent.putExtra("sourceId",sourceId);
                    startActivity(intent);
                    finish();
                }else {
                    watchCount.setText(NumberFormatUtils.formatCountNumber(liveDetail.getSumWatchNum()));
                    if("1".equals(liveDetail.getIsfabulous())){
                        isDz=true;
                    }else {
                        isDz=false;
                    }

                    presenter.getProvinceList();
                    //查询医生详细信息
                    presenter.getDocInfo(this,liveDetail.getDoctorid());
                }
            }else if(requestCode==LiveStreamInterfaceType.DOCTOR_INFO.ordinal()){
                docInfo=(BeanDocInfo)bean;
                //是否显示支持的服务
                boolean isSupportService = false;
                // The ask-doctor entry shows when at least one service has isUse other than 1. For
                // example, isUse values [1, 0] show it, while all 1s or an empty list hide it.
                for (int i=0;i<docInfo.doctorServiceDtos.size();i++){
                    if (docInfo.doctorServiceDtos.get(i).isUse!=1){
                        isSupportService=true;
                        break;
                    }
                }
                // 按钮和它下面的"问医生"字一起显示/隐藏
                if (isSupportService){
                    ((View) askDoctorBtn.getParent()).setVisibility(View.VISIBLE);
                }else {
                    ((View) askDoctorBtn.getParent()).setVisibility(View.GONE);
                }

                // Header text comes from liveDetail, which the GET_LIVE_DETAIL reply stored before
                // requesting this doctor info.
                streamerName.setText(liveDetail.getDoctorname());
                streamerDepartment.setText(docInfo.departName);
                if(StringUtil.isNotEmpty(liveDetail.getDoctorimg())){
                    Glide.with(LiveStreamMainActivity.this).load(liveDetail.getDoctorimg()).into(steamerPhoto);
                }else {
                    Glide.with(LiveStreamMainActivity.this).load(R.mipmap.ic_default_headpic).into(steamerPhoto);
                }
                hospitalName.setText(liveDetail.getHospitalname());
                streamTitle.setText(liveDetail.getTitle());
                if("0".equals(liveDetail.getIscollectdoc())){
                    isFollowText.setText("关注");
                    isFollowText.setBackground(getDrawable(R.mipmap.bg_guanzhu_jianbian));
                }else if("1".equals(liveDetail.getIscollectdoc())) {
                    isFollowText.setText("已关注");
                    isFollowText.setBackground(getDrawable(R.drawable.bg_c9c9c9_r13));
                }
                thumbCountText.setText(NumberFormatUtils.formatCountNumber(liveDetail.getFabulouscount()));
            }else if(requestCode==LiveStreamInterfaceType.CANCEL_INTERACT.ordinal()){
                // When leaving after a link, the reply only finishes the screen. Otherwise it
                // closes the cancel dialogs and leaves the waiting state.
                if(isFinishing){
                    finish();
                    return;
                }
                if(liveCancelContectSimple!=null) {
                    liveCancelContectSimple.dismiss();
                }
                if(liveContectDoctorDialog!=null) {
                    liveContectDoctorDialog.dismiss();
                }
                isWaiting=false;
                toast("取消连麦成功");
            }else if(requestCode==LiveStreamInterfaceType.GET_ENTER_NOTICE_BY_ID.ordinal()){
                List<LiveChatNoticeBean> enterNoticReslutList=(List<LiveChatNoticeBean>)bean;
                // typeCode tips, notice and anchor give iconType 3, 1 and 2. An empty code gives
                // 0, and any other code leaves iconType as the bean starts. With both texts,
                // sysContent plus "：" becomes the nickname. With only one text, that text is the
                // message, and a sysContent-only row gets colour #8CE7FF.
                for (int i=0;i<enterNoticReslutList.size();i++){
                    LiveChatListBean liveChatListBean=new LiveChatListBean();
                    if(StringUtil.isNotEmpty(enterNoticReslutList.get(i).typeCode)){
                        if("tips".equals(enterNoticReslutList.get(i).typeCode)){
                            liveChatListBean.iconType=3;
                        }else if("notice".equals(enterNoticReslutList.get(i).typeCode)){
                            liveChatListBean.iconType=1;
                        }else if("anchor".equals(enterNoticReslutList.get(i).typeCode)){
                            liveChatListBean.iconType=2;
                        }
                    }else{
                        liveChatListBean.iconType=0;
                    }
                    if (StringUtil.isNotEmpty(enterNoticReslutList.get(i).sysContent)&&StringUtil.isNotEmpty(enterNoticReslutList.get(i).content)){
                        liveChatListBean.nickName=enterNoticReslutList.get(i).sysContent+"：";
                        liveChatListBean.messageContent=enterNoticReslutList.get(i).content;
                    }else {
                        if(StringUtil.isEmpty(enterNoticReslutList.get(i).sysContent)){
                            liveChatListBean.messageContent=enterNoticReslutList.get(i).content;
                        }else if(StringUtil.isEmpty(enterNoticReslutList.get(i).content)){
                            liveChatListBean.messageContent=enterNoticReslutList.get(i).sysContent;
                            liveChatListBean.contentColorString="#8CE7FF";
                        }

                    }
                    chatAdapter.addItem(liveChatListBean);
                }
                chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                // Live chat is accepted only from here on, so the notices stay above the first
                // messages.
                canReceiveIm=true;
            }else if(requestCode==LiveStreamInterfaceType.IS_FOLLOW.ordinal()){
                // The follow flag is flipped locally rather than reloaded, then the label and
                // background follow it. A toast appears only on becoming followed.
                if("0".equals(liveDetail.getIscollectdoc())){
                    liveDetail.setIscollectdoc("1");
                }else if("1".equals(liveDetail.getIscollectdoc())) {
                    liveDetail.setIscollectdoc("0");
                }

                if("0".equals(liveDetail.getIscollectdoc())){
                    isFollowText.setText("关注");
                    isFollowText.setBackground(getDrawable(R.mipmap.bg_guanzhu_jianbian));
                }else if("1".equals(liveDetail.getIscollectdoc())) {
                    toast("已成功关注医生");
                    isFollowText.setText("已关注");
                    isFollowText.setBackground(getDrawable(R.drawable.bg_c9c9c9_r13));
                }

            }else if(requestCode==LiveStreamInterfaceType.IS_DZ.ordinal()){
                // Debug builds show whether the chat client is connected.
                if (ConstantUtils.isDubug){

                    if (EMClient.getInstance().isConnected()) {
                        ToastUtils.showShortToast(LiveStreamMainActivity.this,"环信当前已登录成功");
                    } else {
                        ToastUtils.showShortToast(LiveStreamMainActivity.this,"环信当前登录失败");
                    }
                }

                // The like count rises by one locally. "41" becomes 42 and is stored back as "42".
                // Text that is not a number throws, and the outer catch logs it.
                int currentCount=Integer.parseInt(liveDetail.getFabulouscount())+1;
                liveDetail.setFabulouscount(currentCount+"");
                thumbCountText.setText(NumberFormatUtils.formatCountNumber(liveDetail.getFabulouscount()));
            }else if(requestCode==LiveStreamInterfaceType.PROVINCE_LIST.ordinal()){
                // The province reply is used only as a signal. Saved area code and coordinates are
                // read and the first recommendation page is requested.
                provinceId=SaveUtils.getCode(this);
                longitude=SaveUtils.getLon(this);
                latitude=SaveUtils.getLat(this);
                String userId = (String) SaveUtils.get(LiveStreamMainActivity.this, "USER_ID", "");
                presenter.recommendLiving(longitude,latitude,provinceId,1,6,1,parseUserId(userId),dataIndex,templateIndex,"",true);
            }else if(requestCode==LiveStreamInterfaceType.RECOMMEND_LIVING.ordinal()){
                // Both indicators are finished, since the same reply serves refresh and load-more.
                // Page 1 clears the list even when the data is null. Then the cursor is saved for
                // the next page and the items are appended.
                swipView.finishLoadMore();
                swipView.finishRefresh();
                RecommendLivingBean2 listData=(RecommendLivingBean2)bean;
                if (index==1){
                    recommendLiveList.clear();
                }
                if (listData==null){
                    return;
                }
                dataIndex=listData.cursor.getDataIndex();
                templateIndex=listData.cursor.getTemplateIndex();
                for (int i=0;i<listData.detail.size();i++){
                    recommendLiveList.add(listData.detail.get(i));
                }
                drawerAdapter.setNewData(recommendLiveList);
            }else if(requestCode==LiveStreamInterfaceType.GET_USER_GROUP_DETAIL_BY_ID.ordinal()){
                // The fetched member detail is repackaged as a join update for the current group
                // and sent as what 6, which caches it and adds an entry line.
                ChatroomMemberBean chatroomMemberBean=(ChatroomMemberBean)bean;
                ChatTeamUpdateGroupBean chatTeamUpdateGroupBean=new ChatTeamUpdateGroupBean();
                chatTeamUpdateGroupBean.userId=chatroomMemberBean.getUserId();
                chatTeamUpdateGroupBean.groupId=chatSessionBean.groupId;
                chatTeamUpdateGroupBean.type=String.valueOf(chatroomMemberBean.getType());
                chatTeamUpdateGroupBean.isShow=String.valueOf(chatroomMemberBean.getIsShow());
                chatTeamUpdateGroupBean.isTeamShow=String.valueOf(chatroomMemberBean.getIsTeamShow());
                chatTeamUpdateGroupBean.img=chatroomMemberBean.getImg();
                chatTeamUpdateGroupBean.name=chatroomMemberBean.getName();
                chatTeamUpdateGroupBean.nickName=chatroomMemberBean.getNickName();
                chatTeamUpdateGroupBean.prefixName=chatroomMemberBean.getPrefixName();
                Message message = Message.obtain();
                Bundle bundle=new Bundle();
                bundle.putSerializable("ChatTeamUpdateGroup", chatTeamUpdateGroupBean);
                message.setData(bundle);
                message.what=6;
                threadHandler.sendMessage(message);
            }else if(requestCode==LiveStreamInterfaceType.WAITING_CONNECT.ordinal()){
                LiveChatSessionBean liveChatSessionBean=(LiveChatSessionBean)bean;
            }else if(requestCode==LiveStreamInterfaceType.ACCEPT_INTERACT.ordinal()){
                String result=(String)bean;
                // Only an "ok" result toggles the link, which starts it while not yet linked.
                if("ok".equals(result)){
                    toast("已接受连麦");
                    link();
                }
            }else if(requestCode==LiveStreamInterfaceType.QUEUE_COUNT_FIRST.ordinal()){
                try {
                    QueueCountBean beans=(QueueCountBean)bean;
                    // A non-zero index on entry means the user is already in the line, so
                    // isWaiting starts true.
                    isWaiting=beans.index==0?false:true;
                }catch (Exception e){

                }

            }else if(requestCode==LiveStreamInterfaceType.QUEUE_COUNT.ordinal()){

                try {
                    // isWaiting is set before the cast, so it stays true even if the result is not
                    // a QueueCountBean. Index 0 means the user's turn has come: the waiting dialog
                    // closes and the join query follows. Otherwise the waiting dialog is built once, together with timeLoop,
                    // and then updated with the queue size.
                    isWaiting=true;
                    QueueCountBean queueCountBean=(QueueCountBean)bean;
                    this.bean=queueCountBean;
                    if(queueCountBean.index==0){//排到了
                        if(liveContectDoctorDialog!=null){
                            liveContectDoctorDialog.dismiss();
                        }
                        presenter.getQueryJOINLINE(sourceId);
                    }else {
                        if(liveContectDoctorDialog==null){
                            timeLoop();
                            liveContectDoctorDialog=new LiveContectDoctorDialog(this,liveDetail);
                            liveContectDoctorDialog.setOnClickCancelBtn(()->{
                                String userId = (String) SaveUtils.get(LiveStreamMainActivity.this, "USER_ID", "");
                                presenter.cancelLineUp(Long.parseLong(sourceId),Long.parseLong(userId));
                            });
                        }else if(timer==null){
                            timeLoop();
                        }
                        // The dialog text follows the queue size. A count of 3 uses setText1 with
                        // the bean, a count of exactly 1 uses setText, and 0 or less keeps the
                        // previous text.
                        if(queueCountBean.queueCount>1){
                            liveContectDoctorDialog.setText1(queueCountBean);
                        }else if(queueCountBean.queueCount==1) {
                            liveContectDoctorDialog.setText();
                        }
                        liveContectDoctorDialog.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }



            }else if(requestCode==LiveStreamInterfaceType.JOIN_COUNT.ordinal()){
                // The reply's text is parsed as an int. 0 opens the team chat and has a system
                // message sent. 700642 reopens the waiting dialog. 700644 opens the team chat
                // without that message. Other values do nothing.
                if(Integer.valueOf(bean.toString()).intValue()==0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showFloatWindow=false;
                            startFloatingVideoServiceConnect(true);
                        }
                    });
                }else if(Integer.valueOf(bean.toString()).intValue()==700642){
                    if(liveContectDoctorDialog==null){
                        timeLoop();
                        liveContectDoctorDialog=new LiveContectDoctorDialog(this,liveDetail);
                        liveContectDoctorDialog.setOnClickCancelBtn(()->{
                            String userId = (String) SaveUtils.get(LiveStreamMainActivity.this, "USER_ID", "");
                            presenter.cancelLineUp(Long.parseLong(sourceId),Long.parseLong(userId));
                        });
                    }
                    // The text uses the index of the last stored queue reply. Index 3 gives
                    // setText1, index 1 gives setText, index 0 keeps the previous text, and no
                    // stored reply gives setText.
                    if(this.bean!=null){
                        if(this.bean.index>1){
                            liveContectDoctorDialog.setText1(this.bean);
                        }else if(this.bean.index==1) {
                            liveContectDoctorDialog.setText();
                        }
                    }else {
                        liveContectDoctorDialog.setText();
                    }
                    liveContectDoctorDialog.show();
                }else if(Integer.valueOf(bean.toString()).intValue()==700644){
                    showFloatWindow=false;
                    startFloatingVideoServiceConnect(false);
                }
            }else if(requestCode==LiveStreamInterfaceType.CANCEL_INTERACT_TWO.ordinal()){
                if(liveCancelContectSecond!=null){
                    liveCancelContectSecond.dismiss();
                }
            }else if(requestCode==LiveStreamInterfaceType.ADD_ATTENTION.ordinal()){
                // Only the reserved item is marked and redrawn, using the position saved when the
                // request went out.
                recommendLiveList.get(addAttentionPosition).isCollect="true";
                drawerAdapter.notifyItemChanged(addAttentionPosition);
            }else if(requestCode==LiveStreamInterfaceType.CANCEL_LINE_UP.ordinal()){
                toast("您已退出连麦等待队列");
                if (liveContectDoctorDialog!=null){
                    liveContectDoctorDialog.dismiss();
                }
            }
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
    }

    public void startFloatingVideoService() {
        // Without overlay permission, it only asks for permission and keeps the live on screen.
        // With permission, it pauses the player, sends the task to the back and binds the floating
        // service. mLivePlayer must already exist.
        if (!FloatWindowManager.getInstance().checkPermission(this)) {
            FloatWindowManager.getInstance().applyPermission(this);
        } else {
            //关闭视频显示
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
            moveTaskToBack(true);
            //显示悬浮窗版本
            Intent intent = new Intent(this, FloatVideoWindowService.class);
            intent.putExtra("userId","0");
            isServiceBound= bindService(intent, mVideoCallServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }
    /**
     * The same as startFloatingVideoService, except it also opens the team chat for this live with
     * the doctor name and session id. isSendSysIm passes through, and isWaiting is set.
     */
    public void startFloatingVideoServiceConnect(boolean isSendSysIm) {
        if (!FloatWindowManager.getInstance().checkPermission(this)) {
            FloatWindowManager.getInstance().applyPermission(this);
        } else {
            //关闭视频显示
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
            moveTaskToBack(true);
            Intent intent = new Intent(LiveStreamMainActivity.this, HxImTeamActivity.class);
            intent.putExtra("teamId", sourceId);
            intent.putExtra("docName", docInfo.doctorName);
            intent.putExtra("sessionId", chatSessionBean.sessionId);
            intent.putExtra("askType", "4");
            intent.putExtra("isLiveChat", true);
            intent.putExtra("isSendSysIm", isSendSysIm);
            startActivity(intent);
            isWaiting=true;
            //启动浮动窗口服务
            Intent intent2 = new Intent(this, FloatVideoWindowService.class);
            intent2.putExtra("userId","0");
            isServiceBound= bindService(intent2, mVideoCallServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }
    private ServiceConnection mVideoCallServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The bound service is taken from the binder into a local only, so nothing is kept
            // once the connection is set up.
            FloatVideoWindowService.MyBinder binder = (FloatVideoWindowService.MyBinder) service;
            FloatVideoWindowService floatVideoWindowService = binder.getService();
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private void onPermissionGranted() {
        startPlay();
    }
    protected boolean checkPermission() {
        // From Android M, it collects whichever of the four storage, camera and audio permissions
        // are missing and requests them in one dialog, returning false. It returns true when none
        // are missing or on older versions.
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            //写sd卡
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            //摄像头
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            //录音
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            //读sd卡
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,permissions.toArray(new String[0]),REQ_PERMISSION_CODE);
                return false;
            }

        }
        return true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_PERMISSION_CODE) {
            return;
        }
        // Playback starts only when every requested permission was granted, and any denial
        // finishes the screen. An interrupted request delivers empty arrays, so 0 equals 0 and
        // playback starts.
        for (int ret : grantResults) {
            if (ret == PackageManager.PERMISSION_GRANTED) mGrantedCount++;
        }
        if (mGrantedCount == permissions.length) {
            onPermissionGranted();
        } else {
            Toast.makeText(this, "用户没有允许需要的权限，进入直播失败", Toast.LENGTH_SHORT).show();
            finish();
        }
        mGrantedCount = 0;
    }
    /**
     * 开启推流
     */
    private void startPush(String pushStreamId,String userName) {
        // The camera preview shows in the small view while the main view is hidden.
        liveCloudView.setVisibility(View.GONE);
        subLiveCloudView.setVisibility(View.VISIBLE);
        String pushUrl = AddressUtils.generatePushUrl(pushStreamId,userName,0);
        // The pusher is created once in RTC mode and reused for later links.
        if(mLivePusher==null){
            mLivePusher = new V2TXLivePusherImpl(LiveStreamMainActivity.this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTC);
        }
        // The observer set on the player during a link only logs errors and connection info.
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
                @Override
                public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                    super.onError(player, code, msg, extraInfo);
                    Logger.e("onError "+code+"msg "+msg);
                }
                @Override
                public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                    super.onConnected(player, extraInfo);
                    Logger.e(extraInfo.toString());
                }
                @Override
                public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
                    super.onReceiveSeiMessage(player, payloadType, data);

                }
        });
        mLivePusher.setRenderView(subLiveCloudView);
        // The camera opens first (true selects the front camera), then pushing starts, then the
        // microphone is enabled.
        mLivePusher.startCamera(true);
        mLivePusher.startPush(pushUrl);
        mLivePusher.startMicrophone();
    }
    private void startPlay() {
        // The play URL ends in /live/ followed by sourceId and .flv. For example, id 123 gives
        // /live/123.flv.
        String playUrl = "http://play.livestream.example/live/"+sourceId+".flv";
        if(mLivePlayer==null){
            mLivePlayer = new V2TXLivePlayerImpl(LiveStreamMainActivity.this);
        }
        // Registered on every call so the floating window always holds the current player.
        LiveFloatingContracts.getInstance().setLivePlayer(mLivePlayer);
        mLivePlayer.setRenderView(liveCloudView);
        mLivePlayer.startPlay(playUrl);
    }
    private void link() {
        if (mLinkFlag) {
            stopLink();
        } else {
            startLink();
        }
    }
    /**
     * Stops the normal pull, then plays the link stream for this live keyed by the HX_NAME user.
     * The pusher's stream id is sourceId with "0" appended, so 123 becomes 1230. The queue timer
     * is cancelled and set to null so a later queue reply can start a new one.
     */
    private void startLink() {
        Logger.e("startLink  zoule ");
        if (subLiveCardView != null) {
            subLiveCardView.setVisibility(View.VISIBLE);
        }

        if (liveStartContectDialog!=null){
            liveStartContectDialog.dismiss();
        }
        String cdnResId = sourceId+"0";
        if (mLivePlayer.isPlaying() == 1) {
            mLivePlayer.stopPlay();
        }
        String userId = (String) SaveUtils.get(getApplicationContext(), "HX_NAME", "");
        String playUrl = AddressUtils.generatePlayUrl(sourceId,userId,0);
        liveConnectCloudView.setVisibility(View.VISIBLE);
        mLivePlayer.setRenderView(liveConnectCloudView);
        mLivePlayer.startPlay(playUrl);
        startPush(cdnResId,userId);
        isWaiting=false;
        mLinkFlag=true;
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }
    /**
     * Reverses startLink by hiding both link views, stopping the link play and the camera push,
     * then resuming the normal stream on the main view. The pusher must exist, which link()
     * ensures by calling this only when mLinkFlag is true.
     */
    private void stopLink() {
        subLiveCardView.setVisibility(View.GONE);
        liveConnectCloudView.setVisibility(View.GONE);
        if (mLivePlayer.isPlaying() == 1) {
            mLivePlayer.stopPlay();
        }
        mLivePusher.stopCamera();
        if (mLivePusher.isPushing() == 1) {
            mLivePusher.stopPush();
        }
        startPlay();
        liveCloudView.setVisibility(View.VISIBLE);
        mLinkFlag = false;
    }
    public void startLiveStreamMainActivity(){
        // Above Android P, the activity is started by an intent. On older versions moveToFront
        // brings back its task.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Intent intent = new Intent(Mapplication.getInstance(), LiveStreamMainActivity.class);
            startActivity(intent);
        } else {
            moveToFront();
        }
    }
    private void moveToFront() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // It looks for the running task whose base activity is this class and moves it to the
            // front with home. If none matches, nothing happens.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(Integer.MAX_VALUE);
            if (taskList != null && !taskList.isEmpty()) {
                for (ActivityManager.RunningTaskInfo info : taskList){
                    ComponentName cn = info.baseActivity;
                    if (cn != null && TextUtils.equals(LiveStreamMainActivity.class.getName(), cn.getClassName())) {
                        am.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                        return;
                    }
                }
            }
        }
    }

    private void nextPage(String type,String price,String schedulingId,String productId,String productName) {
        // The live goes into the floating window before the payment page opens.
        showFloatWindow=false;
        startFloatingVideoService();

        Intent intent;
        // Types "2" and "3" open the phone payment screen, and any other type opens the standard
        // one. The doctor, hospital, department and product data go along as extras.
        if(type=="2"){
            intent = new Intent(this, PayTWActivityForPhone.class);
        }else if(type=="3"){
            intent = new Intent(this, PayTWActivityForPhone.class);
        }else {
            intent = new Intent(this, PayTWActivity.class);
        }
        intent.putExtra("doctorId", liveDetail.getDoctorid());
        intent.putExtra("doctorName", docInfo.doctorName);
        intent.putExtra("hosId", docInfo.hospitalId);
        intent.putExtra("hosName", docInfo.hospitalName);
        intent.putExtra("depId", docInfo.departId);
        intent.putExtra("depName", docInfo.departName);
        intent.putExtra("schedulingId",schedulingId);
        intent.putExtra("productId",productId);
        intent.putExtra("proName",productName);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        intent.putExtra("askType","ASK_CHARGE");
        startActivity(intent);
        liveSelectServiceDialog.dismiss();
    }
    /**
     * @desc 分享小程序到微信
     */
    public void shareMomentWeChat(Activity activity, String images, String name, String pagePath) {
        UMMin umMin = new UMMin("https://app.livestream.example/h5/#/appH5/errorpages");
        // With no cover URL, the bundled share logo is used as the thumbnail.
        if(TextUtils.isEmpty(images)){
            umMin.setThumb(new UMImage(activity, R.mipmap.share_logo));
        }else {
            umMin.setThumb(new UMImage(activity, images));
        }

        umMin.setTitle(name);
        umMin.setPath(pagePath);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
            @Override
            public void onResult(SHARE_MEDIA platform) {//分享成功
                Toast.makeText(LiveStreamMainActivity.this,"分享成功",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (t != null) {
                    Toast.makeText(LiveStreamMainActivity.this,"分享失败",Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        };
        // Debug builds share the mini-program preview version.
        if(ConstantUtils.isDubug){
            //测试版
            Config.setMiniPreView();
        }

        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin)
                .setCallback(umShareListener)
                .share();

    }
    /** While the waiting dialog shows (the user is in the link-up line), asks for the place every 3 s. */
    private void timeLoop() {
        // Each call makes a new Timer whose task hops to the UI thread and asks for the queue
        // place only while the waiting dialog shows. The timer keeps ticking while the dialog is
        // hidden and stops only in startLink, changeAnotherLive or onDestroy.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (liveContectDoctorDialog != null && liveContectDoctorDialog.isDialogShow()) {
                        String userId = (String) SaveUtils.get(LiveStreamMainActivity.this, "USER_ID", "");
                        presenter.queueCount(Long.parseLong(sourceId), Long.parseLong(userId));
                    }
                });
            }
        };
        // The first run comes 3000 ms after scheduling, and each later run comes 3000 ms after the
        // previous one.
        timer.schedule(timerTask, 3000, 3000);
    }
}
