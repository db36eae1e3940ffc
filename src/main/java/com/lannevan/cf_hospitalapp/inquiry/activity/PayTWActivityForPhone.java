/*
 * Builds the order screen for an image-and-text consultation. The user picks a patient,
 * appointment and first-visit times and a cost type, and enters a phone number, a case description
 * and up to four photos, then confirms a tip dialog to submit. initData reads the doctor,
 * hospital, department and product extras, binds views, registers with EventBus and sets defaults
 * by the type extra. Photos flow through mSelectPath, whose empty-string entry is the add tile,
 * into a presenter upload; the uploaded ids collect in images. Presenter replies arrive in setData
 * keyed by request code, chaining submit (2) into readToPay (3), which opens either a paid-result
 * page or a purchase page.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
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
import com.lzy.imagepicker.view.CropImageView;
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
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.GlideImageLoader;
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
 * 图文提交订单页
 */

public class PayTWActivityForPhone extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>> implements PatientContract.IPatientView {

    /**
     * ButterKnife fills these view fields in initData; they stay null until ButterKnife.bind runs,
     * so no code may touch them before that call.
     */
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.etQues)
    EditText etQues;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_wzr)
    TextView tvWzr;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.llt)
    LinearLayout llt;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.iv_fy)
    ImageView ivFy;
    @BindView(R.id.lin_ts)
    LinearLayout linTs;
    @BindView(R.id.lin_wzr)
    LinearLayout linWzr;
    /**
     * Taken from intent extras in initData and passed unchanged to subOrder.
     */
    private String hosId, hosName, depId, depName;
    /**
     * Set from the patient picker or by the presenter; checkInputInfo refuses to submit while it
     * is null.
     */
    private BeanPatientData.BeanPatientInfo peopleBean;
    /**
     * productId, schedulingId and proName come from extras. patientUserId, patientRealName and
     * phone are copied from peopleBean by setAskPeopleInfo. askType is set in initData: "3" when
     * type is "2", otherwise "4".
     */
    private String productId, schedulingId, patientUserId, patientRealName, phone, askType, proName;
    /**
     * type is the intent's type extra. "1" hides the appointment-time row and skips its check, "2"
     * fixes the cost type to self-pay, and "3" shows the medical-insurance option in initKd.
     */
    private String doctorId, doctorName, type;
    /**
     * Parsed from the price extra; a missing or empty extra gives 0.
     */
    private double price;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.lin_pay)
    LinearLayout linPay;
    @BindView(R.id.tip_paytw)
    TextView tip_paytw;
    @BindView(R.id.patient_pact)
    TextView patient_pact;
    @BindView(R.id.et_fristhos)
    EditText et_fristhos;
    @BindView(R.id.tvfristTime)
    TextView tvfristTime;
    @BindView(R.id.ll_frist_time)
    LinearLayout ll_frist_time;
    /**
     * A new dialog is created on each tvNext tap; submission only proceeds from its agree
     * callback.
     */
    private SpecialTipUpdate specialTipUpdate;
    private BuriedPointPres buriedPointPres = new BuriedPointPres();
    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Codes for startActivityForResult and the permission request. onActivityResult compares
     * CHOOSE_ASK_PEOPEL_RESULE_CODE against the result code, not the request code.
     */
    private static final int ASK_PEOPLE_CODE = 257;
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 529;
    private static final int DIS_REQUEST_CODE = 258;
    private static final int MORE_DIS_RESULT_CODE = 259;
    private static final int CAMER_PERMISSION_CODE = 260;
    private static final int IMAGE_PICKER = 261;
    private static final int RECORD_REQUEST_CODE = 262;
    private static final int RECORD_RESULT_CODE = 263;
    /**
     * Adapter over images, created in picRecycler. initAdapter later puts imagesAdapter on the
     * same RecyclerView, so that one is what the grid shows.
     */
    private AskPicAdapter askPicAdapter;
    /**
     * Read from the islive extra and forwarded to whichever screen setData opens after readToPay.
     */
    private boolean isLive;

    /**
     * Uploaded photos, each with its server id and URL. nextStep sends their ids in this order,
     * and open and delImage index into this list by grid position.
     */
    private List<MImageItem> images = new ArrayList<>();
    private int costType = 0; //0 未选，1 医保 2 自费
    /**
     * Local paths shown in the photo grid, plus at most one empty-string entry that draws the add
     * tile. The grid holds up to four entries.
     */
    private ArrayList<String> mSelectPath = new ArrayList<String>();

    /**
     * Configures the shared ImagePicker singleton for up to four images without cropping. Any
     * later use of ImagePicker in the app sees these settings.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(4);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private PublishImgsAdapter<String> imagesAdapter;
    private List<String> imageItems;

    /**
     * Builds the four-column photo grid over mSelectPath and wires the adapter's callbacks for
     * adding, deleting and viewing photos.
     */
    private void initAdapter() {
        mSelectPath.add("");   //表示进去图片选择页面
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        picRecyclerView.setLayoutManager(gridLayoutManager);
        imagesAdapter = new PublishImgsAdapter<>();
        imagesAdapter.setActivity(this);
        picRecyclerView.setAdapter(imagesAdapter);
        imagesAdapter.setList(mSelectPath);
        imagesAdapter.setImagePick(new PublishImgsAdapter.ImagePick() {
            @Override
            public void pickImage() {
                //动态申请照相机权限
                boolean acquire = checkPermisson();
                // Permissions are checked before login. A user missing any of the four permissions
                // sees the request dialog and this toast, and must tap again after granting.
                if (!acquire) {
                    toast("请允许权限");
                    return;
                }
                if (!SaveUtils.isLogin(PayTWActivityForPhone.this)) {// 未登录直接去登录
                    OneClickLoginUtils.getInstance().configLoginTokenPort(PayTWActivityForPhone.this);
                    // Starts one-click login, passing 5000 unchanged, and drops this pick; the
                    // user taps again once logged in.
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(PayTWActivityForPhone.this,5000);
                    return;
                }
                // Removing the add tile first makes the picker results, appended in
                // onActivityResult, follow the existing photos. If the picker returns nothing,
                // onActivityResult puts the tile back.
                mSelectPath.remove("");
                ISUtils.setInit(PayTWActivityForPhone.this, 4, true, false, true);
            }

            @Override
            public void delImage(int position) {
                // The prompt row linTs is shown when the list holds exactly one entry at this
                // point, and hidden otherwise.
                if (mSelectPath.size() == 1) {
                    linTs.setVisibility(View.VISIBLE);
                } else {
                    linTs.setVisibility(View.GONE);
                }
                // position indexes images as well as the grid, so the two lists must keep the same
                // order for the right upload to be dropped.
                images.remove(position);
                // Restores the add tile once a slot frees up. For example, deleting one of four
                // photos leaves three paths, and the tile is appended as the fourth entry.
                if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                    mSelectPath.add("");
                    if (imagesAdapter != null)
                        imagesAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void open(int position) {
                // Opens the uploaded URL of the tapped photo, not its local path.
                Intent intent = new Intent(PayTWActivityForPhone.this, DrugCfActivity.class);
                intent.putExtra("url", images.get(position).getUrlPath());
                intent.putExtra("title", "查看图片");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true only when all four permissions are granted. At the first missing one it
     * requests all four together and returns false without waiting for the answer.
     */
    private boolean checkPermisson() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //验证是否许可权限
        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(this, permissions, CAMER_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * Grants are not acted on here; the next pickImage call checks the permissions again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called from initData after ButterKnife.bind. Sets up the appointment row, the agreement
     * link, the back button, the character counter and the horizontal photo list.
     */
    private void initView() {
        TitleBackBarView titleBackBarView = findViewById(R.id.tbv);
        LinearLayout lineLayout = findViewById(R.id.llt);
        if ("1".equals(type)) {
            lineLayout.setVisibility(View.GONE);
        } else {
            lineLayout.setVisibility(View.VISIBLE);
        }
        // The ten characters before 《用户协议》 plus its six characters make 16, so the span range 10
        // to 16 covers exactly the bracketed title.
        SpannableString spString = new SpannableString("点击发送给医生即同意《用户协议》");
        ClickableSpan clickString = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(PayTWActivityForPhone.this, WebviewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ConstantUtils.PRIVACY_POLICY);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The ClickableSpan sets the link color itself and turns off the underline; the
                // ForegroundColorSpan below also colors the same range.
                ds.setColor(ContextCompat.getColor(PayTWActivityForPhone.this, R.color.c1478FF));
                ds.setUnderlineText(false);
            }

        };
        spString.setSpan(clickString, 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PayTWActivityForPhone.this, R.color.colorPrimary)), 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        patient_pact.setText(spString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        patient_pact.setMovementMethod(LinkMovementMethod.getInstance());

        titleBackBarView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                finish();
            }
        });
        // Looks up the same view that ButterKnife already bound.
        picRecyclerView = findViewById(R.id.picRecyclerView);


        etQues.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500 after every edit. For example, 12 typed
                // characters display "12/500".
                tvNum.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        picRecycler();


    }

    /**
     * Sets up a horizontal list over images with askPicAdapter. initAdapter runs afterwards in
     * initData and replaces both the layout manager and the adapter.
     */
    private void picRecycler() {
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setLayoutManager(ms);
        picRecyclerView.setItemAnimator(new DefaultItemAnimator());
        askPicAdapter = new AskPicAdapter(this, images);
        picRecyclerView.setAdapter(askPicAdapter);
    }

    public void nextActivityWithCode(Class<?> classs, int requstCode) {
        Intent i = new Intent(this, classs);
        startActivityForResult(i, requstCode);
    }

    @OnClick({R.id.lin_wzr, R.id.tvNext, R.id.llt, R.id.lin_pay, R.id.ll_frist_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_pay:
                // Hides the soft keyboard before the sheet or picker opens so the keyboard does
                // not cover it.
                KeyboardUtil.hideSoftKeyboard(this);
                initKd();
                break;
            case R.id.lin_jb:
                nextActivityWithCode(MoreDisAct.class, DIS_REQUEST_CODE);
                break;
            case R.id.ll_frist_time:
                KeyboardUtil.hideSoftKeyboard(this);
                chooseTime(0);//传递0标示点击首诊时间
                break;
            case R.id.llt://预约时间
                KeyboardUtil.hideSoftKeyboard(this);
                chooseTime(1);
                break;
            case R.id.tvNext:
                // The dialog text is the stored speailTip value, an empty string by default.
                String title = (String) SaveUtils.get(this,"speailTip","");
                specialTipUpdate = new SpecialTipUpdate(this,title);
                specialTipUpdate.show();
                specialTipUpdate.setCallBack(new SpecialTipUpdate.CallBack() {
                    @Override
                    public void agree() {
                        // Validation happens inside nextStep, so agreeing with incomplete input
                        // only shows a toast.
                        nextStep();
                        specialTipUpdate.dissMiss();
                    }

                    @Override
                    public void noAgree() {
                        specialTipUpdate.dissMiss();
                    }
                });

                break;

            case R.id.lin_wzr:
                if (!SaveUtils.isLogin(PayTWActivityForPhone.this)) {// 未登录
                    OneClickLoginUtils.getInstance().configLoginTokenPort(PayTWActivityForPhone.this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(PayTWActivityForPhone.this,5000);
                } else {
                    // Only a stored 0 blocks the chooser. The default -1 and any other value go
                    // straight to AskPeopleActivity.
                    int isAuth = (int) SaveUtils.get(this, "isAuthUserId", -1);//0 表示未实名认证
                    if (isAuth == 0) {//未认证
                        toast("请先实名认证！");
                        startActivity(new Intent(this, AuthenticationActivity.class));
                    } else {
                        Intent intent = new Intent(this, AskPeopleActivity.class);
                        intent.putExtra("title", "选择就诊人");
                        // The chosen patient comes back through onActivityResult, which matches on
                        // the result code CHOOSE_ASK_PEOPEL_RESULE_CODE.
                        startActivityForResult(intent, ASK_PEOPLE_CODE);
                    }

                }

                break;


        }
    }

    /**
     * 医保，自费选择下拉
     */
    private void initKd() {
        // Bottom action sheet for the cost type. Each choice sets costType and the label, then
        // dismisses the sheet.
        final Dialog dlg = new Dialog(PayTWActivityForPhone.this, R.style.ActionSheet);
        LinearLayout layout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dia_type2, null);
        // The large minimum width stretches the sheet across all the width the dialog window
        // allows.
        layout.setMinimumWidth(10000);
        TextView tv_sf = (TextView) layout.findViewById(R.id.tv_sf);
        TextView tv_ems = (TextView) layout.findViewById(R.id.tv_ems);
        // The medical-insurance option is shown only when type is "3"; for other types only
        // self-pay can be picked here.
        if ("3".equals(type)) {
            tv_ems.setVisibility(View.VISIBLE);
        }
        TextView tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
        tv_sf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // 2 is self-pay and 1 is medical insurance, matching the codes noted on costType.
                costType = 2;
                tvPayType.setTextColor(getResources().getColor(R.color.c33));
                tvPayType.setText("自费 ");
                dlg.dismiss();
            }
        });
        tv_ems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                costType = 1;
                tvPayType.setTextColor(getResources().getColor(R.color.c33));
                tvPayType.setText("医保支付 ");
                dlg.dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });
        // Pins the window to the bottom with x 0 and applies the attributes through
        // onWindowAttributesChanged before the content is set and shown.
        WindowManager.LayoutParams wl = dlg.getWindow().getAttributes();
        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(wl);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
    }

    private Date currentChooseData; //当前选择的预约时间  对比

    /**
     * 选择预约时间
     */
    private void chooseTime(final int type) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        TimePickerView timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        if (type == 0) {//首诊时间选择
            // The year range runs from twenty years back to the current year; for a current year
            // Y, the years Y-20 to Y are offered.
            timePickerView.setRange(c.get(Calendar.YEAR) - 20, c.get(Calendar.YEAR));
            timePickerView.setTitle("选择首诊时间");
        } else {
            timePickerView.setTitle("选择预约时间");
        }
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                if (type == 0) {//首诊时间选择
                    //须早于当前时间
                    if (Long.valueOf((date.getTime() + "").substring(0, 10)) < Long.valueOf((new Date().getTime() + "").substring(0, 10))) {
                        tvfristTime.setTextColor(getResources().getColor(R.color.c33));
                        tvfristTime.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        toast("选择时间不得超过当前时间");
                    }
                } else {
                    // Stored for checkInputInfo, which rejects the time if it has passed by
                    // submission.
                    currentChooseData = date;
                    tvTime.setTextColor(getResources().getColor(R.color.c33));
                    tvTime.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                }

            }
        });
        timePickerView.show();
    }

    /**
     * Runs only after the user agrees in the tip dialog. It stops at the first validation failure.
     * Otherwise it sends the form, the uploaded photo ids and the stored realName to
     * presenter.subOrder, whose reply returns to setData with code 2.
     */
    private void nextStep() {
        if (checkInputInfo()) {
            return;
        }
        List<String> imgIds = new ArrayList<>();
        // Only uploaded photos count. A grid path with no matching images entry is not sent.
        if (images != null && images.size() > 0)
            for (int i = 0; i < images.size(); i++) {
                imgIds.add(images.get(i).getId());
            }
        presenter.subOrder(this, etQues.getText().toString(), etPhone.getText().toString(), hosId, hosName, depId, depName, doctorId, doctorName, patientUserId, schedulingId, productId, proName, patientRealName, costType + "", askType, (String) SaveUtils.get(this, "realName", ""), tvTime.getText().toString(), imgIds,tvfristTime.getText().toString(),et_fristhos.getText().toString());
    }

    /*  检查提交信息*/
    private boolean checkInputInfo() {
        // Returns true when input is invalid, after toasting the first problem found. The checks
        // run in this order, so the user sees one message at a time.
        if (peopleBean == null) {
            toast("请选择就诊人");
            return true;
        }

        // "请选择" is the label's unset text. When type is "1" the row is hidden, so this check is
        // skipped.
        if (!"1".equals(type) && tvTime.getText().toString().equals("请选择")) {
            toast("请选择预约时间");
            return true;
        }
        // Catches an appointment time that has passed by submission; a time equal to now also
        // counts as invalid.
        if (currentChooseData != null && new Date().getTime() >= currentChooseData.getTime()) {
            toast("预约时间无效");
            return true;
        }
        // costType stays 0 until initKd sets it, unless initData fixed it to 2 for type "2".
        if (costType == 0) {
            toast("请选择费用类型");
            return true;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            toast("请输入手机号");
            return true;
        }
        if (TextUtils.isEmpty(etQues.getText().toString())) {
            toast("请填写咨询的问题");
            return true;
        }
        // length counts UTF-16 units. A description of nine Chinese characters fails this check,
        // and one of ten passes.
        if (etQues.getText().toString().length() < 10) {
            toast("病历信息不能少于10个字");
            return true;
        }
        // tvfristTime is empty until a first-visit time is chosen.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched by result code alone, so any launched activity that returns 529 is treated as a
        // patient pick.
        if (resultCode == CHOOSE_ASK_PEOPEL_RESULE_CODE) {
            askPeopleDataBack(data);
        }
        // A null result means nothing was picked, so the add tile removed in pickImage is
        // restored.
        if (requestCode == 99) {//图片选择返回
            if (data == null) {
                mSelectPath.add("");   //表示进去图片选择页面
                imagesAdapter.setList(mSelectPath);
                return;
            }
            // The new paths are appended. mSelectImg is reset to this batch so that setData and
            // picUploadFail work on just these paths.
            ArrayList<String> imageItems = data.getStringArrayListExtra("result");
            for (int i = 0; i < imageItems.size(); i++) {
                mSelectPath.add(imageItems.get(i));
            }
            mSelectImg.clear();
            mSelectImg.addAll(imageItems);
            // Over the limit, the whole batch is rolled back rather than trimmed. With three
            // photos and two picked, the list reaches five, both new paths are removed, the tile
            // is re-added and nothing is uploaded.
            if (mSelectPath.size() > 4) {
                for (int i = 0; i < imageItems.size(); i++) {
                    mSelectPath.remove(imageItems.get(i));
                }
                if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                    mSelectPath.add("");
                }
                imagesAdapter.setList(mSelectPath);
                imagesAdapter.notifyDataSetChanged();
                Toast.makeText(this, "照片最多上传4张", Toast.LENGTH_SHORT).show();
            } else {
                uploadPics(imageItems);
            }

        }
    }


    /**
     * Does nothing for a null or empty list. Otherwise the upload result returns to setData with
     * code 0.
     */
    private void uploadPics(List<String> imageItems1) {
        if (imageItems1 == null || imageItems1.size() < 1) {
            return;
        }
        this.imageItems = imageItems1;
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < imageItems1.size(); i++) {
            paths.add(imageItems1.get(i));
        }
        presenter.uploadPic(this, paths);
    }

    /**
     * Paths added by the latest pick are kept here and used to build image items after
     * upload.
     */
    ArrayList<String> mSelectImg = new ArrayList<>();//调取相机的时候需要所有增加的图片集合（默认全部采取 上传）


    /**
     * A missing intent or a missing selectPeople extra leaves the earlier patient in place.
     */
    private void askPeopleDataBack(Intent data) {
        if (data == null) return;
        peopleBean = (BeanPatientData.BeanPatientInfo) data.getSerializableExtra("selectPeople");
        if (peopleBean == null) return;
        setAskPeopleInfo();
    }

    /**
     * Copies the patient's name and mobile into the views and into the fields used for submission.
     * nextStep sends the phone field's current text, so edits made after this call are what gets
     * submitted.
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
     * Removes the uploaded photo at position from images and refreshes askPicAdapter.
     */
    public void removePic(int position) {
        if (images != null) {
            images.remove(position);
        }
        if (askPicAdapter != null) {
            askPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int setViewid() {
        return R.layout.activity_paytwforphone;
    }

    /**
     * Every path of the latest batch, collected in mSelectImg, is removed from the grid list.
     */
    public void picUploadFail() {
        for (int i = 0; i < mSelectImg.size(); i++) {
            mSelectPath.remove(mSelectImg.get(i));

        }
        // Re-adds the add tile when the rollback leaves room for it.
        if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
            mSelectPath.add("");
        }
        imagesAdapter.setList(mSelectPath);
        imagesAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void requestData() {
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
    public void showErrorMess(String msg) {
        toast(msg);
    }

    @Override
    public void setData(Object obj, int requestCode) {
        // Upload reply. Entries of list are matched to mSelectImg by index, so the reply must hold
        // one entry per path, in the same order.
        if (requestCode == 0) {//上传文件返回
            List<BeanImgInfo> list = (ArrayList<BeanImgInfo>) obj;
            // The tile removed in pickImage comes back when fewer than four paths remain. With
            // exactly four photos, no tile is shown.
            if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                mSelectPath.add("");
                if (imagesAdapter != null)
                    imagesAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < mSelectImg.size(); i++) {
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
        } else if (requestCode == 1) {//选择就诊人返回
            // Patient delivered by the presenter rather than by the picker screen.
            peopleBean = (BeanPatientData.BeanPatientInfo) obj;
            setAskPeopleInfo();
        } else if (requestCode == 2) {//提交订单返回

            BeanSubData beanSubData = (BeanSubData) obj;
            // Chains into readToPay, whose reply arrives here as code 3.
            presenter.readToPay(PayTWActivityForPhone.this, beanSubData.billIdList);
        } else if (requestCode == 3) {//readToPay 返回

            BeanReadyPayData beanReadyPayData = (BeanReadyPayData) obj;
            // Both branches finish this screen, so pressing back on the next screen does not
            // return to the form.
            if (beanReadyPayData.payStatus == 1) {// 0是没支付 1是支付
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("pay_success", true);
                intent.putExtra("state", "1");// 0未支付 1已支付
                intent.putExtra("code", beanReadyPayData.arrangeId);//预约id
                intent.putExtra("islive", isLive);
                intent.putExtra("type", Mapplication.getInstance().wzType);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, BuyServiceAct.class);
                // The settlement code, name and total amount come from the readToPay reply, not
                // from the price extra.
                intent.putExtra("orderNum", beanReadyPayData.settlementInfo.code);// 就诊档案号（就诊单号）
                intent.putExtra("doctorName", doctorName);
                intent.putExtra("doctorId", doctorId);
                intent.putExtra("wzType", type);
                intent.putExtra("islive", isLive);
                intent.putExtra("type", beanReadyPayData.settlementInfo.name);// 服务类型
                intent.putExtra("price", beanReadyPayData.settlementInfo.totalPayAmount);// 支付金额
                intent.putExtra("id", beanReadyPayData.arrangeId);//预约id
                startActivity(intent);
                finish();
            }
        }else if (requestCode == 516) {//特别提示内容
            // Tip text requested by getSpcTip in initData.
            tip_paytw.setText((String)obj);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(Integer integer) {
        switch (integer) {
        }
    }

    @Override
    public void initData() {
        // Binding must come first because initView and the later steps use the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        OneClickLoginUtils.getInstance().init(this);
        doctorId = getIntent().getStringExtra("doctorId");
        doctorName = getIntent().getStringExtra("doctorName");
        type = getIntent().getStringExtra("type");
        // A non-numeric price extra makes Double.parseDouble throw.
        price = TextUtils.isEmpty(getIntent().getStringExtra("price")) ? 0 : Double.parseDouble(getIntent().getStringExtra("price"));
        hosId = getIntent().getStringExtra("hosId");
        hosName = getIntent().getStringExtra("hosName");
        depId = getIntent().getStringExtra("depId");
        depName = getIntent().getStringExtra("depName");
        schedulingId = getIntent().getStringExtra("schedulingId");
        productId = getIntent().getStringExtra("productId");
        proName = getIntent().getStringExtra("proName");
        isLive = getIntent().getBooleanExtra("islive", false);
        initView();
        // Requests permissions up front; the result is not awaited.
        checkPermisson();
        EventBus.getDefault().register(this);
        // The caller must pass a type extra, because equals is called on it here. Type "2" fixes
        // self-pay and disables the cost-type row.
        if (type.equals("2")) {
            ivFy.setVisibility(View.GONE);
            linPay.setClickable(false);
            tvPayType.setTextColor(getResources().getColor(R.color.c33));
            tvPayType.setText("自费");
            costType = 2;
            askType = "3";
        } else {
            askType = "4";
        }
        // Runs after initView, so the four-column grid replaces the horizontal list built by
        // picRecycler.
        initAdapter();
        initImagePicker();
        buriedPointPres.specialTip();
        presenter.getSpcTip(this);
    }

    @Override
    public void destroyResouce() {
    }

}
