/*
 * Shows the details of one consultation: the patient's summary and attached images, a doctor's
 * summary card, a prescription link and a chat transcript that cannot be edited. onCreate reads
 * the intent extras, builds the views and fires presenter requests. Results come back
 * asynchronously through the IInquiryView and IInquiryAssistantView callbacks (setDetailInfo,
 * setChatInfo, WzxjInfo, AssistantInfo, CkcfInfo), which fill in the views. The chat list object
 * is shared with ChatAdapter2 and always starts with a locally built header entry whose image URL
 * comes from doctirUrl. Because the assistant URL and the chat list can arrive in either order,
 * both paths write that URL into the header.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity.realtime;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.audio.AudioUPlayer;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.comm.bean.CommonUploadBean;
import com.lannevan.cf_hospitalapp.inquiry.adapter.ChatAdapter2;
import com.lannevan.cf_hospitalapp.inquiry.adapter.PicAdapters;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail2;
import com.lannevan.cf_hospitalapp.inquiry.bean.ChatEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.DataUploadResultEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.InquiryIntrBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.RealTimeBean;
import com.lannevan.cf_hospitalapp.inquiry.presenter.AssistantPres;
import com.lannevan.cf_hospitalapp.inquiry.presenter.IInquiryPres;
import com.lannevan.cf_hospitalapp.inquiry.view.IInquiryAssistantView;
import com.lannevan.cf_hospitalapp.inquiry.view.IInquiryView;
import com.lannevan.cf_hospitalapp.my.activity.DrugCfActivity;
import com.lannevan.cf_hospitalapp.utils.MyScrollView;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoInquiryDetailAct extends BaseActivity implements IInquiryView, View.OnClickListener, IInquiryAssistantView {

    private static final int REQUEST_PERMISSION_CAMERA_CODE = 0x20;
    private static final int REQUEST_PERMISSION_WRITE_CODE = 0x21;
    private static final int CAMER_PERMISSION_CODE = 0x108;
    private TextView tvName, tvIntroduce, tvDepartment, tvDesc, tvVoice, tvAttention;
    private SimpleDraweeView doctorImg;
    private String recipeUrl;
    private PicAdapters picAdapter;
    private RecyclerView picRecyclerView, recyclerView;
    private LinearLayout ll_ck, ll_rv;
    private boolean isShowfz;
    private String consultaid;
    /**
     * Both presenters get this activity as their view, so every request made from onCreate reports
     * back through the callback methods below.
     */
    private IInquiryPres iInquiryPres = new IInquiryPres(this);
    /**
     * This same list instance is handed to ChatAdapter2, so clearing or refilling it and then
     * calling notifyDataSetChanged is what updates the transcript.
     */
    private LinkedList<ChatEntry.DataBean> chatInfoList = new LinkedList<>();//会话列表
    private boolean isPlaying;
    private String sex;
    private ChatAdapter2 chatAdapter;
    private AudioUPlayer uPlayer;
    /**
     * size is the list length, header included, at the last refresh that was shown. index is 0
     * until setChatInfo has handled its first non-null result.
     */
    private int size = 0, index = 0;
    LinearLayout insideFixedBarParent;
    RelativeLayout rlInsideFixed;
    LinearLayout llFixed;
    private CardView lin_xj;
    private AssistantPres assistantPres = new AssistantPres(this);
    private String askType;
    private CardView cardview;
    private TextView tv_docJy;
    private TextView tv_docZd;
    private String doctirUrl;
    private ImageView iv_isYb;
    private MyScrollView scrollView;
    private Handler mHandler = new Handler();
    private boolean isLoad = false;
    // 刷新会话列表
    private Runnable chatListRunable = new Runnable() {
        @Override
        public void run() {
            if (isLoad) {
                iInquiryPres.chatList(consultaid, false, false, VideoInquiryDetailAct.this);
            }
        }
    };

    public void setDoctirUrl(String doctirUrl) {
        this.doctirUrl = doctirUrl;
    }

    private String hospitalName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_introduction);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // requestPermissions is asynchronous, so onCreate goes on loading data without waiting for
        // the user's answer.
        checkPermisson();

        consultaid = getIntent().getStringExtra("consultaid");
        hospitalName = getIntent().getStringExtra("hospitalName");
        askType = getIntent().getStringExtra("askType");
        isShowfz = getIntent().getBooleanExtra("isShowfz", false);
        // Must run before chatAdapter.setConsultaid, because chatAdapter is created inside
        // initView via initchatRecycle and would still be null otherwise.
        initView();
        iInquiryPres.setConsultaid(consultaid);
        chatAdapter.setConsultaid(consultaid);
        // Only askType "6" requests the summary and the assistant image URL. For other types
        // doctirUrl stays null, so the header chat entry has a null image URL.
        if ("6".equals(askType)) {
            iInquiryPres.WzxjInfo(this);
            assistantPres.getAssistantInfo(this);
        }
        iInquiryPres.getDetail(this);
        // An empty string is the default, so a missing stored token is passed on as "" rather than
        // null.
        String token = (String) SaveUtils.get(this, "paient_token", "");
        iInquiryPres.detailInfo(token, this, askType);
        iInquiryPres.chatList(consultaid, false, false, this);


    }

    @Override
    public void CkcfInfo(BeanPhoneDetail2 resBean) {
        // The prescription entry appears only when all three flags match. Otherwise recipeUrl
        // stays null and the ll_ck click handler returns early.
        if (resBean.isPrescribe == 1 && resBean.tochannel == 2 && resBean.isRecipe == 1) {
            this.recipeUrl = resBean.recipeUrl;
            ll_ck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void WzxjInfo(InquiryIntrBean.DataBean bean) {
        if (bean != null) {
            // An empty suggestion hides the whole summary card. Otherwise the problem text goes to
            // tv_docZd and the suggestion to tv_docJy.
            if (!bean.getSuggest().equals("")) {//小结不为空才显示
                lin_xj.setVisibility(View.VISIBLE);
                tv_docZd.setText(bean.getProblem());
                tv_docJy.setText(bean.getSuggest());
            } else {
                lin_xj.setVisibility(View.GONE);
            }
        }
    }

    // 申请权限
    private boolean checkPermisson() {
        // Returns true only when all four permissions are already granted. Otherwise it requests
        // all four together under CAMER_PERMISSION_CODE and returns false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMER_PERMISSION_CODE);
        return false;
    }


    private void initView() {

        cardview = findViewById(R.id.cardview);
        scrollView = findViewById(R.id.scrollView);
        llFixed = findViewById(R.id.ll_fixed_parent);
        insideFixedBarParent = findViewById(R.id.inside_fixed_bar_parent);
        rlInsideFixed = findViewById(R.id.rl_inside_fixed);
        picRecyclerView = findViewById(R.id.picRecyclerView);
        ll_rv = findViewById(R.id.ll_rv);

        recyclerView = findViewById(R.id.recyclerView);
        iv_isYb = findViewById(R.id.iv_isYb);
        ll_ck = findViewById(R.id.ll_ck);
        lin_xj = findViewById(R.id.lin_xj);
        tv_docZd = findViewById(R.id.tv_docZd);
        tv_docJy = findViewById(R.id.tv_docJy);
        doctorImg = findViewById(R.id.sdvImg);
        tvName = findViewById(R.id.tvName);
        tvIntroduce = findViewById(R.id.tvIntroduce);

        TitleBackBarView tbv = findViewById(R.id.tbv);
        // picRecycler only configures the image grid, which gets its adapter later in
        // setDetailInfo. initchatRecycle also creates chatAdapter.
        picRecycler();

        initchatRecycle();

        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        ll_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // recipeUrl is set only by CkcfInfo, so the prescription page opens only after
                // that callback has accepted a response.
                if (recipeUrl == null) {
                    return;
                }
                Intent intent = new Intent(VideoInquiryDetailAct.this, DrugCfActivity.class);
                intent.putExtra("url", recipeUrl);
                intent.putExtra("title", "处方详情");
                startActivity(intent);
            }
        });
    }

    private void initchatRecycle() {
        LinearLayout header_height = findViewById(R.id.header_height);
        header_height.measure(0, 70);

        // Vertical scrolling is turned off in the chat list so that the enclosing MyScrollView
        // does all of the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);
        chatAdapter = new ChatAdapter2(this, chatInfoList);

        recyclerView.setAdapter(chatAdapter);
        scrollView.setScrollChangeListener(new MyScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChangedListener(int x, int y, int oldx, int oldy) {
                try {
                    // The fixed bar shows once the scroll offset passes the card's top. For
                    // example, with the card at y=600, scrolling to 650 shows llFixed and
                    // scrolling back to 500 hides it. Exceptions are swallowed so that a scroll
                    // callback cannot crash the screen.
                    if (y > cardview.getY()) {

                        llFixed.setVisibility(View.VISIBLE);
                    } else {
                        llFixed.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void picRecycler() {
        // Four-column vertical grid. Nested scrolling is off, so the image grid moves with the
        // outer scroll view instead of scrolling by itself.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        picRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setLayoutManager(linearLayoutManager);
        picRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {

        }
    }


    @Override
    public void setDetailInfo(RealTimeBean.DataBean beanDataBean) {
        // Only sex code 1 maps to "男"; any other value, including 0, maps to "女".
        if (beanDataBean.getSex() == 1) {
            sex = "男";
        } else {
            sex = "女";
        }

        // Builds "name | sex | age岁"; for example, age 30 with sex 1 gives "name | 男 | 30岁".
        tvName.setText(beanDataBean.getBizArrangeInfo().getPatientName() + " | " + sex + " | " + beanDataBean.getAge() + "岁");
        iv_isYb.setVisibility(View.VISIBLE);
        iv_isYb.setImageResource(R.mipmap.icon_zf);
        // Appending "" makes sure setText receives a String; a null problem is shown as the text
        // "null".
        tvIntroduce.setText(beanDataBean.getProblem() + "");
        // The doctor image comes from the stored "head" value, not from this response, and is
        // skipped when that value is empty.
        String hand = (String) SaveUtils.get(this, "head", "");
        if (!TextUtils.isEmpty(hand))
            doctorImg.setImageURI(Uri.parse(hand));
        List<String> imgNames = beanDataBean.getImglist();
        // The image section is visible only for a non-empty list. Each call creates a new
        // PicAdapters for the images it receives.
        if (imgNames != null && imgNames.size() > 0) {
            ll_rv.setVisibility(View.VISIBLE);
            picRecyclerView.setVisibility(View.VISIBLE);
            picAdapter = new PicAdapters(this, imgNames);
            picRecyclerView.setAdapter(picAdapter);
        } else {
            ll_rv.setVisibility(View.GONE);
            picRecyclerView.setVisibility(View.GONE);
        }

    }

    // 开始播放
    private void startPlay(String url) {
        // Creates a new AudioUPlayer for each call, replacing the uPlayer reference, and sets
        // isPlaying.
        uPlayer = new AudioUPlayer(url, null);
        uPlayer.start();
        isPlaying = true;
    }

    @Override
    public void setChatInfo(List<ChatEntry.DataBean> msgEntries, boolean isChat, boolean isFirstInto) {
        if (msgEntries != null) {
            // On the first delivery the list is rebuilt and always refreshed. On later deliveries
            // it is rebuilt but refreshed only if it grew. For example, 5 messages give size 6
            // (header plus 5); a later result with 5 gives 6, which is not greater than 6, so
            // there is no notify; a result with 7 gives 8 and triggers notify.
            if (index == 0) {
                index = index + 1;
                chatInfoList.clear();
                // The header entry (usertype "1", type "6", image doctirUrl) is inserted at index
                // 0 before the messages, so it stays first and AssistantInfo can find it with
                // getFirst.
                ChatEntry.DataBean dataBean = new ChatEntry.DataBean();
                dataBean.setUsertype("1");
                dataBean.setType("6");
                dataBean.setImgurl(doctirUrl);
                chatInfoList.add(0, dataBean);
                chatInfoList.addAll(msgEntries);
                size = chatInfoList.size();
                if (chatAdapter != null)
                    chatAdapter.notifyDataSetChanged();
                // The view scrolls to the last message only when the caller marks this as the
                // first entry.
                if (isFirstInto && recyclerView != null) {

                    if (chatInfoList != null && chatInfoList.size() > 0) {
                        recyclerView.scrollToPosition(chatInfoList.size() - 1);
                    }
                }
            } else {
                chatInfoList.clear();
                ChatEntry.DataBean dataBean = new ChatEntry.DataBean();
                dataBean.setUsertype("1");
                dataBean.setType("6");
                dataBean.setImgurl(doctirUrl);
                chatInfoList.add(0, dataBean);
                chatInfoList.addAll(msgEntries);
                // When the rebuilt list is not longer than before, the adapter is not notified and
                // there is no scroll.
                if (size < chatInfoList.size()) {
                    size = chatInfoList.size();
                    if (chatAdapter != null)
                        chatAdapter.notifyDataSetChanged();
                    if (isFirstInto && recyclerView != null) {

                        if (chatInfoList != null && chatInfoList.size() > 0) {
                            recyclerView.scrollToPosition(chatInfoList.size() - 1);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void endInquirySuccess() {
        // showErr is used here to show the success message before the screen closes.
        showErr("结束问诊成功");
        finish();
    }


    @Override
    public void AssistantInfo(String resBean) {
        // Stores the URL for future header entries and patches the existing header if the chat
        // list has already been built. If the list is still empty, setChatInfo picks the URL up
        // later.
        setDoctirUrl(resBean);
        doctirUrl = resBean;
        if (!chatInfoList.isEmpty()) {
            chatInfoList.getFirst().setImgurl(resBean);
            if (chatAdapter != null)
                chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The upload and reply callbacks are required by IInquiryView but have no effect on this
     * screen.
     */
    @Override
    public void picUploadSuccess(DataUploadResultEntry tmpEntry) {

    }

    @Override
    public void voiceUploadSuccess(DataUploadResultEntry tmpEntry) {

    }


    @Override
    public void replySuccess() {

    }

    @Override
    public void WAMUploadSuccess(ArrayList<CommonUploadBean.DataBean> tmpEntry) {

    }

}
