/*
 * Runs the screen for a live stream that has been announced but has not started. initData reads
 * the stream id and asks the presenter for the stream detail. Every server result then comes back
 * through setData, picked by the ordinal of LiveStreamInterfaceType. The chain is detail, then
 * doctor info, which builds the header row and starts the countdown, then comment pages, so later
 * steps rely on fields the earlier ones filled in. The click handlers and the Enter key send
 * likes, follows, bookings, comments and replies, and their results patch entry, the counters and
 * listData in place.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.adapter.AnnounceLiveListAdapter;
import com.lannevan.cf_hospitalapp.livestream.bean.AnnounceLiveListBean;
import com.lannevan.cf_hospitalapp.livestream.bean.DzBean;
import com.lannevan.cf_hospitalapp.livestream.dialog.LiveStringShareDialog;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.utils.AnnounceLiveLoadingMoreView;
import com.lannevan.cf_hospitalapp.livestream.utils.ClickUtil;
import com.lannevan.cf_hospitalapp.livestream.utils.LiveFloatingContracts;
import com.lannevan.cf_hospitalapp.livestream.utils.NumberFormatUtils;
import com.lannevan.cf_hospitalapp.livestream.utils.SoftKeyboardStateWatcher;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUmTools;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预告直播间
 */
public class AnnounceLiveActivity extends BaseActivity<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {
    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.edit_view)
    View editView;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.thumb_icon_btn)
    ImageView thumbIconBtn;
    @BindView(R.id.thumb_text)
    TextView thumbText;
    @BindView(R.id.follow_icon_btn)
    ImageView followIconBtn;
    @BindView(R.id.follow_text)
    TextView followText;
    @BindView(R.id.announce_live_btn)
    TextView announceLiveBtn;
    @BindView(R.id.announce_count)
    TextView announceCount;
    @BindView(R.id.time_count_1)
    TextView timeCountHour;
    @BindView(R.id.time_count_2)
    TextView timeCountMinute;
    @BindView(R.id.time_count_3)
    TextView timeCountSecond;
    @BindView(R.id.live_image)
    ImageView liveImage;

    /**
     * Created in initData over listData. setData hands that same list back through setNewData
     * after each change.
     */
    private AnnounceLiveListAdapter adapter; // 列表加载更多的adapter
    /**
     * Holds rows of three kinds, chosen by the constructor argument: 0 is the header with stream
     * info, 1 is a helper row flagged with haveComment, and 2 is one comment. They are added in
     * that order, so the header sits at position 0.
     */
    private List<AnnounceLiveListBean> listData = new ArrayList<>(); // 列表加载更多的数据源

    private String sourceId = ""; // 直播的id

    /**
     * Stays null until GET_LIVE_DETAIL arrives. onClick returns early for every button except back
     * and the comment field while it is null.
     */
    private VideoSpeechDetailEntry.DataBean entry; // 直播间的详情
    private BeanDocInfo doctorInfo; // 医生详情

    /**
     * Target id for the next Enter-key submit. It is the stream id for a new comment, or a
     * comment's id for a reply.
     */
    private String sendCommentId;
    /**
     * "7" makes the Enter handler send a reply. Any other value, "6" here, sends a new comment
     * through addEvaluate.
     */
    private String sendCommentType;

    /**
     * Adapter position of the comment being replied to. A value of -1 means no reply target, and
     * the REPLY result then skips the redraw and scroll.
     */
    private int replyPosition = -1; // 回复的位置（容错处理）

    /**
     * Holds only the latest page. It is cleared and refilled on each VIDEO_COMMENT_LIST result,
     * and the load-more listener checks its size to decide whether to ask for another page.
     */
    private List<CommComListEntry.DataBean> commentList = new ArrayList<>(); // 评论数据源

    /**
     * Starts at 1. Only the load-more listener raises it, so the value 1 also marks the first
     * comment response.
     */
    private int commentListPage = 1;
    /**
     * Set once the load-more footer and listener are attached, so a later page 1 response does not
     * attach them again.
     */
    private boolean flag = false; // footView是否绑定成功
    private LiveStringShareDialog liveStringShareDialog;
    /**
     * These view callbacks map the presenter's progress and error events onto the BaseActivity
     * dialog and toast helpers.
     */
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
     * Routes each presenter result by type ordinal. Any exception in a branch is swallowed, such
     * as a bad cast, a non-numeric count or a null entry. The UI can then be left half updated
     * with no message shown.
     */
    @Override
    public void setData(Object o, int type) {
        try {
            if (type == LiveStreamInterfaceType.GET_LIVE_DETAIL.ordinal()) {
                entry = (VideoSpeechDetailEntry.DataBean) o;
                // Status "1" means the stream has become a live broadcast. Any
                // LiveStreamMainActivity registered in LiveFloatingContracts is finished first, so
                // only the new one opened with the same sourceId remains, and this screen then
                // closes.
                if ("1".equals(entry.getStatus())) {
                    // 已经改为主播就跳转主播的页面
                    if (LiveFloatingContracts.getInstance().getLiveStreamMainActivity() != null) {
                        LiveFloatingContracts.getInstance().getLiveStreamMainActivity().finish();
                    }
                    Intent intent = new Intent(AnnounceLiveActivity.this, LiveStreamMainActivity.class);
                    intent.putExtra("sourceId", sourceId);
                    startActivity(intent);
                    finish();
                } else {
                    // 查询医生信息
                    presenter.getDocInfo(this, entry.getDoctorid());
                }
            } else if (type == LiveStreamInterfaceType.VIDEO_COMMENT_LIST.ordinal()) {
                // This local list shadows the entry field inside this branch only.
                List<CommComListEntry.DataBean> entry = (List<CommComListEntry.DataBean>) o;
                if (entry.size() == 0) {
                    // An empty page tells the list that data is empty and there is no more to
                    // load.
                    recyclerView.loadMoreFinish(true, false);
                } else {
                    // The footer is attached only when page 1 comes back non-empty. If page 1 is
                    // empty, load-more is never set up.
                    if (!flag && commentListPage == 1) {
                        // 加载更多
                        AnnounceLiveLoadingMoreView footView = new AnnounceLiveLoadingMoreView(this);
                        recyclerView.setLoadMoreView(footView);
                        recyclerView.addFooterView(footView);
                        recyclerView.setLoadMoreListener(()-> {
                            //请求服务器加载数据，请求成功后调用loadMoreFinish()方法：
                            if (commentList.size() >= 10) {
                                commentListPage ++;
                                presenter.videoCommentList(this, sourceId, commentListPage);
                            }
                        });
                        flag = true;
                    }
                    recyclerView.loadMoreFinish(false, entry.size() >= 10);
                }
                if (commentListPage == 1) {
                    // The type 1 row is added once, after the header. haveComment tells the
                    // adapter whether page 1 had any comments.
                    AnnounceLiveListBean helpBean = new AnnounceLiveListBean(1);
                    helpBean.haveComment = entry.size() != 0;
                    listData.add(helpBean);
                }


                // commentList is replaced by this page, but its rows are appended to listData, so
                // listData grows across pages.
                commentList.clear();
                commentList.addAll(entry);
                if (commentList.size() > 0) {
                    for (int i = 0; i < commentList.size(); i++) {
                        AnnounceLiveListBean content = new AnnounceLiveListBean(2);
                        content.baseEntry = commentList.get(i);
                        listData.add(content);
                    }
                }
                adapter.setNewData(listData);
            } else if (type == LiveStreamInterfaceType.ADD_EVALUATE.ordinal()) { // 添加评论
                editComment.setText("");
                toast("评论已提交，待审核");
            } else if (type == LiveStreamInterfaceType.IS_DZ.ordinal()) { // 是否点赞
                DzBean dzBean = (DzBean) o;
                // Type "3" is a like on the stream itself and "6" a like on a comment, matching
                // the calls in onClick and initListener. The count is adjusted locally by one, not
                // fetched again: "12" becomes "13" on like and "11" on unlike.
                if ("3".equals(dzBean.type)) {
                    // 直播的点击
                    if (dzBean.isDz) {
                        entry.setIsfabulous("1");
                        int count = Integer.parseInt(entry.getFabulouscount());
                        entry.setFabulouscount((count + 1) + "");
                        thumbText.setText(NumberFormatUtils.formatCountNumber(entry.getFabulouscount()));
                        Glide.with(this).load(R.mipmap.icon_comment_thumb_enable).into(thumbIconBtn);
                    } else {
                        entry.setIsfabulous("0");
                        int count = Integer.parseInt(entry.getFabulouscount());
                        entry.setFabulouscount((count - 1) + "");
                        thumbText.setText(NumberFormatUtils.formatCountNumber(entry.getFabulouscount()));
                        Glide.with(this).load(R.mipmap.icon_comment_thumb).into(thumbIconBtn);
                    }
                } else if ("6".equals(dzBean.type)) {
                    // 评论的点击
                    if (dzBean.isDz) {
                        // position is the adapter position passed to presenter.isDz by the item
                        // click. It indexes listData directly because the adapter shows that same
                        // list.
                        listData.get(dzBean.position).baseEntry.setIsdz("1");
                    } else {
                        listData.get(dzBean.position).baseEntry.setIsdz("0");
                    }
                    adapter.notifyItemChanged(dzBean.position);
                }
            } else if (type == LiveStreamInterfaceType.DOCTOR_INFO.ordinal()) {
                doctorInfo = (BeanDocInfo) o;
                // The booked count is collectcount plus basicAppointNum. For example, 40 + 100
                // gives 140, shown after formatting as 已预约…人.
                int appointCount = Integer.parseInt(entry.getCollectcount()) + Integer.parseInt(entry.basicAppointNum);
                announceCount.setVisibility(View.VISIBLE);
                announceCount.setText("已预约"  + NumberFormatUtils.formatCountNumber(String.valueOf(appointCount)) + "人");
                Glide.with(this).load(entry.getImgurl()).into(liveImage);
                // Type 0 header row. It is the first row added, because comments are only
                // requested at the end of this branch.
                AnnounceLiveListBean announceLiveHelperBean = new AnnounceLiveListBean(0);
                announceLiveHelperBean.doctorName = entry.getDoctorname();
                announceLiveHelperBean.doctorIntroduction = doctorInfo.academicaAchievement; // 简介

                // startime must match yyyy-MM-dd HH:mm:ss. Otherwise parse throws, the catch below
                // swallows it, and the header, countdown, counters and comment request are all
                // skipped.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date startDate = sdf.parse(entry.getStartime());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                announceLiveHelperBean.liveTime = simpleDateFormat.format(startDate);
                announceLiveHelperBean.liveContent = entry.getContent();
                announceLiveHelperBean.liveTitle = entry.getTitle();
                listData.add(announceLiveHelperBean);
                adapter.setNewData(listData);
                // 倒计时
                long date1 = startDate.getTime();
                long date2 = System.currentTimeMillis();
                // The countdown runs only while the start time is still ahead. Past starts show
                // 00:00:00 and no timer is created.
                if (date1 >= date2) {
                    long cha = date1 - date2;
                    countDownTimer(cha);
                } else {
                    timeCountHour.setText("00");
                    timeCountMinute.setText("00");
                    timeCountSecond.setText("00");
                }

                // 关注数
                followText.setText(NumberFormatUtils.formatCountNumber(entry.getCollectcount()));
                // 点赞数
                thumbText.setText(NumberFormatUtils.formatCountNumber(entry.getFabulouscount()));
                // 点赞
                if ("0".equals(entry.getIsfabulous())) {
                    Glide.with(this).load(R.mipmap.icon_comment_thumb).into(thumbIconBtn);
                } else if ("1".equals(entry.getIsfabulous())) {
                    Glide.with(this).load(R.mipmap.icon_comment_thumb_enable).into(thumbIconBtn);
                }

                // 关注的icon
                if ("0".equals(entry.getIscollectlive())) {
                    Glide.with(this).load(R.mipmap.icon_comment_save).into(followIconBtn);
                } else if ("1".equals(entry.getIscollectlive())) {
                    Glide.with(this).load(R.mipmap.icon_comment_follow_enable).into(followIconBtn);
                }
                // 预约按钮
                if ("0".equals(entry.getIscollectlive())) {
                    announceLiveBtn.setText("");
                    announceLiveBtn.setBackgroundResource(R.mipmap.icon_announce_live);
                } else if ("1".equals(entry.getIscollectlive())) {
                    announceLiveBtn.setText("已预约");
                    announceLiveBtn.setBackgroundResource(R.mipmap.icon_announce_live_1);
                }

                // Page 1 is requested only after the header is in listData, which keeps the header
                // ahead of the helper and comment rows.
                presenter.videoCommentList(this, sourceId, commentListPage);
            } else if (type == LiveStreamInterfaceType.IS_FOLLOW.ordinal()) {
                // The value is the new follow state. Counts are rebuilt from the old collectcount.
                // For example, 40 followers and a base of 100 become 39 and 已预约139人 after an
                // unfollow.
                String isfollow = (String) o;
                if ("0".equals(isfollow)) {
                    entry.setIscollectlive("0");
                    Glide.with(this).load(R.mipmap.icon_comment_save).into(followIconBtn);
                    int collectCount = Integer.parseInt(entry.getCollectcount());
                    entry.setCollectcount((collectCount - 1) + "");
                    followText.setText(NumberFormatUtils.formatCountNumber(entry.getCollectcount()));
                    announceLiveBtn.setText("");
                    announceLiveBtn.setBackgroundResource(R.mipmap.icon_announce_live);
                    int appointCount = collectCount - 1 + Integer.parseInt(entry.basicAppointNum);
                    announceCount.setText("已预约"  + NumberFormatUtils.formatCountNumber(String.valueOf(appointCount)) + "人");
                } else if ("1".equals(isfollow)) {
                    entry.setIscollectlive("1");
                    Glide.with(this).load(R.mipmap.icon_comment_follow_enable).into(followIconBtn);
                    int collectCount = Integer.parseInt(entry.getCollectcount());
                    entry.setCollectcount((collectCount + 1) + "");
                    followText.setText(NumberFormatUtils.formatCountNumber(entry.getCollectcount()));
                    announceLiveBtn.setText("已预约");
                    announceLiveBtn.setBackgroundResource(R.mipmap.icon_announce_live_1);
                    int appointCount = collectCount + 1 + Integer.parseInt(entry.basicAppointNum);
                    announceCount.setText("已预约"  + NumberFormatUtils.formatCountNumber(String.valueOf(appointCount)) + "人");
                }
            } else if (type == LiveStreamInterfaceType.ADD_ATTENTION.ordinal()) {
                // The booked total is computed before collectcount is raised, hence the + 1. For
                // example, 40 + 100 + 1 = 141, and collectcount becomes 41.
                int appointCount = Integer.parseInt(entry.getCollectcount()) + Integer.parseInt(entry.basicAppointNum) + 1;
                entry.setIscollectlive("1");
                Glide.with(this).load(R.mipmap.icon_comment_follow_enable).into(followIconBtn);
                entry.setCollectcount((Integer.parseInt(entry.getCollectcount()) + 1) + "");
                followText.setText(NumberFormatUtils.formatCountNumber(entry.getCollectcount()));
                announceCount.setText("已预约"  + NumberFormatUtils.formatCountNumber(String.valueOf(appointCount)) + "人");
                announceLiveBtn.setText("已预约");
                announceLiveBtn.setBackgroundResource(R.mipmap.icon_announce_live_1);
            } else if (type == LiveStreamInterfaceType.REPLY.ordinal()) {
                editComment.setText("");
                // The reply was already appended to that row's reply list by the Enter handler.
                // Redrawing the row shows it, and the list scrolls there.
                if (replyPosition != -1) {
                    adapter.notifyItemChanged(replyPosition);
                    recyclerView.scrollToPosition(replyPosition);
                }
                toast("回复成功");
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<>(this);
    }

    @Override
    public void requestData() {

    }

    /**
     * Wires views, status bar, adapter and listeners. An empty sourceId only shows a toast, and no
     * request is made, so the screen stays empty.
     */
    @Override
    public void initData() {
        ButterKnife.bind(this);
        // 设置沉浸式状态栏
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        sourceId = getIntent().getStringExtra("sourceId");
        // 获取直播间详情
        if (StringUtils.isEmpty(sourceId)) {
            toast("直播id为空");
        } else {
            presenter.getLiveDetail(sourceId);
        }
        adapter = new AnnounceLiveListAdapter(listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        initKeyboardListener();
        initListener();

    }

    /**
     * ClickUtil drops rapid repeat taps. Back and the comment field work before the detail loads;
     * every other button needs entry.
     */
    @OnClick({R.id.back_btn, R.id.edit_view, R.id.thumb_icon_btn, R.id.thumb_text, R.id.follow_text, R.id.follow_icon_btn, R.id.announce_live_btn, R.id.share_btn})
    public void onClick (View view) {
        if (!ClickUtil.isNotFastClick()) return;
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.edit_view) {
            // Targets a new comment on the stream itself with type "6". The keyboard watcher then
            // keeps the field shown.
            sendCommentId = sourceId;
            sendCommentType = "6";
            editComment.setVisibility(View.VISIBLE);
            editComment.requestFocus();
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editComment, InputMethodManager.SHOW_IMPLICIT);
        } else if (entry == null) {
            return;
        } else if (view.getId() == R.id.thumb_icon_btn || view.getId() == R.id.thumb_text) {
            // 点赞操作 3
            sendCommentId = sourceId;
            // Sends the opposite of the current like state: 1 to like, 0 to unlike. The position
            // is -1 because this is not a list row. A null or unknown state sends nothing.
            if (entry.getIsfabulous() != null) {
                if ("0".equals(entry.getIsfabulous())) {
                    presenter.isDz(sendCommentId, "3", 1, -1);
                } else if ("1".equals(entry.getIsfabulous())) {
                    presenter.isDz(sendCommentId, "3", 0, -1);
                }
            }
        } else if (view.getId() == R.id.follow_icon_btn || view.getId() == R.id.follow_text) {
            // 关注操作
            if ("0".equals(entry.getIscollectlive())) {
                presenter.isFollow(sourceId, "1", "1");
            } else if ("1".equals(entry.getIscollectlive())) {
                presenter.isFollow(sourceId, "0", "1");
            }
        } else if (view.getId() == R.id.announce_live_btn) {
            // 预约直播
            if ("0".equals(entry.getIscollectlive())) {
                presenter.liveAddAttention(sourceId, "1", "1");
            }
        } else if (view.getId() == R.id.share_btn) {
            // Shares to WeChat Moments with a mini-page path that carries sourceId.
            ShareUmTools.shareMomentWeChat(this, entry.getImgurl(), entry.getTitle(), "/pagesLive/pages/liveNotice/liveNotice?id=" + sourceId);

        }

    }

    /**
     * position in these callbacks is an adapter position, used directly as an index into listData
     * and stored for the reply redraw.
     */
    private void initListener () {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickUtil.isNotFastClick()) return;
            if (view.getId() == R.id.thumb_image || view.getId() == R.id.thumb_text) {
                // 点赞 6
                sendCommentId = listData.get(position).baseEntry.getId();

                if ("0".equals(listData.get(position).baseEntry.getIsdz())) {
                    presenter.isDz(sendCommentId, "6", 1, position);
                } else if ("1".equals(listData.get(position).baseEntry.getIsdz())) {
                    presenter.isDz(sendCommentId, "6", 0, position);
                }
            } else if (view.getId() == R.id.reply_image || view.getId() == R.id.reply_text) {
                // The position and comment id are kept so the Enter handler can both append the
                // reply locally and send it.
                replyPosition = position;
                sendCommentId = listData.get(position).baseEntry.getId();
                sendCommentType = "7";
                editComment.setVisibility(View.VISIBLE);
                editComment.requestFocus();
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editComment, InputMethodManager.SHOW_IMPLICIT);
            } else if (view.getId() == R.id.doctor_lab_text || view.getId() == R.id.icon_doctor_lab) {
                if (entry != null) {
                    Intent intent = new Intent(this, DoctorDetailActivity.class);
                    intent.putExtra("doctorId", entry.getDoctorid());
                    startActivity(intent);
                }
            }
        });

        // Only ACTION_UP of Enter submits, and it is consumed even when the text is empty, so
        // Enter never inserts a newline. Other keys return false and type normally.
        editComment.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                if (!StringUtils.isEmpty(editComment.getText().toString())) {
                    // The reply is added locally at once, using the saved nickname, so the REPLY
                    // result can redraw it. If that local step fails, the error is swallowed and
                    // the reply is still sent.
                    if ("7".equals(sendCommentType)) {
                        try {
                            CommComListEntry.DataBean.ReplyBean replyBean = new CommComListEntry.DataBean.ReplyBean();
                            String userName = (String) SaveUtils.get(this, "USER_NICKNAME", "");
                            replyBean.setReplyname(userName);
                            replyBean.setReplycontent(editComment.getText().toString());
                            adapter.getData().get(replyPosition).baseEntry.getReply().add(replyBean);
                        } catch (Exception e) {

                        }
                        presenter.reply(sendCommentId, editComment.getText().toString());
                    } else {
                        // A new comment is sent with only the target id, text and type set. Every
                        // other argument is an empty string.
                        presenter.addEvaluate(sendCommentId, "", editComment.getText().toString(), "", "", "", sendCommentType, "","");
                    }
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Keeps the comment field visible only while the soft keyboard is open. Closing the keyboard
     * hides it, whoever closed it.
     */
    private void initKeyboardListener() {
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(rootLayout, this);

        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeight) {
                //键盘弹出
                editComment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                //键盘关闭
                editComment.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int setViewid() {
        return R.layout.activity_announce_live;
    }

    /**
     * On a press, hides the keyboard when the touch lands outside the focused EditText, then
     * dispatches normally. Other events skip super and go straight to the window, then to
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if(imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares window coordinates of the touch with the field's bounds. The bounds are strict, so
     * a touch exactly on the edge counts as outside. When nothing is focused, or the focus is not
     * an EditText, the keyboard is left alone.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Toasts on a successful share, and on an error only when a Throwable is supplied. Start and
     * cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
            ToastUtil.getInstance().showToast(AnnounceLiveActivity.this, "分享成功");
        }

        @Override
        public void onError(com.umeng.socialize.bean.SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                ToastUtil.getInstance().showToast(AnnounceLiveActivity.this, "分享失败");
            }
        }

        @Override
        public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

        }
    };

    /**
     * Stops the timer so onTick no longer fires on views of a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void destroyResouce() {

    }

    /**
     * Created only when the start time is still ahead. Otherwise it stays null, hence the null
     * check in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Counts down to the stream start in one-second ticks, writing hours, minutes and seconds into
     * the three fields.
     */
    public void countDownTimer(long time) {
        countDownTimer = new CountDownTimer(time,1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Skips updates while the screen is closing, before onDestroy has cancelled the
                // timer.
                if (!isFinishing()) {
                    // For example, 3,725,400 ms gives 3725 s. That yields hour 1, leaving 125 s,
                    // then minute 2 and second 5, shown as 1 : 02 : 05. Hours are not padded or
                    // wrapped, so two days shows 48.
                    long dateTimeNumber = millisUntilFinished /1000;
                    int hour = 0;
                    if (dateTimeNumber >= 3600) {
                        hour = (int) (dateTimeNumber /3600);
                    }
                    dateTimeNumber = dateTimeNumber % 3600;
                    int minute = 0;
                    if ( dateTimeNumber >= 60) {
                        minute = (int) (dateTimeNumber / 60);
                    }
                    int second = (int) (dateTimeNumber % 60);
                    timeCountHour.setText(String.valueOf(hour));
                    if (String.valueOf(minute).length() == 1) {
                        timeCountMinute.setText("0" + minute);
                    } else {
                        timeCountMinute.setText(minute + "");
                    }

                    if (String.valueOf(second).length() == 1) {
                        timeCountSecond.setText("0" + second);
                    } else {
                        timeCountSecond.setText(second + "");
                    }

                }
            }

            // Nothing resets the fields here, so the values from the last tick stay on screen.
            @Override
            public void onFinish() {

            }
        }.start();
    }
}
