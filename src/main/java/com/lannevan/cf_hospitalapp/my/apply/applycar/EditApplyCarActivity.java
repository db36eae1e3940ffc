/*
 * Lets the user change an existing car booking. On start it reads the booking id from the
 * launching intent and asks the presenter for that booking's details, which come back through
 * getDataFinish and fill the form. The user can switch direction, pick an address, a time, a
 * companion count and a person; the address and person choices come back from child screens
 * through onActivityResult. The getters hand the current form values out through the view
 * interface, and the confirm button calls the presenter's updateCar. State shared between these
 * steps lives in fid, hid, address, flag and peopleBean.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.bean.PeopleEntry;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.apply.address.SelectAdressActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanHospitalInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanJbInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;
import com.lannevan.cf_hospitalapp.tbxl.views.PickerView;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EditApplyCarActivity extends BaseActivity<ApplyCarContract.IApplyCarlView, ApplyCarPresenter<ApplyCarContract
        .IApplyCarlView>>
        implements ApplyCarContract.IApplyCarlView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ivAddPeo)
    ImageView ivAddPeo;
    @BindView(R.id.tvP)
    TextView tvP;
    @BindView(R.id.tvRelat)
    TextView tvRelat;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Looked up by hand in initData instead of being bound, so the binding class neither sets nor
     * clears it.
     */
    View people;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_to)
    ImageView ivTo;
    @BindView(R.id.lin_to)
    LinearLayout linTo;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.lin_go)
    LinearLayout linGo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.lin_num)
    LinearLayout linNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lin_add)
    LinearLayout linAdd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lin_time)
    LinearLayout linTime;
    @BindView(R.id.btn_apply)
    Button btnApply;


    /**
     * Request code for the person picker; onActivityResult does not check it and routes on the
     * result code instead.
     */
    private static final int ASK_PEOPLE_CODE = 257;

    /**
     * Result code the person picker must return for its data to be read as a chosen person.
     */
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 529;


    /**
     * Id of the person on the booking: first taken from the loaded details, then replaced by a
     * person chosen in the picker.
     */
    private String fid;
    /**
     * Booking id from the "id" intent extra, used both to load details and as the value of
     * getfreeId.
     */
    private String id;
    /**
     * Set only when the address picker returns result code 1; loading the details does not fill
     * it.
     */
    private String hid;//医院
    private String address;//地址
    /**
     * false matches type "0" (the lin_to choice) and true matches type "1" (the lin_go choice);
     * getType turns it back into that string.
     */
    private boolean flag = false;

    private PeopleEntry.DataBean peopleBean;

    private PickerView colorSelect;
    /**
     * Holds the companion-count text currently highlighted in the picker dialog, copied into tvNum
     * only on confirm.
     */
    private String selectTime;
    /**
     * Filled in initData with four entries, "0人" through "3人", which the count picker shows.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public int setViewid() {
        return R.layout.act_applycar;
    }

    @Override
    protected ApplyCarPresenter<ApplyCarContract.IApplyCarlView> createPresenter() {
        return new ApplyCarPresenter<>();
    }


    @Override
    public void initData() {
        // Must run before any bound field is touched, since the fields are null until bound.
        ButterKnife.bind(this);
        people = getView(R.id.people);
        people.setVisibility(View.VISIBLE);
        ivAddPeo.setVisibility(View.GONE);
        tvP.setVisibility(View.GONE);

        id = getIntent().getStringExtra("id");

        tvTitle.setText("更改约车");

        btnApply.setText("确定");

        // The loaded booking arrives in getDataFinish, which fills the form.
        presenter.getDetail(id);


        people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(EditApplyCarActivity.this, AskPeopleActivity.class);
                intent.putExtra("title", "问诊人选择");
                startActivityForResult(intent, ASK_PEOPLE_CODE);
            }
        });

        for (int i = 0; i < 4; i++) {
            list.add(i + "人");
        }
    }

    @Override
    public String getHid() {
        return hid;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getType() {
        return flag ? "1" : "0";
    }

    @Override
    public String getForkId() {
        // Concatenating with "" turns a null fid into the text "null" rather than returning null.
        return fid + "";
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getNum() {
        // Returns the displayed text including its suffix, e.g. "2人", not a bare number.
        return tvNum.getText().toString().trim();
    }

    @Override
    public String getTime() {
        return tvTime.getText().toString().trim();
    }

    @Override
    public void applyFinish() {
        toast("改约成功！");
        finish();
    }

    @Override
    public void getDataFinish(BeanApplyInfo info) {
        // A null booking leaves the form as initData left it.
        if (info != null) {
            initViews(info);
        }
    }

    @Override
    public String getfreeId() {
        return id;
    }

    /**
     * Copies a loaded booking into the form and syncs flag with its type so later direction and
     * address choices start from the stored direction.
     */
    private void initViews(final BeanApplyInfo info) {
        address = info.address;
        etPhone.setText(info.phone);
        fid = info.forkid;
        // Type "0" lists the address before the hospital, any other type lists the hospital first,
        // joined by "---".
        if (info.type.equals("0")) {
            ivTo.setImageResource(R.mipmap.btn_pre);
            ivGo.setImageResource(R.mipmap.btn_normal);

            tvAdd.setText(info.address + "---" + info.hospitalname);
        } else {
            ivTo.setImageResource(R.mipmap.btn_normal);
            ivGo.setImageResource(R.mipmap.btn_pre);
            tvAdd.setText(info.hospitalname + "---" + info.address);
        }
        tvNum.setText(info.peoplecount + "人");
        tvTime.setText(info.shuttletime);

        tvName.setText(info.name);
        tvId.setText("身份证    " + info.IDcard);
        // A sex value of "2" shows female; anything else, including null, shows male.
        tvInfo.setText(info.age + "岁" + ("2".equals(info.sex + "") ? "    女" : "  男") + " 医保 " + info
                .medicalcard);

        // No person has been picked yet when the details first arrive
        if (peopleBean != null) {
            tvRelat.setText(CommonUtils.getRelationship(peopleBean.getRelationship()));
        }

        if (info.type.equals("0")) {
            flag = false;
        } else {
            flag = true;
        }

    }


    /**
     * Receives clicks for the eight ids listed; the binding class attaches the listeners that call
     * it.
     */
    @OnClick({R.id.back, R.id.btn_apply, R.id.ivAddPeo, R.id.lin_go, R.id.lin_to, R.id.lin_add, R.id.lin_time, R.id
            .lin_num})
    public void click(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ivAddPeo:
                intent = new Intent(this, AskPeopleActivity.class);
                intent.putExtra("title", "问诊人选择");
                startActivityForResult(intent, ASK_PEOPLE_CODE);
                break;

            // Only switches direction and icons; the address text already shown is left in its old
            // order until a new address is picked.
            case R.id.lin_to:
                flag = false;
                ivTo.setImageResource(R.mipmap.btn_pre);
                ivGo.setImageResource(R.mipmap.btn_normal);
                break;

            case R.id.lin_go:
                flag = true;
                ivTo.setImageResource(R.mipmap.btn_normal);
                ivGo.setImageResource(R.mipmap.btn_pre);
                break;

            case R.id.lin_add:
                // Its reply is recognised by result code 1 in onActivityResult, not by this
                // request code.
                intent = new Intent(this, SelectAdressActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.lin_time:
                chooseTime();
                break;
            case R.id.lin_num:
                initPay("陪同人数");
                break;
            case R.id.btn_apply:
                presenter.updateCar();
                break;
        }


    }

    /**
     * Opens a date-time picker starting at the current moment; a chosen date is written to tvTime
     * as "yyyy-MM-dd HH:mm:ss", the text getTime later returns.
     */
    private void chooseTime() {
        Date date1 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        TimePickerView timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setTitle("选择预约时间");
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String s = IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss");
                tvTime.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
        timePicker.show();
    }

    @Override
    public void showDialog() {

    }

    /**
     * Shows a bottom sheet with the companion counts; confirm copies the highlighted value into
     * tvNum and cancel leaves it unchanged.
     */
    private void initPay(String title) {
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.color_selector, null);
        layout.setMinimumWidth(10000);

        colorSelect = (PickerView) layout.findViewById(R.id.color_pick);
        TextView cancle = (TextView) layout.findViewById(R.id.tv_cancle);
        TextView select = (TextView) layout.findViewById(R.id.tv_select);
        TextView tv_year = (TextView) layout.findViewById(R.id.tv_year);
        tv_year.setText(title);

        colorSelect.setData(list);
        // Default if the user confirms without scrolling: with four entries, index 4 / 4 = 1 gives
        // "1人".
        selectTime = list.get(list.size() / 4);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                tvNum.setText(selectTime);
                dlg.dismiss();
            }
        });


        colorSelect.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                selectTime = text;
            }
        });

        // Gravity BOTTOM on the window attributes pins the sheet to the bottom edge, and
        // onWindowAttributesChanged applies them.
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Routed on the result code alone: 1 means an address came back, 529 a person.
        switch (resultCode) {
            case 1:
                String add1 = data.getStringExtra("add1");
                String add2 = data.getStringExtra("add2");
                hid = data.getStringExtra("hid");
                // Only add2 is stored as the address, whichever direction is set; flag decides
                // just the display order, e.g. flag true shows "add1 到 add2".
                address = add2;
                if (flag) {
                    tvAdd.setText(add1 + " 到 " + add2);
                } else {
                    tvAdd.setText(add2 + " 到 " + add1);
                }
                break;

                default:
                    if(resultCode==CHOOSE_ASK_PEOPEL_RESULE_CODE) {
                        askPeopleDataBack(data);
                    }
                    break;
        }

    }


    private void askPeopleDataBack(Intent intent) {
        if (null != intent) {
            // A missing "selectPeople" extra leaves the current person and form untouched.
            peopleBean = intent.getParcelableExtra("selectPeople");
            if (null != peopleBean) {
                setAskPeopleInfo();
            }
        }
    }

    private void setAskPeopleInfo() {
        ivAddPeo.setVisibility(View.GONE);
        tvP.setVisibility(View.GONE);
        people.setVisibility(View.VISIBLE);

        // Replacing fid makes getForkId report the newly chosen person when the booking is
        // updated.
        fid=peopleBean.getId();

        tvName.setText(peopleBean.getName());
        tvId.setText("身份证    " + peopleBean.getIDcard());
        tvInfo.setText(peopleBean.getAge() + "岁" + ("2".equals(peopleBean.getSex() + "") ? "    女" : "  男") + " 医保 " + peopleBean.getMedicalcard());

        // Relationship text comes only from a picked person; loaded details alone never set it.
        tvRelat.setText(CommonUtils.getRelationship(peopleBean.getRelationship()));
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void showErrorMess(String mess) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void hideDialog() {

    }

    /**
     * The activity itself serves as the context the view interface asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * These callbacks of the shared view interface do nothing on this screen.
     */
    @Override
    public void getScDetailFinish(BeanScInfo info) {

    }

    @Override
    public void getHInfoFinish(ArrayList<BeanHospitalInfo> list) {

    }

    @Override
    public void getJbInfoFinish(ArrayList<BeanJbInfo> list) {

    }
}
