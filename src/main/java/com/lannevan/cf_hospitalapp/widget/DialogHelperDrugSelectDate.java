/*
 * Bottom date picker that offers dates from today through the same day ten years later, in
 * year-month-day wheels. On confirm it hands the selected year, month and day to an
 * OnDatePickedListener. createContentView inflates the layout and assigns wheelLayout and
 * mTitleTv, so initData, setTitle and setDefaultValue depend on it having run first. Cancel and
 * confirm both dismiss the dialog.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.DensityUtil;

import java.util.Calendar;
import java.util.List;

public class DialogHelperDrugSelectDate extends BottomDialog {

  /**
   * Assigned in createContentView and null before then.
   */
  TextView mTitleTv;

  private static final int MAX_AGE = 100;

  private DateWheelLayout wheelLayout;

  /**
   * Optional; when null, confirm just closes the dialog.
   */
  private OnDatePickedListener onDatePickedListener;

  public DialogHelperDrugSelectDate(Activity activity) {
    super(activity);
  }

  public DialogHelperDrugSelectDate(Activity activity, int i) {
    super(activity, i);
  }

  public void setTitle(String title) {
    mTitleTv.setText(title);
  }

  public void setOnDatePickedListener(OnDatePickedListener datePickedListener) {
    this.onDatePickedListener = datePickedListener;
  }

  @Override
  protected View createContentView(Activity activity) {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_helperdrug_selectdate, null);
    view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        dismiss();
      }
    });
    view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        if (onDatePickedListener != null) {
          // The values are read from the wheel at tap time, so the listener receives the date
          // currently selected.
          int year = wheelLayout.getSelectedYear();
          int month = wheelLayout.getSelectedMonth();
          int day = wheelLayout.getSelectedDay();
          onDatePickedListener.onDatePicked(year, month, day);
        }
        dismiss();
      }
    });

    wheelLayout = view.findViewById(R.id.dwl_select_date);
    // Wheel styling, with the 17 sp text size converted to pixels by DensityUtil.sp2px.
    wheelLayout.setIndicatorColor(Color.parseColor("#EDEDED"));
    wheelLayout.setSelectedTextColor(Color.parseColor("#1478FF"));
    wheelLayout.setTextSize(DensityUtil.sp2px(getContext(), 17));

    mTitleTv = view.findViewById(R.id.tv_title);
    return view;
  }

  @Override
  protected void initData() {
    super.initData();
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    // Calendar months start at 0, so adding 1 gives a 1-based month, with January becoming 0 + 1 =
    // 1.
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DATE);
    DateEntity startValue = DateEntity.target(year, month, day);
    // Example: a current date of year Y, month M, day D gives the range Y-M-D to (Y+10)-M-D, so
    // past dates cannot be picked.
    DateEntity endValue = DateEntity.target(year + 10, month, day);

    wheelLayout.setRange(startValue, endValue);
    // 年月日模式
    wheelLayout.setDateMode(0);

    BirthdayFormatter birthdayFormatter = new BirthdayFormatter();
    wheelLayout.setDateFormatter(birthdayFormatter);
  }

  public void setDefaultValue(int year, int month, int day) {
    // Builds a DateEntity from the arguments as given; wheelLayout must already exist.
    wheelLayout.setDefaultValue(DateEntity.target(year, month, day));
  }

  /**
   * Empty override, so pointer capture changes are ignored.
   */
  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }

  /**
   * Empty override, so no keyboard shortcuts are offered.
   */
  @Override
  public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

  }
}
