/*
 * Collects a patient's details for an online consultation order with one doctor, uploads up to
 * four case photos, submits the order and sends the user on to payment. Doctor, hospital,
 * department, scheduling and product values come first from the launching intent and can be
 * replaced by the index 6 result of getDoctorSSWZ. Picked photo paths live in mSelectPath, where
 * an empty string is the add-button slot; each batch is uploaded first, and the results come back
 * in setData index 0 and are stored in images. Submitting runs checkInputInfo, then subOrder; the
 * index 2 result starts readToPay, and the index 3 result opens either the success page or the
 * purchase page.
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
import android.view.Window;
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
import com.lannevan.cf_hospitalapp.inquiry.bean.sswz.DoctorSswzBean;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.DrugCfActivity;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.GlideImageLoader;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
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

/*
    注意图片删除/重新上传情况,修改选中图片size
 */
public class PayTWActivityForPhone2 extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>> implements PatientContract.IPatientView {

    /**
     * Request code for the patient picker; the result is recognised by
     * CHOOSE_ASK_PEOPEL_RESULE_CODE, not by this value.
     */
    private static final int ASK_PEOPLE_CODE = 0x101;
    /**
     * Compared with the resultCode in onActivityResult, whatever the requestCode was, so any
     * returning screen that sets this code is treated as a patient selection.
     */
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 0x211;
    /**
     * Request code passed when checkPermisson asks for camera, storage and audio permissions.
     */
    private static final int CAMER_PERMISSION_CODE = 0x104;
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.llt)
    LinearLayout llt;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_wzr)
    TextView tvWzr;
    @BindView(R.id.lin_wzr)
    LinearLayout linWzr;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.etQues)
    EditText etQues;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.lin_pay)
    LinearLayout linPay;
    @BindView(R.id.iv_fy)
    ImageView ivFy;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tvfristTime)
    TextView tvfristTime;
    @BindView(R.id.ll_frist_time)
    LinearLayout ll_frist_time;
    @BindView(R.id.tip_paytw)
    TextView tip_paytw;
    @BindView(R.id.lin_ts)
    LinearLayout linTs;
    @BindView(R.id.et_fristhos)
    EditText et_fristhos;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.patient_pact)
    TextView patient_pact;
    /**
     * Set only when an appointment time is picked; checkInputInfo rejects it if it is not later
     * than the moment of submission.
     */
    private Date currentChooseData;
    /**
     * The latest batch of local paths sent to uploadPics; setData index 0 pairs upload results
     * with it by position.
     */
    private List<String> imageItems;
    /**
     * patientUserId, patientRealName and phone are copied from peopleBean in setAskPeopleInfo, and
     * type selects the time-row and cost-type rules in initView, checkInputInfo and initData.
     */
    private String doctorId, realName, type, patientUserId, patientRealName, phone, proName;
    private int costType = 0;//费用类型 0未选择,1是医保,2是自费
    private double price;//服务费
    private AskPicAdapter askPicAdapter;//图片列表
    private BeanPatientData.BeanPatientInfo peopleBean;//就诊人员
    /**
     * Photos that have finished uploading, each holding its local path, server URL and id;
     * nextStep sends their ids with the order.
     */
    private List<MImageItem> images = new ArrayList<>();
    private String schedulingId;//出诊记录id
    private String hosId;//医院id
    private String hosName;//医院名称
    private String depId;//科室id
    private String doctorName;
    private String depName;//科室名称
    private String askType;
    private String productId;//产品id
    /**
     * Backing list of the photo grid; the empty-string entry is the add slot and is kept only
     * while fewer than four real paths are present.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private PublishImgsAdapter<String> imagesAdapter;   //多渲染布局的Adapter
    /**
     * Across batches, paths are added here when they are picked and removed again only if the
     * batch goes over the limit.
     */
    ArrayList<String> mSelectImg = new ArrayList<>();   //记录当前选中的图片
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
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // Configures the shared ImagePicker singleton, so these settings apply to whatever later
        // uses ImagePicker.getInstance().
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Four matches the grid span and the size checks against mSelectPath, so the picker cannot
        // return more than the grid can show.
        imagePicker.setSelectLimit(4);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                       //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                          //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);
    }

    /**
     * Runs after initView in initData, so this grid layout manager and imagesAdapter replace the
     * horizontal manager and AskPicAdapter that picRecycler set on the same RecyclerView.
     */
    private void initAdapter() {
        // Starts the grid with only the add slot, so the first item shown is the add button.
        mSelectPath.add("");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        picRecyclerView.setLayoutManager(gridLayoutManager); // layoutManager
        imagesAdapter = new PublishImgsAdapter<>();

        imagesAdapter.setActivity(this);
        picRecyclerView.setAdapter(imagesAdapter);//设置adapter

        imagesAdapter.setList(mSelectPath);
        //该接口在多线条布局中 只有点击加号item才会被调用
        imagesAdapter.setImagePick(new PublishImgsAdapter.ImagePick() {
            @Override
            public void pickImage() {
                // When permissions are missing, checkPermisson has already shown the system
                // request, so the user can tap the add slot again after granting them.
                if (!checkPermisson()) {
                    toast("请允许权限");
                    return;
                }
                // Logged-out users get the one-click login flow with a 5000 timeout instead of the
                // picker.
                if (!SaveUtils.isLogin(PayTWActivityForPhone2.this)) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(PayTWActivityForPhone2.this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(PayTWActivityForPhone2.this, 5000);
                    return;
                }
                // The add slot is removed before the picker opens, so returned paths are appended
                // directly after the kept ones; onActivityResult or setData puts it back.
                mSelectPath.remove("");
                ISUtils.setInit(PayTWActivityForPhone2.this, 4, true, false, true);
            }

            @Override
            public void delImage(int position) {
                // The tips row shows only when a single entry remains in the grid list.
                if (mSelectPath.size() == 1) {
                    linTs.setVisibility(View.VISIBLE);
                } else {
                    linTs.setVisibility(View.GONE);
                }
                //执行删除图片的方法
                images.remove(position);
                //该判断表示如果mSelectPath中，不存在空串，并且数量小于最大上传数，则手动添加一个空串再给recycler，
                // 以此达到显示添加按钮的效果
                if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                    mSelectPath.add("");
                    if (imagesAdapter != null) {
                        imagesAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void open(int position) {
                // Opens the uploaded server URL of the photo, not its local path, in the viewer
                // screen.
                Intent intent = new Intent(PayTWActivityForPhone2.this, DrugCfActivity.class);
                intent.putExtra("url", images.get(position).getUrlPath());
                intent.putExtra("title", "查看图片");
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true only when all four permissions are already granted; otherwise it asks for all
     * four at once and returns false right away, without waiting for the user's answer.
     */
    private boolean checkPermisson() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CAMER_PERMISSION_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initView() {
        TitleBackBarView tbv = findViewById(R.id.tbv);
        LinearLayout llt = findViewById(R.id.llt);
        // For type "1" the appointment-time row is hidden, and checkInputInfo then skips its "请选择"
        // check.
        llt.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        // The text has ten characters before the brackets, so the span range 10 to 16 covers
        // exactly the six characters of 《用户协议》.
        SpannableString sf = new SpannableString("点击发送给医生即同意《用户协议》");
        sf.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(PayTWActivityForPhone2.this, WebviewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ConstantUtils.PRIVACY_POLICY);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PayTWActivityForPhone2.this, R.color.c1478FF));
                ds.setUnderlineText(false);
            }
        }, 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Both spans cover the same range; the ClickableSpan handles taps and drops the underline,
        // and this span sets the text colour.
        sf.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        patient_pact.setText(sf);
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        patient_pact.setMovementMethod(LinkMovementMethod.getInstance());

        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        picRecyclerView = findViewById(R.id.picRecyclerView);
        etQues.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows a running count against 500, e.g. 37 typed characters display as "37/500";
                // the limit itself is not enforced here.
                tvNum.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Builds the horizontal AskPicAdapter list; initAdapter later replaces it on the same
        // view.
        picRecycler();
    }

    /**
     * Shows the images list horizontally through AskPicAdapter, which removePic refreshes after a
     * delete.
     */
    private void picRecycler() {
        LinearLayoutManager picManager = new LinearLayoutManager(this);
        picManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picManager.setSmoothScrollbarEnabled(true);
        picManager.setAutoMeasureEnabled(true);
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setLayoutManager(picManager);
        picRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the images list itself, so items added to images appear after a
        // notify.
        askPicAdapter = new AskPicAdapter(PayTWActivityForPhone2.this, images);
        picRecyclerView.setAdapter(askPicAdapter);
    }

    @OnClick({R.id.tvNext, R.id.lin_pay, R.id.lin_wzr, R.id.llt, R.id.ll_frist_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                // Shows the stored "speailTip" text, empty by default; it is saved elsewhere in
                // the app.
                String tip = (String) SaveUtils.get(this, "speailTip", "");
                specialTipUpdate = new SpecialTipUpdate(this, tip);
                specialTipUpdate.show();
                specialTipUpdate.setCallBack(new SpecialTipUpdate.CallBack() {
                    @Override
                    public void agree() {
                        // The order is only validated and submitted after the user agrees;
                        // refusing just closes the dialog.
                        nextStep();
                        specialTipUpdate.dissMiss();
                    }

                    @Override
                    public void noAgree() {
                        specialTipUpdate.dissMiss();
                    }
                });
                break;
            case R.id.lin_pay:
                initKd();
                break;
            case R.id.lin_wzr:
                // Choosing a patient needs a logged-in user, and then real-name authentication,
                // checked in that order.
                if (!SaveUtils.isLogin(PayTWActivityForPhone2.this)) {
                    OneClickLoginUtils.getInstance().configLoginTokenPort(PayTWActivityForPhone2.this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(PayTWActivityForPhone2.this, 5000);
                    return;
                }
                // Only a stored value of 0 sends the user to authentication; the default -1, when
                // nothing is stored, lets them through.
                if ((int) SaveUtils.get(this, "isAuthUserId", -1) == 0) {
                    toast("请先实名认证！");
                    startActivity(new Intent(PayTWActivityForPhone2.this, AuthenticationActivity.class));
                    return;
                }
                Intent intent = new Intent(this, AskPeopleActivity.class);
                intent.putExtra("title", "选择就诊人");
                // The chosen patient comes back through onActivityResult as the "selectPeople"
                // extra.
                startActivityForResult(intent, ASK_PEOPLE_CODE);
                break;
            case R.id.llt:
                chooseTime(1);
                break;
            case R.id.ll_frist_time:
                chooseTime(0);
                break;
        }
    }

    /**
     * Bottom-sheet dialog for the cost type: self-pay sets costType to 2, medical insurance sets
     * it to 1, and cancel leaves it unchanged.
     */
    private void initKd() {
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dia_type2, null);
        // A minimum width far larger than any screen makes the sheet fill the dialog window's full
        // width.
        layout.setMinimumWidth(10000);
        TextView tv_sf = layout.findViewById(R.id.tv_sf);
        TextView tv_ems = layout.findViewById(R.id.tv_ems);


        TextView tv_cancle = layout.findViewById(R.id.tv_cancle);
        tv_sf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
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
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        // With gravity BOTTOM the sheet is anchored to the bottom edge; the x and y values here
        // are offsets from that position.
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
    }

    private void chooseTime(int type) {
        Date dt = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        // type 0 picks the first-visit time and type 1 the appointment time; both pickers start at
        // the current moment.
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        if (type == 0) {
            // Limits first-visit years to the last twenty, e.g. if the current year is Y the range
            // is Y−20 to Y.
            pvTime.setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR));//要显示的年份范围;
            pvTime.setTitle("选择首诊时间");
        } else {
            pvTime.setTitle("选择预约时间");
        }
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (type == 0) {
                    // Compares the leading ten digits of both millisecond timestamps, so only a
                    // first-visit time earlier than now is accepted and shown; otherwise a toast
                    // is shown and the row keeps its previous text.
                    if (Long.valueOf(("" + date.getTime()).substring(0, 10)) < Long.valueOf(("" + new Date().getTime()).substring(0, 10))) {
                        tvfristTime.setTextColor(getResources().getColor(R.color.c33));
                        tvfristTime.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        toast("选择时间不得超过当前时间");
                    }
                } else {
                    // The appointment time is stored without a check here; checkInputInfo checks
                    // it at submit time.
                    currentChooseData = date;
                    tvTime.setTextColor(getResources().getColor(R.color.c33));
                    tvTime.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                }
            }
        });
        pvTime.show();
    }

    private void nextStep() {
        // checkInputInfo returns true when a check fails, after it has already shown its own
        // toast.
        if (checkInputInfo()) {
            return;
        }
        // Only photos whose upload has finished are in images, so any pick still uploading is not
        // sent with the order.
        List<String> imgIds = new ArrayList<>();
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                imgIds.add(images.get(i).getId());
            }
        }
        // For type "1" the time row is hidden and not checked, so its current text is sent as the
        // time.
        String time = tvTime.getText().toString();
        // The argument order must match subOrder's parameters; costType is sent as a string, e.g.
        // 2 becomes "2", and the result arrives in setData index 2.
        presenter.subOrder(PayTWActivityForPhone2.this,
                etQues.getText().toString(), etPhone.getText().toString(), hosId
                , hosName, depId, depName, doctorId, doctorName, patientUserId,
                schedulingId, productId, proName, patientRealName, costType + "", askType, realName, time, imgIds, tvfristTime.getText().toString(), et_fristhos.getText().toString());
    }

    /**
     * Checks the fields in display order and stops at the first failure with a toast, returning
     * true to block submission and false when everything passes.
     */
    private boolean checkInputInfo() {
        if (peopleBean == null) {
            toast("请选择就诊人");
            return true;
        }
        // Types other than "1" must have a picked appointment time, recognised by the row text no
        // longer being "请选择".
        if (!"1".equals(type)) {
            if (tvTime.getText().toString().equals("请选择")) {
                toast("请选择预约时间");
                return true;
            }
        }
        // Rejects an appointment time at or before the moment of submission, even if it was valid
        // when picked.
        if (currentChooseData != null) {
            if (new Date().getTime() >= currentChooseData.getTime()) {
                toast("预约时间无效");
                return true;
            }
        }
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
        // The question must have at least 10 characters, e.g. 9 characters are rejected.
        if (etQues.getText().toString().length() < 10) {
            toast("病历信息不能少于10个字");
            return true;
        }
        // Only an empty row text is rejected here; the text of a row that was never picked is not
        // compared.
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
        // Handled before the image branch and independent of requestCode, so a patient selection
        // result is processed even if its request code is not ASK_PEOPLE_CODE.
        if (resultCode == CHOOSE_ASK_PEOPEL_RESULE_CODE) {
            askPeopleDataBack(data);
        }
        // The paths come back as the "result" string-list extra of this request.
        if (requestCode == 99) {    //多渲染图片选择
            if (data == null) {   //此时，当add按钮，不存在时：如果选中一次，挑战到裁剪界面取消，那么就返回为null；如果选中一次，点击确定，那获取索引0的一次，recyclerview再添加一个
                //手动添加一个空串给recyclerview，不添加的话，add按钮就会消失
                mSelectPath.add("");
                // A null intent means nothing was picked, so only the add slot removed in
                // pickImage is restored.
                imagesAdapter.setList(mSelectPath);
                return;
            }
            // New paths are appended after the kept ones, so the size check below counts the kept
            // and new paths together.
            ArrayList<String> pics = data.getStringArrayListExtra("result");
            for (int i = 0; i < pics.size(); i++) {
                mSelectPath.add(pics.get(i));
            }
            // mSelectImg holds every path picked in earlier batches too, and picUploadFail walks
            // the whole list.
            mSelectImg.addAll(pics);
            // There are four slots in total: the grid span, the picker limit and this check. For
            // example, 3 kept paths plus 2 new ones gives 5. Only the new batch is then removed,
            // nothing is uploaded, and the add slot is put back.
            if (mSelectPath.size() > 4) {
                for (int i = 0; i < pics.size(); i++) {
                    mSelectPath.remove(pics.get(i));
                    mSelectImg.remove(pics.get(i));
                }
                if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                    mSelectPath.add("");
                }
                imagesAdapter.setList(mSelectPath);
                Toast.makeText(this, "照片最多上传4张", Toast.LENGTH_SHORT).show();
            } else {
                // The add slot is not restored here but in setData index 0 once the upload
                // returns.
                uploadPics(pics);//上传图片
            }
        }
    }

    /**
     * Stores the batch in imageItems for setData to pair with, then uploads a copy of the paths;
     * an empty or null batch does nothing.
     */
    private void uploadPics(List<String> data) {
        if (data != null && data.size() >= 1) {
            imageItems = data;
            List<String> imgIds = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                imgIds.add(data.get(i));
            }
            presenter.uploadPic(PayTWActivityForPhone2.this, imgIds);
        }
    }

    /**
     * @param data
     */
    private void askPeopleDataBack(Intent data) {
        // A missing intent or missing "selectPeople" extra leaves the previous patient selection
        // in place.
        if (data != null) {
            peopleBean = (BeanPatientData.BeanPatientInfo) data.getSerializableExtra("selectPeople");
            if (peopleBean != null) {
                setAskPeopleInfo();
            }
        }
    }

    /**
     * 设置就诊人信息
     */
    private void setAskPeopleInfo() {
        tvWzr.setTextColor(getResources().getColor(R.color.c33));
        tvWzr.setText(peopleBean.realName);
        etPhone.setText(peopleBean.mobile);
        // These copies are the patient values that nextStep passes to subOrder.
        patientUserId = peopleBean.userId;
        patientRealName = peopleBean.realName;
        phone = peopleBean.mobile;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(Integer data) {
        if (1010 == data) {

        }
    }


    /**
     * Removes the item at position from images and refreshes AskPicAdapter; it does not change
     * mSelectPath.
     */
    public void removePic(int position) {
        if (images != null) {
            images.remove(position);
        }
        if (askPicAdapter != null) {
            askPicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes from the grid list every path recorded in mSelectImg, including paths from earlier
     * batches, not just the last one.
     */
    public void picUploadFail() {
        for (int i = 0; i < mSelectImg.size(); i++) {
            mSelectPath.remove(mSelectImg.get(i));
        }
    }

    @Override
    public int setViewid() {
        return R.layout.activity_paytwforphone;
    }

    @Override
    public void initData() {
        // Views must be bound before initView and the later setup steps touch them.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        OneClickLoginUtils.getInstance().init(PayTWActivityForPhone2.this);
        doctorId = getIntent().getStringExtra("doctorId");
        doctorName = getIntent().getStringExtra("doctorName");
        type = getIntent().getStringExtra("type");
        // An absent or empty "price" extra gives 0; otherwise the text is parsed, e.g. "12.5"
        // gives 12.5.
        price = TextUtils.isEmpty(getIntent().getStringExtra("price")) ? 0 : Double.parseDouble(getIntent().getStringExtra("price"));
        hosId = getIntent().getStringExtra("hosId");
        hosName = getIntent().getStringExtra("hosName");
        depId = getIntent().getStringExtra("depId");
        depName = getIntent().getStringExtra("depName");
        schedulingId = getIntent().getStringExtra("schedulingId");
        productId = getIntent().getStringExtra("productId");
        proName = getIntent().getStringExtra("proName");
        askType = getIntent().getStringExtra("askType");
        // initView must run after the intent values are read, because it uses type to show or hide
        // the time row.
        initView();

        // Called here to ask for permissions early; its result is not used at this point.
        checkPermisson();
        EventBus.getDefault().register(PayTWActivityForPhone2.this);
        // type "16" fixes the cost type to self-pay and disables the cost-type row.
        if (type.equals("16")) {
            ivFy.setVisibility(View.GONE);
            linPay.setClickable(false);
            tvPayType.setTextColor(getResources().getColor(R.color.c33));
            tvPayType.setText("自费");
            costType = 2;
        }
        // The result arrives in setData index 6 and can replace the doctor, hospital, scheduling
        // and product values read from the intent.
        presenter.getDoctorSSWZ(PayTWActivityForPhone2.this);
        // Must run after initView, because it replaces the layout manager and adapter set there.
        initAdapter();
        initImagePicker();
        buriedPointPres.specialTip();
        presenter.getSpcTip(PayTWActivityForPhone2.this);
    }

    @Override
    public void destroyResouce() {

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
    public void showErrorMess(String message) {
        toast(message);
    }

    @Override
    public void setData(Object data, int index) {
        // Upload result: the add slot comes back if the grid has room, and each uploaded path
        // becomes an MImageItem in images.
        if (index == 0) {//图片上传
            ArrayList<BeanImgInfo> beanImgInfos = (ArrayList<BeanImgInfo>) data;
            // Puts back the add slot removed in pickImage, e.g. three paths leave room and
            // ["a","b","c"] becomes ["a","b","c",""], while four paths fill the grid with no add
            // slot.
            if (!mSelectPath.contains("") && mSelectPath.size() < 4) {
                mSelectPath.add("");
                if (imagesAdapter != null) {
                    imagesAdapter.notifyDataSetChanged();
                }
            }

            // Uploaded results are paired with imageItems, the latest batch, by index, so
            // beanImgInfos must have at least as many entries as imageItems. The i-th result gives
            // the URL and id for the i-th local path.
            for (int i = 0; i < imageItems.size(); i++) {
                MImageItem mImageItem = new MImageItem("", imageItems.get(i), imageItems.get(i));
                mImageItem.setUrlPath(beanImgInfos.get(i).url);
                mImageItem.setId(beanImgInfos.get(i).id);
                images.add(mImageItem);
            }
            // The tips row is shown only when the grid list is completely empty.
            if (mSelectPath.size() == 0) {
                linTs.setVisibility(View.VISIBLE);
            } else {
                linTs.setVisibility(View.GONE);
            }
            imagesAdapter.setList(mSelectPath);
            imagesAdapter.notifyDataSetChanged();
        } else if (index == 1) { //获取就诊人信息
            // Patient data can also come from the presenter, filling the same fields as the picker
            // result.
            peopleBean = (BeanPatientData.BeanPatientInfo) data;
            setAskPeopleInfo();
        } else if (index == 2) {  //订单提交后调用去支付
            BeanSubData beanSubData = (BeanSubData) data;
            // readToPay is called only when the submitted order returns at least one bill id.
            if (beanSubData.billIdList.length != 0) {
                presenter.readToPay(PayTWActivityForPhone2.this, beanSubData.billIdList);
            }
        } else if (index == 3) {  //订单支付统一支付入口
            BeanReadyPayData beanSubDataForImg = (BeanReadyPayData) data;
            // payStatus 1 opens the success page with the arranged order code; any other status
            // opens BuyServiceAct with the settlement's code, name and amount. Both paths close
            // this screen.
            if (beanSubDataForImg.payStatus == 1) {
                //支付成功
                Intent intentReSu = new Intent(this, PayResultActivity.class);
                intentReSu.putExtra("pay_success", true);
                intentReSu.putExtra("state", "1");
                intentReSu.putExtra("code", beanSubDataForImg.arrangeId);
                intentReSu.putExtra("type", Mapplication.getInstance().wzType);
                intentReSu.putExtra("askType", "6");
                intentReSu.putExtra("state", "6");
                startActivity(intentReSu);
                finish();
            } else {
                //未支付，进入购买服务页
                Intent intentRe = new Intent(this, BuyServiceAct.class);
                // The purchase page gets the settlement code as the order number and the amount
                // still to pay.
                intentRe.putExtra("orderNum", beanSubDataForImg.settlementInfo.code);
                intentRe.putExtra("doctorName", doctorName);
                intentRe.putExtra("doctorId", doctorId);
                intentRe.putExtra("wzType", "6");
                intentRe.putExtra("type", beanSubDataForImg.settlementInfo.name);
                intentRe.putExtra("price", beanSubDataForImg.settlementInfo.totalPayAmount);
                intentRe.putExtra("id", beanSubDataForImg.arrangeId);
                startActivity(intentRe);
                finish();
            }
        } else if (index == 6) {
            // Any parse failure is printed and ignored, so the values from the intent stay in use.
            try {
                if (JsonUtil.isCodeSuccessWithHead(data.toString(), this)) {
                    DoctorSswzBean.DataBean bean = JsonUtil.getJsonSourceWithHead(data.toString(), this, DoctorSswzBean.DataBean.class);
                    DoctorSswzBean.SaveDataBean saveDataBean = JsonUtil.getJsonSourceWithXuTao(data.toString(), this, DoctorSswzBean.SaveDataBean.class);
                    if (bean != null) {
                        // Scheduling and product ids are numbers in the saved data and are turned
                        // into strings here.
                        schedulingId = saveDataBean.getSchedulingId() + "";
                        hosId = saveDataBean.getHospitalId();
                        hosName = saveDataBean.getHospitalName();
                        depId = saveDataBean.getDepartId();
                        depName = saveDataBean.getDepartName();
                        productId = saveDataBean.getProductId() + "";
                        proName = saveDataBean.getProductName();
                        doctorId = bean.getId() + "";
                        realName = bean.getRealName();
                        doctorName = bean.getRealName();
                        // A successful parse fixes the consultation type to "6" and the cost type
                        // to self-pay, whatever the intent supplied.
                        askType = "6";
                        costType = 2;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(index == 516){
            // The tip text requested by getSpcTip in initData is shown above the form.
            tip_paytw.setText((String) data);

        }
    }
}
