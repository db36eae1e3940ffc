/*
 * Runs the screen for placing a picture-and-text consultation order. It collects a patient, an
 * appointment time, the first visit's time and hospital, a question, and up to four photos, then
 * submits the order and moves on to a payment or result screen. initData reads the doctor,
 * hospital and product extras and sets up the views. Picked photo paths come back under request
 * code 99. They are uploaded through the presenter, and setData type 0 pairs them with the
 * returned URLs and ids in images. Submission runs through subOrder, then setData type 2, then
 * readToPay, then setData type 3. The three photo lists mSelectPath, mSelectImg and images are
 * shared state that every photo callback must keep consistent.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bytedance.applog.tracker.Tracker;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.comm.pres.BuriedPointPres;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.adapter.AskPicAdapter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.PublishImgsAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanReadyPayData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanSubData;
import com.lannevan.cf_hospitalapp.inquiry.bean.MImageItem;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.DrugCfActivity;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.SpecialTipUpdate;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.wxapi.PayResultActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图文页面
 */
public class PayTWActivity extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>> implements PatientContract.IPatientView {
    /**
     * Request code for the patient picker. onActivityResult does not match on this value; it
     * matches the picker's answer by CHOOSE_ASK_PEOPEL_RESULE_CODE as a result code.
     */
    private static final int ASK_PEOPLE_CODE = 0x101;
    private static final int CAMER_PERMISSION_CODE = 0x104;
    private static final int IMAGE_PICKER = 0x105;//选择相片
    /**
     * Result code an answer must carry for onActivityResult to read a selected patient from it,
     * whatever request started it.
     */
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 0x211;//就诊人选择
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.patient_pact)
    TextView patient_pact;
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tv_wzr)
    TextView tvWzr;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.etQues)
    EditText etQues;
    @BindView(R.id.lin_ts)
    LinearLayout linTs;
    @BindView(R.id.tvUploadPic)
    ImageView tvUploadPic;
    @BindView(R.id.llt)
    LinearLayout llt;
    @BindView(R.id.ll_frist_time)
    LinearLayout ll_frist_time;
    @BindView(R.id.tvfristTime)
    TextView tvfristTime;
    @BindView(R.id.et_fristhos)
    EditText et_fristhos;
    @BindView(R.id.tip_paytw)
    TextView tip_paytw;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.tv_payType)
    TextView tvPayType;

    private String doctorId;
    private String doctorName;
    private String phone;
    /**
     * Order type from the intent. The value "1" waives the appointment-time check in
     * checkInputInfo, and the value is passed on as wzType to the payment screen.
     */
    private String type;
    private double price;
    /**
     * patientUserId and patientRealName are filled only by setAskPeopleInfo and are sent with the
     * order in nextStep.
     */
    private String patientUserId;
    private String patientRealName;
    private String askType;
    /**
     * Stays null until a patient arrives by activity result or by setData type 1; checkInputInfo
     * blocks submission while it is null.
     */
    private BeanPatientData.BeanPatientInfo peopleBean;
    ImagePicker imagePicker;
    /**
     * Uploaded photos, each with its local path, server URL and id. Their ids, in this order,
     * become the order's image list, and index i is the i-th photo cell of the grid.
     */
    private List<MImageItem> images = new ArrayList<>();
    private List<String> imageItems;
    /**
     * Last appointment time picked. It is null if none was picked, and then the
     * must-be-in-the-future check in checkInputInfo is skipped.
     */
    private Date currentChooseData;
    private PublishImgsAdapter<String> imagesAdapter;
    /**
     * Data of the photo grid: photo paths followed by at most one "" entry, which is the add cell.
     * Code that adds the "" entry only does so while the list has fewer than four entries.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Paths of the most recently picked batch; setData type 0 pairs them with upload results, and
     * picUploadFail strips them back out of mSelectPath.
     */
    ArrayList<String> mSelectImg = new ArrayList<>();
    private String hosId;
    private String hosName;
    private String depId;
    private String depName;
    private String schedulingId;
    private String productId;
    private String proName;
    private boolean isLive;
    private int costType = 0;
    private AskPicAdapter askPicAdapter;
    private BuriedPointPres buriedPointPres = new BuriedPointPres();

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }


    /**
     * Builds the four-column photo grid over mSelectPath and wires the adapter's pick, delete and
     * open callbacks. Because initData calls this after initView, it replaces the horizontal list
     * that picRecycler set on the same RecyclerView.
     */
    private void initAdapter() {
        // Seeds the grid with only the add cell, so an empty form shows one tappable slot.
        mSelectPath.add("");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        picRecyclerView.setLayoutManager(layoutManager);
        imagesAdapter = new PublishImgsAdapter<>();
        imagesAdapter.setActivity(this);
        picRecyclerView.setAdapter(imagesAdapter);
        imagesAdapter.setList(mSelectPath);
        imagesAdapter.setImagePick(new PublishImgsAdapter.ImagePick() {
            @Override
            public void pickImage() {
                //判断是否登录
                if (!SaveUtils.isLogin(PayTWActivity.this)) {
                    //执行一键登录

                    OneClickLoginUtils.getInstance().configLoginTokenPort(PayTWActivity.this);
                    //加速拉起授权页
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(PayTWActivity.this, 5000);
                    return;
                }
                // Removing the placeholder first makes picked paths append after the existing
                // photos; onActivityResult puts it back if the picker is cancelled or the batch is
                // too large.
                mSelectPath.remove("");
                ISUtils.setInit(PayTWActivity.this, 4, true, false, true);
            }

            @Override
            public void delImage(int position) {
                if (mSelectPath.size() == 1) {
                    linTs.setVisibility(View.VISIBLE);
                } else {
                    linTs.setVisibility(View.GONE);
                }
                // Indexes images directly by grid position, which works because photos always
                // precede the "" cell that is appended at the end.
                images.remove(position);
                // Re-adds the add cell once there is room; for example, three entries with no ""
                // become three photos plus the add cell.
                if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                    mSelectPath.add("");
                    if (imagesAdapter != null) {
                        imagesAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void open(int position) {
                Intent intent = new Intent(PayTWActivity.this, DrugCfActivity.class);
                // The viewer is given the server URL from the upload result, not the local file
                // path.
                intent.putExtra("url", images.get(position).getUrlPath());
                intent.putExtra("title", "查看图片");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initView() {

        // The agreement link spans indices 10 to 16 of this 16-character string, which covers
        // exactly 《用户协议》 at the end.
        SpannableString spannableString = new SpannableString("点击发送给医生即同意《用户协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                Intent intent2 = new Intent(PayTWActivity.this, WebviewActivity.class);
                intent2.putExtra("title", "用户协议");
                intent2.putExtra("url", ConstantUtils.PRIVACY_POLICY);
                startActivity(intent2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PayTWActivity.this,R.color.c1478FF));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan,10,16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorPrimary));
        spannableString.setSpan(colorSpan,10,16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        patient_pact.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would draw but taps on it would not reach
        // onClick.
        patient_pact.setMovementMethod(LinkMovementMethod.getInstance());
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        // Installs a horizontal list over images with askPicAdapter; initAdapter, called later in
        // initData, replaces it with the grid.
        picRecycler();
        etQues.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter beside the question box; for example, 12 typed characters show "12/500".
                tvNum.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //自费
        costType = 2;
        // Shows the self-pay label to match costType 2; the order itself is submitted with literal
        // "2" values in nextStep.
        tvPayType.setTextColor(getResources().getColor(R.color.c33));
        tvPayType.setText("自费 ");
    }


    /**
     * Sets a horizontal, non-nested-scrolling list on picRecyclerView backed by askPicAdapter over
     * the images list, so removePic's notify reflects changes to images.
     */
    private void picRecycler() {

        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayout.setSmoothScrollbarEnabled(true);
        linearLayout.setAutoMeasureEnabled(true);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setLayoutManager(linearLayout);
        picRecyclerView.setItemAnimator(new DefaultItemAnimator());
        askPicAdapter = new AskPicAdapter(this, images);
        picRecyclerView.setAdapter(askPicAdapter);
    }

    @Override
    public int setViewid() {
        return R.layout.activity_paytw;
    }


    @OnClick({R.id.ivAddPeo, R.id.tvNext, R.id.tvUploadPic, R.id.llt, R.id.ll_frist_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddPeo:

                //判断是否登录
                if (!SaveUtils.isLogin(this)) {
                    //执行一键登录

                    OneClickLoginUtils.getInstance().configLoginTokenPort(this);
                    //加速拉起授权页
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(this, 5000);

                    return;
                }
                // Only an explicit 0 forces real-name authentication; a missing value reads as -1
                // and lets the user continue to the patient picker.
                int isAuthUserId = (int) SaveUtils.get(this, "isAuthUserId", -1);
                if (isAuthUserId == 0) {
                    toast("请先实名认证！");
                    startActivity(new Intent(this, AuthenticationActivity.class));
                    return;
                }
                Intent intent = new Intent(PayTWActivity.this, AskPeopleActivity.class);
                intent.putExtra("title", "选择就诊人");
                // The answer is handled in onActivityResult by its result code, not by
                // ASK_PEOPLE_CODE.
                startActivityForResult(intent, ASK_PEOPLE_CODE);
                break;

            case R.id.ll_frist_time:
                KeyboardUtil.hideSoftKeyboard(this);
                // Mode 0 is the first-visit time, and mode 1 (used by llt) is the appointment
                // time.
                chooseTime(0);
                break;
            case R.id.llt:
                KeyboardUtil.hideSoftKeyboard(this);
                chooseTime(1);
                break;
            case R.id.tvNext:
                // Submission happens only through the dialog's agree button; the dialog text comes
                // from SaveUtils under "speailTip".
                String spailTip = (String) SaveUtils.get(this, "speailTip", "");
                specialTipUpdate = new SpecialTipUpdate(this, spailTip);
                specialTipUpdate.show();
                specialTipUpdate.setCallBack(new SpecialTipUpdate.CallBack() {
                    @Override
                    public void agree() {
                        // A fast second tap returns before nextStep and before dismissal, so the
                        // dialog stays open.
                        if (ConfigureUtils.isFastDoubleClick()) return;
                        nextStep();
                        specialTipUpdate.dissMiss();
                    }

                    @Override
                    public void noAgree() {
                        specialTipUpdate.dissMiss();
                    }
                });

                break;

            case R.id.tvUploadPic:
                choosePic();
                break;
        }
    }

    private SpecialTipUpdate specialTipUpdate;

    /**
     * Opens a date-time picker starting at now. Mode 0 writes an earlier-than-now first-visit time
     * to tvfristTime; any other mode stores and shows an appointment time.
     */
    private void chooseTime(int type) {
        //获取当前年月日：
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //时间选择器
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        if (type == 0) {

            // The first-visit picker is limited to the current year and the twenty before it; for
            // year Y that is Y-20 through Y.
            pvTime.setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR));
            pvTime.setTitle("选择首诊时间");
        } else {

            pvTime.setTitle("选择预约时间");
        }
        //设置当前选择时间
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (type == 0) {
                    String current = "";
                    Date date1 = new Date();
                    current = date1.getTime() + "";
                    String choose = date.getTime() + "";
                    // Taking the first 10 digits of a 13-digit millisecond value gives whole
                    // seconds, so a selection in the same second as now is not earlier and is
                    // rejected.
                    long chose = Long.valueOf(choose.substring(0, 10));
                    long curren = Long.valueOf(current.substring(0, 10));
                    if (chose < curren) {
                        tvfristTime.setTextColor(getResources().getColor(R.color.c33));
                        tvfristTime.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        toast("首诊时间不得超过当前时间");
                    }
                } else {

                    // No range check here; checkInputInfo rejects the stored time at submit if it
                    // is not still in the future.
                    currentChooseData = date;
                    tvTime.setTextColor(getResources().getColor(R.color.c33));
                    tvTime.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                }
            }
        });
        pvTime.show();
    }

    /**
     * Validates the form, collects uploaded image ids in images order, and submits the order; the
     * presenter's answer comes back through setData type 2.
     */
    private void nextStep() {

        if (checkInputInfo()) {
            return;
        }
        ArrayList<String> imgids = new ArrayList<>();
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                imgids.add(images.get(i).getId());
            }
        }
        // The value sent as userId is read from SaveUtils under the key "realName".
        String userId = (String) SaveUtils.get(this, "realName", "");
        String time = tvTime.getText().toString();
        String firstDate = tvfristTime.getText().toString();
        String firstHosName = et_fristhos.getText().toString();

        presenter.subOrder(this, etQues.getText().toString(), etPhone.getText().toString(), hosId, hosName, depId, depName, doctorId, doctorName, patientUserId, schedulingId, productId, proName, patientRealName, "2", "2", userId, time, imgids, firstDate, firstHosName);
    }

    /**
     * Returns true when the form is invalid, after showing a toast for the first failing check
     * only. Checks run in this order: patient, appointment time, phone, appointment in the future,
     * question, first-visit time, first-visit hospital.
     */
    private boolean checkInputInfo() {
        if (peopleBean == null) {
            toast("请选择就诊人");
            return true;
        }
        // The default text "请选择" counts as no appointment time chosen.
        if (!"1".equals(type) && tvTime.getText().toString().equals("请选择")) {
            toast("请选择预约时间");
            return true;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            toast("请输入手机号");
            return true;
        }

        if (currentChooseData != null) {
            Date datee = new Date();
            long newData = datee.getTime();
            long chooseData = currentChooseData.getTime();
            // Compared at submit time with equality counted as invalid, so a time that was in the
            // future when picked can still fail here.
            if (newData >= chooseData) {
                toast("预约时间无效");
                return true;
            }

        }
        if (TextUtils.isEmpty(etQues.getText().toString())) {
            toast("请填写咨询的问题");
            return true;
        } else if (etQues.getText().toString().length() < 10) {
            toast("病历信息不能少于10个字");
            return true;
        }
        // Only empty text fails; any text in the field, whether picked or preset, passes.
        if (TextUtils.isEmpty(tvfristTime.getText().toString())) {
            toast("首诊时间不能为空");
            return true;
        }
        if (TextUtils.isEmpty(et_fristhos.getText().toString())) {
            toast("首诊医院不能为空");
            return true;
        }
        return false;
    }

    /**
     * Unlike the grid's pickImage callback, this path does no login check before opening the
     * picker.
     */
    private void choosePic() {
        // The same picker as the grid's add cell, so the paths come back under request code 99.
        mSelectPath.remove("");
        ISUtils.setInit(this, 4, true, false, true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The patient answer is matched by result code alone, so it is read whatever request
        // started the returning screen.
        if (resultCode == CHOOSE_ASK_PEOPEL_RESULE_CODE) {
            askPeopleDataBack(data);
        }
        if (requestCode == 99) {
            // Null data means the picker returned nothing; the add cell removed before launch is
            // restored.
            if (data == null) {

                mSelectPath.add("");
                imagesAdapter.setList(mSelectPath);
                return;
            }
            // The "result" extra is read without a null check whenever data is present.
            List<String> tmp = data.getStringArrayListExtra("result");
            for (int i = 0; i < tmp.size(); i++) {

                mSelectPath.add(tmp.get(i));
            }

            // mSelectImg now holds exactly this batch, for setData or picUploadFail to use.
            mSelectImg.clear();
            mSelectImg.addAll(tmp);
            // Example: two photos with the add cell removed, plus three picked, make 5 entries.
            // That is over four, so the three are removed, "" is re-added to give [a, b, ""], and
            // a toast is shown. Picking two instead makes 4, which goes to upload.
            if (mSelectPath.size() > 4) {
                for (int i = 0; i < tmp.size(); i++) {
                    mSelectPath.remove(tmp.get(i));
                }
                mSelectImg.removeAll(tmp);
                if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                    mSelectPath.add("");
                }
                imagesAdapter.setList(mSelectPath);
                Toast.makeText(this, "照片最多上传4张", Toast.LENGTH_SHORT).show();
            } else {
                // The add cell is not restored here; setData type 0 or picUploadFail does that
                // after the upload answers.
                uploadPics(tmp);
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(Integer info) {
        switch (info) {
        }
    }

    /**
     * 选择的图片上传到服务器
     *
     * @param imageItems
     */
    private void uploadPics(List<String> imageItems) {

        // A null or empty batch sends no request. Otherwise the paths are copied into a new list
        // and uploaded, and the result arrives in setData type 0.
        if (imageItems != null) {
            if (imageItems.size() < 1)
                return;
            this.imageItems = imageItems;
            List<String> pahts = new ArrayList<>();
            for (int i = 0; i < imageItems.size(); i++) {
                pahts.add(imageItems.get(i));
            }

            presenter.uploadPic(this, pahts);
        }
    }


    /**
     * Reads the patient from the "selectPeople" extra; null data or a null extra leaves the
     * current patient unchanged.
     */
    private void askPeopleDataBack(Intent data) {
        if (data != null) {
            peopleBean = (BeanPatientData.BeanPatientInfo) data.getSerializableExtra("selectPeople");
            if (peopleBean != null) {
                setAskPeopleInfo();
            }
        }
    }


    /**
     * Prefills the phone field, which stays editable; nextStep submits what etPhone holds, not the
     * phone field.
     */
    private void setAskPeopleInfo() {
        tvWzr.setTextColor(getResources().getColor(R.color.c33));
        tvWzr.setText(peopleBean.realName);

        etPhone.setText(peopleBean.mobile);
        patientUserId = peopleBean.userId;
        patientRealName = peopleBean.realName;
        phone = peopleBean.mobile;

    }

    /**
     * Removes one uploaded photo by its index in images and refreshes askPicAdapter, which shares
     * that list.
     */
    public void removePic(int postion) {
        if (images != null) {
            images.remove(postion);
        }
        if (askPicAdapter != null) {
            askPicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Undoes the last picked batch by removing its paths from the grid, then restores the add cell
     * if there is room.
     */
    public void picUploadFail() {
        for (int i = 0; i < mSelectImg.size(); i++) {
            mSelectPath.remove(mSelectImg.get(i));
        }
        if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
            mSelectPath.add("");
        }
        imagesAdapter.setList(mSelectPath);
        imagesAdapter.notifyDataSetChanged();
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
    public void showErrorMess(String errorMess) {
        toast(errorMess);
    }

    /**
     * Dispatches presenter results by type: 0 is upload results, 1 is a patient, 2 is a submitted
     * order, 3 is payment readiness, and 516 is tip text.
     */
    @Override
    public void setData(Object emity, int type) {
        if (type == 0) {
            // Expected to be in the same order as mSelectImg and at least as long; a shorter list
            // makes list.get(i) throw IndexOutOfBoundsException.
            List<BeanImgInfo> list = (ArrayList<BeanImgInfo>) emity;
            if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                mSelectPath.add("");
                if (imagesAdapter != null) {
                    imagesAdapter.notifyDataSetChanged();
                }
            }
            for (int i = 0; i < mSelectImg.size(); i++) {
                // Each photo in the batch becomes an item carrying the URL and id found at the
                // same index of the upload result.
                MImageItem item = new MImageItem("", mSelectImg.get(i), mSelectImg.get(i));
                item.setUrlPath(list.get(i).url);
                item.setId(list.get(i).id);
                images.add(item);

            }
            if (mSelectPath.size() == 0) {
                linTs.setVisibility(View.VISIBLE);
            } else {
                linTs.setVisibility(View.GONE);
            }
            imagesAdapter.setList(mSelectPath);
            imagesAdapter.notifyDataSetChanged();
        } else if (type == 1) {

            peopleBean = (BeanPatientData.BeanPatientInfo) emity;

            setAskPeopleInfo();
        } else if (type == 2) {
            BeanSubData beanSubData = (BeanSubData) emity;

            // Asks whether the submitted bills still need payment; the answer returns as type 3.
            presenter.readToPay(this, beanSubData.billIdList);
        } else if (type == 3) {
            BeanReadyPayData beanReadyPayData = (BeanReadyPayData) emity;
            // payStatus 1 means already paid and opens the result screen; any other value opens
            // BuyServiceAct with the settlement details. This screen finishes either way.
            if (beanReadyPayData.payStatus == 1) {
                //已全部支付
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("pay_success", true);
                intent.putExtra("state", "1");
                intent.putExtra("code", beanReadyPayData.arrangeId);
                intent.putExtra("islive", isLive);
                // The result screen takes its type from the application's wzType, while the
                // payment branch passes this screen's own type.
                intent.putExtra("type", Mapplication.getInstance().wzType);
                startActivity(intent);
                finish();
            } else {
                //需要支付，跳转至支付页面
                Intent intent = new Intent(this, BuyServiceAct.class);
                intent.putExtra("orderNum", beanReadyPayData.settlementInfo.code);
                intent.putExtra("doctorName", doctorName);
                intent.putExtra("doctorId", doctorId);
                intent.putExtra("wzType", this.type);
                intent.putExtra("islive", isLive);
                intent.putExtra("type", beanReadyPayData.settlementInfo.name);
                intent.putExtra("price", beanReadyPayData.settlementInfo.totalPayAmount);
                intent.putExtra("id", beanReadyPayData.arrangeId);

                startActivity(intent);
                finish();
            }
        } else if (type == 516) {
            String spailTip = (String) emity;
            tip_paytw.setText(spailTip);
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Binding must come first because every later step touches bound views. initView runs before
     * initAdapter, so the grid setup is the one that stays. The EventBus registration here is
     * undone in onDestroy.
     */
    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        imagePicker = ImagePicker.getInstance();
        doctorId = getIntent().getStringExtra("doctorId");
        doctorName = getIntent().getStringExtra("doctorName");
        type = getIntent().getStringExtra("type");
        // A missing or empty price becomes 0; text that is not a number makes parseDouble throw
        // NumberFormatException.
        price = TextUtils.isEmpty(getIntent().getStringExtra("price")) ? 0 : Double.parseDouble(getIntent().getStringExtra("price"));
        askType = getIntent().getStringExtra("askType");
        hosId = getIntent().getStringExtra("hosId");
        hosName = getIntent().getStringExtra("hosName");
        depId = getIntent().getStringExtra("depId");
        depName = getIntent().getStringExtra("depName");
        schedulingId = getIntent().getStringExtra("schedulingId");
        productId = getIntent().getStringExtra("productId");
        proName = getIntent().getStringExtra("proName");
        isLive = getIntent().getBooleanExtra("islive", false);
        initView();
        EventBus.getDefault().register(this);
        //加速调起一键登录
        OneClickLoginUtils.getInstance().init(this);
        initAdapter();

        // Records a tracking event and requests the tip text, which is shown when setData receives
        // type 516.
        buriedPointPres.specialTip();
        presenter.getSpcTip(this);

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
