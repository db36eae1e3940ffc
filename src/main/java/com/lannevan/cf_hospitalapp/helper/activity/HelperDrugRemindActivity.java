/*
 * Shows the drug reminders for one day picked in a calendar. initData sets up a single-selection
 * calendar, a year-month header and the reminder list, then jumps to today after a short delay.
 * Selecting a date stores it in localDate and calls requestData, which asks the presenter for that
 * day's reminder times. setData replaces the list and flags the first reminder still ahead of the
 * current time. localDate is shared by the calendar listener, requestData and onResume, which
 * reloads it on every resume after the first.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.MultipleNumModel;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.adapter.HelperDrugRemindAdapter;
import com.lannevan.cf_hospitalapp.helper.bean.DrugRemindTimeBean;
import com.lannevan.cf_hospitalapp.helper.painter.CustomPainter;
import com.lannevan.cf_hospitalapp.helper.presenter.HelperDrugPresenter;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

public class HelperDrugRemindActivity extends BaseActivity<IHelperDrugView, HelperDrugPresenter<IHelperDrugView>> implements IHelperDrugView {

    /**
     * Starts the screen with no extras; the day to show is chosen inside the screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HelperDrugRemindActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.empty_view)
    FrameLayout mEmptyView;
    @BindView(R.id.rv_tx)
    RecyclerView mRemindRv;
    @BindView(R.id.v_head_line)
    View vHeadLine;
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.year_month_text)
    TextView yearMonthText;
    /**
     * The selected day. Its toString, the ISO yyyy-MM-dd form in Joda-Time, is what the presenter
     * and the calendar receive.
     */
    private LocalDate localDate;
    /**
     * Shared with the adapter and rebuilt on each setData.
     */
    List<DrugRemindTimeBean> mData = new ArrayList<>();

    @Override
    protected HelperDrugPresenter<IHelperDrugView> createPresenter() {
        return new HelperDrugPresenter<>(this);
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
    public void setData(Object data) {
        // Cleared first, so a null or non-list response ends with the empty view shown.
        mData.clear();
        if (data != null && data instanceof List) {
            mData.addAll((List<DrugRemindTimeBean>) data);
            Calendar calendar = Calendar.getInstance();
            // Current time as zero-padded HH:mm, for example 9:05 becomes "09:05", so plain string
            // comparison orders times the same way a clock does.
            String currentTime = String.format("%02d:%02d",
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            // Flags only the first entry later than now. For 08:00, 12:00 and 18:00 at 10:30, only
            // 12:00 is flagged. This relies on the list being in ascending time order and on
            // getTime using the same HH:mm form.
            for (DrugRemindTimeBean bean : mData) {
                if (bean.getTime().compareTo(currentTime) > 0) {
                    bean.isNear = true;
                    break;
                }
            }
            mRemindRv.getAdapter().notifyDataSetChanged();
        }
        if (mData.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRemindRv.setVisibility(View.GONE);
        } else {
            mRemindRv.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        mTitleTv.setText("用药助手");
        vHeadLine.setVisibility(View.GONE);
        localDate = LocalDate.fromCalendarFields(Calendar.getInstance());
        // Pads months below 10, so month 3 is shown as 03.
        if (localDate.getMonthOfYear() < 10) {
            yearMonthText.setText(localDate.getYear() + "年0" + localDate.getMonthOfYear() + "月");
        } else {
            yearMonthText.setText(localDate.getYear() + "年" + localDate.getMonthOfYear() + "月");
        }
        // Multiple mode limited to one date, with FULL_REMOVE_FIRST, drops the earlier pick when a
        // new day is chosen, so at most one day stays selected.
        miui10Calendar.setSelectedMode(SelectedModel.MULTIPLE);
        miui10Calendar.setMultipleNum(1, MultipleNumModel.FULL_REMOVE_FIRST);
        miui10Calendar.setCalendarPainter(new CustomPainter(this, miui10Calendar));
        miui10Calendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int i, int j, List<LocalDate> list, List<LocalDate> list1) {
                Log.e("xx", "xx");
                if (j < 10) {
                    yearMonthText.setText(i + "年0" + j + "月");
                } else {
                    yearMonthText.setText(i + "年" + j + "月");
                }
                // An empty selection shows the empty view without a request and leaves mData as it
                // was.
                if (!list.isEmpty()) {
                    localDate = list.get(0);
                    requestData();
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRemindRv.setVisibility(View.GONE);
                }
            }
        });

        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int i, int j, LocalDate localDate) {
                Log.e("xx", localDate.toString());
            }
        });

        mRemindRv.setLayoutManager(new LinearLayoutManager(this));
        mRemindRv.setAdapter(new HelperDrugRemindAdapter(this,mData));
        // initData makes no request itself, and onResume skips the first resume. The first load
        // therefore depends on the delayed jump below firing the selection listener.
        miui10Calendar.setInitializeDate(localDate.toString());
        // The Handler uses the current thread's looper and performs the jump 300 ms after setup.
        new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                miui10Calendar.jumpDate(localDate.toString());
            }
        }.sendEmptyMessageDelayed(0, 300);

    }

    @Override
    public void requestData() {
        presenter.getDrugRemindTimeList(localDate.toString());
    }

    @Override
    public int setViewid() {
        return R.layout.activity_helper_drug_remind;
    }

    @Override
    public void destroyResouce() {

    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }

    /**
     * Skips the reload on the first resume, which follows initData; only later returns to the
     * screen refetch the selected day.
     */
    private boolean isFirstOpen = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstOpen) {
            isFirstOpen = false;
        } else {
            requestData();
        }

    }
}
