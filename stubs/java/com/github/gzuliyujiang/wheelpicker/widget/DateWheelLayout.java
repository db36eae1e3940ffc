// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker), which no
// registry serves. Three plain wheels (year, month, day) side by side; the month and day wheels
// follow the chosen year and month and stay inside the range. Months are 1-based.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import java.util.Calendar;

/**
 * The three NumberWheelViews are built in code, with no label views beside them and no
 * setDateLabel, setOnDateSelectedListener or three-argument setRange; AndroidPicker's
 * DateWheelLayout has all of these.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    private DateEntity start;
    private DateEntity end;
    private int year;
    private int month;
    private int day;
    private boolean updating;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnSelectedRunnable(new Runnable() {
            @Override
            public void run() {
                if (!updating) {
                    year = yearWheel.<Integer>getCurrentItem();
                    refresh();
                }
            }
        });
        monthWheel.setOnSelectedRunnable(new Runnable() {
            @Override
            public void run() {
                if (!updating) {
                    month = monthWheel.<Integer>getCurrentItem();
                    refresh();
                }
            }
        });
        dayWheel.setOnSelectedRunnable(new Runnable() {
            @Override
            public void run() {
                if (!updating) {
                    day = dayWheel.<Integer>getCurrentItem();
                }
            }
        });
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        setRange(DateEntity.target(year - 10, 1, 1), DateEntity.target(year + 10, 12, 31));
    }

    private NumberWheelView addWheel(Context context) {
        NumberWheelView wheel = new NumberWheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        start = startValue;
        end = endValue;
        refresh();
    }

    public void setDefaultValue(DateEntity value) {
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
        refresh();
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. */
    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(final DateFormatter formatter) {
        yearWheel.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter.formatYear((Integer) item);
            }
        });
        monthWheel.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter.formatMonth((Integer) item);
            }
        });
        dayWheel.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter.formatDay((Integer) item);
            }
        });
    }

    public void setIndicatorColor(int color) {
        yearWheel.setIndicatorColor(color);
        monthWheel.setIndicatorColor(color);
        dayWheel.setIndicatorColor(color);
    }

    public void setSelectedTextColor(int color) {
        yearWheel.setSelectedTextColor(color);
        monthWheel.setSelectedTextColor(color);
        dayWheel.setSelectedTextColor(color);
    }

    /** Text size in pixels. */
    public void setTextSize(int px) {
        yearWheel.setTextSize(px);
        monthWheel.setTextSize(px);
        dayWheel.setTextSize(px);
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    /** Clamps the selection into the range and rebuilds the three wheels around it. */
    private void refresh() {
        long value = DateEntity.target(year, month, 1).toTimeInMillis();
        if (value < DateEntity.target(start.getYear(), start.getMonth(), 1).toTimeInMillis()) {
            year = start.getYear();
            month = start.getMonth();
        } else if (value > DateEntity.target(end.getYear(), end.getMonth(), 1).toTimeInMillis()) {
            year = end.getYear();
            month = end.getMonth();
        }
        int firstMonth = year == start.getYear() ? start.getMonth() : 1;
        int lastMonth = year == end.getYear() ? end.getMonth() : 12;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int firstDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) {
            lastDay = Math.min(lastDay, end.getDay());
        }
        day = Math.max(firstDay, Math.min(day, lastDay));
        updating = true;
        yearWheel.setRange(start.getYear(), end.getYear(), 1);
        yearWheel.setDefaultValue(year);
        monthWheel.setRange(firstMonth, lastMonth, 1);
        monthWheel.setDefaultValue(month);
        dayWheel.setRange(firstDay, lastDay, 1);
        dayWheel.setDefaultValue(day);
        updating = false;
    }
}
