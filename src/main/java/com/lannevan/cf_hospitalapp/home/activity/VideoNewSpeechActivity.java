/*
 * Plays a doctor's live or recorded talk and lets the viewer like it, collect it, follow the
 * speaker, share it and open the doctor's paid services. initData reads the intent extras and
 * builds the views and the service dialog, then asks the presenter for two results. Each result
 * returns through setData with a numeric code. Code 0 carries the talk detail: setInfo stores it
 * in videoInfo, starts the player, builds the three tab pages and fills the header. Code 515
 * carries the doctor profile, which fills the service dialog. Network facts are collected in
 * stringBuffer and written to a dated file on each pause.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.comm.activity.ReplyActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.adapter.ChatCommentCommAdapter;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.home.fragment.ConmentChatFragment;
import com.lannevan.cf_hospitalapp.home.fragment.DocIntrotationFragment;
import com.lannevan.cf_hospitalapp.home.fragment.TeamChatFragment;
import com.lannevan.cf_hospitalapp.home.presenter.VideoContract;
import com.lannevan.cf_hospitalapp.home.presenter.VideoPresenter;
import com.lannevan.cf_hospitalapp.hx.utils.DateUtils;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.logUtils.NetWorkStateReceiver;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.my.adapter.HsyAdapter;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.register.activity.PersonRegisterActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.TimeTools;
import com.lannevan.cf_hospitalapp.utils.CrashHandler;
import com.lannevan.cf_hospitalapp.utils.FileUtil;
import com.lannevan.cf_hospitalapp.utils.LiveUtils;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.NetWorkSpeedUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUmTools;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//视频演讲室
public class VideoNewSpeechActivity extends BaseActivity<VideoContract.IVideoView, VideoPresenter<VideoContract.IVideoView>> implements VideoContract.IVideoView, OnDismissListener, OnItemClickListener {

    /**
     * Id of the comment being answered. replyAction stores it, and onActivityResult reads it when
     * the reply text comes back.
     */
    private String replyId;

    /**
     * Talk id from the "id" intent extra. It is used for the detail request, the like, collect and
     * comment calls, and the comment tab.
     */
    private String id;
    /**
     * Doctor id from the "doctorid" intent extra. It drives the profile request, the chat tab and
     * the extras passed to the booking and payment screens.
     */
    private String doctorid;
    private String hasHistory;
    /**
     * Stays null until the detail result arrives in setInfo. For that reason the share, like,
     * collect and follow handlers toast and return while it is null.
     */
    private VideoSpeechDetailEntry.DataBean videoInfo;//详情
    private int isLike;
    private BeanDocInfo doctorInfo;
    private String collCount, likeCount;
    private AlertView mAlertView;

    private Fragment videoComment;
    private Fragment videoTeamChatFra , videointro;
    private ArrayList<Fragment> list = new ArrayList<>();
    private ArrayList<String> list_title;

    private OrientationUtils orientationUtils;
    private String currentType;
    /**
     * Follow state of the speaker: 1 means followed, 0 means not. setInfo seeds it from the
     * detail, and a follow result flips it.
     */
    private int flag;

    private CommComListEntry.DataBean commentInfo,replyBean;
    //***************************************body****************************************
    @BindView(R.id.sdvImg)
    ImageView sdvImg;
    @BindView(R.id.tbv)           TitleBackBarView tbv;
    @BindView(R.id.detail_player) StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.tvTitle)       TextView tvTitle;
    @BindView(R.id.tvTimedesc)    TextView tvTimedesc;
    @BindView(R.id.tvviewcount)   TextView tvviewcount;
    @BindView(R.id.ivlike)        ImageView ivlike;
    @BindView(R.id.ivgood)        ImageView ivgood;
    @BindView(R.id.tvgoodcount)   TextView tvgoodcount;
    @BindView(R.id.tvlike)        TextView tvlike;

    @BindView(R.id.tvstarttime)   TextView tvstarttime;
    @BindView(R.id.tv_time)         TextView tvTime;
    @BindView(R.id.rl_bg)          RelativeLayout rlBg;
    @BindView(R.id.iv_bg)          ImageView ivBg;
    @BindView(R.id.iv_sy)          ImageView ivSy;
    @BindView(R.id.tvDepartment)  TextView tvDepartment;
    @BindView(R.id.tvHospitalName)TextView tvHospitalName;
    @BindView(R.id.tvIntroduce)   TextView tvIntroduce;
    @BindView(R.id.tvName)   TextView tvName;
    @BindView(R.id.tvAttention)   TextView tvAttention;
    @BindView(R.id.tv_speed)   TextView tv_speed;
    private SlidingScaleTabLayout tablayout;
    private ViewPager pager;
    private ChatCommentCommAdapter commAdapter;
    private ImageView show_choose;
    private LinearLayout llTuwen,llTel,llVideo,llregister;
    private TextView tvkaiyao, tvp1,tvkaiyao_tel,tvp2,tvkaiyao_video,tvp3,tvkaiyao_register,tvp4;
    /**
     * Kept in a field so that onDestroy can unregister the same receiver instance that initData
     * registered.
     */
    private NetWorkStateReceiver netStateReceiver;

    /**
     * Comment rows shown by the adapter. A page-1 result replaces them, and later pages are
     * appended.
     */
    private List<CommComListEntry.DataBean> commentList = new ArrayList<>();
    /**
     * Comment page number. A successful reply resets it to 1 so that the reload replaces the list.
     */
    private int page = 1;
    @Override
    protected VideoPresenter<VideoContract.IVideoView> createPresenter() {
        return new VideoPresenter<>();
    }
    /**
     * Forwards the lifecycle to the player so that playback resumes with the screen. onPause does
     * the matching pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * Needs videoInfo to be set already, because the comment tab receives it and the intro tab
     * receives its content. setInfo assigns the field before calling this method for that reason.
     */
    private void initPager() {
        // Starts a log entry with a timestamp, the mobile and Wi-Fi connection flags and the
        // operator name. Later speed samples are added through mHnadler, and onPause writes the
        // whole buffer out.
        long t = System.currentTimeMillis();
        stringBuffer.append(DateUtils.stampToDate(t) + " ");
        stringBuffer.append("netLog INFO ");

        boolean is4G = NetworkUtils.is4G(this);
        boolean isWifi = NetworkUtils.isWifiConnected(this);
        stringBuffer.append("4G是否链接:" + is4G + " wifi是否链接：" + isWifi);
        String operatorName = NetworkUtils.getNetworkOperatorName(this);
        stringBuffer.append(" operator:" + operatorName);

        // The speed monitor posts its readings to mHnadler as message code 100, and each reading
        // is added to the log buffer.
        NetWorkSpeedUtils netWorkSpeedUtils = new NetWorkSpeedUtils(this,mHnadler);
        netWorkSpeedUtils.startShowNetSpeed();
        list_title = new ArrayList<>();
        list_title.add("免费咨询");
        list_title.add("评论");
        list_title.add("直播简介");
        // Tab 0 is the chat page, keyed by the doctor id.
        videoTeamChatFra = new TeamChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("docId", doctorid);
        videoTeamChatFra.setArguments(bundle);
        list.add(videoTeamChatFra);
        // Tab 1 is the comment page. It receives the talk id and the full detail object as a
        // parcelable.
        videoComment = new ConmentChatFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", id);
        bundle1.putParcelable("data", videoInfo);
        videoComment.setArguments(bundle1);
        list.add(videoComment);
        // Tab 2 shows the talk's content text as its introduction.
        videointro = new DocIntrotationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("info", videoInfo.getContent());
        videointro.setArguments(bundle2);
        list.add(videointro);
        // The adapter pairs list and list_title by index, so the three titles must stay in the
        // same order as the three fragments.
        pager.setAdapter(new HsyAdapter(getSupportFragmentManager(), list, list_title));
        // A limit of 2 around any page covers the other two pages. All three tabs therefore stay
        // alive while swiping; from tab 0, for example, tabs 1 and 2 are both kept.
        pager.setOffscreenPageLimit(2);
        tablayout.setViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        pager.setCurrentItem(0);
                        break;
                    case 1:
                        pager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Receives the speed monitor's messages on the thread that created the activity. Only code 100
     * is used, and its obj is turned into text and added to the log.
     */
    private Handler mHnadler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    stringBuffer.append("当前网速" + msg.obj.toString());
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Shared network log, filled by initPager and mHnadler. onPause writes it to a file and clears
     * it.
     */
    private StringBuffer stringBuffer = new StringBuffer();


    /**
     * Relies on ButterKnife having bound tbv already. The tab views and the service dialog are
     * prepared here before any data arrives, so setDocInfo can fill the dialog later.
     */
    private void initView() {
        show_choose=findViewById(R.id.show_choose);
        tablayout = findViewById(R.id.tab_layout);
        pager = findViewById(R.id.pager);
        // Builds the service dialog now. Its row views must exist before the doctor profile
        // reaches setDocInfo.
        initSelectInquiry();
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        // The right-hand title button shares the talk. It requires a login and a loaded detail;
        // without a login the user is sent to the login screen instead.
        tbv.setRightImage(getResources().getDrawable(R.mipmap.btn_fx));
        tbv.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (SaveUtils.isLogin(VideoNewSpeechActivity.this)) {
                    if (videoInfo == null) {
                        toast("数据错误");

                        return;
                    }
                    chooseProferm();
                } else {
                    toast("请登录");
                    startActivity(new Intent(VideoNewSpeechActivity.this, LoginActivity.class));
                }
            }
        });
        // Opens the service sheet. initView has already built the dialog, so this normally just
        // shows it. The rebuild branch creates a new dialog without showing it.
        show_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if(dlg!=null){
                    dlg.show();
                }else{
                    initSelectInquiry();
                }
            }
        });
    }

    /**
     * Created by initSelectInquiry. The service rows inside it are filled by setDocInfo, and
     * nextPage dismisses it.
     */
    private Dialog dlg=null;
    /**
     * Inflates the bottom sheet and stores its four service rows, their price labels and related
     * labels in fields. It does not show the dialog.
     */
    private void initSelectInquiry() {
        dlg = new Dialog(VideoNewSpeechActivity.this, R.style.ActionSheet);
        // 填充对话框的布局
        LinearLayout inflate = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dia_server, null);
        // 初始化控件
        inflate.setMinimumWidth(10000);
        // The close icon just dismisses the sheet.
        ImageView ivShot = (ImageView)inflate.findViewById(R.id.iv_shot);
        llTuwen = inflate.findViewById(R.id.llTuwen);
        tvkaiyao = inflate.findViewById(R.id.tvkaiyao);
        tvp1 = inflate.findViewById(R.id.tvp1);
        llTel = inflate.findViewById(R.id.llTel);
        tvkaiyao_tel = inflate.findViewById(R.id.tvkaiyao_tel);
        tvp2 = inflate.findViewById(R.id.tvp2);
        llVideo = inflate.findViewById(R.id.llVideo);
        tvkaiyao_video = inflate.findViewById(R.id.tvkaiyao_video);
        tvp3 = inflate.findViewById(R.id.tvp3);
        llregister = inflate.findViewById(R.id.llregister);
        tvkaiyao_register = inflate.findViewById(R.id.tvkaiyao_register);
        tvp4 = inflate.findViewById(R.id.tvp4);

        ivShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });

        ivShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });
        // 获得窗体对象
        Window dialogWindow = dlg.getWindow();
        // Positions the window at the bottom of the screen. The attributes are pushed back with
        // onWindowAttributesChanged before the content is set.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = -1000;

        layoutParams.gravity = Gravity.BOTTOM; // 设置 Dialog 从窗体底部弹出
        // 将属性设置给窗体
        dlg.onWindowAttributesChanged(layoutParams);
        dlg.setCanceledOnTouchOutside(true);// 点击外部可消失
        dlg.setContentView(inflate); // 设置布局

    }
    /**
     * For request code 123, the share is retried whatever the grant results are.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            chooseProferm();
        }
    }

    /**
     * Builds a mini-program path from the talk id and hands it to the share helper together with
     * the cover image and the title. Statuses "0", "1" and "2" all produce the same path. Any
     * other status leaves the path empty.
     */
    private void chooseProferm(){
        if (videoInfo==null){
            toast("数据错误");
            return;
        }
        String  ysShareUrl = "";
        if("1".equals(videoInfo.getStatus())){
            //直播中
            ysShareUrl ="/pagesIM/pages/doctorStudio/doctorStudio?id="+videoInfo.getId();
        }else if("0".equals(videoInfo.getStatus())){
            ysShareUrl ="/pagesIM/pages/doctorStudio/doctorStudio?id="+videoInfo.getId();
        }else if("2".equals(videoInfo.getStatus())){
            ysShareUrl = "/pagesIM/pages/doctorStudio/doctorStudio?id="+videoInfo.getId();
        }
        ShareUmTools.shareMomentWeChat(
                VideoNewSpeechActivity.this,
                videoInfo.getImgurl(),
                videoInfo.getTitle(),
                ysShareUrl);
    }

    /**
     * Pauses the player, then appends the buffered network log to today's file under
     * CrashHandler.PATH. The folder is created first if it is missing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        // It is cleared after writing, so each pause appends only what was gathered since the
        // last write. The file name is the date, for example PATH + "2024-01-31.txt" style.
        String formatTime = DateUtils.getTimeString(new Date(), "yyyy-MM-dd");
        File dir = new File(CrashHandler.PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileUtil.addTxtToFileWrite(new File(CrashHandler.PATH + formatTime + ".txt"), stringBuffer.toString());
        stringBuffer.setLength(0);
    }

    /**
     * Releases everything this screen started: the connectivity receiver, all player instances,
     * the orientation listener and the countdown, if one exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Back is handled in steps. A screen type of 0, which equals the platform's landscape
     * orientation constant, makes back click the fullscreen button. Otherwise the player gets a
     * chance to leave window fullscreen. Only after that is the callback cleared and the activity
     * closed. Any exception is swallowed, so back never crashes here.
     */
    @Override
    public void onBackPressed() {
        try {
            if (orientationUtils != null && orientationUtils.getScreenType() == 0) {
                videoPlayer.getFullscreenButton().performClick();
                return;
            }
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
            // Clears the player callback so that it no longer reports to this activity while it
            // finishes.
            videoPlayer.setVideoAllCallBack(null);
            super.onBackPressed();
        } catch (Exception e) {

        }
    }

    /**
     * Only the like, collect and follow views are bound to this handler. Each handled action first
     * requires a login, and starts the one-click login flow when there is none.
     */
    @OnClick({R.id.ivgood, R.id.ivlike, R.id.tvAttention})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                if (!SaveUtils.isLogin(this)) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(this, 5000);
                    return;
                }
                Intent i = new Intent(this, CommentActivity.class);
                i.putExtra("with_pic", true);
                i.putExtra("id", id);
                i.putExtra("type", "6");
                i.putExtra("ordertype", "");
                i.putExtra("ordercode", "");
                startActivity(i);
                break;
            case R.id.sdvImg:
                Intent intent = new Intent(this, DoctorDetailActivity.class);
                intent.putExtra("doctorId", videoInfo.getId());
                startActivity(intent);
                break;
            // Like is updated optimistically: the icon, the count and the stored flag change at
            // once, and then the request is sent. The last argument is "1" to like and "0" to
            // unlike. The middle code is "3" when the talk type is "1" and "4" otherwise. Example:
            // count "12" with isfabulous "0" shows 13, stores "1" and sends "1". The stored count
            // must parse as an integer, because Integer.valueOf throws otherwise.
            case R.id.ivgood:
                if (!SaveUtils.isLogin(this)) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(this, 5000);
                    return;
                }
                if (videoInfo==null){
                    toast("数据错误");
                    return;
                }
                if(videoInfo.getType().equals("1")){
                    if("1".equals(videoInfo.getIsfabulous())){
                        ivgood.setSelected(false);
                        Integer count = Integer.valueOf(videoInfo.getFabulouscount());
                        Integer integer = count - 1;
                        videoInfo.setFabulouscount(""+integer);
                        tvgoodcount.setText(""+(integer));
                        videoInfo.setIsfabulous("0");
                        presenter.isDz(this,id,"3","0");
                    }else{
                        ivgood.setSelected(true);
                        Integer count = Integer.valueOf(videoInfo.getFabulouscount());
                        Integer integer = count + 1;
                        tvgoodcount.setText(""+(integer));
                        videoInfo.setIsfabulous("1");
                        videoInfo.setFabulouscount(""+integer);
                        presenter.isDz(this,id,"3","1");
                    }
                }else{
                    if("1".equals(videoInfo.getIsfabulous())){
                        ivgood.setSelected(false);
                        Integer count = Integer.valueOf(videoInfo.getFabulouscount());
                        Integer integer = count - 1;
                        tvgoodcount.setText(""+(integer));
                        videoInfo.setIsfabulous("0");
                        videoInfo.setFabulouscount(""+integer);
                        presenter.isDz(this,id,"4","0");
                    }else{
                        ivgood.setSelected(true);
                        Integer count = Integer.valueOf(videoInfo.getFabulouscount());
                        Integer integer = count + 1;
                        tvgoodcount.setText(""+(integer));
                        videoInfo.setIsfabulous("1");
                        videoInfo.setFabulouscount(""+integer);
                        presenter.isDz(this,id,"4","1");
                    }
                }
                break;
            // Collect is not updated optimistically; only the request is sent here. setData code 1
            // flips the icon and adjusts the count afterwards. The last argument is "0" when the
            // talk is already collected and "1" when it is not. The type code is "1" for talk type
            // "1" and "3" otherwise.
            case R.id.ivlike:
                if (!SaveUtils.isLogin(this)) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(this, 5000);
                    return;
                }
                if (videoInfo==null){
                    toast("数据错误");
                    return;
                }
                if(videoInfo.getType().equals("1")){
                    if(videoInfo.getIscollectlive().equals("1")){
                        presenter.isLike(this,id,"1","0");
                    }else{
                        presenter.isLike(this,id,"1","1");
                    }
                }else{
                    if(videoInfo.getIscollectlive().equals("1")){
                        presenter.isLike(this,id,"3","0");
                    }else{
                        presenter.isLike(this,id,"3","1");
                    }
                }

                break;
            // Sends "0" to unfollow when flag is 1 and "1" to follow otherwise, always with "5" as
            // the last argument. The UI changes only when setData code 4 arrives.
            case R.id.tvAttention:
                if (!SaveUtils.isLogin(this)) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(this, 5000);
                    return;
                }
                if (videoInfo==null){
                    toast("数据错误");
                    return;
                }
                if (flag==1){
                    presenter.isFollow(this,videoInfo.getDoctorid(),"0","5");
                }else {
                    presenter.isFollow(this,videoInfo.getDoctorid(),"1","5");
                }
                break;
            default:
                break;
        }
    }
    //回复评论
    public void replyAction(CommComListEntry.DataBean bean) {
        // Remembers the target comment, then opens the reply editor with request code 2456.
        // onActivityResult posts the text it returns against replyId.
        replyBean=bean;
        replyId=bean.getId();
        Intent replyIntent = new Intent(VideoNewSpeechActivity.this, ReplyActivity.class);
        replyIntent.putExtra("id", bean.getId());
        startActivityForResult(replyIntent, 2456);
    }

    /**
     * Only a result with request code 2456 and a data intent posts a reply; a cancel without data
     * sends nothing. Every result is then passed to the share SDK so that it can finish its own
     * flows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("onActivityResult");
        if (requestCode == 2456 && data != null) {
            String s = data.getStringExtra("content");
            presenter.reply(this, replyId, s);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The alert dialog callbacks are part of this class: dismiss does nothing, and item 0 starts
     * the one-click login.
     */
    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {
            OneClickLoginUtils.getInstance().configLoginTokenPort(this);
            OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(this, 5000);
        }
    }

    /**
     * The parameter flag shadows the field of the same name, so the follow state is reached as
     * this.flag. The codes handled are 0 (detail), 1 (collect done), 2 (comment page), 3 (reply
     * done), 4 (follow done), 5 (like count text) and 515 (doctor profile). Any other code is
     * ignored.
     */
    @Override
    public void requestData() {}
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
    @Override
    public void setData(Object object,int flag) {
        if(flag==0){
            setInfo((VideoSpeechDetailEntry.DataBean) object);
        }else if(flag==1){
            // Inverts the collect state that the request was sent from and adjusts the shown count
            // by one. Example: "8" while collected becomes "7" and unselected. The label must hold
            // an integer.
            toast("操作成功");
            if(videoInfo.getIscollectlive().equals("1")){
                videoInfo.setIscollectlive("0");
                ivlike.setSelected(false);
                Integer count = Integer.valueOf(tvlike.getText().toString());
                tvlike.setText(""+(count-1));
            }else{
                videoInfo.setIscollectlive("1");
                ivlike.setSelected(true);
                Integer count = Integer.valueOf(tvlike.getText().toString());
                tvlike.setText(""+(count+1));
            }
        }else if(flag==4){
            toast("操作成功");
            // 1 - flag toggles between 0 and 1, so the follow state and the button follow each
            // successful request.
            this.flag=1-this.flag;
            if(this.flag==1){
                //已关注
                tvAttention.setText("已关注");
                tvAttention.setBackground(getResources().getDrawable(R.drawable.btn_base_gray));
                tvAttention.setTextColor(getResources().getColor(R.color.cab));
            }else{
                //未关注
                tvAttention.setText("关注");
                tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_bg_blue));
                tvAttention.setTextColor(getResources().getColor(R.color.white));
            }
        }else if (flag == 2) {
            // Page 1 replaces the rows and any later page appends to them. The adapter is notified
            // only if one has been set.
            List<CommComListEntry.DataBean> list = (ArrayList<CommComListEntry.DataBean>) object;
            if (page == 1) {
                commentList.clear();
            }
            commentList.addAll(list);
            if (commAdapter != null)
                commAdapter.notifyDataSetChanged();
        } else if (flag == 3) {
            toast("回复成功");
            // Reloads from the first page so that the new reply appears. The reload returns as
            // code 2, which clears the old rows.
            page = 1;
            presenter.getCommentList(this, id, page + "", ConstantUtils.size);
        } else if (flag == 5) {
            String count = (String) object;
            tvgoodcount.setText(count);
        }else if(flag == 515){
            // The sheet button is shown when at least one service has an isUse other than 1. When
            // every service is 1, or the list is empty, it is hidden.
            doctorInfo= (BeanDocInfo) object;
            boolean customer = false;
            for (int i = 0; i < doctorInfo.doctorServiceDtos.size(); i++) {
                if (doctorInfo.doctorServiceDtos.get(i).isUse!=1){
                    customer = true;
                    break;
                }
            }
            if (customer){
                show_choose.setVisibility(View.VISIBLE);
            }else {
                show_choose.setVisibility(View.GONE);
            }
            setDocInfo(doctorInfo);
        }
    }
    /**
     * Walks the services and updates the sheet row that matches each type code from fw01 to fw04.
     * An isUse of 1 hides the row; any other value shows the price followed by the yuan sign and
     * attaches a click handler. Rows whose type is absent keep the visibility set by the layout.
     */
    private void setDocInfo(final BeanDocInfo doctorInfo) {
        ArrayList<BeanDocInfo.service> ds= doctorInfo.doctorServiceDtos;
        for (int i=0;i<ds.size();i++){
            //图文咨询
            if (ds.get(i).type.equals("fw01")){
                if (ds.get(i).isUse==1){
                    llTuwen.setVisibility(View.GONE);
                }else {
                    tvp1.setText(ds.get(i).price+"元");
                    llTuwen.setVisibility(View.VISIBLE);
                    llTuwen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (doctorInfo==null){
                                toast("数据异常");
                                return;
                            }
                            // The click handler searches the profile again at click time and only
                            // acts on an entry of the same type whose isUse is exactly 0. Each
                            // such entry opens the payment screen with its price, schedule,
                            // product id and product name. The code passed is "1" for this row,
                            // "2" for phone and "3" for video.
                            for (int i = 0; i < doctorInfo.doctorServiceDtos.size(); i++) {
                                if (doctorInfo.doctorServiceDtos.get(i).type.equals("fw01") && doctorInfo.doctorServiceDtos.get(i).isUse == 0) {
                                    nextPage("1", doctorInfo.doctorServiceDtos.get(i).price, doctorInfo.doctorServiceDtos.get(i).schedulingId, doctorInfo.doctorServiceDtos.get(i).productId, doctorInfo.doctorServiceDtos.get(i).productName);
                                }
                            }
                        }
                    });
                }
            }
            //电话
            if (ds.get(i).type.equals("fw02")){
                if (ds.get(i).isUse==1){
                    llTel.setVisibility(View.GONE);
                }else {
                    tvp2.setText(ds.get(i).price+"元");
                    llTel.setVisibility(View.VISIBLE);
                    llTel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (doctorInfo==null){
                                toast("数据异常");
                                return;
                            }
                            for (int i = 0; i < doctorInfo.doctorServiceDtos.size(); i++) {
                                if (doctorInfo.doctorServiceDtos.get(i).type.equals("fw02") && doctorInfo.doctorServiceDtos.get(i).isUse == 0) {
                                    nextPage("2", doctorInfo.doctorServiceDtos.get(i).price, doctorInfo.doctorServiceDtos.get(i).schedulingId, doctorInfo.doctorServiceDtos.get(i).productId, doctorInfo.doctorServiceDtos.get(i).productName);
                                }
                            }
                        }
                    });
                }
            }
            //视频
            if (ds.get(i).type.equals("fw03")){
                if (ds.get(i).isUse==1){
                    llVideo.setVisibility(View.GONE);
                }else {
                    tvp3.setText(ds.get(i).price+"元");
                    llVideo.setVisibility(View.VISIBLE);
                    llVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (doctorInfo==null){
                                toast("数据异常");
                                return;
                            }
                            for (int i = 0; i < doctorInfo.doctorServiceDtos.size(); i++) {
                                if (doctorInfo.doctorServiceDtos.get(i).type.equals("fw03") && doctorInfo.doctorServiceDtos.get(i).isUse == 0) {
                                    nextPage("3", doctorInfo.doctorServiceDtos.get(i).price, doctorInfo.doctorServiceDtos.get(i).schedulingId, doctorInfo.doctorServiceDtos.get(i).productId, doctorInfo.doctorServiceDtos.get(i).productName);
                                }
                            }
                        }
                    });
                }
            }
            //预约挂号
            if (ds.get(i).type.equals("fw04")){
                if (ds.get(i).isUse==1){
                    llregister.setVisibility(View.GONE);
                }else {
                    tvp4.setText(ds.get(i).price+"元");
                    llregister.setVisibility(View.VISIBLE);
                    llregister.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (doctorInfo==null){
                                toast("数据异常");
                                return;
                            }
                            for (int i = 0; i < doctorInfo.doctorServiceDtos.size(); i++) {
                                if (doctorInfo.doctorServiceDtos.get(i).type.equals("fw04") && doctorInfo.doctorServiceDtos.get(i).isUse == 0) {
                                    // Booking does not go through nextPage: it opens the
                                    // registration screen with only the doctor id, and the sheet
                                    // stays open.
                                    Intent intent=new Intent(VideoNewSpeechActivity.this, PersonRegisterActivity.class);
                                    intent.putExtra("id",doctorid);
                                    startActivity(intent);

                                }
                            }
                        }
                    });
                }
            }
        }
    }
    /**
     * Dismisses the sheet, then picks the screen: codes "2" and "3" open the phone payment screen,
     * and any other code opens the standard one. The doctor, hospital and department extras come
     * from the doctorInfo field, so the profile result must already have arrived.
     */
    private void nextPage(String type, String price, String schedulingId, String productId, String productName) {
        dlg.dismiss();
        Intent intent;
        if (type=="2"){
            intent = new Intent(this, PayTWActivityForPhone.class);
        }else if (type=="3"){
            intent = new Intent(this, PayTWActivityForPhone.class);
        }else {
            intent = new Intent(this, PayTWActivity.class);
        }
        intent.putExtra("doctorId",doctorid);
        intent.putExtra("doctorName", doctorInfo.doctorName);
        intent.putExtra("hosId",doctorInfo.hospitalId);
        intent.putExtra("hosName",doctorInfo.hospitalName);
        intent.putExtra("depId",doctorInfo.departId);
        intent.putExtra("depName",doctorInfo.departName);
        intent.putExtra("schedulingId",schedulingId);
        intent.putExtra("productId",productId);
        intent.putExtra("proName",productName);
        intent.putExtra("price",price);
        intent.putExtra("type",type);
        // These extras are fixed for this screen: askType is "ASK_CHARGE" and islive is true,
        // whatever the service type.
        intent.putExtra("askType", "ASK_CHARGE");
        intent.putExtra("islive",true);
        startActivity(intent);
    }


    @Override
    public void destroyResouce() {

    }

    /**
     * Created only when an upcoming talk still has time left before its start. onDestroy cancels
     * it.
     */
    public CountDownTimer countDownTimer;
    /**
     * 不同展示界面处理 0：未开始  1进行中 2 已经结束
     */
    public void setInfo(VideoSpeechDetailEntry.DataBean info) {
        // Stores the detail first, because both videoPlay and initPager depend on it.
        videoInfo = info;
        videoPlay(info);
        initPager();
        tvTitle.setText(info.getTitle());
        tvTimedesc.setText(info.getTimedesc());
        tvviewcount.setText(info.getBrowsecount() + "看过");
        Glide.with(this).load(info.getDoctorimg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(sdvImg);
        Glide.with(this).asBitmap().load(info.getImgurl()).into(ivBg);
        tvDepartment.setText("主讲人:"+info.getDoctorname());
        tvHospitalName.setText(info.getHospitalname()+" "+info.getDoctortitle());
        // Both the button text and the follow state come from iscollectdoc. "1" means followed and
        // gets the gray style; anything else gets the blue style.
        tvAttention.setText("1".equals(info.getIscollectdoc())?"已关注":"关注");
        if ("1".equals(info.getIscollectdoc())){
            flag = 1;
            tvAttention.setBackground(getResources().getDrawable(R.drawable.btn_base_gray));
            tvAttention.setTextColor(getResources().getColor(R.color.cab));
        }else {
            flag = 0;
            tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_bg_blue));
            tvAttention.setTextColor(getResources().getColor(R.color.white));
        }
        //点赞数量
        tvgoodcount.setText(info.getFabulouscount());
        //收藏数量
        tvlike.setText(info.getCollectcount());
        // An empty or null status skips the layout switch, and so does any value outside "0", "1"
        // and "2". The views then keep their layout defaults.
        currentType = info.getType();
        if(!TextUtils.isEmpty(info.getStatus())){
            // 不同展示界面处理 0：未开始  1进行中 2 已经结束
            String status = info.getStatus();
            switch (status){
                case "0":
                    tvstarttime.setVisibility(View.GONE);
                    tvstarttime.setText("开播时间：  "+info.getStartime());
                    rlBg.setVisibility(View.VISIBLE);
                    videoPlayer.setVisibility(View.GONE);
                    ivSy.setVisibility(View.GONE);
                    // Remaining time is the parsed start time minus now, in milliseconds. Example:
                    // a start 90 minutes away gives 5,400,000 ms, counted down in 1,000 ms ticks.
                    // A start time already past shows zeros and creates no timer.
                    long timeC = ConfigureUtils.getTimeC(info.getStartime());
                    long l = System.currentTimeMillis();
                    Long aLong = timeC - l;
                    if(aLong>0){
                        countDownTimer = new CountDownTimer(aLong, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvTime.setText("距开播："+TimeTools.getCountTimeByLong(millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                                tvTime.setText("距开播：00:00:00");
                            }
                        }.start();
                    }else{
                        tvTime.setText("距开播：00:00:00");
                    }
                    break;
                case "1":
                    tvstarttime.setVisibility(View.GONE);
                    rlBg.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    // For both the live and the ended status, the overlay image is shown only when
                    // islogo is exactly 1.
                    if (info.islogo==1){
                        ivSy.setVisibility(View.VISIBLE);
                    }else {
                        ivSy.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    tvstarttime.setVisibility(View.GONE);
                    rlBg.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    if (info.islogo==1){
                        ivSy.setVisibility(View.VISIBLE);
                    }else {
                        ivSy.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        //收藏
        if(info.getIscollectlive().equals("1")){
            // The collect icon's selected state comes from iscollectlive "1". The like icon's
            // state comes from isfabulous "1".
            ivlike.setSelected(true);
        }else{
            ivlike.setSelected(false);
        }
        //点赞 "1":已点赞，"0"：未点赞
        if("1".equals(info.getIsfabulous())){
            ivgood.setSelected(true);
        }else{
            ivgood.setSelected(false);
        }
    }
    /**
     * A live talk, status "1", plays fileid; a value starting with "http" is used as is, and
     * anything else is turned into a URL by LiveUtils. Every other status plays videourl. Playback
     * starts at the end through startPlayLogic.
     */
    private void videoPlay(VideoSpeechDetailEntry.DataBean result) {
        if("1".equals(result.getStatus())){//直播中
            if(result.getFileid().startsWith("http")){
                videoPlayer.setUp(result.getFileid(), true, "");
            }else{
                videoPlayer.setUp(LiveUtils.get_url(result.getFileid()), true, "");
            }
        }else{
            videoPlayer.setUp(result.getVideourl(), true, "");
        }
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setShowFullAnimation(true);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.setAutoFullWithSize(false);
        //直接横屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            // The fullscreen button is replaced so that it enters the player's window fullscreen
            // directly. The player's automatic size-based fullscreen is turned off above.
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                videoPlayer.startWindowFullscreen(VideoNewSpeechActivity.this, false, true);
            }
        });
        videoPlayer.setIsTouchWiget(true);
        //设置返回键
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
    }
    @Override
    public int setViewid() {
        return R.layout.act_video_speech_new;
    }

    /**
     * The order matters. Views are bound before initView touches them, the SDK is set up before
     * any login attempt, and the extras are read before the two requests use id and doctorid. The
     * detail and profile requests are sent last.
     */
    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        OneClickLoginUtils.getInstance().init(this);//初始化秒验SDK
        id = getIntent().getStringExtra("id");
        doctorid = getIntent().getStringExtra("doctorid");
        hasHistory = getIntent().getStringExtra("hasHistory");
        // Registered here and unregistered in onDestroy.
        registerReceiver();
        initView();
        page = 1;

        presenter.getVideoDetail(this, id);
        presenter.getDocInfo(this, doctorid);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    //注册网络广播接受者
    private void registerReceiver() {
        // Listens for connectivity changes through NetWorkStateReceiver.
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        netStateReceiver = new NetWorkStateReceiver();
        registerReceiver(netStateReceiver, filter);
    }

    // 取消网络广播的注册
    private void unregisterReceiver() {
        // Guarded so that a destroy before registration does not try to unregister a missing
        // receiver.
        if (null != netStateReceiver) {
            unregisterReceiver(netStateReceiver);
        }
    }
}
