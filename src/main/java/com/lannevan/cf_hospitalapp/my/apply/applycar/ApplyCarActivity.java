/*
 * Runs a booking form: the user picks a person, an address pair, a direction, a companion count
 * and a time, and the apply button hands off to the presenter. Choices made on other screens come
 * back through onActivityResult: addresses and the hospital id under result code 1, and the person
 * under CHOOSE_ASK_PEOPEL_RESULE_CODE. They are kept in fields or written into views. The getters
 * then return that state as the strings that the contract's applyCar model call takes. initData
 * must run ButterKnife.bind before any annotated view is touched.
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
import android.webkit.WebView;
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
import com.lannevan.cf_hospitalapp.my.apply.applyfinish.ApplyFinishActivity;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanHospitalInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanJbInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;
import com.lannevan.cf_hospitalapp.tbxl.views.PickerView;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the screen and as the IApplyCarlView the presenter talks to; createPresenter
 * supplies that presenter.
 */
public class ApplyCarActivity extends BaseActivity<ApplyCarContract.IApplyCarlView, ApplyCarPresenter<ApplyCarContract.IApplyCarlView>> implements ApplyCarContract.IApplyCarlView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivAddPeo)
    ImageView ivAddPeo;
    @BindView(R.id.tvP)
    TextView tvP;
    /**
     * Not annotated, so ButterKnife leaves it null; initData looks it up by id.
     */
    WebView webView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.iv_to)
    ImageView ivTo;
    @BindView(R.id.iv_go)
    ImageView ivGo;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.lin_to)
    LinearLayout linTo;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Hospital id taken from the address screen's result; it stays null until a result with code 1
     * arrives.
     */
    private String hid;
    /**
     * Holds only add2 from that result, whichever direction is selected.
     */
    private String address;

    /**
     * Panel showing the chosen person; it is found in initData rather than bound.
     */
    View people;
    /**
     * Companion-count choices filled by initData (0人 to 3人) and shown by the initPay picker.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Holds the companion-count entry currently picked in the initPay dialog; the confirm button
     * copies it into tvNum.
     */
    private String selectTime;
    private PickerView colorSelect;
    /**
     * Direction toggle: false by default and after lin_to, true after lin_go; getType sends it as
     * 1 or 0, and onActivityResult uses it to order the two addresses.
     */
    private boolean flag = false;
    private PeopleEntry.DataBean peopleBean;

    /**
     * Id of the chosen person, set in setAskPeopleInfo and read by getForkId.
     */
    private String fid;
    /**
     * Request code for AskPeopleActivity; the returned person is matched in onActivityResult by
     * result code, not by this value.
     */
    private static final int ASK_PEOPLE_CODE = 257;
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 529;

    @Override
    public void getDataFinish(BeanApplyInfo beanApplyInfo) {

    }

    @Override
    public void getHInfoFinish(ArrayList<BeanHospitalInfo> beanPriceInfos) {

    }

    @Override
    public void getJbInfoFinish(ArrayList<BeanJbInfo> beanCancelInfos) {

    }

    @Override
    public void getScDetailFinish(BeanScInfo beanScInfo) {

    }

    @Override
    protected ApplyCarPresenter<ApplyCarContract.IApplyCarlView> createPresenter() {
        return new ApplyCarPresenter();
    }

    @Override
    public int setViewid() {
        return R.layout.act_applycar;
    }

    @Override
    public void initData() {
        // Every annotated field is null until this runs, so it has to come before the tvTitle
        // call.
        ButterKnife.bind(this);
        webView = (WebView) getView(R.id.web);
        people = getView(R.id.people);
        tvTitle.setText("我要约车");
        // Tapping the filled person panel opens the same selection as ivAddPeo, so the choice can
        // be changed.
        people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(ApplyCarActivity.this, AskPeopleActivity.class);
                intent.putExtra("title", "问诊人选择");
                startActivityForResult(intent, ASK_PEOPLE_CODE);
            }
        });
        // Appends 0人, 1人, 2人 and 3人; each further call to initData would append four more.
        for (int i = 0; i < 4; i++) {
            list.add(i + "人");
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return this;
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
    public void showErrorMess(String s) {
        toast(s);
    }

    @Override
    public void applyFinish() {
        startActivity(new Intent(this, ApplyFinishActivity.class));
        // Posted after starting the completion screen and before finish, so AnyEventType
        // subscribers still get yu_com as this screen closes.
        EventBus.getDefault().post(new AnyEventType("yu_com"));
        finish();
    }

    @Override
    public String getfreeId() {
        return null;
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
        // Maps the direction toggle to the text the request carries: 1 for lin_go, 0 for lin_to.
        if (flag) {
            return "1";
        }
        return "0";
    }

    @Override
    public String getForkId() {
        // Concatenation gives the id as text; before any person is chosen fid is null, so this
        // yields the letters null.
        return "" + fid;
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getNum() {
        // Returns the label text itself, such as 2人 after that entry is confirmed, not a bare
        // number.
        return tvNum.getText().toString();
    }

    @Override
    public String getTime() {
        // Text written by chooseTime in the pattern yyyy-MM-dd HH:mm:ss.
        return tvTime.getText().toString().trim();
    }

    @OnClick({R.id.ivAddPeo, R.id.btn_apply, R.id.back, R.id.lin_num, R.id.lin_add, R.id.lin_time, R.id.lin_go, R.id.lin_to})
    public void click(View view) {
        // One handler for all eight ids listed in @OnClick, dispatched by view id.
        switch (view.getId()) {
            case R.id.ivAddPeo:
                Intent intent = new Intent(this, AskPeopleActivity.class);
                intent.putExtra("title", "问诊人选择");
                startActivityForResult(intent, ASK_PEOPLE_CODE);
                break;
            case R.id.btn_apply:
                // Takes no arguments; the form values are available to the presenter through this
                // class's getters.
                presenter.applyCar();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.lin_time:
                chooseTime();
                break;
            case R.id.lin_go:
                // Changes only the icons and flag; an address line already shown keeps its old
                // order until the next address result.
                flag = true;
                ivTo.setImageResource(R.mipmap.btn_normal);
                ivGo.setImageResource(R.mipmap.btn_pre);
                break;
            case R.id.lin_to:
                flag = false;
                ivTo.setImageResource(R.mipmap.btn_pre);
                ivGo.setImageResource(R.mipmap.btn_normal);
                break;
            case R.id.lin_num:
                initPay("陪同人数");
                break;
            case R.id.lin_add:
                // Request code 0; the reply is recognised in onActivityResult by result code 1.
                startActivityForResult(new Intent(ApplyCarActivity.this, SelectAdressActivity.class), 0);
                break;
        }
    }

    /**
     * Opens a non-cyclic date-and-time picker starting at the current moment and writes the chosen
     * value into tvTime.
     */
    private void chooseTime() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        TimePickerView pvCustomTime = new TimePickerView(this, TimePickerView.Type.ALL);
        pvCustomTime.setTime(new Date());
        pvCustomTime.setCyclic(false);
        pvCustomTime.setTitle("选择预约时间");
        pvCustomTime.setCancelable(true);
        //时间选择后回调
        pvCustomTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                //选中的时间
                String str = IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss");
                tvTime.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
        pvCustomTime.show();
    }

    /**
     * 选择
     *
     * @param title 选择框标题
     */

    private void initPay(String title) {
        // Builds a bottom sheet holding a PickerView over list: cancel only dismisses it, and
        // select copies the picked entry into tvNum.
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.color_selector, null);
        // A minimum width larger than any screen makes the sheet take all the width the window
        // allows.
        final int cFullFillWidth = 10000;
        layout.setMinimumWidth(cFullFillWidth);

        this.colorSelect = (PickerView) layout.findViewById(R.id.color_pick);
        TextView tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
        TextView tv_select = (TextView) layout.findViewById(R.id.tv_select);
        TextView tv_year = (TextView) layout.findViewById(R.id.tv_year);
        tv_year.setText(title);
        colorSelect.setData(list);
        // Presets the pick to index size / 4: with four entries that is 4 / 4 = 1, so confirming
        // without scrolling writes 1人.
        selectTime = list.get(list.size() / 4);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                tvNum.setText(selectTime);
                dlg.dismiss();
            }
        });

        // Each selection overwrites selectTime, so confirm always uses the last entry picked.
        colorSelect.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                selectTime = text;
            }
        });

        Window win = dlg.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        // Anchors the dialog window to the bottom edge with no horizontal offset.
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode: 1 carries addresses and hid, and CHOOSE_ASK_PEOPEL_RESULE_CODE
        // carries a person; any other code, including a cancelled result, is ignored.
        switch (resultCode) {
            case 1:
                String add1 = data.getStringExtra("add1");
                String add2 = data.getStringExtra("add2");
                hid = data.getStringExtra("hid");
                // Loads the hospital page for the returned hid, passed as hospitalId together with
                // equipment=1.
                webView.loadUrl("https://app.cfyygf.com/h5/api/app/patient/cftoservicedetails?hospitalId=" + hid + "&equipment=1");
                address = add2;
                // Example: with add1 A and add2 B, flag true shows A 到 B; otherwise it shows B 到
                // A.
                if (flag) {
                    tvAdd.setText(add1 + " 到 " + add2);
                } else {
                    tvAdd.setText(add2 + " 到 " + add1);
                }
                break;
            case CHOOSE_ASK_PEOPEL_RESULE_CODE:
                askPeopleDataBack(data);
                break;
        }
    }

    /**
     * A null intent or a missing selectPeople extra leaves any earlier person choice in place.
     */
    private void askPeopleDataBack(Intent data) {
        if (data != null) {
            peopleBean = data.getParcelableExtra("selectPeople");
            if (peopleBean != null) {
                setAskPeopleInfo();
            }
        }
    }

    /**
     * Swaps the add prompt for the filled panel and stores the person's id in fid.
     */
    private void setAskPeopleInfo() {
        ivAddPeo.setVisibility(View.GONE);
        tvP.setVisibility(View.GONE);
        people.setVisibility(View.VISIBLE);

        tvName.setText(peopleBean.getName());
        fid = peopleBean.getId();
        tvId.setText("身份证    " + peopleBean.getIDcard());
        // Sex is compared as text: a value of 2 gives 女, and any other value, null included, gives
        // 男.
        tvInfo.setText(peopleBean.getAge() + "岁" + ("2".equals(peopleBean.getSex() + "") ? "    女" : "  男") + " 医保 " + peopleBean.getMedicalcard());
    }
}
