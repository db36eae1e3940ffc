/*
 * Sets up a chat screen for one consultation. initData binds the layout's views and reads the
 * consultation id, doctor id, hospital name, type and a no-edit flag from the launching intent. It
 * then applies the title and read-only rules in noEdit and attaches a bottom-anchored message list
 * in setRecycle. requestData asks the presenter for assistant info, the inquiry detail and the
 * chat records of that consultation. Among the clicks, only the title bar acts, by closing the
 * screen; setData and the dialog callbacks leave the screen unchanged.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity.realtime;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.realtime.mvp.InquiryDetailContract;
import com.lannevan.cf_hospitalapp.inquiry.activity.realtime.mvp.InquiryDetailPresenter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.ChatAdapter2;
import com.lannevan.cf_hospitalapp.inquiry.bean.ChatEntry;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TalkView;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.LinkedList;

public class SSwzChat extends BaseActivity<InquiryDetailContract.InquiryDetailView, InquiryDetailPresenter<InquiryDetailContract.InquiryDetailView>> implements InquiryDetailContract.InquiryDetailView {
    /**
     * Comes from the "noedit" extra and defaults to false. When true, the input row and the
     * end-inquiry view are hidden.
     */
    private boolean noedit;
    private String hospitalName;
    /**
     * Type string from the intent; "6" switches the title in noEdit.
     */
    private String type;
    private boolean isLoad;
    /**
     * These fields are package-private, not private, so that SSwzChat_ViewBinding in the same
     * package can assign them.
     */
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.sdvImg)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvjobtime)
    TextView tvjobtime;
    @BindView(R.id.detail_introduction)
    TextView detailIntroduction;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.endInquiry)
    TextView endInquiry;
    @BindView(R.id.mainivVoice)
    TalkView mainivVoice;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.send_msg)
    Button sendMsg;
    @BindView(R.id.iv_voces)
    ImageView ivVoces;
    @BindView(R.id.voice_tv)
    TextView voiceTv;
    @BindView(R.id.voice_layout)
    LinearLayout voiceLayout;
    @BindView(R.id.choosePic)
    Button choosePic;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    private String consultaid;
    private int askType;
    private String doctorid;
    private ChatAdapter2 chatAdapter;
    /**
     * Created together with the activity, so it is non-null by the time setRecycle hands it to
     * ChatAdapter2.
     */
    private LinkedList<ChatEntry.DataBean> chatInfoList = new LinkedList<>();
    private String fristTime;


    @Override
    protected InquiryDetailPresenter<InquiryDetailContract.InquiryDetailView> createPresenter() {
        return new InquiryDetailPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_real_time;
    }

    @Override
    public void setCityName(String cityname) {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void initData() {
        // Binds here, once the layout is shown, so the fields point at its views. This must come
        // before noEdit and setRecycle, which use those fields.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        presenter.getAssistantInfo(this);
        isLoad = true;
        noedit = getIntent().getBooleanExtra("noedit", false);
        consultaid = getIntent().getStringExtra("consultaid");
        hospitalName = getIntent().getStringExtra("hospitalName");
        askType = getIntent().getIntExtra("askType", -1);
        doctorid = getIntent().getStringExtra("doctorid");
        type = getIntent().getStringExtra("type");
        // SaveUtils.get returns Object; the "" default is what is returned when nothing is saved.
        // A non-String value stored under this key would fail the cast.
        fristTime = (String) SaveUtils.get(SSwzChat.this, "frist_time", "");
        noEdit();
        setRecycle();
    }

    /**
     * Depends on type and noedit, so it must run after they are read from the intent. GONE takes
     * the input row out of the layout, while INVISIBLE hides endInquiry but keeps its space.
     */
    private void noEdit() {
        if ("6".equals(type)) {
            tbv.setTitle("实时问诊");
        }
        if (noedit) {
            llInput.setVisibility(View.GONE);
            endInquiry.setVisibility(View.INVISIBLE);
        }
    }

    private void setRecycle() {

        LinearLayoutManager flashLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end anchors items to the bottom, so a short chat sits at the bottom of
        // the list and the last item stays in view.
        flashLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(flashLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        chatAdapter = new ChatAdapter2(SSwzChat.this, chatInfoList);
        recyclerView.setAdapter(chatAdapter);

    }

    @Override
    public void requestData() {
        // All three requests use consultaid as set in initData. If this ran before initData,
        // consultaid would still be null.
        presenter.getAssistantInfo(this);
        presenter.getInquiryDetail(this, consultaid);
        presenter.getChatInfo(this, consultaid);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * One handler serves all ten clickable views, and the binding class attaches the listeners.
     * Only tbv does anything, by closing the screen; every other id reaches a plain break.
     */
    @OnClick({R.id.tbv, R.id.sdvImg, R.id.detail_introduction, R.id.mainivVoice, R.id.send_msg, R.id.iv_voces, R.id.voice_tv, R.id.voice_layout, R.id.choosePic, R.id.llInput})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.sdvImg:
                if ("6".equals(type)) {

                }
                break;
            case R.id.detail_introduction:
                break;
            case R.id.mainivVoice:
                break;
            case R.id.send_msg:
                break;
            case R.id.iv_voces:
                break;
            case R.id.voice_tv:
                break;
            case R.id.voice_layout:
                break;
            case R.id.choosePic:
                break;
            case R.id.llInput:
                break;
        }
    }

    @Override
    public void setData(Object data, int type) {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showErrorMess(String errmsg) {

    }
}
