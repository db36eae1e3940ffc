/*
 * Edits or creates one drug's reminder schedule: the start date, the number of days, the
 * frequency, the number of doses a day and the time of each dose. initData reads the drug id, an
 * add/update flag and any existing reminder from the intent, then fills the fields and the
 * per-dose time list. Each field opens a dialog whose callback writes back into the fields and
 * into mMrfyDataList. Confirm checks the fields in order, copies them into mDto and passes it to
 * the presenter's add or update call. The presenter's reply comes back through setData, which ends
 * the screen with RESULT_OK on success.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kuaishang.util.StringUtil;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.adapter.HelperDrugMrfyListAdapter;
import com.lannevan.cf_hospitalapp.helper.bean.DrugRemindBean;
import com.lannevan.cf_hospitalapp.helper.bean.TimeBean;
import com.lannevan.cf_hospitalapp.helper.dto.DrugRemindAddDto;
import com.lannevan.cf_hospitalapp.helper.presenter.HelperDrugPresenter;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDrugSelectDate;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDurgSelectFyDay;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDurgSelectSingle;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDurgSelectTime;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class HelperDrugTimeSetRemindActivity extends BaseActivity<IHelperDrugView, HelperDrugPresenter<IHelperDrugView>> implements IHelperDrugView, OnDatePickedListener {
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_ksfy_date)
    EditText mKsfyDateTv;
    @BindView(R.id.tv_fy_day)
    EditText mFyDayTv;
    @BindView(R.id.tv_fy_count)
    EditText mFyCountTv;
    @BindView(R.id.tv_mrfy_count)
    EditText mMrfyCountTv;
    @BindView(R.id.rv_mrfy_count)
    RecyclerView mRvMrfyCount;
    /**
     * The last picked start date. It starts at the current moment and is the dialog's default when
     * the date text is empty or can't be parsed.
     */
    Calendar mKsfyDate = Calendar.getInstance();
    String mId;
    private boolean mAdd;
    private DrugRemindBean drugRemindBean;
    private List<String> mFyCountList;
    /**
     * An index into mFyCountList, and also the frequency value submitted as it is.
     */
    private int mFyPosition = 1;

    private List<String> mMrfyCountList;
    /**
     * An index into mMrfyCountList; the submitted count of doses a day is this plus one.
     */
    private int mMrfyPosition = 1;
    /**
     * Holds one slot per daily dose. A slot stays null until a time is picked, and submit stops at
     * the first null.
     */
    List<TimeBean> mMrfyDataList = new ArrayList<>();

    /**
     * Filled step by step by initData and submit, and reused on every confirm.
     */
    private DrugRemindAddDto mDto = new DrugRemindAddDto();

    /**
     * The context must be an Activity, since the result comes back through startActivityForResult.
     */
    public static void start(Context context, String id, int requestCode, boolean add, DrugRemindBean drugRemindBean) {
        Intent intent = new Intent(context, HelperDrugTimeSetRemindActivity.class)
                .putExtra("data", id)
                .putExtra("add", add)
                .putExtra("drugRemind", drugRemindBean);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int setViewid() {
        return R.layout.activity_helper_drug_time_set_remind;
    }

    @Override
    protected HelperDrugPresenter createPresenter() {
        return new HelperDrugPresenter<>(this);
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
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public void setData(Object object) {
        // Expects a String. Only the exact text "true" counts as success; any other value keeps
        // the screen open with a save-failed toast.
        if ("true".equals((String) object)) {//更新成功
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            toast("保存失败");
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        mTitleTv.setText("服药时间提醒");
        mId = getIntent().getStringExtra("data");
        // When the extra is absent, confirm defaults to adding a new reminder.
        mAdd = getIntent().getBooleanExtra("add", true);
        drugRemindBean = (DrugRemindBean) getIntent().getSerializableExtra("drugRemind");
        mDto.setDrugId(mId);

        // The frequency and doses-a-day labels come from string arrays, and the saved positions
        // index into these lists.
        mFyCountList = Arrays.asList(getResources().getStringArray(R.array.helper_drug_fy_count));
        mMrfyCountList = Arrays.asList(getResources().getStringArray(R.array.helper_drug_mrfy_count));
        if (drugRemindBean != null) {
            if (!TextUtils.isEmpty(drugRemindBean.getTakeMedicationStartTime())) { // 开始服药时间
                mKsfyDateTv.setHint("");
                mKsfyDateTv.setText(drugRemindBean.getTakeMedicationStartTime());
                mKsfyDateTv.setTextColor(0xff333333);
            }
            // Zero or negative days leave the field blank with its hint.
            if (drugRemindBean.getMedicationDays() > 0) {  // 服药天数
                mFyDayTv.setHint("");
                mFyDayTv.setText(drugRemindBean.getMedicationDays() + "");
                mFyDayTv.setTextColor(0xff333333);
            }
            // The stored frequency is used directly as an index into the label list.
            if (drugRemindBean.getMedicationFrequency() >= 0) {  // 服药频次
                mFyCountTv.setHint("");
                mFyPosition = drugRemindBean.getMedicationFrequency();
                mFyCountTv.setText(mFyCountList.get(mFyPosition));
                mFyCountTv.setTextColor(0xff333333);
            }
            if (!TextUtils.isEmpty(drugRemindBean.getPointOfTime())) {  //   服药详细时间点
                // For example, "08:00,12:30" splits into two points, so the text becomes "2次", and
                // mMrfyPosition becomes the index of the label equal to "2次", if there is one.
                List<String> timePoints = Arrays.asList(drugRemindBean.getPointOfTime().split(","));
                mMrfyCountTv.setHint("");
                mMrfyCountTv.setText(timePoints.size() + "次");
                for (int i = 0; i < mMrfyCountList.size(); i++) {
                    if (mMrfyCountList.get(i).equals(timePoints.size() + "次")) {
                        mMrfyPosition = i;
                    }
                }
                mMrfyCountTv.setTextColor(0xff333333);
                try {
                    for (String s : timePoints) {
                        TimeBean timeBean = new TimeBean();
                        // Each point must look like HH:mm: characters 0–1 give the hour and 3–4
                        // the minute, so "12:30" gives 12 and 30.
                        timeBean.setHour(Integer.parseInt(s.substring(0, 2)));
                        timeBean.setMinute(Integer.parseInt(s.substring(3, 5)));
                        mMrfyDataList.add(timeBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }


        mRvMrfyCount.setLayoutManager(new LinearLayoutManager(this));
        mRvMrfyCount.addOnItemTouchListener(new OnItemClickListener(mRvMrfyCount) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                DialogHelperDurgSelectTime dialog = new DialogHelperDurgSelectTime(HelperDrugTimeSetRemindActivity.this);
                dialog.setDimAmount(0.49f);
                dialog.setDefaultValue(TimeEntity.now());
                // The title counts from one, so position 0 reads "第1次提醒".
                dialog.setTitle(String.format("第%d次提醒", position + 1));
                dialog.setCallback(new DialogHelperDurgSelectTime.Callback() {
                    @Override
                    public void onConfirm(int hour, int minute) {
                        TimeBean timeBean = new TimeBean();
                        timeBean.setHour(hour);
                        timeBean.setMinute(minute);
                        mMrfyDataList.set(position, timeBean);
                        mRvMrfyCount.getAdapter().notifyDataSetChanged();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // The adapter receives mMrfyDataList, which every callback here changes in place.
        mRvMrfyCount.setAdapter(new HelperDrugMrfyListAdapter(this, mMrfyDataList));
    }

    @Override
    public void destroyResouce() {

    }

    /**
     * Each field is reachable from both its row and its text view, and each pair shares one case.
     */
    @OnClick({R.id.back, R.id.ll_ksfy_date, R.id.tv_ksfy_date, R.id.ll_fy_day, R.id.tv_fy_day, R.id.ll_fy_count, R.id.tv_fy_count, R.id.ll_mrfy_count, R.id.tv_mrfy_count, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Leaving by back reports RESULT_CANCELED, so the caller can tell it apart from a
                // saved change.
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.ll_ksfy_date:
            case R.id.tv_ksfy_date:
                DialogHelperDrugSelectDate dialogHelperDrugSelectDate = new DialogHelperDrugSelectDate(this);
                dialogHelperDrugSelectDate.setDimAmount(0.49f);
                dialogHelperDrugSelectDate.setTitle("开始服药日期");
                dialogHelperDrugSelectDate.setOnDatePickedListener(this);
                // A date shorter than yyyy-MM-dd throws into the catch,
                // which falls back to mKsfyDate.
                try {
                    if (!TextUtils.isEmpty(mKsfyDateTv.getText().toString())) {
                        String takeMedicationStartTime = mKsfyDateTv.getText().toString();
                        // The text is read as yyyy-MM-dd: year from characters 0–3, month from 5–6
                        // and day from 8–9, and the month is passed 1-based.
                        Integer yearStr = Integer.valueOf(takeMedicationStartTime.substring(0, 4));
                        Integer monthStr = Integer.valueOf(takeMedicationStartTime.substring(5, 7));
                        Integer dayStr = Integer.valueOf(takeMedicationStartTime.substring(8, 10));
                        dialogHelperDrugSelectDate.setDefaultValue(yearStr, monthStr, dayStr);
                    } else {
                        // Calendar months are 0-based, so one is added to match the picker's
                        // 1-based month.
                        dialogHelperDrugSelectDate.setDefaultValue(mKsfyDate.get(Calendar.YEAR), mKsfyDate.get(Calendar.MONTH) + 1, mKsfyDate.get(Calendar.DAY_OF_MONTH));
                    }
                } catch (Exception e) {
                    dialogHelperDrugSelectDate.setDefaultValue(mKsfyDate.get(Calendar.YEAR), mKsfyDate.get(Calendar.MONTH) + 1, mKsfyDate.get(Calendar.DAY_OF_MONTH));
                }
                dialogHelperDrugSelectDate.show();
                break;
            case R.id.ll_fy_day:
            case R.id.tv_fy_day:
                DialogHelperDurgSelectFyDay dialogHelperDurgSelectFyDay = new DialogHelperDurgSelectFyDay(this);
                dialogHelperDurgSelectFyDay.setDimAmount(0.49f);
                dialogHelperDurgSelectFyDay.setCallback(new DialogHelperDurgSelectFyDay.Callback() {
                    @Override
                    public void onConfirm(String day) {
                        // An empty choice clears the field and brings back the "请选择" hint, which
                        // makes submit refuse it.
                        if (TextUtils.isEmpty(day)) {
                            mFyDayTv.setHint("请选择");
                            mFyDayTv.setText("");
                        } else {
                            mFyDayTv.setHint("");
                            mFyDayTv.setText(day);
                        }
                    }
                });
                // The picker opens on the current day count.
                dialogHelperDurgSelectFyDay.setDay(mFyDayTv.getText().toString());
                dialogHelperDurgSelectFyDay.show();
                break;
            case R.id.ll_fy_count:
            case R.id.tv_fy_count:
                DialogHelperDurgSelectSingle dialogHelperDurgSelectSingleFy = new DialogHelperDurgSelectSingle(this);
                dialogHelperDurgSelectSingleFy.setDimAmount(0.49f);
                dialogHelperDurgSelectSingleFy.setCallback(new DialogHelperDurgSelectSingle.Callback() {
                    @Override
                    public void onConfirm(int position) {
                        // Keeps the chosen index so the next opening preselects it and submit
                        // sends it.
                        mFyPosition = position;
                        mFyCountTv.setHint("");
                        mFyCountTv.setText(mFyCountList.get(position));
                    }
                });
                dialogHelperDurgSelectSingleFy.setData(mFyCountList, mFyPosition);
                dialogHelperDurgSelectSingleFy.setTitle("服药频次");
                dialogHelperDurgSelectSingleFy.show();
                break;
            case R.id.ll_mrfy_count:
            case R.id.tv_mrfy_count:
                DialogHelperDurgSelectSingle dialogHelperDurgSelectSingleMrfy = new DialogHelperDurgSelectSingle(this);
                dialogHelperDurgSelectSingleMrfy.setDimAmount(0.49f);
                dialogHelperDurgSelectSingleMrfy.setCallback(new DialogHelperDurgSelectSingle.Callback() {
                    @Override
                    public void onConfirm(int position) {
                        mMrfyPosition = position;
                        // Changing the count throws away every time already picked.
                        mMrfyDataList.clear();
                        mMrfyCountTv.setHint("");
                        mMrfyCountTv.setText(mMrfyCountList.get(position));
                        // Index p makes p+1 empty slots, so index 2 gives three slots that must
                        // each be set before submit.
                        for (int i = 0; i < position + 1; i++) {
                            mMrfyDataList.add(null);
                        }
                        mRvMrfyCount.getAdapter().notifyDataSetChanged();
                    }
                });
                // The list opens on the current index, which is either the default 1 or the value
                // matched in initData.
                dialogHelperDurgSelectSingleMrfy.setData(mMrfyCountList, mMrfyPosition);
                dialogHelperDurgSelectSingleMrfy.setTitle("每日服药次数");
                dialogHelperDurgSelectSingleMrfy.show();
                break;
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    private void submit() {
        // Fields are checked top to bottom, and the first empty one stops submit with its own
        // toast; mDto may already hold the earlier values.
        if (StringUtil.isEmpty(mKsfyDateTv.getText().toString())) {
            toast("请选择开始服药日期");
            return;
        }
        mDto.setTakeMedicationStartTime(mKsfyDateTv.getText().toString());
        if (StringUtil.isEmpty(mFyDayTv.getText().toString())) {
            toast("请选择服药天数");
            return;
        }
        // The day text is parsed as a plain integer.
        mDto.setMedicationDays(Integer.parseInt(mFyDayTv.getText().toString()));
        if (StringUtil.isEmpty(mFyCountTv.getText().toString())) {
            toast("请选择服药频次");
            return;
        }
        mDto.setMedicationFrequency(mFyPosition);
        if (StringUtil.isEmpty(mMrfyCountTv.getText().toString())) {
            toast("请选择每日服药次数");
            return;
        }
        // Kept in step with the p+1 slots made in the doses-a-day callback.
        mDto.setMedicationTimes(mMrfyPosition + 1);
        // mDto is reused, so the old points are cleared before the current ones are added.
        mDto.getPointOfTimes().clear();
        for (int i = 0; i < mMrfyDataList.size(); i++) {
            TimeBean timeBean = mMrfyDataList.get(i);
            if (timeBean == null) {
                // Names the first dose without a time, using the adapter's label for that index.
                toast(String.format("请选择%s服药时间", HelperDrugMrfyListAdapter.mNumbers[i]));
                return;
            }
            mDto.getPointOfTimes().add(timeBean.toString());
        }
        // Picks the presenter call from the flag read at start; both reply through setData.
        if (mAdd) {
            presenter.addRemind(mDto);
        } else {
            presenter.updateRemind(mDto);
        }
    }

    @Override
    public void onDatePicked(int i, int i1, int i2) {
        // The picker's month is 1-based, so a picked month of 3 is stored as Calendar.MONTH 2 and
        // formatted back as "03".
        mKsfyDate.set(Calendar.YEAR, i);
        mKsfyDate.set(Calendar.MONTH, i1 - 1);
        mKsfyDate.set(Calendar.DAY_OF_MONTH, i2);
        mKsfyDateTv.setText(IDateUtils.formatDateTime(mKsfyDate.getTime(), "yyyy-MM-dd"));
    }


}
