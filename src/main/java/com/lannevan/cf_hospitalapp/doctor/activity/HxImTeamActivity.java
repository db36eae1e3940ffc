/*
 * Runs a team group chat screen. On start it asks the presenter for the chat session of the teamId
 * extra, using a separate call when the screen is opened from a live stream. That reply starts a
 * chain through the two setData overloads: first the team members load, then the chat history, and
 * a system message is posted when the history is empty. Typed text, recorded voice and picked
 * images are uploaded or sent through the presenter, and each sent message comes back through
 * setData to be appended to the chat adapter. Messages from other users arrive as EventBus events
 * filtered by sessionId, and chat rows call back into the activity to open detail screens, play
 * voice or dial a number after a permission check.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kuaishang.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatListviewMenu;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;
import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.db.InquiryCountUtils;
import com.lannevan.cf_hospitalapp.doctor.adapter.TeamMenberAdapter;
import com.lannevan.cf_hospitalapp.doctor.bean.TeamMemberBena;
import com.lannevan.cf_hospitalapp.home.presenter.video.VideoTeamContract;
import com.lannevan.cf_hospitalapp.home.presenter.video.VideoTeamPresenter;
import com.lannevan.cf_hospitalapp.hx.adapter.HxImTeamChatAdapter;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.HxDetailBean;
import com.lannevan.cf_hospitalapp.hx.bean.ImChatDateEvent;
import com.lannevan.cf_hospitalapp.hx.bean.ImTeamMsgBean;
import com.lannevan.cf_hospitalapp.hx.bean.TeamInfobean;
import com.lannevan.cf_hospitalapp.hx.bean.hxBeanPhoneDetail;
import com.lannevan.cf_hospitalapp.hx.ui.GoodsWebviewActivity;
import com.lannevan.cf_hospitalapp.hx.widget.ChatNewInputMenu;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryIntroAct;
import com.lannevan.cf_hospitalapp.inquiry.activity.PicDetailAc;
import com.lannevan.cf_hospitalapp.inquiry.activity.VideoDetileActivity;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.livestream.utils.LiveFloatingContracts;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.DrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.FeedbackActivity;
import com.lannevan.cf_hospitalapp.my.activity.HisDrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.InquiryEvaulateDoctorActivity;
import com.lannevan.cf_hospitalapp.my.activity.ZhongyaoOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.HisOrHysBean;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the VideoChatView contract, so presenter results return through setData,
 * getDataFinish, picUploadSuccess and voiceUploadSuccess rather than through return values.
 */
public class HxImTeamActivity extends BaseActivity<VideoTeamContract.VideoChatView, VideoTeamPresenter<VideoTeamContract.VideoChatView>>
        implements VideoTeamContract.VideoChatView {
    @BindView(R.id.baseLayout)
    ViewGroup baseLayout;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rlback)
    RelativeLayout rlback;
    /**
     * Target of scrolling after new messages, keyboard resizes and history loads; its adapter is
     * the one held in hxImChatAdapter once initView has run.
     */
    @BindView(R.id.chatRecycle)
    RecyclerView chatRecycle;
    /**
     * Gets its own HxImTeamChatAdapter in initLayoutTest over the same chatImDateList, but no
     * later code scrolls or updates it through the field.
     */
    @BindView(R.id.chatRecycle2)
    RecyclerView chatRecycle2;
    /**
     * Receives the press-to-speak touches forwarded by the input menu and reports a finished
     * recording through its callback.
     */
    @BindView(R.id.voice_recorder)
    EaseVoiceRecorderView voice_recorder;
    /**
     * Doctor banner that type 16 events hide (status 4) or fill from phoneDetail and show.
     */
    @BindView(R.id.doc_layout)
    LinearLayout doc_layout;
    @BindView(R.id.sdvImg)
    SimpleDraweeView docSdvImg;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Length of the last finished voice recording, set in the recorder callback and read later by
     * voiceUploadSuccess, so it must hold that clip's length until the upload reply arrives.
     */
    private int timeLength = 0;
    private long speakTime;
    private String userId;
    private String doctorName;
    private String[] img;
    private RecyclerView hospitalRecyclerView;
    private TeamMenberAdapter hospitalLevelAdapter;
    private PopupWindow choosePopupWindow;
    private TextView feed_back;
    /**
     * Set only by getDataFinish when the reply is non-null; read by the evaluation intent and by
     * the type 16 branch of onDataSynEvent.
     */
    private hxBeanPhoneDetail.DataBean phoneDetail;
    /**
     * Assigned twice, first in initLayoutTest and then in initLayout, so after initView it refers
     * to chatRecycle's adapter.
     */
    private HxImTeamChatAdapter hxImChatAdapter;
    private ChatNewInputMenu input_menu;
    /**
     * Starts as the list shared by both adapters; the GetChatRecordList branch replaces the
     * reference with the loaded history.
     */
    List<ChatImDateBean> chatImDateList = new ArrayList<>();
    private String teamId;
    private String groupId;
    /**
     * Starts from the sessionId extra and is overwritten by the session reply when that reply
     * carries a group id; incoming events are matched against it.
     */
    private String sessionId;
    private int round;
    private String hasHistory;
    String consultaid;
    private String type;
    private String phone;
    private int changePos;
    /**
     * Only consulted in live-stream mode, where it decides whether a system message is sent for
     * the session.
     */
    private boolean isSendSysIm;
    /**
     * Session reply from GetSessionId; passed with every sendImMessage call, so messages sent
     * before it arrives carry null.
     */
    TeamInfobean.DataBean sessionDate;
    /**
     * Backs the popup member grid: initTeamView hands this list to TeamMenberAdapter, and setData
     * type 513 later replaces the reference with the filtered member list from the reply.
     */
    private List<TeamMemberBena.DataBean.MemberListBean> memberListBeansTeam = new ArrayList<>();
    /**
     * Mirrors whether the member popup is showing; ivRight's selected state is kept equal to it so
     * the arrow icon matches.
     */
    private boolean isShowLayout = false;

    @Override
    public int setViewid() {
        // Keeps the soft keyboard hidden when the screen opens, even if a field in the layout
        // takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.act_im_team;
    }

    @OnClick({R.id.rl_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title:
                // In live-stream mode the live stream screen is brought back before this one
                // finishes, provided that screen is still registered with LiveFloatingContracts.
                if (isLiveChat && LiveFloatingContracts.getInstance().getLiveStreamMainActivity() != null) {
                    LiveFloatingContracts.getInstance().getLiveStreamMainActivity().startLiveStreamMainActivity();
                }
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same return path as the title bar click, so the back key and the title bar leave the
        // screen the same way.
        if (isLiveChat && LiveFloatingContracts.getInstance().getLiveStreamMainActivity() != null) {
            LiveFloatingContracts.getInstance().getLiveStreamMainActivity().startLiveStreamMainActivity();
        }
        finish();
    }

    /**
     * Read from the isLiveChat extra; selects the live-stream variants of the session and system
     * message calls and the return to the live stream screen.
     */
    private boolean isLiveChat;

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Registered before any presenter call, so incoming message events are not lost while the
        // session loads; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Binding must happen before initView, which uses the bound views and the listeners set on
        // them.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("askType");
        teamId = getIntent().getStringExtra("teamId");
        sessionId = getIntent().getStringExtra("sessionId");
        hasHistory = getIntent().getStringExtra("hasHistory");
        userId = (String) SaveUtils.get(this, "USER_ID", "");
        isLiveChat = getIntent().getBooleanExtra("isLiveChat", false);
        isSendSysIm = getIntent().getBooleanExtra("isSendSysIm", false);
        // 直播间接诊
        if (isLiveChat) {
            presenter.getChatSessionIdTwo(teamId);
        } else {
            presenter.getChatSessionId(teamId);
        }
        initView();
        // Requests the camera, storage and audio permissions up front; the boolean result is not
        // used here.
        checkPermisson();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initView() {
        // Builds the member popup first, so choosePopupWindow and hospitalLevelAdapter exist
        // before the title bar button or the member reply can use them.
        showTeamDialog();
        input_menu = (ChatNewInputMenu) findViewById(R.id.input_menu);
        input_menu.init(null);
        // Loads the preset quick phrases: the request runs on the IO scheduler and the reply is
        // handled on the main thread, where the input menu can be touched.
        HttpService service = RetrofitUtils.getInstanceNew().create(HttpService.class);
        service.getDefWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // Completion and errors are ignored, so on a failed request the input menu
                    // keeps whatever phrases it already has.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // Expects a JSON object whose "data" array parses into
                            // ChatDefItemModel entries; a reply without "data" throws
                            // JSONException, which is caught and printed below.
                            List<EaseChatListviewMenu.ChatDefItemModel> itemModels = JSON.parseArray(object.getJSONArray("data").toString(), EaseChatListviewMenu.ChatDefItemModel.class);
                            if (itemModels != null && itemModels.size() > 0) {
                                input_menu.initSetData(itemModels);
                            }
                            input_menu.initSetData(itemModels);
                            // Tapping a preset phrase inserts its text into the input box instead
                            // of sending it.
                            input_menu.setChatDeflistener(new ChatNewInputMenu.ChatDeflistener() {
                                @Override
                                public void onDefClicked(String word) {
                                    Logger.e("onDefC  " + word);
                                    input_menu.insertText(word);
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

        String def_word = (String) SaveUtils.get(this, "def_word", "");
        // Stored for keyboard handling; the listener added next keeps isShowSoftInput up to date.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        addKeyBoardShowListener(this);

        // initLayoutTest has to run before initLayout, because initLayout's assignment to
        // hxImChatAdapter is the one that remains.
        initLayoutTest();
        initLayout();
        input_menu.setChatInputMenuListener(new ChatNewInputMenu.ChatInputMenuListener() {
            @Override
            public void clickImage() {
                // Hands image picking to ISUtils; picked paths come back through onActivityResult.
                ISUtils.setInit(HxImTeamActivity.this, 1, true, false, true);
            }

            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onSendMessage(String content) {
                // Text goes out as message type 1 with no file list and zero length; image and
                // voice use types 2 and 3 in the upload callbacks below.
                presenter.sendImMessage(1, "", sessionId, content, null, 0L, teamId, sessionDate, "groups", "1", "users", teamId, "2");
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The recorder view handles the touch itself; on release it reports the file path
                // and length, and the file is then uploaded so voiceUploadSuccess can send it.
                return voice_recorder.onPressToSpeakBtnTouch(v, event, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        timeLength = Math.round(voiceTimeLength);
                        presenter.uploadVoice(voiceFilePath, HxImTeamActivity.this);
                    }
                });
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {

            }
        });
    }

    /**
     * Gives chatRecycle2 a vertical layout and its own adapter over chatImDateList, keyed on the
     * stored user id so the adapter can tell the user's own messages apart.
     */
    private void initLayoutTest() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        chatRecycle2.setLayoutManager(manager);
        String userId = (String) SaveUtils.get(HxImTeamActivity.this, "USER_ID", "");
        hxImChatAdapter = new HxImTeamChatAdapter(this, chatImDateList, userId);
        chatRecycle2.setAdapter(hxImChatAdapter);

    }

    /**
     * Sets up the main chat list; its adapter is the one every later message, history load and
     * scroll goes through.
     */
    private void initLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        chatRecycle.setLayoutManager(manager);
        String userId = (String) SaveUtils.get(HxImTeamActivity.this, "USER_ID", "");
        hxImChatAdapter = new HxImTeamChatAdapter(this, chatImDateList, userId);
        chatRecycle.setAdapter(hxImChatAdapter);
        //解决重复刷新
        chatRecycle.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
                return true;
            }

            @Override
            public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
                return true;
            }
        });

        // This fires on every layout pass, and only a shrinking bottom edge triggers the scroll.
        chatRecycle.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // 当界面变小的时候 就是键盘弹出的时候
            if (bottom < oldBottom) {
                // 将 recycleView 向上滚动
                chatRecycle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hxImChatAdapter.getItemCount() > 0) {
                            chatRecycle.scrollToPosition(hxImChatAdapter.getItemCount() - 1);
                        }
                    }
                });
            }
        });

        hxImChatAdapter.setItemTypeClick(new HxImTeamChatAdapter.itemTypeClick() {
            @Override
            public void InquiryResult(String id) {
                // Opens the consultation detail screen with the id from the tapped card.
                Intent intent = new Intent(HxImTeamActivity.this, InquiryIntroAct.class);
                intent.putExtra("consultaid", id);
                startActivity(intent);

            }

            @Override
            public void inquiryPlan(String id, List<String> data) {
                // Asks the presenter for the order data behind the plan card; the type 4 branch of
                // setData opens the matching order screen.
                presenter.goDocHisOrHys(data);
            }

            @Override
            public void inquiryDocTRecom(String name, String url) {
                // Shows the recommended item in a web view, with type "1" plus the name and url
                // from the card.
                Intent intent = new Intent(HxImTeamActivity.this, GoodsWebviewActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("name", name);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void inquiryInviteEve(String id) {
                Intent intent = new Intent(HxImTeamActivity.this, InquiryEvaulateDoctorActivity.class);
                // An empty comment id is sent as "-1". askMode 6 passes through unchanged, and
                // every other mode is shifted down by one, so askMode 3 becomes orderType "2".
                // phoneDetail must already be set by getDataFinish.
                intent.putExtra("cid", phoneDetail.getCommentId().equals("") ? "-1" : phoneDetail.getCommentId());
                intent.putExtra("orderId", phoneDetail.getOrderInfo().getId());
                intent.putExtra("did", phoneDetail.getBizArrangeInfo().getDoctorId());
                intent.putExtra("orderCode", phoneDetail.getOrderInfo().getCode());
                if (phoneDetail.getBizArrangeInfo().getAskMode() == 6) {
                    intent.putExtra("orderType", phoneDetail.getBizArrangeInfo().getAskMode() + "");
                } else {
                    intent.putExtra("orderType", "" + (phoneDetail.getBizArrangeInfo().getAskMode() - 1));
                }
                intent.putExtra("orderPricee", phoneDetail.getOrderInfo().getTotalAmount() + "");
                intent.putExtra("doctorName", phoneDetail.getBizArrangeInfo().getDoctorName());
                intent.putExtra("doctorImg", phoneDetail.getDoctorImg());
                intent.putExtra("departName", phoneDetail.getBizArrangeInfo().getDepartName());
                intent.putExtra("doctorTitle", phoneDetail.getDoctorTitle());
                intent.putExtra("introduction", phoneDetail.getEducation());
                intent.putExtra("hospitalName", phoneDetail.getBizArrangeInfo().getHospitalName());
                startActivity(intent);
            }

            @Override
            public void inquiryPatientDec() {
                // Opens the patient description screen for the current teamId.
                Intent intent = new Intent(HxImTeamActivity.this, VideoDetileActivity.class);
                intent.putExtra("id", teamId);
                startActivity(intent);
            }

            @Override
            public void inquiryResend(int pos, String msgContext, int messageType, String messageId) {
                // Remembers which row is being resent.
                changePos = pos;
                //重发
                presenter.sendImMessage(messageType, messageId, sessionId, msgContext, null, 0L, teamId, sessionDate, "groups", "1", "users", teamId, "2");
            }

            @Override
            public void inquiryLagerPic(String url) {
                Intent intent = new Intent(HxImTeamActivity.this, PicDetailAc.class);
                intent.putExtra("picUrl", url);
                startActivity(intent);
            }

            @Override
            public void voicePlay(final String s) {
                // Uses the shared player instance, so starting another clip goes through the same
                // player; the completion listener does nothing.
                EaseChatRowVoicePlayer voicePlayer = EaseChatRowVoicePlayer.getInstance(HxImTeamActivity.this);
                voicePlayer.play(s, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
            }

            // The row text is a JSON object; only type 1 is acted on, storing "phone" and then
            // checking the call permission. Other types are ignored and malformed JSON is printed.
            @Override
            public void txtType(String data) {
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    int type1 = object.getInt("type");
                    if (type1 == 1) {
                        phone = object.getString("phone");
                        getCallPer();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Toggles the member popup. Nothing happens when the filtered member list is empty, so the
        // popup never opens over an empty grid.
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (memberListBeansTeam != null) {
                    for (int i = 0; i < memberListBeansTeam.size(); i++) {
                        if (memberListBeansTeam.get(i).getIsTeamShow() == 1 && !memberListBeansTeam.get(i).getUserId().equals(userId)) {
                            // Removes every hidden member except the current user. The i--
                            // keeps the scan from skipping the element that moves into slot i.
                            memberListBeansTeam.remove(i);
                            i--;
                        }
                    }
                    if (memberListBeansTeam.size() > 0) {
                        if (isShowLayout) {
                            isShowLayout = false;
                            ivRight.setSelected(isShowLayout);
                            if (choosePopupWindow != null) {
                                choosePopupWindow.dismiss();
                            }
                        } else {
                            isShowLayout = true;
                            ivRight.setSelected(isShowLayout);
                            // showAsDropDown anchors the popup directly under the right-hand title
                            // button.
                            choosePopupWindow.showAsDropDown(llRight);
                        }
                    }
                }
            }
        });
    }

    /**
     * 团队弹框
     */
    private void showTeamDialog() {
        // Creates the popup with full width and content height; it is focusable, and outside
        // touches are not passed to the popup.
        View view = View.inflate(this, R.layout.dialog_team, null);
        choosePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.measure(0, 0);
        choosePopupWindow.setOutsideTouchable(false);
        choosePopupWindow.setFocusable(true);
        initTeamView(view);

        // The complaint entry in the popup opens FeedbackActivity with a fixed name extra.
        feed_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(HxImTeamActivity.this, FeedbackActivity.class);
                intent.putExtra("name", "投诉");
                startActivity(intent);
            }
        });

        // Resets the toggle flag and the icon whenever the popup closes by any path, so the next
        // button click opens it again.
        choosePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowLayout = false;
                ivRight.setSelected(isShowLayout);
                choosePopupWindow.dismiss();
            }
        });

    }

    /**
     * Finds the complaint entry and the member grid, five columns wide, inside the popup view; the
     * adapter starts on memberListBeansTeam, which is still empty at this point.
     */
    private void initTeamView(View view) {
        feed_back = view.findViewById(R.id.feed_back);
        hospitalRecyclerView = view.findViewById(R.id.team_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        hospitalRecyclerView.setLayoutManager(gridLayoutManager);
        hospitalLevelAdapter = new TeamMenberAdapter(this, memberListBeansTeam, userId);
        hospitalRecyclerView.setAdapter(hospitalLevelAdapter);
    }

    /**
     * imm holds the input method service; isShowSoftInput is written only by the global layout
     * listener below.
     */
    InputMethodManager imm;
    boolean isShowSoftInput = false;
    private int isShowAddView = 0;

    /**
     * 监听键盘状态
     */
    public void addKeyBoardShowListener(final Activity activity) {
        // Listens on the decor view so every layout change of the window, including the keyboard
        // opening or closing, is seen.
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                android.graphics.Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = rootView.getRootView().getHeight();
                //此处就是用来获取键盘的高度的，在键盘没有弹出的时候此高度为0，键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;
                // Differences under 200 px count as no keyboard. On a 2000 px screen, a visible
                // bottom of 1900 gives 100 (hidden), and a visible bottom of 1200 gives 800
                // (shown).
                if (heightDifference < 200) {
                    //表示没有弹出软键盘
                    isShowSoftInput = false;
                } else {
                    isShowSoftInput = true;
                }
            }
        });
    }

    @Override
    public void getDataFinish(hxBeanPhoneDetail.DataBean data) {
        if (data != null) {
            phoneDetail = data;
        }
        // Titles the screen with the order name, then hides the input menu for statuses 1, 5 and 6
        // so no further messages can be typed.
        title.setText(data.getOrderInfo().getName());
        int status = data.getBizArrangeInfo().getStatus();
        if (status == 1 || status == 5 || status == 6) {
            input_menu.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ImChatDateEvent event) {
        if (event != null) {
            Logger.e("event" + event.getItems().getHead());
            try {
                if (event.getItems().getHead().getSessionId().equals(sessionId)) {
                    if (!event.getItems().getHead().getSender().equals(userId)) {
                        if (event.getItems().getHead().getType() == 14) {
                            // synchronizedDateList gets the whole item, while other types use
                            // addDateList; both are followed by a scroll to the last row.
                            hxImChatAdapter.synchronizedDateList(event.getItems());
                            if (chatRecycle != null && hxImChatAdapter.getItemCount() > 0) {
                                chatRecycle.scrollToPosition(hxImChatAdapter.getItemCount() - 1);
                            }
                        } else if (event.getItems().getHead().getType() == 16) {
                            // For statusType 1, status 4 hides the doctor banner and statuses 1, 5
                            // and 6 hide the input. Any other statusType shows the banner with the
                            // doctor's image and name from phoneDetail.
                            if (event.getItems().getBody().getStatusType() == 1) {
                                if (event.getItems().getBody().getStatus() == 4) {
                                    doc_layout.setVisibility(View.GONE);
                                } else if (event.getItems().getBody().getStatus() == 1 || event.getItems().getBody().getStatus() == 5 || event.getItems().getBody().getStatus() == 6) {
                                    input_menu.setVisibility(View.GONE);
                                }
                            } else {
                                doc_layout.setVisibility(View.VISIBLE);
                                docSdvImg.setImageURI(Uri.parse(phoneDetail.getDoctorImg()));
                                tvName.setText(phoneDetail.getBizArrangeInfo().getDoctorName());
                            }
                        } else {
                            hxImChatAdapter.addDateList(event.getItems());
                            if (chatRecycle != null && hxImChatAdapter.getItemCount() > 0) {
                                chatRecycle.scrollToPosition(hxImChatAdapter.getItemCount() - 1);
                            }
                            // The user is viewing this session, so its unread counter is reset as
                            // soon as a new message is shown.
                            InquiryCountUtils.getInstance().clearInquiryCountNumberBySessionId(event.getItems().getHead().getSessionId());
                        }
                    }
                }
            } catch (Exception e) {
                e.getStackTrace();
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
    public String getTeamId() {
        return teamId;
    }

    @Override
    public void showErrorMess(String msg) {
        toast(msg);
    }

    @Override
    public <T> void setData(int type, T msg) {
        // 513: team member list
        if (type == 513) {
            TeamMemberBena.DataBean teamMemberDeatil = (TeamMemberBena.DataBean) msg;
            // Shows the team name followed by the member count in parentheses.
            title.setText(teamMemberDeatil.getTeamName() + "(" + teamMemberDeatil.getTeamMemberNumber() + "人)");
            // Goes into the list the popup adapter already holds, before the field is replaced by
            // the filtered list below.
            memberListBeansTeam.addAll(teamMemberDeatil.getMemberList());
            if (hxImChatAdapter != null) {
                hxImChatAdapter.setDateDetail(teamMemberDeatil);
            }
            if (hospitalLevelAdapter != null) {
                // Removes members with isTeamShow 1 unless they are the current user; the i--
                // rechecks the slot a removal shifted into. For [A hidden, B hidden and current
                // user, C shown], A is removed and B and C remain.
                for (int i = 0; i < teamMemberDeatil.getMemberList().size(); i++) {
                    if (teamMemberDeatil.getMemberList().get(i).getIsTeamShow() == 1 && !teamMemberDeatil.getMemberList().get(i).getUserId().equals(userId)) {
                        teamMemberDeatil.getMemberList().remove(i);
                        i--;
                    }
                }
                memberListBeansTeam = teamMemberDeatil.getMemberList();
                hospitalLevelAdapter.setDateList(memberListBeansTeam, userId);
            } else {
                // Same filter for the case where the popup adapter was never built; a fresh
                // adapter is then attached to the grid.
                for (int i = 0; i < teamMemberDeatil.getMemberList().size(); i++) {
                    if (teamMemberDeatil.getMemberList().get(i).getIsTeamShow() == 1 && !teamMemberDeatil.getMemberList().get(i).getUserId().equals(userId)) {
                        teamMemberDeatil.getMemberList().remove(i);
                        i--;
                    }
                }
                memberListBeansTeam = teamMemberDeatil.getMemberList();
                hospitalLevelAdapter = new TeamMenberAdapter(this, memberListBeansTeam, userId);
                hospitalRecyclerView.setAdapter(hospitalLevelAdapter);
            }
            // Tapping a member opens DoctorDetailActivity with that member's id, type 1 and state
            // 0.
            hospitalLevelAdapter.setOnItemTeamClick(new TeamMenberAdapter.OnItemTeamClick() {
                @Override
                public void ClickItemId(String ItemId) {
                    Intent intent = new Intent(HxImTeamActivity.this, DoctorDetailActivity.class);
                    intent.putExtra("doctorId", ItemId + "");
                    intent.putExtra("type", 1);
                    intent.putExtra("state", 0);
                    startActivity(intent);
                }
            });
            // 获取聊天记录
            presenter.getChatRecordList(sessionId);
            // Clears the unread count for the session now that its history is being loaded.
            InquiryCountUtils.getInstance().clearInquiryCountNumberBySessionId(sessionId);
        }
    }

    @Override
    public void setData(Object msg, int type) {
        // Dispatches presenter results by the type code. GetSessionId starts member loading and
        // the system message, GetChatRecordList fills the chat, 1 to 3 append a message just sent,
        // and 4 opens an order detail screen.
        if (type == VideoTeamPresenter.GetSessionId) {
            if (msg != null) {
                sessionDate = (TeamInfobean.DataBean) msg;
                // A session without a group id stops the chain here: no members, history or system
                // message are requested.
                if (!StringUtil.isEmpty(sessionDate.getGroupId())) {
                    sessionId = sessionDate.getSessionId();
                    groupId = sessionDate.getGroupId();
                    presenter.getTeamMember(this, groupId);
                    // Regular chats send a system message with code "1"; live-stream chats send
                    // one with code "3", and only when isSendSysIm is set.
                    if (!isLiveChat) {
                        presenter.sendTeamIm(this, teamId, "1", groupId);
                    } else {
                        if (isSendSysIm) {
                            presenter.sendTeamImLive(this, teamId, "3", groupId, teamId, sessionId);
                        }
                    }
                }
            }
        } else if (type == VideoTeamPresenter.SENDTEAMIM) {

        } else if (type == VideoTeamPresenter.GetChatRecordList) {
            if (msg != null) {
                // Replaces the field with the loaded list and hands it to the adapter, then
                // scrolls to its last row.
                chatImDateList = (List<ChatImDateBean>) msg;
                if (chatImDateList != null && chatImDateList.size() > 0) {
                    hxImChatAdapter.setDateList(chatImDateList);
                    Logger.e("chatImDateList " + chatImDateList.size());
                    if (chatRecycle != null && chatImDateList != null && chatImDateList.size() > 0) {
                        chatRecycle.scrollToPosition(chatImDateList.size() - 1);
                    }
                } else {
                    // An empty history gets the same system message as in the session branch.
                    if (!isLiveChat) {
                        //增加系统消息
                        presenter.sendTeamIm(this, teamId, "1", groupId);
                    } else {
                        if (isSendSysIm) {
                            presenter.sendTeamImLive(this, teamId, "3", groupId, teamId, sessionId);
                        }
                    }
                }
            }
        } else if (type == 1) {
            Logger.e(msg.toString());
            // Types 1, 2 and 3 are the replies to text, image and voice sends, and each appends
            // the returned row to the chat.
            ChatImDateBean chatImDateBean = (ChatImDateBean) msg;
            hxImChatAdapter.addDateList(chatImDateBean);
        } else if (type == 2) {
            ChatImDateBean chatImDateBean = (ChatImDateBean) msg;
            //发送图片返回数据
            hxImChatAdapter.addDateList(chatImDateBean);
        } else if (type == 3) {
            ChatImDateBean chatImDateBean = (ChatImDateBean) msg;
            hxImChatAdapter.addDateList(chatImDateBean);
        } else if (type == 4) {
            ArrayList<HisOrHysBean.DataBean> beans = (ArrayList<HisOrHysBean.DataBean>) msg;
            // The first entry's tochannel picks the screen: 1 opens DrugOrderDetailActivity, 2
            // opens HisDrugOrderDetailActivity, and 3 opens ZhongyaoOrderDetailActivity. Any other
            // value opens nothing.
            if (beans.get(0).getTochannel() == 1) {
                Intent intent = new Intent(this, DrugOrderDetailActivity.class);
                intent.putExtra("id", beans.get(0).getOrderId());
                intent.putExtra("prescribeId", beans.get(0).getPrescribeId());
                startActivity(intent);
            } else if (beans.get(0).getTochannel() == 2) {
                Intent intent = new Intent(this, HisDrugOrderDetailActivity.class);
                intent.putExtra("id", beans.get(0).getVisitId());
                intent.putExtra("ids", beans.get(0).getOrderId());
                startActivity(intent);
            } else if (beans.get(0).getTochannel() == 3) {
                Intent intent = new Intent(this, ZhongyaoOrderDetailActivity.class);
                intent.putExtra("orderId", beans.get(0).getOrderId());
                startActivity(intent);
            }
        } else if (type == 5) {

        } else if (type == 6) {
            ImTeamMsgBean.DataBean dataBean = (ImTeamMsgBean.DataBean) msg;
            int statusType = dataBean.getStatus();
        }
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void endInquirySuccess(HxDetailBean.DataBean dataBean) {

    }

    @Override
    public void publicVideoSuccess(String result) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void refuseInquirySuccess() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Request code matched in onActivityResult for picked media.
     */
    private static final int MDEIAVOICE = 99;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies the "result" path list from the picker and uploads it; picUploadSuccess then
        // sends the first returned URL as an image message.
        if (requestCode == MDEIAVOICE) {
            if (data == null) {
                return;
            }
            //获取选择器返回的数据
            List<String> mSelectPath = data.getStringArrayListExtra("result");
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < mSelectPath.size(); i++) {
                pathList.add(mSelectPath.get(i));
            }
            presenter.uploadPic(pathList, HxImTeamActivity.this);
        }
    }

    /**
     * 0x20 is 32, so it does not clash with the literal 20 used for the call permission.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 0x20;
    private static final int REQUEST_PERMISSION_WRITE_CODE = 0x21;


    private void checkPicPer() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            //有相机权限，直接调取相机或者相册
            presenter.getTakePhoto(this, 1042);
        } else {
            //没有相机权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA_CODE);
        }
    }

    private void checkWritePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            //有存储权限，直接打开相册
            presenter.getFromPhotoAlbum(HxImTeamActivity.this, 1041);
        } else {
            //没有存储权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_CODE);
        }

    }

    @Override
    public void picUploadSuccess(List<BeanImgInfo> picUploadSuccess) {
        // Only the first uploaded URL is sent, as message type 2; an empty result throws
        // IndexOutOfBoundsException, which is caught and logged.
        try {
            List<String> list = new ArrayList<>();
            list.add(picUploadSuccess.get(0).url);
            presenter.sendImMessage(2, "", sessionId, "", list, 0L, teamId, sessionDate, "groups", "2", "users", teamId, "2");
        } catch (Exception e) {
            Logger.e("exception=" + e.getMessage());
        }
    }

    @Override
    public void voiceUploadSuccess(List<BeanImgInfo> picUploadSuccess) {
        // Sends the first uploaded URL as message type 3 with timeLength as the duration recorded
        // before the upload.
        try {
            List<String> list = new ArrayList<>();
            list.add(picUploadSuccess.get(0).url);
            presenter.sendImMessage(3, "", sessionId, "", list, timeLength, teamId, sessionDate, "groups", "3", "users", teamId, "2");
        } catch (Exception e) {
            Logger.e("exception=" + e.getMessage());
        }
    }

    /**
     * 设置title
     */
    public void setTitleView(String type) {
        // Maps the askType codes "1", "2", "3" and "6" to fixed titles; "4" uses the docName
        // extra, and any other value leaves the title unchanged.
        if ("1".equals(type)) {
            title.setText("图文问诊");
        } else if ("2".equals(type)) {
            title.setText("电话问诊");
        } else if ("3".equals(type)) {
            title.setText("视频问诊");
        } else if ("6".equals(type)) {
            title.setText("实时问诊");
        } else if ("4".equals(type)) {
            doctorName = getIntent().getStringExtra("docName");
            title.setText(doctorName);
        }
    }


    private static final int CAMER_PERMISSION_CODE = 0x108;

    private boolean checkPermisson() {
        // Returns true only when camera, storage read, audio recording and storage write are all
        // granted; otherwise all four are requested together under 0x108.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    CAMER_PERMISSION_CODE);
            return false;
        }
    }

    @Override
    protected VideoTeamPresenter<VideoTeamContract.VideoChatView> createPresenter() {
        return new VideoTeamPresenter<VideoTeamContract.VideoChatView>();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching a destroyed activity, and stopPlay halts any
        // voice clip still playing.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hxImChatAdapter.stopPlay();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE:
                //grantResults数组与权限列表相对应，要判断是否有权限，判断这个数组中相应的权限回调即可
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.getTakePhoto(HxImTeamActivity.this, 1042);
                }
                break;
            case REQUEST_PERMISSION_WRITE_CODE:
                presenter.getFromPhotoAlbum(HxImTeamActivity.this, 1041);
                break;
            // 20 is the code getCallPer uses; the dialer dialog opens only if CALL_PHONE was
            // granted.
            case 20:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNum();
                }
                break;
        }
    }

    /**
     * 获取拨打电话权限
     */
    private void getCallPer() {
        // ACTION_CALL needs CALL_PHONE, so the call dialog opens directly only when it is already
        // granted; otherwise the request result arrives in onRequestPermissionsResult under code
        // 20.
        int hasCallPer = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (hasCallPer == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 20);
        }
    }

    /**
     * 打电话
     */
    public void callPhoneNum() {
        // Shows the stored phone number with cancel and call buttons; only the call button starts
        // the call.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage(phone)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                        // The call dials the number taken from the message, the same one the
                        // dialog shows.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                })
                .show();
    }
}
