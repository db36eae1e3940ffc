/*
 * Shows the details of one classroom or live item and lets the user comment on it, download it and
 * share it. Setup reads the "liveid" extra and posts it to the detail endpoint. The reply fills
 * the text views, builds a DownloadInfo, and uses the returned status to choose between the
 * on-demand SuperVideoView and the live SurfaceView. For live items, get_url builds a signed
 * stream address. The live player exists only between surfaceCreated and surfaceDestroyed. The
 * comment list is fetched in prepareData, after a comment is posted, and on the "refreshinfo"
 * event. Fields such as status, streamName, msURI, title, content, imgurl and info are written by
 * the detail callback and read later by the click, key and share handlers.
 */
package com.lannevan.cf_hospitalapp.ui.classroom;

import android.app.ActionBar;
import android.content.Context;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import org.xutils.common.Callback.CancelledException;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The ViewInject fields and the Event handler below refer to view ids in this layout.
 */
@ContentView(R.layout.liveinfo_view)
public class Classroom_Info extends BaseActivity {
    @ViewInject(R.id.supvideoview)
    private SuperVideoView superVideoView;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_content)
    private TextView tv_content;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_kcname)
    private TextView tv_kcname;
    @ViewInject(R.id.tv_intro)
    private TextView tv_intro;
    @ViewInject(R.id.tv_fbtime)
    private TextView tv_fbtime;
    @ViewInject(R.id.list_tjsp)
    private RecyclerView list_tjsp;
    @ViewInject(R.id.list_comment)
    private MyListView list_comment;
    @ViewInject(R.id.live_userimg)
    private CircleImageView live_userimg;
    @ViewInject(R.id.live_imgurl)
    private ImageView live_imgurl;
    @ViewInject(R.id.et_comment)
    private EditText et_comment;
    @ViewInject(R.id.no_img)
    private ImageView no_img;
    /**
     * page and size are only read, never changed, so each comment request asks for the first page
     * of ten items.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Comes from the launching intent's "liveid" extra; used for the detail request, the comment
     * list, posting a comment and the share link.
     */
    private String liveid;
    private DialogUtil dialogUtil;
    private PopupWindow mPopupWindow;
    private String title;
    private String imgurl;
    private String content;
    /**
     * Stays null until the detail request succeeds; the download click checks for that before
     * using it.
     */
    private DownloadInfo info;
    @ViewInject(R.id.video_view)
    private SurfaceView surfaceView;
    @ViewInject(R.id.img_paly)
    private ImageView img_paly;
    /**
     * mPlayer is non-null only between surfaceCreated and surfaceDestroyed, because
     * SurfaceCallback creates and destroys it.
     */
    private SurfaceHolder surfaceHolder;
    private AliVcMediaPlayer mPlayer;
    private String videourl;
    /**
     * Stays 0 until the detail reply arrives; the value 1 selects the live path here and in the
     * back, click and surface handlers.
     */
    private int status;
    /**
     * Built only by get_url, which runs only when status is 1, so startPlay depends on the detail
     * reply having arrived first.
     */
    private String msURI;
    private String streamName;

    /**
     * Left empty on purpose: back navigation is handled by the iv_back click and onKeyDown.
     */
    @Override
    protected void back() {

    }

    /**
     * Registers with EventBus, which is undone in onDestroy. liveid must be read before
     * get_liveinfo runs, because the detail request sends it as "id".
     */
    @Override
    protected void setControlBasis() {
        EventBus.getDefault().register(this);
        superVideoView.register(this);
        liveid = getIntent().getStringExtra("liveid");
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        // Makes the recommendation list scroll sideways instead of down.
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_tjsp.setLayoutManager(layoutmanager);
        dialogUtil = new DialogUtil(this);
        initview();
        get_liveinfo();
    }

    /**
     * Sets up the send action on the comment box and attaches the surface callback that drives the
     * live player's lifecycle.
     */
    private void initview() {
        et_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled. With no stored token, the user goes
                // to LoginUI with "islogin" set to "0" instead of posting.
                if (actionId == EditorInfo.IME_ACTION_SEND) {//发送动作
                    String token = Utils.getDataOut(Classroom_Info.this, "token");
                    if (TextUtils.isEmpty(token)) {
                        makeText("请先登录");
                        Intent intent = new Intent(Classroom_Info.this, LoginUI.class);
                        intent.putExtra("islogin", "0");
                        startActivity(intent);
                    } else {
                        go_comment(liveid);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        //得到InputMethodManager的实例
                        imm.toggleSoftInput(0,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        //关闭软键盘，开启方法相同，这个方法是切换开启与关闭状态的
                    }
                }
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling still runs after the comment is sent.
                return false;
            }
        });
        // The callback is added here, but the player itself is not built until the surface is
        // created.
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceCallback());
    }

    /**
     * Builds a new player bound to surfaceView and attaches the prepared, error and info
     * listeners; only surfaceCreated calls it.
     */
    private void preparePaly() {
        mPlayer = new AliVcMediaPlayer(Classroom_Info.this, surfaceView);
        // 设置缩放模式，根据需求选用
        mPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        mPlayer.setVolume(100);
        // 设置重新缩放模式，根据需求选用
        mPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        mPlayer.setPreparedListener(new VideoPrepareListener());
        mPlayer.setErrorListener(new VideoErrorListener());
        mPlayer.setInfoListener(new VideoInfolistener());
    }

    @Override
    protected void prepareData() {
        get_commentlist(liveid);
    }

    /**
     * The int payload is ignored: any event posted with the "refreshinfo" tag reloads the comment
     * list.
     */
    @Subscriber(tag = "refreshinfo")
    public void refresh(int t) {
        get_commentlist(liveid);
    }

    /**
     * Builds msURI for the live stream from appname, streamName, a timestamp in seconds, two "0"
     * fields and an MD5 signature. It reads streamName, so the detail reply must already have set
     * it.
     */
    private void get_url() {
        String appname = "Changfeng";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String currtime = formatter.format(date);
        // Utils.timeDifference gives milliseconds, which are cut to whole seconds. For example,
        // 86400500 ms becomes 86400, and that number then appears both in the signed text and in
        // str_key.
        long timechuo = Utils.timeDifference("1970-1-1 00:00:00", currtime) / 1000;// 换成秒的时间戳
        String timestamp = timechuo+"";
        android.util.Log.e("data------=", Utils.timeDifference("1970-1-1 00:00:00", currtime) + "======" + timestamp);
        String main_key = "YOUR_AUTH_KEY";
        // The same timestamp and the two "0" fields appear again in str_key in the same order, so the
        // signed text and str_key must change together.
        String signSource = "/" + appname + "/" + streamName + ".flv-" + timestamp + "-" + "0" + "-" + "0" + "-" + main_key;
        // The signature is the MD5 of the path, the timestamp, the two zero fields and main_key,
        // joined with hyphens.
        String sign = MD5Tool.md5(signSource);// 签名
        // The part sent in the query keeps the same order as the signed text but puts the
        // signature where the key was, e.g. "86400-0-0-" followed by the MD5 value.
        String str_key = timestamp + "-" + "0" + "-" + "0" + "-" + sign;
        msURI = "http://live.example" + "/" + appname + "/" + streamName + ".flv" + "?auth_key=" + str_key;
        android.util.Log.e("tag", msURI);
    }

    /**
     * Shows the loading dialog, then posts id and ch "1" to the detail endpoint; the reply sets up
     * everything on the page that depends on the item.
     */
    private void get_liveinfo() {
        dialogUtil.showLoadDialog();
        String url = getResources().getString(R.string.host).concat(getString(R.string.getlivedetail));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("id", liveid);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("直播详情：",result.toString());
                // Only JsonSyntaxException is caught, so a malformed reply leaves the page
                // unfilled but does not end the activity.
                try {
                    Gson gson = new Gson();
                    LiveDetailsBean liveDetailsBean = gson.fromJson(result.toString(), LiveDetailsBean.class);
                    LiveDetailsBean.DataBean data = liveDetailsBean.getData();
                    //保存当前视频的下载信息
                    info = new DownloadInfo();
                    info.setImgUrl(data.getImgurl());
                    info.setVideoUrl(data.getVideourl());
                    info.setTitle(data.getTitle());
                    info.setContent(data.getContent());
                    // System.nanoTime is read again for the file path, so the label suffix and the
                    // file name suffix are two separate clock readings.
                    info.setLabel("hospitalapp_" + System.nanoTime() + "");
                    info.setFileSavePath("/sdcard/hospitalapp/hospitalapp_" + System.nanoTime() + "" + ".mp4");
                    // These two flags are passed unchanged to DownloadManager.startDownload when
                    // the download icon is tapped.
                    info.setAutoResume(true);
                    info.setAutoRename(false);
                    title = data.getTitle();
                    tv_title.setText(title);
                    content = data.getContent();
                    tv_content.setText(content);
                    tv_name.setText(data.getDoctorname());
                    tv_kcname.setText(data.getTitle());
                    tv_intro.setText(data.getEductdesc());
                    tv_fbtime.setText(data.getStartimetr());
                    videourl = data.getVideourl();//视频地址
                    // streamName has to be set here, before the status branch below calls get_url,
                    // which uses it.
                    streamName = data.getFileid();//直播流名称
                    superVideoView.setImage(data.getImgurl());//视频封面
                    imgurl = data.getImgurl();
                    GlideUtil.getInstance().loadImage(Classroom_Info.this, live_imgurl, imgurl, false);
                    GlideUtil.getInstance().loadImage(Classroom_Info.this, live_userimg, data.getDoctorimg(), false);
                    final List<LiveDetailsBean.DataBean.RecommlistBean> recommlist = data.getRecommlist();
                    final LiveRecomm_Adapter recomm_adapter = new LiveRecomm_Adapter(Classroom_Info.this, recommlist);
                    list_tjsp.setAdapter(recomm_adapter);
                    // Opens Classroom_LiveInfo with the tapped item's id, then finishes this
                    // screen so it is not left on the back stack underneath.
                    recomm_adapter.setMyItemClickListener(new LiveRecomm_Adapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int postion) {
                            Intent intent = new Intent(Classroom_Info.this, Classroom_LiveInfo.class);
                            intent.putExtra("liveid", recommlist.get(postion).getId() + "");
                            startActivity(intent);
                            finish();
                        }
                    });

                    // Status 0 and 2 play videourl in SuperVideoView and hide the live views.
                    // Status 1 builds the signed stream URI and shows the surface with the play
                    // button and cover over it. Any other value leaves the layout's default
                    // visibility.
                    status = data.getStatus();
                    if (status == 0) {
                        superVideoView.setVideoPath(videourl);
                        surfaceView.setVisibility(View.GONE);
                        img_paly.setVisibility(View.GONE);
                        live_imgurl.setVisibility(View.GONE);
                        superVideoView.setVisibility(View.VISIBLE);
                    } else if (status == 1) {//直播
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
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Both the error path and the finish path close the loading dialog 3000 ms after
                // the request ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogUtil.closeDialog();
                    }
                }, 3000);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogUtil.closeDialog();
                    }
                }, 3000);
            }
        });
    }

    /**
     * Empty text is rejected locally. Otherwise it posts id, content, ch and the stored token.
     * contentId is final so the callback can reload that item's comments.
     */
    private void go_comment(final String contentId) {
        String comment = et_comment.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            makeText("评论不能为空");
        } else {
            String url = getResources().getString(R.string.host).concat(getString(R.string.addcomment));
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("id", contentId);
            params.addBodyParameter("content", comment);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("token", Utils.getDataOut(this, "token"));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    android.util.Log.e("去pinglun===",result);
                    JSONObject jo = JSON.parseObject(result);
                    // A "code" of "0" counts as success: the input is cleared and the list
                    // reloaded. The server's "desc" text is shown as a toast in every case.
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
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });

        }
    }

    /**
     * Posts page, size, ch and id, and adds the token only when one is stored, so logged-out users
     * can still read comments.
     */
    private void get_commentlist(String contentId) {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getcommentlist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("id", contentId);
        String token = Utils.getDataOut(this, "token");
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        android.util.Log.e("=======",params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("评论list====", result);
                try {
                    Gson gson = new Gson();
                    CommentListBean commentBean = gson.fromJson(result.toString(), CommentListBean.class);
                    List<CommentListBean.DataBean> data = commentBean.getData();
                    // A null or empty list shows the no_img placeholder instead of the list.
                    if (data == null || data.size() == 0) {
                        no_img.setVisibility(View.VISIBLE);
                        list_comment.setVisibility(View.GONE);
                    } else {
                        no_img.setVisibility(View.GONE);
                        list_comment.setVisibility(View.VISIBLE);
                        // A new adapter replaces the old one each time, which fits because only
                        // the first page is ever requested.
                        Live_CommentList_Adapter list_adapter = new Live_CommentList_Adapter(Classroom_Info.this, data);
                        list_comment.setAdapter(list_adapter);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * xUtils binds this handler to the six listed ids. iv_more has no case of its own and falls
     * through to default, so tapping it does nothing.
     */
    @Event({R.id.iv_back, R.id.iv_more, R.id.iv_down, R.id.img_share, R.id.img_paly, R.id.video_view})
    private void onclick(View v) throws DbException {
        switch (v.getId()) {
            case R.id.iv_back:
                // The live player is stopped only for live items; on-demand playback runs in
                // SuperVideoView, which has its own onPause hook.
                if (status == 1) {
                    stopPlay();
                }
                finish();
                break;
            // Tapping the live picture stops the stream and shows the play button again so it can
            // be restarted.
            case R.id.video_view:
                img_paly.setVisibility(View.VISIBLE);
                stopPlay();
                break;

            // The play button acts only for live items, hiding the play button and cover before
            // the stream starts.
            case R.id.img_paly:
                if (status == 1) {
                    img_paly.setVisibility(View.GONE);
                    live_imgurl.setVisibility(View.GONE);
                    startPlay();
                }
                break;
            case R.id.iv_down:
                //下载当前视频
                if (info == null || "".equals(info.getVideoUrl())) {
                    ToastUtil.showShort(Classroom_Info.this, "视频下载地址为空，不能下载！");
                    return;
                }
                DownloadManager.getInstance().startDownload(info.getImgUrl(), info.getVideoUrl(), info.getTitle(), info.getContent(), info.getLabel(), info.getFileSavePath(), info.isAutoResume(), info.isAutoRename(), null);
                break;

            case R.id.img_share:
                //分享页面
                shareurl();
                break;
            default:
                break;
        }
    }

    /**
     * Plays the signed stream address in msURI, so both preparePaly and get_url must have run
     * first.
     */
    private void startPlay() {
        mPlayer.setDefaultDecoder(0);
        mPlayer.prepareAndPlay(msURI);
        android.util.Log.e("----tttttpppppp",msURI+"点播=="+videourl);
    }

    /**
     * stop is called only while the player reports it is playing.
     */
    private void stopPlay() {
        if (mPlayer.isPlaying())
            mPlayer.stop();
    }


    /**
     * A new popup is built only when none is showing, so repeated taps don't stack popups. The
     * background alpha of 100 out of 255 makes it partly see-through.
     */
    private void shareurl() {
        // 一个自定义的布局，作为显示的内容
        if (mPopupWindow == null || (!mPopupWindow.isShowing())) {
            View view = LayoutInflater.from(Classroom_Info.this).inflate(R.layout.share_view, null);
            view.getBackground().setAlpha(100);
            mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setAnimationStyle(R.style.Popupwindow);
            // Anchored to the bottom-left of the window that holds tv_title, at zero offset.
            mPopupWindow.showAtLocation(tv_title, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
            setButtonListeners(view);
        }
    }

    /**
     * Wires each row of the share layout to one SHARE_MEDIA platform. Every row shares and then
     * dismisses the popup, and cancel only dismisses it.
     */
    private void setButtonListeners(View layout) {
        TextView tv_cancal = (TextView) layout.findViewById(R.id.tv_cancalshare);
        LinearLayout lin_weixin = (LinearLayout) layout.findViewById(R.id.lin_weixin);
        LinearLayout lin_qq = (LinearLayout) layout.findViewById(R.id.lin_qq);
        LinearLayout lin_weibo = (LinearLayout) layout.findViewById(R.id.lin_weibo);
        LinearLayout lin_pyq = (LinearLayout) layout.findViewById(R.id.lin_pyq);
        LinearLayout lin_kongjian = (LinearLayout) layout.findViewById(R.id.lin_kongjian);
        tv_cancal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // The share link is the host plus the share path and this item's liveid; title, content
        // and imgurl are read when a row is tapped, not when the popup opens.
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

    /**
     * Shares a web link with a title, description and thumbnail through ShareAction, and reports
     * back to umShareListener.
     */
    public void share(String url, String title, String content, String img, SHARE_MEDIA platform) {
        UMImage thumb = new UMImage(this, img);
        UMWeb web = new UMWeb(url);
        // The app logo replaces the thumbnail when img is null, empty, or contains neither ".jpg"
        // nor ".png". For example, "cover.webp" would fall back to the logo.
        if (img == null || img.equals("") || !(img.contains(".jpg") || img.contains(".png"))) {
            web.setThumb(new UMImage(this, R.mipmap.logo_icon));
        } else {
            web.setThumb(thumb);
        }
        web.setDescription(content);
        web.setTitle(title);//标题
        new ShareAction(this).withMedia(web).setPlatform(platform)
                .setCallback(umShareListener).share();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setControlBasis, so the "refreshinfo" subscriber does not
        // outlive the activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause and resume to SuperVideoView so on-demand playback follows the activity's
        // lifecycle.
        superVideoView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        superVideoView.onResume();
    }

    /**
     * The back key is handled completely here: for live items the stream is stopped, then the
     * activity finishes and false is returned. Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (status == 1) {
                stopPlay();
            }
            finish();
        } else {
            bool = super.onKeyDown(keyCode, event);
        }

        return bool;
    }

    /**
     * Ties the live player's lifetime to the surface: it is created when the surface appears and
     * released when the surface goes away.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            preparePaly();
            // A hidden play button means the user had already started the live stream, so playback
            // restarts by itself when the surface is created again.
            if (status == 1 && img_paly.getVisibility() == View.GONE) {
                startPlay();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The player is stopped, detached from the surface and destroyed, then set to null so
            // the next surfaceCreated builds a new one.
            if (mPlayer != null) {
                stopPlay();
                mPlayer.releaseVideoSurface();
                mPlayer.destroy();
                mPlayer = null;
            }

        }
    }

    /**
     * Only buffering start and end are handled, and only by logging; all other info codes are
     * ignored.
     */
    private class VideoInfolistener implements MediaPlayer.MediaPlayerInfoListener {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    //开始缓冲
                    android.util.Log.e("info", "开始缓冲");
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    //结束缓冲
                    android.util.Log.e("info", "结束缓冲");
                    break;
            }

        }
    }

    private class VideoPrepareListener implements MediaPlayer.MediaPlayerPreparedListener {
        @Override
        public void onPrepared() {
        }
    }

    /**
     * Logs the player's error code and shows its message to the user as a toast.
     */
    private class VideoErrorListener implements MediaPlayer.MediaPlayerErrorListener {
        @Override
        public void onError(int errorCode, String errorMessage) {
            android.util.Log.e("err=====",errorMessage.toString()+errorCode);
            makeText(errorMessage.toString());
        }
    }

    /**
     * Logs the share start, result and error; a cancelled share does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

}
