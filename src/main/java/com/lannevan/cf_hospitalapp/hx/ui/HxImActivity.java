/*
 * Runs the chat screen for one consultation. initData reads the ask type, session id and
 * arrangement id from the intent, then asks the presenter for the consultation detail and the chat
 * session. The presenter answers through getDataFinish, which sets up the doctor header, and
 * through setData, which stores the session, loads the history and handles upload and send
 * results. Live messages arrive as EventBus events and are kept only if they match sessionId.
 * Every send reads sessionDate, so the session answer must arrive before text, image or voice can
 * go out.
 */
package com.lannevan.cf_hospitalapp.hx.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.db.InquiryCountUtils;
import com.lannevan.cf_hospitalapp.hx.adapter.HxImChatAdapter;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatSessionDate;
import com.lannevan.cf_hospitalapp.hx.bean.HxDetailBean;
import com.lannevan.cf_hospitalapp.hx.bean.ImChatDateEvent;
import com.lannevan.cf_hospitalapp.hx.bean.hxBeanPhoneDetail;
import com.lannevan.cf_hospitalapp.hx.immvp.ImContract;
import com.lannevan.cf_hospitalapp.hx.immvp.ImPresenter;
import com.lannevan.cf_hospitalapp.hx.widget.ChatNewInputMenu;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryIntroAct;
import com.lannevan.cf_hospitalapp.inquiry.activity.VideoDetileActivity;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.FeedbackActivity;
import com.lannevan.cf_hospitalapp.my.activity.InquiryEvaulateDoctorActivity;
import com.lannevan.cf_hospitalapp.my.activity.ZhongyaoOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.HisOrHysBean;
import com.lannevan.cf_hospitalapp.utils.GlideImageLoader;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.IntentTools;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HxImActivity extends BaseActivity<ImContract.ImView,ImPresenter<ImContract.ImView>> implements ImContract.ImView{

    /**
     * Arrangement id taken from the "arrangeId" extra. It stays null when that extra is absent. It
     * is returned by getId and passed with every presenter request and every sent message.
     */
    String consultaid;
    /**
     * Starts as the "sessionId" extra. setData replaces it with the server's session id when that
     * id is not empty. It filters EventBus events and is the session used for resend, image and
     * voice sends.
     */
    private String sessionId;
    /**
     * Assigned only in the GetSessionId branch of setData. Each send reads getUserInfos from it.
     */
    ChatSessionDate sessionDate;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.chatRecycle)
    RecyclerView chatRecycle;

    @BindView(R.id.voice_recorder)
    EaseVoiceRecorderView voice_recorder;
    private HxImChatAdapter hxImChatAdapter;
    /**
     * Length of the last voice recording. It is kept here between onVoiceRecordComplete and
     * voiceUploadSuccess, which sends it with the voice message.
     */
    private int timeLength= 0;
    private ChatNewInputMenu input_menu;
    private String[] img;
    private long speakTime;
    @BindView(R.id.baseLayout)
    ViewGroup baseLayout;
    InputMethodManager imm ;
    //摄像头权限
    private static final int CAMER_PERMISSION_CODE = 264;
    /**
     * Request code that onActivityResult checks for album results.
     */
    private static final int MDEIAVOICE = 99;

    private static final int REQUEST_PERMISSION_CAMERA_CODE = 32;
    private static final int REQUEST_PERMISSION_WRITE_CODE = 33;
    //标识位
    private int round;
    /**
     * Position of the row being resent, recorded by inquiryResend.
     */
    private int changePos;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    /**
     * Tapping the title row closes the screen.
     */
    @OnClick(R.id.rl_title)
    public void onClick(View view){
        if (view.getId() == R.id.rl_title){
            finish();
        }
    }

    @BindView(R.id.rlback)
    RelativeLayout rlback;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.sdvImg)
    SimpleDraweeView docSdvImg;

    @BindView(R.id.title_coll)
    TextView title_coll;
    @BindView(R.id.title_doc)
    TextView title_doc;
    @BindView(R.id.tvNamedoc)
    TextView tvNamedoc;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvjobtime)
    TextView tvjobtime;
    @BindView(R.id.yizhu_layout)
    LinearLayout yizhu_layout;
    @BindView(R.id.doc_layout)
    LinearLayout doc_layout;
    @BindView(R.id.sdvImg2)
    SimpleDraweeView yzSdvImg;
    @Override
    public int setViewid() {
        // The soft input mode is set while the base class asks for the layout, so the keyboard
        // starts hidden when the chat opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.act_im;
    }

    @Override
    protected ImPresenter<ImContract.ImView> createPresenter() {
        return new ImPresenter<>();
    }

    @Override
    public void requestData() {

    }


    @Override
    public void initData() {
        // Steps run in a fixed order. Binding comes before setTitleView, which writes to the bound
        // title view. consultaid is read before the presenter calls that receive it.
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        // Registration is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("askType");
        sessionId=getIntent().getStringExtra("sessionId");
        setTitleView(type);
        if(getIntent().getSerializableExtra("arrangeId")!=null){
            consultaid= (String) getIntent().getSerializableExtra("arrangeId");
        }
        // Asks for camera, storage and microphone permission in one batch. The boolean result is
        // not used, so loading continues either way.
        checkPermisson();
        presenter.getDetail();
        presenter.getChatSessionId(consultaid);
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    private void initImagePicker() {
        // The picker is a shared singleton, so these settings affect every later use of it. Only
        // one image can be chosen, and with cropping off the focus and output sizes have no
        // effect.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    public void initView(){
        initImagePicker();
        // The right slot of the title bar becomes a complaint button that opens FeedbackActivity
        // named "投诉".
        llRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setText("投诉");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent =new Intent(HxImActivity.this, FeedbackActivity.class);
                intent.putExtra("name","投诉");
                startActivity(intent);
            }
        });
        // 初始化表情控件
        input_menu =  findViewById(R.id.input_menu);
        input_menu.init(null);
        // Quick phrases are stored as a JSON string under "def_word". When nothing is stored, or
        // the parse gives no entries, the menu keeps its own defaults.
        List list = JSON.parseArray((String) SaveUtils.get(this,"def_word",""), EaseChatListviewMenu.ChatDefItemModel.class);
        if(list!=null&&list.size()>0)
            input_menu.initSetData(list);
        //设置常用语的内容
        input_menu.setChatDeflistener(new ChatNewInputMenu.ChatDeflistener() {
            @Override
            public void onDefClicked(String value) {
                Logger.e("onDefC  "+value);
                // A chosen phrase is inserted into the input box for editing, not sent straight
                // away.
                input_menu.insertText(value);
            }
        });


        input_menu.setChatInputMenuListener(new ChatNewInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                // Message type 1 is text: no message id, no urls and duration 0. The tenth
                // argument follows the message type, as the image ("2") and voice ("3") sends
                // show.
                presenter.sendImMessage(1,"",sessionDate.getSessionId(),content,null,0,consultaid,sessionDate.getUserInfos(),"users","1","users");
            }

            @Override
            public void clickImage() {
                ISUtils.setInit(HxImActivity.this,1,true,false,true);

            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {

            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {

                // The press-to-speak touch is handed to the recorder view. On completion the file
                // is uploaded, and voiceUploadSuccess sends the message afterwards.
                return voice_recorder.onPressToSpeakBtnTouch(v, event, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        // voiceTimeLength is already an int, so rounding leaves it unchanged, for
                        // example 7 stays 7.
                        timeLength= Math.round(voiceTimeLength);
                        presenter.uploadVoice(voiceFilePath,HxImActivity.this);
                    }
                });
            }

            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {


            }
        });
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Keeps isShowSoftInput up to date on every global layout pass.
        addKeyBoardShowListener(this);

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        chatRecycle.setLayoutManager(layoutManager);
        //创建一个LinearLayoutManager,采用这种 方式会比较 方便确定,滚动的位 置,和判断何时是第一个,以 及最后一个Item完全显示在屏幕上
        hxImChatAdapter = new HxImChatAdapter(this,chatImDateList);
        chatRecycle.setAdapter(hxImChatAdapter);
        // Returning true in both overloads makes change animations rebind the existing holder
        // instead of cross-fading to a new one when a row is updated.
        chatRecycle.setItemAnimator(new DefaultItemAnimator(){
            @Override
            public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
                return true;
            }

            @Override
            public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
                return true;
            }
        });



        // A smaller bottom edge means the list shrank, for example when the keyboard opens. The
        // scroll to the last message is posted so that it runs after the new layout has finished.
        chatRecycle.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    chatRecycle.post(new Runnable() {
                        @Override
                        public void run() {
                            // The count check avoids scrolling to position -1 when the list is
                            // empty.
                            if (hxImChatAdapter.getItemCount() > 0) {
                                chatRecycle.scrollToPosition(hxImChatAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }

            }
        });


        hxImChatAdapter.setItemTypeClick(new HxImChatAdapter.itemTypeClick() {
            @Override
            public void inquiryLagerPic(String url) {
                //图片放大
                IntentTools.startImage(HxImActivity.this,1, url);

            }

            @Override
            public void inquiryLagerTxt(String v) {

            }

            @Override
            public void voicePlay(String url) {
                // Audio goes through the shared EaseUI voice player. Its completion callback does
                // nothing.
                EaseChatRowVoicePlayer.getInstance(HxImActivity.this).play(url, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
            }

            @Override
            public void InquiryResult(String id) {
                Intent intent = new Intent(HxImActivity.this, InquiryIntroAct.class);
                intent.putExtra("consultaid", id);
                startActivity(intent);
            }

            @Override
            public void inquiryPlan(String id, List<String> ids) {
                // setData's type 4 branch turns a list of HisOrHysBean entries into the order
                // detail screen for the first entry.
                presenter.goDocHisOrHys(ids);
            }

            @Override
            public void inquiryDocTRecom(String title, String url) {
                // Opens the recommended item in GoodsWebviewActivity, with type "1" and the title
                // and url from the row.
                Intent shop = new Intent(HxImActivity.this, GoodsWebviewActivity.class);
                shop.putExtra("type", "1");
                shop.putExtra("name", title);
                shop.putExtra("url", url);
                startActivity(shop);
            }

            @Override
            public void inquiryInviteEve(String id) {
                Intent intent = new Intent(HxImActivity.this, InquiryEvaulateDoctorActivity.class);
                // Reads phoneDetail, which exists only after getDataFinish has received data. An
                // empty comment id is sent as "-1".
                intent.putExtra("cid", phoneDetail.getCommentId().equals("") ? "-1" : phoneDetail.getCommentId());
                intent.putExtra("orderId", phoneDetail.getOrderInfo().getId());
                intent.putExtra("did", phoneDetail.getBizArrangeInfo().getDoctorId());
                intent.putExtra("orderCode", phoneDetail.getOrderInfo().getCode());
                // askMode 6 is passed unchanged and every other mode is lowered by one. For
                // example, askMode 2 becomes orderType "1", and 6 stays "6".
                if (phoneDetail.getBizArrangeInfo().getAskMode() == 6) {
                    intent.putExtra("orderType", "" + phoneDetail.getBizArrangeInfo().getAskMode());
                } else {
                    intent.putExtra("orderType", "" + (phoneDetail.getBizArrangeInfo().getAskMode() - 1));
                }
                intent.putExtra("orderPricee", phoneDetail.getOrderInfo().getTotalAmount() + "");
                intent.putExtra("doctorName", phoneDetail.getBizArrangeInfo().getDoctorName());
                intent.putExtra("doctorImg", phoneDetail.getDoctorImg());
                intent.putExtra("departName", phoneDetail.getBizArrangeInfo().getDepartName());
                intent.putExtra("doctorTitle", phoneDetail.getDoctorTitle());
                //专长
                intent.putExtra("introduction", phoneDetail.getEducation());
                intent.putExtra("hospitalName", phoneDetail.getBizArrangeInfo().getHospitalName());
                startActivity(intent);
            }

            @Override
            public void inquiryPatientDec() {
                Intent intent = new Intent(HxImActivity.this, VideoDetileActivity.class);
                intent.putExtra("id", consultaid);
                startActivity(intent);
            }

            @Override
            public void inquiryResend(int position,String content,int type,String messageId) {
                // A resend reuses the row's own type and message id. It sends on the sessionId
                // field rather than on sessionDate's session id.
                changePos=position;
                presenter.sendImMessage(type,messageId,sessionId,content,null,0,consultaid,sessionDate.getUserInfos(),"users","1","users");
            }

            @Override
            public void txtType(String text) {
                try {
                    // Only JSON whose "type" is 1 is acted on; it carries a "phone" number to
                    // call. Text that is not JSON, or lacks either key, only prints the exception.
                    JSONObject jsonObject = new JSONObject(text);
                    if (jsonObject.getInt("type") == 1) {
                        //电话咨询
                        phone = jsonObject.getString("phone");
                        getCallPer();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });



    }


    /**
     * The keyboard is treated as shown when the visible frame ends at least 200 px above the
     * bottom of the root view. For example, root 2000 with visible bottom 1900 gives 100, so
     * hidden; visible bottom 1200 gives 800, so shown.
     */
    public void addKeyBoardShowListener(final Activity activity) {

        final View rootView = activity.getWindow().getDecorView();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                if (rootView.getRootView().getHeight() - r.bottom < 200) {
                    isShowSoftInput = false;
                } else {
                    isShowSoftInput = true;
                }
            }
        });
    }

    @Override
    public String getId() {
        return consultaid;
    }
    /**
     * Detail from the last non-null getDataFinish. It is read later by the evaluation click and by
     * status events.
     */
    private hxBeanPhoneDetail.DataBean phoneDetail;
    @Override
    public void getDataFinish(hxBeanPhoneDetail.DataBean dataBean) {
        // A null result leaves the current header and phoneDetail as they were.
        if (dataBean == null) {
            return;
        }
        phoneDetail = dataBean;


        // Ask type "6" uses the instruction panel. Below order status 4 it shows only the doctor's
        // avatar. From 4 on it also swaps the highlighted tab, shows the doctor's name and hides
        // the other two fields. Integer.valueOf throws if the status is not numeric.
        if ("6".equals(type) ) {
            if ( Integer.valueOf(dataBean.getOrderInfo().getOrderStatus()) <4) {
                doc_layout.setVisibility(View.GONE);
                yizhu_layout.setVisibility(View.VISIBLE);
                yzSdvImg.setImageURI(Uri.parse(dataBean.getDoctorImg()));
            } else {
                doc_layout.setVisibility(View.GONE);
                yizhu_layout.setVisibility(View.VISIBLE);
                yzSdvImg.setImageURI(Uri.parse(dataBean.getDoctorImg()));
                title_doc.setTextColor(getResources().getColor(R.color.c33));
                title_coll.setTextColor(getResources().getColor(R.color.color_b3b2));

                tvNamedoc.setVisibility(View.VISIBLE);
                tvNamedoc.setText(dataBean.getBizArrangeInfo().getDoctorName());
                tvName1.setVisibility(View.GONE);
                tvjobtime.setVisibility(View.GONE);
            }
        }else {

            yizhu_layout.setVisibility(View.GONE);
            doc_layout.setVisibility(View.VISIBLE);
            docSdvImg.setImageURI(Uri.parse(dataBean.getDoctorImg()));
            tvName.setText(dataBean.getBizArrangeInfo().getDoctorName());

        }


        // The order name replaces the label that setTitleView set from askType.
        title.setText(dataBean.getOrderInfo().getName());
        int orderStatus = dataBean.getBizArrangeInfo().getStatus();
        // Arrangement statuses 1, 5 and 6 hide the input menu. Nothing on this screen shows it
        // again.
        if (orderStatus == 1 || orderStatus == 5 || orderStatus == 6) {
            input_menu.setVisibility(View.GONE);
        }

    }

    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ImChatDateEvent imChatDateEvent) {
        if (imChatDateEvent != null) {
            Logger.e("event" +  imChatDateEvent.getItems().getHead());
            try {
                // Events for another session fall into the empty branch and are dropped. Type 14
                // replaces the list, type 16 carries a status change, and any other type appends a
                // new message.
                if (!imChatDateEvent.getItems().getHead().getSessionId().equals(sessionId)) {
                } else {
                    if (imChatDateEvent.getItems().getHead().getType()==14){

                        hxImChatAdapter.synchronizedDateList(imChatDateEvent.getItems());

                        if (chatRecycle != null) {
                            if (hxImChatAdapter.getItemCount() > 0) {
                                chatRecycle.scrollToPosition(hxImChatAdapter.getItemCount() - 1);

                            }
                        }

                    }else if (imChatDateEvent.getItems().getHead().getType()==16){
                        // statusType 1 with status 4 switches to the same layout getDataFinish
                        // uses for order status 4 or above. Statuses 1, 5 and 6 hide the input.
                        // Any other statusType brings back the doctor panel.
                        if(imChatDateEvent.getItems().getBody().getStatusType()==1){
                            if (imChatDateEvent.getItems().getBody().getStatus()==4) {
                                doc_layout.setVisibility(View.GONE);
                                yizhu_layout.setVisibility(View.VISIBLE);
                                yzSdvImg.setImageURI(Uri.parse(phoneDetail.getDoctorImg()));
                                title_doc.setTextColor(getResources().getColor(R.color.c33));
                                title_coll.setTextColor(getResources().getColor(R.color.color_b3b2));

                                tvNamedoc.setVisibility(View.VISIBLE);
                                tvNamedoc.setText(phoneDetail.getBizArrangeInfo().getDoctorName());
                                tvName1.setVisibility(View.GONE);
                                tvjobtime.setVisibility(View.GONE);
                            }else if (imChatDateEvent.getItems().getBody().getStatus()==1||imChatDateEvent.getItems().getBody().getStatus()==5||imChatDateEvent.getItems().getBody().getStatus()==6){
                                input_menu.setVisibility(View.GONE);
                            }
                        }else{

                            yizhu_layout.setVisibility(View.GONE);
                            doc_layout.setVisibility(View.VISIBLE);
                            docSdvImg.setImageURI(Uri.parse(phoneDetail.getDoctorImg()));
                            tvName.setText(phoneDetail.getBizArrangeInfo().getDoctorName());

                        }

                    }else {
                        hxImChatAdapter.addDateList(imChatDateEvent.getItems());
                        if (chatRecycle != null) {
                            if (hxImChatAdapter.getItemCount() > 0) {
                                chatRecycle.scrollToPosition(hxImChatAdapter.getItemCount() - 1);
                            }
                        }
                        // The unread count for the session is cleared while the chat is open, so
                        // appended messages are not counted as unread.
                        InquiryCountUtils.getInstance().clearInquiryCountNumberBySessionId(imChatDateEvent.getItems().getHead().getSessionId());
                    }
                }



            } catch (Exception e) {
                // getStackTrace only returns the trace. A failure anywhere in the handler leaves
                // the screen as it was and logs nothing.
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
    public void destroyResouce() {

    }

    @Override
    public void endInquirySuccess(HxDetailBean.DataBean dataBean) {

    }

    @Override
    public Context getContext() {
        return this;
    }
    /**
     * Starts as the empty list handed to the adapter. The history result replaces this field, and
     * the adapter is given the new list through setDateList.
     */
    List<ChatImDateBean> chatImDateList =new ArrayList<>();
    @Override
    public void showErrorMess(String mess) {
        try {
            toast(mess);
        } catch (Exception e) {

        }

    }

    /**
     * Dispatches by result kind: the presenter's GetSessionId and GetChatRecordList constants,
     * then the literal codes 1 to 5. Codes 1, 2 and 3 each append one ChatImDateBean. Code 4 opens
     * the first order of a non-empty list. Code 5 calls endIInquiry.
     */
    @Override
    public void setData(Object object, int type) {
        if (type == presenter.GetSessionId) {
            if (object != null) {
                sessionDate=(ChatSessionDate) object;
                // An empty session id skips both the history load and the unread reset.
                // sessionDate is still stored.
                if(!StringUtil.isEmpty(sessionDate.getSessionId())){
                    sessionId=sessionDate.getSessionId();
                    presenter.getChatRecordList(sessionDate.getSessionId());
                    InquiryCountUtils.getInstance().clearInquiryCountNumberBySessionId(sessionDate.getSessionId());
                }
                // The null check covers a result that arrives before initView has created the
                // adapter.
                if(hxImChatAdapter!=null)
                    hxImChatAdapter.setSessionDate(sessionDate);
            }
        } else if (type == presenter.GetChatRecordList) {
            if (object != null) {
                chatImDateList = (List<ChatImDateBean>) object;
                if (chatImDateList != null && chatImDateList.size() > 0) {
                    hxImChatAdapter.setDateList(chatImDateList);
                    Logger.e("chatImDateList " + chatImDateList.size());
                    if (chatRecycle != null) {
                        if (chatImDateList != null && chatImDateList.size() > 0) {
                            chatRecycle.scrollToPosition(chatImDateList.size() - 1);
                        }
                    }
                }
            }
            // endIInquiry runs after every history result, including an empty or null one.
            presenter.endIInquiry(consultaid);
        }else if(type==1){
            Logger.e(object.toString());
            ChatImDateBean chatImDateBeans = (ChatImDateBean) object;
            hxImChatAdapter.addDateList(chatImDateBeans);

        }else if(type==2){
            ChatImDateBean chatImDateBeans = (ChatImDateBean) object;
            hxImChatAdapter.addDateList(chatImDateBeans);

        }else if(type==3){
            ChatImDateBean chatImDateBeans = (ChatImDateBean) object;
            hxImChatAdapter.addDateList(chatImDateBeans);
        }else if(type==4){
            List<HisOrHysBean.DataBean> dataBeans = (ArrayList<HisOrHysBean.DataBean>)object;
            Intent intent = new Intent(this, ZhongyaoOrderDetailActivity.class);
            // Only the first entry's order id is used. An empty list would throw at get(0).
            intent.putExtra("orderId", dataBeans.get(0).getOrderId());
            startActivity(intent);
        }else if(type==5){
            presenter.endIInquiry(consultaid);
        }
    }

    @Override
    public void refuseInquirySuccess() {

    }

    @Override
    public void publicVideoSuccess(String mess) {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MDEIAVOICE) {
            // Null data, for example when the user cancels, does nothing. Otherwise the "result"
            // paths are copied and uploaded, and picUploadSuccess sends them.
            if (data == null) {
                return;
            }
            //本地相册
            ArrayList<String> localpicture = data.getStringArrayListExtra("result");

            List<String> images = new ArrayList<>();
            for (int i = 0; i < localpicture.size(); i++) {
                images.add(localpicture.get(i));
            }
            presenter.uploadPic(images,HxImActivity.this);

        }
    }



    /**
     * With camera permission already granted it takes a photo with code 1042. Otherwise it asks,
     * and onRequestPermissionsResult takes the photo once the permission is granted.
     */
    private void checkPicPer() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            presenter.getTakePhoto(this, 1042);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_PERMISSION_CAMERA_CODE);
        }

    }
    /**
     * Both storage permissions are needed to open the album with code 1041. If either is missing,
     * both are requested under REQUEST_PERMISSION_WRITE_CODE.
     */
    private void checkWritePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            presenter.getFromPhotoAlbum(this, 1041);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.getTakePhoto(this, 1042);
                }
                break;

            case REQUEST_PERMISSION_WRITE_CODE:
                // The album is opened whatever the user answered.
                presenter.getFromPhotoAlbum(this, 1041);
                break;
            // Code 20 is the request made by getCallPer, so a grant leads straight into the call
            // dialog.
            case 20:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNum();
                }
                break;
        }
    }
    @Override
    public void picUploadSuccess(List<BeanImgInfo> url) {
        // Only the first uploaded url is sent as a type 2 image message. An empty list throws, and
        // the catch only logs it.
        try {
            List<String> urls = new ArrayList<>();
            urls.add(url.get(0).url);
            presenter.sendImMessage(2,"",sessionId,"",urls,0,consultaid,sessionDate.getUserInfos(),"users","2","users");

        } catch (Exception e) {
            Logger.e("exception="+e.getMessage());
        }
    }

    @Override
    public void voiceUploadSuccess(List<BeanImgInfo> url) {
        // Sends the first uploaded url as a type 3 voice message, with the length kept from the
        // recorder callback.
        try {
            List<String> urls = new ArrayList<>();
            urls.add(url.get(0).url);
            presenter.sendImMessage(3,"",sessionId,"",urls,timeLength,consultaid,sessionDate.getUserInfos(),"users","3","users");
        } catch (Exception e) {
            Logger.e("exception="+e.getMessage());
        }
    }

    @BindView(R.id.ll_view)
    LinearLayout llView;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Maps ask types "1", "2", "3" and "6" to their consultation labels. Any other value leaves
     * the title unchanged until getDataFinish sets the order name.
     */
    public void setTitleView( String mTitle) {

        if ("1".equals(mTitle)) {
            title.setText("图文问诊");
        } else if ("2".equals(mTitle)) {
            title.setText("电话问诊");
        } else if ("3".equals(mTitle)) {
            title.setText("视频问诊");
        } else if ("6".equals(mTitle)) {
            title.setText("实时问诊");
        }

    }
    private String type;
    /**
     * 检查程序所需要打开的权限
     */

    private boolean checkPermisson(){
        int PersimmionCrm=ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int CheckPerssimionRead=ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int CheckPerssimionRecord=ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int CheckPerssimionWrite=ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (PersimmionCrm==PackageManager.PERMISSION_GRANTED&&CheckPerssimionRead==PackageManager.PERMISSION_GRANTED&&CheckPerssimionRecord==PackageManager.PERMISSION_GRANTED
                &&CheckPerssimionWrite==PackageManager.PERMISSION_GRANTED)
            return true;
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE},CAMER_PERMISSION_CODE);
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so a destroyed screen gets no more events.
        // stopPlay halts any voice playback the adapter started.
        EventBus.getDefault().unregister(this);
        hxImChatAdapter.stopPlay();
    }

    private void getCallPer() {
        // Shows the call dialog only with CALL_PHONE granted. Otherwise it requests the permission
        // with code 20, which onRequestPermissionsResult answers.
        if (ContextCompat.checkSelfPermission(HxImActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        } else {
            ActivityCompat.requestPermissions(HxImActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 20);
        }
    }

    public void callPhoneNum() {
        // Shows the number read in txtType. "呼叫" dials it at once with ACTION_CALL, and "取消" only
        // closes the dialog.
        new AlertDialog.Builder(this,R.style.AlertDialogCustom).setMessage(phone)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                    }
                }).setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
                Intent gatewayIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(gatewayIntent);
            }
        }).show();
    }
    /**
     * Written only by the layout listener in addKeyBoardShowListener.
     */
    boolean isShowSoftInput = false;
    private int isShowAddView=0;
    private String phone;

}
