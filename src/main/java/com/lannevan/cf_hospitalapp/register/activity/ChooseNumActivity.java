/*
 * Shows the registration slots of one department, lets the user pick a day and a title filter, and
 * opens a confirmation screen for a chosen morning or afternoon slot. initData reads the intent
 * extras, sets up the four lists, then asks the presenter for the date strip, the titles and
 * today's slots. Every answer comes back through setData, whose type argument selects how the
 * payload is cast and shown. The fields date and code hold the current day and title filter, and
 * every slot request sends both, so changing either one from the date strip, the title strip or
 * the calendar picker reloads the slot lists with the other kept. The calendar picker is built on
 * demand in onClick from timeData, and later type 0 or 3 results push fresh entries into it while
 * it exists.
 */
package com.lannevan.cf_hospitalapp.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.john6.datepicker.DatePicker;
import com.john6.datepicker.bean.BeanDate;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;
import com.lannevan.cf_hospitalapp.register.adapter.PMNumRegisterAdapter;
import com.lannevan.cf_hospitalapp.register.adapter.RegisterDateAdapter;
import com.lannevan.cf_hospitalapp.register.adapter.TitleAdapter;
import com.lannevan.cf_hospitalapp.register.bean.BeanDepRegisterData;
import com.lannevan.cf_hospitalapp.register.bean.BeanTitleData;
import com.lannevan.cf_hospitalapp.register.bean.HosDeatialData;
import com.lannevan.cf_hospitalapp.register.mvp.PersonRegisContract;
import com.lannevan.cf_hospitalapp.register.mvp.PersonRegisPresenter;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.utils.EncodeToken;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 选择号源
 */
public class ChooseNumActivity extends BaseActivity<PersonRegisContract.IPersonRegisView,
        PersonRegisPresenter<PersonRegisContract.IPersonRegisView>>
        implements PersonRegisContract.IPersonRegisView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlIntrod)
    RelativeLayout rlIntrod;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rvAM)
    RecyclerView rvAM;
    @BindView(R.id.rvPM)
    RecyclerView rvPM;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;

    /**
     * Replaced with a new adapter on each type 1 result whose morning list has entries; when that
     * list is empty the old adapter stays but the list is hidden.
     */
    PMNumRegisterAdapter amAdapter;
    PMNumRegisterAdapter pmAdapter;
    RegisterDateAdapter dateAdapter;
    /**
     * The date strip's entries, set on each type 0 result; an entry's flag field marks the
     * highlighted day, and the picker's getDate callback relies on this list having arrived.
     */
    ArrayList<com.lannevan.cf_hospitalapp.register.bean.BeanDate> dates7;
    private TitleAdapter adapter;
    private String departid;
    private String registerId;
    private String registerName;

    /**
     * Last type 1 payload; the slot click handlers read it at click time, so a position is looked
     * up in whichever am or pm list is current.
     */
    private BeanDepRegisterData data;
    private HosDeatialData hospitalInfo;

    /**
     * Title filter sent with each slot request; it starts empty, which matches the code of the
     * entry prepended to the title strip, so the first load and a tap on that entry send the same
     * filter.
     */
    private String code = "";
    /**
     * Day sent with each slot request; first built as zero-padded year-month-day text in
     * requestData, then replaced by registrationDay values from the strip or by the picker's
     * chosen date.
     */
    private String date = "";
    private String departname;
    private String comId;

    @Override
    protected PersonRegisPresenter<PersonRegisContract.IPersonRegisView> createPresenter() {
        return new PersonRegisPresenter<>();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int setViewid() {
        return R.layout.act_choose_num;
    }

    @Override
    public void initData() {
        // Binding must come first, since registerDate and requestData below use the bound views.
        ButterKnife.bind(this);
        departid = getIntent().getStringExtra("departid");
        registerId = getIntent().getStringExtra("registerId");
        registerName = getIntent().getStringExtra("registerName");
        departname = getIntent().getStringExtra("departname");
        // hospitalInfo must be present: requestData reads its hospital name without a null check,
        // while the introduction click does check for null.
        hospitalInfo = getIntent().getParcelableExtra("hospitalInfo");

        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, false);

        // Layout managers are attached before any setData result can set adapters on these lists.
        registerDate();
        // Results of these presenter calls reach setData, where a type 0 result may request slots
        // for the first strip day after today's request from requestData.
        presenter.getCurrentDateInDep(this, registerId, "14");
        presenter.getTitle(this);

        requestData();
    }

    /**
     * Fills the header texts and requests slots for today with the current title code.
     */
    @Override
    public void requestData() {

        tvDepartment.setText(registerName);
        tvName.setText(hospitalInfo.getHospitalname() + "   " + departname);
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Month and day are kept in fields because the picker setup in onClick uses them to add
        // placeholder entries.
        currentMonth = instance.get(Calendar.MONTH) + 1;
        currentdDay = instance.get(Calendar.DATE);
        Log.e("requestData", currentdDay + "");
        // Pads month and day to two digits: month 3, day 5 gives year + "-03-05"; month 11, day 12
        // gives year + "-11-12".
        if (currentdDay >= 10) {
            if (currentMonth < 10) {
                date = year + "-0" + currentMonth + "-" + currentdDay;
            } else {
                date = year + "-" + currentMonth + "-" + currentdDay;
            }
        } else {
            if (currentMonth < 10) {
                date = year + "-0" + currentMonth + "-0" + currentdDay;
            } else {
                date = year + "-" + currentMonth + "-0" + currentdDay;
            }
        }
        presenter.getDepRegiaterData(this, registerId, date, "", code);
    }

    /**
     * The date and title strips scroll horizontally; the morning and afternoon lists are vertical.
     */
    private void registerDate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_date.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTitle.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAM.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvAM.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested scroll dispatch with
        // its parent.
        rvAM.setNestedScrollingEnabled(false);
        rvAM.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManagers = new LinearLayoutManager(this);
        rvPM.setLayoutManager(layoutManagers);
        layoutManagers.setSmoothScrollbarEnabled(true);
        layoutManagers.setAutoMeasureEnabled(true);
        rvPM.setHasFixedSize(true);
        rvPM.setNestedScrollingEnabled(false);
        rvPM.setItemAnimator(new DefaultItemAnimator());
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
    public void showErrorMess(String error) {
        toast(error);
    }

    /**
     * Created on each click of lin_rl and null until then, so type 0 and 3 results skip the picker
     * update before the first opening.
     */
    DatePicker datePicker;

    /**
     * Type 0 is the date strip list, 1 the morning and afternoon slots, 2 the title list, 3 the
     * picker's date list; other values do nothing.
     */
    @Override
    public void setData(Object data, int type) {
        if (type == 0) {
            dates7 = (ArrayList<com.lannevan.cf_hospitalapp.register.bean.BeanDate>) data;
            // timeData is also the source for the picker, so a type 0 result replaces what the
            // next picker opening shows.
            timeData=dates7;
            if (null != datePicker) {
                for (int i = 0; i < timeData.size(); i++) {
                    com.lannevan.cf_hospitalapp.register.bean.BeanDate beanDate = timeData.get(i);
                    // Converts each entry to the picker's BeanDate type before the list is handed
                    // to the picker.
                    dates.add(new BeanDate(beanDate.registrationDay, beanDate.registrationWeek,
                            beanDate.registrationState, beanDate.registrationCount,
                            beanDate.registrationDate));
                }
                datePicker.setList(dates);
            }

            // The first day starts highlighted; slots for it are requested only when its
            // registrationCount is not "0", otherwise today's request from requestData stands.
            if (null != dates7 && dates7.size() > 0) {
                dates7.get(0).flag = true;
            }
            dateAdapter = new RegisterDateAdapter(this, dates7);
            rv_date.setAdapter(dateAdapter);
            if (null != dates7 && dates7.size() > 0 && !"0".equals(dates7.get(0).registrationCount)) {
                date = dates7.get(0).registrationDay;
                presenter.getDepRegiaterData(this, registerId, date, "", code);
            }
            dateAdapter.setClick(new RegisterDateAdapter.onItemClick() {
                @Override
                public void click(int position) {
                    // Clears every flag before setting the tapped one so one day is highlighted,
                    // then reloads slots for that day with the current code.
                    for (int i = 0; i < dates7.size(); i++) {
                        dates7.get(i).flag = false;
                    }

                    dates7.get(position).flag = true;
                    dateAdapter.notifyDataSetChanged();
                    date = dates7.get(position).registrationDay;
                    presenter.getDepRegiaterData(ChooseNumActivity.this, registerId, date, "", code);
                }
            });
        } else if (type == 1) {
            this.data = (BeanDepRegisterData) data;
            // A null or empty list hides that half; a non-empty one gets a fresh adapter whose
            // click opens RegisterConfirmActivity with the tapped slot as the "registerData"
            // extra.
            if (this.data.am == null || this.data.am.size() == 0) {
                rvAM.setVisibility(View.GONE);
            } else {
                rvAM.setVisibility(View.VISIBLE);
                amAdapter = new PMNumRegisterAdapter(ChooseNumActivity.this, this.data.am);
                rvAM.setAdapter(amAdapter);
                amAdapter.setItemClick(new PMNumRegisterAdapter.onItemClick() {
                    @Override
                    public void click(int position) {
                        Intent intent = new Intent(ChooseNumActivity.this,
                                RegisterConfirmActivity.class);
                        intent.putExtra("registerData", ChooseNumActivity.this.data.am.get(position));
                        startActivity(intent);
                    }
                });
            }

            if (this.data.pm == null || this.data.pm.size() == 0) {
                rvPM.setVisibility(View.GONE);
            } else {
                rvPM.setVisibility(View.VISIBLE);
                pmAdapter = new PMNumRegisterAdapter(ChooseNumActivity.this, this.data.pm);
                rvPM.setAdapter(pmAdapter);
                pmAdapter.setItemClick(new PMNumRegisterAdapter.onItemClick() {
                    @Override
                    public void click(int position) {
                        Intent intent = new Intent(ChooseNumActivity.this,
                                RegisterConfirmActivity.class);
                        intent.putExtra("registerData", ChooseNumActivity.this.data.pm.get(position));
                        startActivity(intent);
                    }
                });
            }

        } else if (type == 2) {
            // Keeps only titles whose attr1 is not null, then puts a pre-selected entry with empty
            // code at index 0, so the strip always has at least one entry and tapping it sets code
            // back to empty.
            ArrayList<BeanTitleData> list_old = (ArrayList<BeanTitleData>) data;
            final ArrayList<BeanTitleData> titles = new ArrayList<>();
            for (int i = 0; i < list_old.size(); i++) {
                if (null != list_old.get(i).attr1) {
                    titles.add(list_old.get(i));
                }
            }
            BeanTitleData beanTitleData = new BeanTitleData();
            beanTitleData.flag = true;
            beanTitleData.attr1 = "1";
            beanTitleData.name = "全部";
            beanTitleData.code = "";

            titles.add(0, beanTitleData);

            adapter = new TitleAdapter(this, titles);
            rvTitle.setAdapter(adapter);
            adapter.setOnItemClick(new TitleAdapter.onItemClick() {
                @Override
                public void click(int position) {
                    // Same single-selection pattern as the date strip: clear all flags, flag the
                    // tap, reload slots for the current date with the new code.
                    for (int i = 0; i < titles.size(); i++) {
                        titles.get(i).flag = false;
                    }
                    titles.get(position).flag = true;
                    adapter.notifyDataSetChanged();
                    code = titles.get(position).code;
                    presenter.getDepRegiaterData(ChooseNumActivity.this, registerId, date, "", code);
                }
            });
        } else if (type == 3) {
            // Only refreshes timeData and an already built picker; the date strip and its flags
            // stay as they are.
            timeData = (ArrayList<com.lannevan.cf_hospitalapp.register.bean.BeanDate>) data;
            if (null != datePicker) {
                // This local list shadows the dates field, so the field is untouched here.
                ArrayList<BeanDate> dates = new ArrayList<>();
                for (int i = 0; i < timeData.size(); i++) {
                    com.lannevan.cf_hospitalapp.register.bean.BeanDate beanDate = timeData.get(i);
                    dates.add(new BeanDate(beanDate.registrationDay, beanDate.registrationWeek,
                            beanDate.registrationState, beanDate.registrationCount,
                            beanDate.registrationDate));
                }
                datePicker.setList(dates);
            }
        }
    }

    @Override
    public void destroyResouce() {

    }

    /**
     * Both are set in requestData from the device calendar, month counted from 1.
     */
    private int currentdDay;
    private int currentMonth;
    /**
     * Picker-typed copies of type 0 entries, handed to an existing picker.
     */
    ArrayList<BeanDate> dates = new ArrayList<>();

    @OnClick({R.id.iv_left, R.id.lin_rl, R.id.rlIntrod})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rlIntrod:
                // Without hospitalInfo there is no hospital id for the page address, so the click
                // only shows a toast.
                if (hospitalInfo == null) {
                    toast("数据错误");
                    return;
                }
                // The introduction page address carries the department id, hospital id and the
                // stored "paient_token" value encoded by EncodeToken.
                Intent intentH5 = new Intent(this, WebviewActivity.class);
                intentH5.putExtra("url",
                        ConstantUtils.DEPARTMEN_INTRODUCE + "?departmentId=" + departid +
                                "&hospitalId=" + hospitalInfo.getHospitalid() +
                                "&token=" + EncodeToken.encodeToken(SaveUtils.get(this,
                                "paient_token", "")) +
                                "&isShare=2&equipment=1");
                intentH5.putExtra("title", departname);
                startActivity(intentH5);
                break;
            case R.id.lin_rl:
                // timeData starts as an empty list, so this returns only if a setData result set
                // it to null; an empty list still opens the picker with placeholders only.
                if (null == timeData) {
                    return;
                }
                final ArrayList<BeanDate> list = new ArrayList<>();
                Log.e("currentdDay", currentdDay + "");

                // Adds one blank entry for each earlier day of the current month before the real
                // dates: on day 5 that is four placeholders, on day 1 none; each placeholder's
                // registrationDate is month and day joined without padding, so month 3 day 5 gives
                // "35".
                for (int i = 1; i < currentdDay; i++) {
                    BeanDate t = new BeanDate("", "", 0, "", currentMonth + "" + currentdDay);
                    list.add(t);
                }

                // Real dates follow in timeData order, converted to the picker's BeanDate type;
                // this list is captured by the month callbacks below.
                for (int i = 0; i < timeData.size(); i++) {
                    com.lannevan.cf_hospitalapp.register.bean.BeanDate beanDate = timeData.get(i);
                    BeanDate t = new BeanDate(beanDate.registrationDay, beanDate.registrationWeek,
                            beanDate.registrationState, beanDate.registrationCount,
                            beanDate.registrationDate);
                    list.add(t);
                }
                // A fresh picker replaces the field each time, so type 0 and 3 updates go to the
                // latest one.
                datePicker = new DatePicker(this, list);
                datePicker.setOnCancelClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                datePicker.dismiss();
                            }
                        }
                ).setOnConfirmClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                // Confirm shows the selected year, month and day as a toast and
                                // closes the picker; slot reloading happens in getDate, not here.
                                Toast.makeText(ChooseNumActivity.this, datePicker.getSelectedYear() + " " +
                                        datePicker.getSelectedMonth() + " " + datePicker.getSelectedDay(),
                                        Toast.LENGTH_SHORT).show();
                                datePicker.dismiss();
                            }
                        }
                ).setBackDate(new DatePicker.callBackDate() {
                    @Override
                    public void getDate(String date) {
                        // The parameter shadows the field, so the qualified name is needed to
                        // store the picked day for later requests such as title taps.
                        ChooseNumActivity.this.date = date;
                        presenter.getDepRegiaterData(ChooseNumActivity.this, registerId, date,
                                "", code);
                        datePicker.dismiss();
                        // Unflags every strip day, then flags and scrolls to any day whose
                        // registrationDay equals the picked text; a pick outside the strip leaves
                        // nothing highlighted.
                        for (int i = 0; i < dates7.size(); i++) {
                            dates7.get(i).flag = false;
                        }
                        for (int i = 0; i < dates7.size(); i++) {
                            if (dates7.get(i).registrationDay.equals(date)) {
                                dates7.get(i).flag = true;
                                dateAdapter.notifyDataSetChanged();
                                rv_date.scrollToPosition(i);
                            }
                        }
                    }

                    @Override
                    public void getLeftDate(int year, int month) {
                        // Keeps only entries whose first two characters of registrationDate equal
                        // the month written as two-digit decimal text. Any non-empty registrationDate must
                        // be at least two characters long or subSequence throws.
                        ArrayList<BeanDate> tLeft = new ArrayList<>();

                        // Filtering runs over the full list built when the picker opened,
                        // placeholders included.
                        if (null != list) {
                            for (int i = 0; i < list.size(); i++) {
                                if (!TextUtils.isEmpty(list.get(i).registrationDate)
                                        && list.get(i).registrationDate.subSequence(0, 2).toString()
                                        .equals(month < 10 ? "0" + month : month + "")) {

                                    log("tRight     " + list.get(i).registrationDay);

                                    BeanDate t = new BeanDate(list.get(i).registrationDay,
                                            list.get(i).registrationWeek,
                                            list.get(i).registrationState,
                                            list.get(i).registrationCount,
                                            list.get(i).registrationDate);
                                    tLeft.add(t);
                                }
                            }
                            datePicker.setList(tLeft);
                        }
                    }

                    @Override
                    public void getRightDate(int year, int month) {
                        // Same month filter as getLeftDate over the same captured list: month 7
                        // matches a registrationDate starting "07", month 12 one starting "12".
                        ArrayList<BeanDate> tRight = new ArrayList<>();

                        if (null != list) {
                            for (int i = 0; i < list.size(); i++) {
                                if (!TextUtils.isEmpty(list.get(i).registrationDate)
                                        && list.get(i).registrationDate.subSequence(0, 2).toString()
                                        .equals(month < 10 ? "0" + month : month + "")) {

                                    log("tRight     " + list.get(i).registrationDay);

                                    BeanDate t = new BeanDate(list.get(i).registrationDay,
                                            list.get(i).registrationWeek,
                                            list.get(i).registrationState,
                                            list.get(i).registrationCount,
                                            list.get(i).registrationDate);
                                    tRight.add(t);
                                }
                            }
                            datePicker.setList(tRight);
                        }
                    }

                }).setDateShowStyle(2)
                        .setColorBgdToday(Color.GREEN)//自定义今天日期背景色
                        .setColorFontSelectedDay(Color.WHITE)//自定义选中日期的字体颜色
                        .setColorBgdSelectedDay(Color.RED)//自定义选中日期的背景色
                        .show();

                break;
        }
    }

    private static final int DATE_REQUEST_CODE = 0x1023;
    private static final int DATE_RESULT_CODE = 0x1024;


    /**
     * Starts as an empty list, so opening the picker before any type 0 or 3 result shows only
     * placeholder entries.
     */
    ArrayList<com.lannevan.cf_hospitalapp.register.bean.BeanDate> timeData = new ArrayList();
}
