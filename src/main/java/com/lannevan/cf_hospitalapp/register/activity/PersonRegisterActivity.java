/*
 * Shows one doctor's booking screen: the doctor's profile, a follow button, a horizontal strip of
 * bookable days, a month date picker and the list of register slots for the chosen day. `initData`
 * reads the doctor id from the launching intent and asks the presenter for profile, day and slot
 * data. Each answer comes back through `setData`, where an integer code picks the branch that
 * fills the matching view. The day list `dates7` is shared by the strip, the picker callbacks and
 * the follow and slot handlers, so the picker can only open once the strip data has arrived.
 * Tapping a slot that still has stock opens the confirmation screen with the doctor info and that
 * slot.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.john6.datepicker.DatePicker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginForCode;
import com.lannevan.cf_hospitalapp.register.adapter.PersonRegisAdapter;
import com.lannevan.cf_hospitalapp.register.adapter.RegisterDateAdapter;
import com.lannevan.cf_hospitalapp.register.bean.BeanDate;
import com.lannevan.cf_hospitalapp.register.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.register.bean.BeanRegisData;
import com.lannevan.cf_hospitalapp.register.mvp.PersonRegisContract;
import com.lannevan.cf_hospitalapp.register.mvp.PersonRegisPresenter;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class PersonRegisterActivity extends BaseActivity<PersonRegisContract.IPersonRegisView, PersonRegisPresenter<PersonRegisContract.IPersonRegisView>> implements PersonRegisContract.IPersonRegisView {

    @BindView(R.id.rv_register)
    RecyclerView rvRegister;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.tv_dep)
    TextView tvDep;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.tv_hos)
    TextView tvHos;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    /**
     * Recreated every time a slot list arrives in `setData` code 1.
     */
    private PersonRegisAdapter adapter;
    /**
     * Slot list for the day currently shown; the slot click handler indexes into it by adapter
     * position.
     */
    ArrayList<BeanRegisData> data = new ArrayList<>();
    private String docId;
    private int currentMonth;
    private int currentdDay;
    /**
     * Follow state mirrored from the server: 1 means followed and 0 means not. It picks which
     * request the follow button sends and which style it shows.
     */
    private int tag = 0;
    /**
     * Last list received under code 6; it is converted for the picker only when a picker exists.
     */
    ArrayList<BeanDate> timeData = new ArrayList<>();
    /**
     * Days shown in the strip, or null until code 5 arrives. The strip, the picker and the
     * picker's date callback all read and change the `flag` selection on these same objects.
     */
    ArrayList<BeanDate> dates7;
    private String time;
    RegisterDateAdapter dateAdapter;
    /**
     * Null until the date row is first tapped, so code 6 results that arrive earlier only update
     * `timeData`.
     */
    DatePicker datePicker;
    private static final int DATE_REQUEST_CODE = 0x1023;
    private static final int DATE_RESULT_CODE = 0x1024;
    private int k = 0;
    BeanDocInfo basebean;

    @Override
    public int setViewid() {
        return R.layout.act_personregis;
    }

    @Override
    protected PersonRegisPresenter<PersonRegisContract.IPersonRegisView> createPresenter() {
        return new PersonRegisPresenter<>();
    }

    @Override
    public void initData() {
        // Binding must come first, because every step after it touches the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, false);
        tvTitle.setText("预约挂号");
        docId = getIntent().getStringExtra("id");
        // Three requests start here: doctor detail, the slot list for today (inside
        // `getCurrentMouth`) and the day strip. Their answers may arrive in any order, so each
        // `setData` branch only touches its own views.
        presenter.getDocDetail(this, docId);
        presenter.initRcentDate();
        getCurrentMouth();
        registerDate();
        presenter.getCurrentDate(this, docId, "14");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched again only when a patient token is stored, so the follow state
        // shown matches the logged-in user, for example after returning from the login screen.
        if (!TextUtils.isEmpty((String) SaveUtils.get(this, "paient_token", ""))) {
            presenter.getDocDetail(this, docId);
        }
    }

    /**
     * Stores today's month and day for the picker's leading placeholders and shows a year-month
     * header. Calendar months start at zero, so one is added. The slot request uses the date
     * without zero padding: month 3, day 5 sends a value ending in "-3-5".
     */
    private void getCurrentMouth() {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentDate = cal.get(Calendar.DATE);
        this.currentMonth = currentMonth;
        currentdDay = currentDate;
        tvCurrentDate.setText(currentYear + "年" + currentMonth + "月");
        presenter.getRegisterData(this, docId, currentYear + "-" + currentMonth + "-" + currentDate);
    }

    /**
     * Only the layout manager is set here; the adapter is attached when code 5 delivers the days.
     */
    private void registerDate() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvDate.setLayoutManager(manager);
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
    public void showErrorMess(String messError) {
        toast(messError);
    }


    @Override
    public void destroyResouce() {

    }

    @Override
    public void setData(Object bean, int code) {
        if (code == 0) {
            basebean = (BeanDocInfo) bean;
            setDocInfo();
        } else if (code == 1) {
            rvRegister.setLayoutManager(new LinearLayoutManager(this));
            data = (ArrayList<BeanRegisData>) bean;
            adapter = new PersonRegisAdapter(this, data);
            rvRegister.setAdapter(adapter);
            adapter.setOnItemClick(new PersonRegisAdapter.OnItemClick() {
                @Override
                public void click(int postion) {
                    // Without the doctor profile the confirmation screen would have no doctor
                    // data, so taps are ignored until code 0 has arrived.
                    if(basebean == null){
                        return;
                    }
                    // A slot with zero stock shows a toast and does not open the confirmation
                    // screen.
                    if (data.get(postion).stock != 0) {
                        Intent intent = new Intent(PersonRegisterActivity.this, RegisterConfirmActivity.class);
                        intent.putExtra("doctorRegisterInfo", basebean);
                        intent.putExtra("registerData", data.get(postion));
                        startActivity(intent);
                    } else {
                        Toast.makeText(PersonRegisterActivity.this, "号源为0时，点击预约Toast提示您已有进行中订单，不可重复挂号", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (code == 2) {


        } else if (code == 4) {
            toast("操作成功");
            // A success flips the local state instead of reloading the profile. Two successful
            // toggles in a row therefore bring the button back to its first look.
            tag = tag == 0 ? 1 : 0;
            if (tag == 1) {
                tvAttention.setBackground(getResources().getDrawable(R.drawable.btn_base_gray));
                tvAttention.setTextColor(getResources().getColor(R.color.cab));
                tvAttention.setText("已关注");
            } else {
                tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_bg_blue));
                tvAttention.setTextColor(getResources().getColor(R.color.white));
                tvAttention.setText("关注");
            }
        } else if (code == 5) {
            dates7 = (ArrayList<BeanDate>) bean;
            // The first day is preselected whenever the strip has an entry.
            if (dates7 != null && dates7.size() > 0) {
                dates7.get(0).flag = true;
            }
            dateAdapter = new RegisterDateAdapter(this, dates7);
            rvDate.setAdapter(dateAdapter);
            // Slots for the first day are requested only when its `registrationCount` is not "0".
            // Otherwise the list keeps whatever the earlier request loaded.
            if (dates7 != null && !dates7.isEmpty() && !"0".equals(dates7.get(0).registrationCount)) {
                presenter.getRegisterData(this, docId, dates7.get(0).registrationDay);
            }
            dateAdapter.setClick(new RegisterDateAdapter.onItemClick() {
                @Override
                public void click(int postion) {
                    // Single selection: every flag is cleared before the tapped day is marked,
                    // then the whole strip is redrawn and that day's slots are loaded.
                    for (int i = 0; i < dates7.size(); i++) {
                        dates7.get(i).flag = false;
                    }
                    dates7.get(postion).flag = true;
                    dateAdapter.notifyDataSetChanged();
                    presenter.getRegisterData(PersonRegisterActivity.this, docId, dates7.get(postion).registrationDay);
                }
            });

        } else if (code == 6) {
            timeData = (ArrayList<BeanDate>) bean;
            if (datePicker != null) {
                // The picker uses its own `BeanDate` type, so each entry is copied field by field
                // in the same argument order used elsewhere in this class.
                ArrayList<com.john6.datepicker.bean.BeanDate> list = new ArrayList<>();
                for (int i = 0; i < timeData.size(); i++) {
                    BeanDate b = timeData.get(i);
                    list.add(new com.john6.datepicker.bean.BeanDate(b.registrationDay, b.registrationWeek, b.registrationState, b.registrationCount,b.registrationDate));
                }
                datePicker.setList(list);
            }
        }

    }

    private void setDocInfo() {
        tvName.setText(basebean.doctorName);
        tvZc.setText(basebean.title);
        tvDep.setText(basebean.hospitalName + basebean.departName);
        tvHos.setText(basebean.hospitalName);
        Glide.with(this).load(basebean.userImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        // The follow button is styled, and `tag` synced, only for a logged-in user. When the user
        // is logged out, `tag` keeps its earlier value and the button keeps its layout look.
        if (SaveUtils.isLogin(this)) {
            Log.i("tag", "0000");
            tvAttention.setText((basebean.isFollow == 1) ? "已关注" : "关注");
            if (basebean.isFollow == 1) {
                tag = 1;
                tvAttention.setBackground(getResources().getDrawable(R.drawable.btn_base_gray));
                tvAttention.setTextColor(getResources().getColor(R.color.cab));
                tvAttention.setText("已关注");
            } else {
                tag = 0;
                tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_bg_blue));
                tvAttention.setTextColor(getResources().getColor(R.color.white));
                tvAttention.setText("关注");
            }
        }
    }

    @OnClick({R.id.back, R.id.lin_rl, R.id.tvAttention})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lin_rl:

                // The picker is built from the strip days, so nothing opens before code 5 has
                // filled `dates7`.
                if (dates7 == null) {
                    return;
                }
                ArrayList<com.john6.datepicker.bean.BeanDate> list1 = new ArrayList<>();
                // Adds one placeholder for each day of the month before today. For day 5 that
                // gives four entries with an empty day, and the real days follow them. Their
                // `registrationDate` is the month and day joined as text, such as "35" for month
                // 3, day 5.
                for (int i =1; i <currentdDay; i ++) {
                    list1.add(new com.john6.datepicker.bean.BeanDate("", "", 0, "",""+currentMonth+currentdDay));
                }

                for (int i = 0; i < dates7.size(); i++) {
                    BeanDate b = dates7.get(i);
                    list1.add(new com.john6.datepicker.bean.BeanDate(b.registrationDay, b.registrationWeek, b.registrationState, b.registrationCount,b.registrationDate));
                }

                // A new picker is created on every tap and replaces the field, so code 6 results
                // go to the most recently opened picker.
                datePicker = new DatePicker(this, list1);

                //设置取消按钮
                datePicker.setOnCancelClickListener((view) -> {
                    // Reports the click to the app-log tracker before acting on it. The confirm
                    // button below does the same.
                    Tracker.onClick(view);
                    datePicker.dismiss();
                })
                        //设置确定按钮
                        .setOnConfirmClickListener((view) -> {
                            Tracker.onClick(view);
                            // Confirm only shows the selected year, month and day in a toast;
                            // loading the slots for a tapped day happens in `getDate`.
                            Toast.makeText(this, datePicker.getSelectedYear() + " " + datePicker.getSelectedMonth() + " " + datePicker.getSelectedDay(), Toast.LENGTH_SHORT).show();
                            datePicker.dismiss();
                        })
                        .setBackDate(new DatePicker.callBackDate() {
                            @Override
                            public void getDate(String date) {
                                // Slots for the picked date are loaded whether or not that date is
                                // in the strip. The strip selection moves and scrolls only when a
                                // strip day's `registrationDay` equals the picked value exactly.
                                presenter.getRegisterData(PersonRegisterActivity.this, docId, date);
                                datePicker.dismiss();
                                for (int i = 0; i < dates7.size(); i++) {
                                    if (dates7.get(i).registrationDay.equals(date)) {
                                        for (int j = 0; j < dates7.size(); j++) {
                                            dates7.get(j).flag = false;
                                        }
                                        dates7.get(i).flag = true;
                                        dateAdapter.notifyDataSetChanged();
                                        rvDate.scrollToPosition(i);
                                    }
                                }
                            }

                            @Override
                            public void getLeftDate(int year,int month) {
                                // Rebuilds the picker list for the month shown. It keeps entries
                                // whose registrationDate starts with the month's two-digit decimal text,
                                // compared on the first two characters, and skips entries with an
                                // empty registrationDate. The year argument is not used.
                                ArrayList<com.john6.datepicker.bean.BeanDate> list = new ArrayList<>();
                                if(list1!=null){
                                    for (int i = 0; i < list1.size(); i++){
                                        if(!TextUtils.isEmpty(list1.get(i).registrationDate)){
                                            if(list1.get(i).registrationDate.subSequence(0,2).equals(month<10?"0"+month:""+month)){
                                                log("tRight     "+list1.get(i).registrationDay);
                                                list.add(new com.john6.datepicker.bean.BeanDate(list1.get(i).registrationDay, list1.get(i).registrationWeek, list1.get(i).registrationState, list1.get(i).registrationCount,list1.get(i).registrationDate));
                                            }
                                        }
                                    }
                                    datePicker.setList(list);

                                }

                            }

                            @Override
                            public void getRightDate(int year,int month) {
                                // Applies the same filter as `getLeftDate` to the month the picker
                                // moves forward to, working from the full `list1` built when the
                                // picker opened.
                                ArrayList<com.john6.datepicker.bean.BeanDate> list = new ArrayList<>();
                                if(list1!=null){
                                    for (int i = 0; i < list1.size(); i++){
                                        if(!TextUtils.isEmpty(list1.get(i).registrationDate)){
                                            if(list1.get(i).registrationDate.subSequence(0,2).equals(month<10?"0"+month:""+month)){
                                                log("tRight     "+list1.get(i).registrationDay);
                                                list.add(new com.john6.datepicker.bean.BeanDate(list1.get(i).registrationDay, list1.get(i).registrationWeek, list1.get(i).registrationState, list1.get(i).registrationCount,list1.get(i).registrationDate));
                                            }
                                        }
                                    }
                                    datePicker.setList(list);

                                }
                            }
                        })
                        .setDateShowStyle(2)
                        .setColorBgdToday(Color.GREEN)
                        .setColorFontSelectedDay(Color.WHITE)
                        .setColorBgdSelectedDay(Color.RED)
                        .show();


                break;
            case R.id.tvAttention:
                //关注
                if (!SaveUtils.isLogin(this)) {
                    // A logged-out user is sent to the login screen, and no follow request is
                    // made.
                    startActivity(new Intent(this,     LoginForCode.class));
                    return;
                }
                if (basebean == null) {
                    return;
                }
                // Sends the opposite of the current state: "0" when followed and "1" when not.
                // `tag` changes only when the code 4 branch of `setData` runs.
                if (tag == 1) {
                    presenter.isFollow(this, basebean.doctorUserId, "0", "5");
                } else {
                    presenter.isFollow(this, basebean.doctorUserId, "1", "5");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
