/*
 * Shows one course session by id: it loads the details, comments and recommendations, then either
 * plays a recorded video or pulls a signed live stream. setControlBasis reads the id and starts
 * the detail request. When that reply arrives, get_liveinfo fills the views and the fields that
 * the play, download and share actions use later, and sets status, which picks the playback path.
 * In the live path, the signed address built by get_url goes to an AliVcMediaPlayer that is
 * created and destroyed with the SurfaceView's surface, while status 0 and 2 hand the address to
 * superVideoView. Comments are posted and reloaded over HTTP, and an EventBus "refreshinfo" event
 * also reloads them.
 */
package com.lannevan.cf_hospitalapp.ui.classroom;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.LiveRecomm_Adapter;
import com.lannevan.cf_hospitalapp.adapter.Live_CommentList_Adapter;
import com.lannevan.cf_hospitalapp.bean.CommentListBean;
import com.lannevan.cf_hospitalapp.bean.LiveDetailsBean;
import com.lannevan.cf_hospitalapp.download.DownloadInfo;
import com.lannevan.cf_hospitalapp.download.DownloadManager;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.DialogUtil;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.util.MD5Tool;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.MyListView;
import com.lannevan.cf_hospitalapp.view.SuperVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.liveinfo_view)
public class Classroom_LiveInfo extends BaseActivity {

    @ViewInject(R.id.supvideoview)
    private SuperVideoView superVideoView;
    @ViewInject(R.id.no_img)
    private ImageView no_img;
    @ViewInject(R.id.img_paly)
    private ImageView img_paly;
    @ViewInject(R.id.video_view)
    private SurfaceView surfaceView;
    @ViewInject(R.id.tv_kcname)
    private TextView tv_kcname;
    @ViewInject(R.id.tv_intro)
    private TextView tv_intro;
    @ViewInject(R.id.tv_fbtime)
    private TextView tv_fbtime;
    @ViewInject(R.id.live_userimg)
    private CircleImageView live_userimg;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.list_comment)
    private MyListView list_comment;
    @ViewInject(R.id.list_tjsp)
    private RecyclerView list_tjsp;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_thumbup)
    private TextView tv_thumbup;
    @ViewInject(R.id.et_comment)
    private EditText et_comment;
    @ViewInject(R.id.live_imgurl)
    private ImageView live_imgurl;
    @ViewInject(R.id.tv_content)
    private TextView tv_content;

    /**
     * page and size are sent with each comment list request; no code in this class changes them,
     * so only the first ten comments are ever asked for.
     */
    private int page = 1;
    private int size = 10;
    String  liveid ;
    /**
     * Playback mode from the detail reply: 1 uses the live surface and player, 0 and 2 use
     * superVideoView; it stays 0 until the reply arrives, so the live-only branches in onclick and
     * onKeyDown do nothing before then.
     */
    private int status;
    /**
     * Filled from the detail's file id and used by get_url as the stream path segment, so get_url
     * must run after it is set.
     */
    private String streamName;//直播流名称
    private AliVcMediaPlayer mPlayer;
    private String videourl;//视频地址
    /**
     * Built only by get_url in the live branch; startPlay passes it to the player as is.
     */
    private String msURI;//带鉴权的flv拉流地址
    /**
     * Stays null until the detail reply has been parsed, which the download click checks for.
     */
    private DownloadInfo info;
    private DialogUtil dialogUtil;
    /**
     * Kept so shareurl can tell whether a share sheet is already on screen.
     */
    private PopupWindow mPopupWindow;
    private String title;
    private String content;
    private String imgurl;
    private SurfaceHolder surfaceHolder;

    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {
        //注册eventbus
        EventBus.getDefault().register(this);
        //superview 页面生命周期接口
        superVideoView.register(this);

        // liveid must be read before initview and get_liveinfo, and before the comment requests,
        // which all send it as the content id.
        liveid = getIntent().getStringExtra("liveid");
        // Created here, before get_liveinfo calls showLoadDialog on it.
        dialogUtil = new DialogUtil(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The recommendation list scrolls sideways; the adapter is set later, when the detail
        // reply arrives.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_tjsp.setLayoutManager(linearLayoutManager);
        initview();
        //获取直播详情
        get_liveinfo(liveid);


    }

    /**
     * Wires the comment box's send action and registers the surface callback that owns the live
     * player's lifetime.
     */
    private void initview() {
        //评论
        et_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Treats either the keyboard's send action or an Enter key event as a submit;
                // event can be null for editor actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String token = Utils.getDataOut(Classroom_LiveInfo.this, "token");
                    // Without a stored token the user is sent to the login screen with islogin "0"
                    // instead of posting.
                    if (TextUtils.isEmpty(token)) {
                        Intent intent = new Intent(Classroom_LiveInfo.this, LoginUI.class);
                        intent.putExtra("islogin", "0");
                        startActivity(intent);
                    } else {
                        go_comment(liveid);
                    }

                }
                // Returning false leaves the key or action unconsumed, so the default editor
                // handling still runs after this listener.
                return false;
            }
        });
        //播放直播地址
        surfaceHolder = surfaceView.getHolder();
        // The player is built in surfaceCreated, not here, because AliVcMediaPlayer needs the
        // SurfaceView's surface to exist.
        surfaceHolder.addCallback(new SurfaceCallback());
    }
    //播放surfaceview
    private void preparePaly() {
        // Called every time the surface is created, so a new player replaces the one that
        // surfaceDestroyed released and set to null.
        mPlayer = new AliVcMediaPlayer(this, surfaceView);
        mPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        mPlayer.setVolume(100);
        // This later call overrides the scaling mode set two lines above, so scale-to-fit with
        // cropping is the mode in effect.
        mPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        mPlayer.setPreparedListener(new VideoPrepareListener());
        mPlayer.setErrorListener(new VideoErrorListener());
        mPlayer.setInfoListener(new VideoInfolistener());
    }


    @Override
    protected void prepareData() {
        //获取评论列表
        get_commentlist(liveid);
    }

    /**
     * Runs when an EventBus event tagged "refreshinfo" is posted; the int argument is ignored and
     * the comment list for the current liveid is fetched again.
     */
    @Subscriber(tag = "refreshinfo")
    public void refresh(int type) {
        //获取评论列表
        get_commentlist(liveid);
    }

    /*
     * 获取flv拉流地址 鉴权格式：http://domain/AppName/StreamName.flv?auth_key=timestamp-0-0-md5hash
     * */
    private void get_url() {
        String appname = "SampleApp";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String currtime = simpleDateFormat.format(date);
        // timeDifference's result is divided by 1000 to give whole seconds since the epoch string;
        // for example, 5000 becomes timestamp "5".
        long seconds = Utils.timeDifference("1970-1-1 00:00:00", currtime) / 1000;
        String timestamp = seconds + "";
        android.util.Log.e("data------=", Utils.timeDifference("1970-1-1 00:00:00", currtime) + "======" + timestamp);
        String main_key = "YOUR_AUTH_KEY";
        // The signed string is "/" + app name + "/" + stream + ".flv-" + timestamp + "-0-0-" +
        // key; its MD5 hash goes into the query.
        String signSource = "/" + appname + "/" + streamName + ".flv" + "-" + timestamp + "-0-0-" + main_key;
        String sign = MD5Tool.md5(signSource);
        // auth_key takes the form timestamp-0-0-hash, so with timestamp "5" it reads "5-0-0-"
        // followed by the 32-character hash; the key itself is only hashed and never sent.
        String str_key = timestamp + "-0-0-" + sign;

        msURI = "http://media.example/" + appname + "/" + streamName + ".flv" + "?auth_key=" + str_key;


        android.util.Log.e("tag", msURI);

    }

    // 获取直播详情
    private void get_liveinfo(String liveid) {
        // The loading dialog stays up until onFinished (or onError) closes it after a three second
        // delay.
        dialogUtil.showLoadDialog();
        String url = getResources().getString(R.string.host).concat(getString(R.string.getlivedetail));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("id", liveid);
        // ch is sent as "1" in every request in this class, here as the channel value.
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("直播详情：",result.toString());
                try {
                    Gson gson = new Gson();
                    // A reply that is not valid JSON is caught below and shown as a load failure;
                    // a reply with no data object is not caught by that handler.
                    LiveDetailsBean liveDetailsBean = gson.fromJson(result.toString(), LiveDetailsBean.class);
                    LiveDetailsBean.DataBean data = liveDetailsBean.getData();

                    //下载视频的相关信息字段
                    info = new DownloadInfo();
                    info.setImgUrl(data.getImgurl());
                    info.setVideoUrl(data.getVideourl());
                    info.setTitle(data.getTitle());
                    info.setContent(data.getContent());
                    // System.nanoTime is read separately for the label and for the save path, so
                    // the two suffixes are not the same number.
                    info.setLabel("hospitalapp_" + System.nanoTime());
                    info.setFileSavePath("/sdcard/hospitalapp/hospitalapp_" + System.nanoTime() + ".mp4");
                    // The download resumes from where it stopped and keeps the given file name
                    // instead of renaming it.
                    info.setAutoResume(true);//断点续传
                    info.setAutoRename(false);//自动命名

                    title = data.getTitle();
                    tv_title.setText(title);
                    content = data.getContent();
                    tv_content.setText(content);
                    //直播课程
                    tv_name.setText(data.getDoctorname());
                    tv_kcname.setText(data.getTitle());
                    tv_intro.setText(data.getEductdesc());
                    tv_fbtime.setText(data.getStartimetr());
                    videourl = data.getVideourl();
                    // The file id doubles as the stream name that get_url signs for the live path.
                    streamName = data.getFileid();
                    superVideoView.setImage(data.getImgurl());
                    imgurl = data.getImgurl();
                    GlideUtil.getInstance().loadImage(Classroom_LiveInfo.this, live_imgurl, imgurl, false);
                    GlideUtil.getInstance().loadImage(Classroom_LiveInfo.this, live_userimg, data.getDoctorimg(), false);
                    final List<LiveDetailsBean.DataBean.RecommlistBean> recommlist = data.getRecommlist();
                    // recommlist is final so the click listener below can look up the tapped
                    // item's id.
                    LiveRecomm_Adapter recomm_adapter = new LiveRecomm_Adapter(Classroom_LiveInfo.this, recommlist);
                    list_tjsp.setAdapter(recomm_adapter);

                    //设置监听
                    recomm_adapter.setMyItemClickListener(new LiveRecomm_Adapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int postion) {
                            Intent intent = new Intent(Classroom_LiveInfo.this, Classroom_Info.class);
                            intent.putExtra("liveid", recommlist.get(postion).getId() + "");
                            startActivity(intent);
                            // Opens Classroom_Info for the tapped recommendation and closes this
                            // screen, so back does not return here.
                            finish();

                        }
                    });
                    status = data.getStatus();//1 直播
                    // Status 0 and 2 take the same path: superVideoView gets the video url and the
                    // live surface, play button and cover image are hidden.
                    if (status == 0) {
                        superVideoView.setVideoPath(videourl);
                        surfaceView.setVisibility(View.GONE);
                        img_paly.setVisibility(View.GONE);
                        live_imgurl.setVisibility(View.GONE);
                        superVideoView.setVisibility(View.VISIBLE);
                    } else if (status == 1) {
                        get_url();
                        surfaceView.setVisibility(View.VISIBLE);
                        img_paly.setVisibility(View.VISIBLE);
                        live_imgurl.setVisibility(View.VISIBLE);
                        superVideoView.setVisibility(View.GONE);
                    } else if (status == 2) {
                        superVideoView.setVideoPath(videourl);
                        surfaceView.setVisibility(View.GONE);
                        img_paly.setVisibility(View.GONE);
                        live_imgurl.setVisibility(View.GONE);
                        superVideoView.setVisibility(View.VISIBLE);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    makeText("直播详情加载失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Schedules a dialog close three seconds after an error; onFinished schedules one
                // as well.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogUtil.closeDialog();
                    }
                }, 3000);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or error alike, so the dialog is closed three seconds after
                // every completed request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogUtil.closeDialog();
                    }
                }, 3000);
            }
        });

    }

    //评论
    private void go_comment(final String contentId) {
        final String comment = et_comment.getText().toString();
        // Empty text is stopped here with a toast and no request is sent.
        if (TextUtils.isEmpty(comment)) {
            makeText("评论不能为空");
        } else {
            String url = getResources().getString(R.string.host).concat(getString(R.string.addcomment));
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("id", contentId);//评论的内容id
            params.addBodyParameter("content", comment);//评论的内容
            params.addBodyParameter("ch", "1");//渠道
            // The token comes from the same stored value the editor listener checked before
            // calling this.
            params.addBodyParameter("token",Utils.getDataOut(this, "token"));//用户验证token
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    android.util.Log.e("去pinglun===", result);
                    JSONObject jo = JSON.parseObject(result);
                    // Code "0" means the comment was accepted; only then is the box cleared and
                    // the list reloaded, while desc is shown as a toast whatever the code.
                    if (jo.getString("code").equals("0")) {
                        et_comment.setText("");
                        get_commentlist(contentId);
                    }
                    makeText(jo.getString("desc"));

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }

    }

    //获取评论列表
    private void get_commentlist(final String id) {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getcommentlist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("id", id);
        String token = Utils.getDataOut(this, "token");
        // The token is optional here, so guests can still read comments; it is added only when
        // stored.
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        android.util.Log.e("=======", params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("评论list====",result);
                try {
                    Gson gson = new Gson();
                    CommentListBean commentBean = gson.fromJson(result.toString(),CommentListBean.class);
                    List<CommentListBean.DataBean> data = commentBean.getData();
                    // A null or empty data list shows no_img and hides the list, so the two views
                    // are never shown together.
                    if (data ==null|| data.size() ==0){
                        no_img.setVisibility(View.VISIBLE);
                        list_comment.setVisibility(View.GONE);
                    }else {
                        no_img.setVisibility(View.GONE);
                        list_comment.setVisibility(View.VISIBLE);
                        // A new adapter replaces the old one on every load instead of appending,
                        // which fits the fixed first page.
                        list_comment.setAdapter(new Live_CommentList_Adapter(Classroom_LiveInfo.this,data));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Event({R.id.iv_back, R.id.video_view, R.id.img_paly, R.id.iv_down, R.id.img_share})
    private void onclick(View v) throws DbException {
        switch (v.getId()) {
            case R.id.iv_back:
                // A live player is stopped before leaving; the recorded path has no player to stop
                // here.
                if (status == 1) {
                    stopPlay();
                }
                finish();
                break;
            case R.id.video_view://surfaceview点击
                // Tapping the live surface stops playback and brings the play button back so it
                // can be restarted.
                img_paly.setVisibility(View.VISIBLE);
                stopPlay();
                break;
            case R.id.img_paly://播放按钮
                // The play button only does something in live mode, since startPlay feeds the
                // signed live address to the player.
                if(status == 1){
                    img_paly.setVisibility(View.GONE);
                    live_imgurl.setVisibility(View.GONE);
                    startPlay();
                }
                break;
            case R.id.iv_down:
                //执行下载操作
                if(info == null || "".equals(info.getVideoUrl())){
                    ToastUtil.showShort(this, "视频下载地址为空，不能下载！");
                }else {
                    // Every DownloadInfo field filled in get_liveinfo is passed on here, with no
                    // callback.
                    DownloadManager.getInstance().startDownload(info.getImgUrl(),
                            info.getVideoUrl(),
                            info.getTitle(),
                            info.getContent(),
                            info.getLabel(),
                            info.getFileSavePath(),
                            info.isAutoResume(), info.isAutoRename(), null);
                }

                break;
            case R.id.img_share:
                shareurl();
                break;
        }
    }

    /**
     * 开始播放直播视频
     */
    private void startPlay() {
        // Sets the decoder choice to 0 before each prepare call.
        mPlayer.setDefaultDecoder(0);
        mPlayer.prepareAndPlay(msURI);
        android.util.Log.e("----tttttpppppp",msURI+"点播=="+videourl);
    }

    /**
     * Ties the player's lifetime to the surface: made when the surface appears, released and
     * destroyed when it goes.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            preparePaly();
            // A hidden play button in live mode means the user had started playback, so it
            // restarts when the surface comes back.
            if (status == 1 && img_paly.getVisibility() == View.GONE) {
                startPlay();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mPlayer != null) {
                // The surface link is released first, then playback is stopped, then the player is
                // destroyed, and the field is cleared so later calls see no player.
                mPlayer.releaseVideoSurface();
                mPlayer.stop();
                mPlayer.destroy();
                mPlayer = null;
            }
        }
    }

    /**
     * 停止播放直播视频
     */
    private void stopPlay(){
        // Only stops a player that reports it is playing; a stopped or paused one is left as it
        // is.
        if(mPlayer.isPlaying()){
            mPlayer.stop();
        }
    }

    /*
     * 准备完成事件
     */
    private class VideoPrepareListener implements MediaPlayer.MediaPlayerPreparedListener {
        public void onPrepared() {

        }
    }

    /*
     *
     * 播放出错 播放失败 事件
     *
     */
    private class VideoErrorListener implements MediaPlayer.MediaPlayerErrorListener {
        /**
         * Logs the error code and shows the player's message to the user as a toast.
         */
        public void onError(int error_code, String error_msg) {
            android.util.Log.e("err=====", error_msg.toString() + error_code);
            makeText(error_msg.toString());
        }
    }

    private class VideoInfolistener implements MediaPlayer.MediaPlayerInfoListener {

        @Override
        public void onInfo(int what, int extra) {
            // Buffering start and end are only logged; other info codes are ignored.
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START: //开始缓冲
                    android.util.Log.e("info", "开始缓冲");
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END: // 结束缓冲
                    android.util.Log.e("info", "结束缓冲");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 分享直播详情
     */
    private void shareurl() {
        // Returns at once if a share sheet is already showing, so taps cannot stack popups.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.share_view, null);
            // Lowers the sheet background's alpha to 100 of 255 so the screen behind shows
            // through.
            view.getBackground().setAlpha(100);
            mPopupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mPopupWindow.setAnimationStyle(R.style.Popupwindow);
            // tv_title is only used as the anchor window token; the sheet sits at the bottom left,
            // full width.
            mPopupWindow.showAtLocation(tv_title, Gravity.BOTTOM | Gravity.LEFT, 0, 0);


            setButtonListeners(view);
        }

    }

    /**
     * Each share target shares the same page url, title, content and image, then dismisses the
     * sheet.
     */
    private void setButtonListeners(View layout) {
        TextView tv_cancal = (TextView) layout.findViewById(R.id.tv_cancalshare);

        LinearLayout lin_weixin = (LinearLayout) layout.findViewById(R.id.lin_weixin);
        LinearLayout lin_qq = (LinearLayout) layout.findViewById(R.id.lin_qq);//QQ
        LinearLayout lin_weibo = (LinearLayout) layout.findViewById(R.id.lin_weibo);//微博
        LinearLayout lin_pyq = (LinearLayout) layout.findViewById(R.id.lin_pyq);//朋友圈
        LinearLayout lin_kongjian = (LinearLayout) layout.findViewById(R.id.lin_kongjian);//QQ空间

        //取消分享
        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });

        // The shared link is the server host plus the share path with this session's liveid.
        final String url = getResources().getString(R.string.host) + "/api/app/share/sharelive?id=" + liveid;

        lin_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(url, title, content, imgurl, SHARE_MEDIA.WEIXIN);
                mPopupWindow.dismiss();
            }
        });
        lin_kongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(url, title, content, imgurl, SHARE_MEDIA.QZONE);
                mPopupWindow.dismiss();
            }
        });

        lin_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(url, title, content, imgurl, SHARE_MEDIA.WEIXIN_CIRCLE);
                mPopupWindow.dismiss();
            }
        });
        lin_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(url, title, content, imgurl, SHARE_MEDIA.QQ);
                mPopupWindow.dismiss();
            }
        });
        lin_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(url, title, content, imgurl, SHARE_MEDIA.SINA);
                mPopupWindow.dismiss();
            }
        });

    }


    //友盟分享
    public void share(String url, String title, String content, String img, SHARE_MEDIA platform) {
        UMImage thumb = new UMImage(Classroom_LiveInfo.this, img);
        UMWeb web = new UMWeb(url);

        // The loaded image is used as the thumbnail only if the url is non-empty and contains
        // ".jpg" or ".png"; otherwise the app logo is used.
        if (img == null || img.equals("") || (!img.contains(".jpg") && !img.contains(".png"))) {

            web.setThumb(new UMImage(Classroom_LiveInfo.this, R.mipmap.logo_icon));

        } else {
            web.setThumb(thumb);
        }

        web.setDescription(content);

        web.setTitle(title);
        new ShareAction(Classroom_LiveInfo.this)
                .withMedia(web)
                .setPlatform(platform).setCallback(umShareListener).share();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to match the register call in setControlBasis.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // superVideoView's own pause and resume are driven from the activity lifecycle here.
        superVideoView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        superVideoView.onResume();
    }

    /**
     * Share outcomes are only logged; a cancel does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean issuccess = false;
        // Back stops a live player, finishes the activity and returns false; any other key goes to
        // the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (status ==1){
                stopPlay();
            }
            finish();

        }else {
           return super.onKeyDown(keyCode,event);
        }
        return issuccess;
    }
}
