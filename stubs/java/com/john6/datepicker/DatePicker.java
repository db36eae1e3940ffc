// Stand-in for john6 DatePicker (com.john6.datepicker), which no registry serves. A bottom dialog
// with a month grid: days that have an entry in the list (matched by registrationDay, a date such as
// 2024-03-05) can be tapped; a tap selects the day and hands its registrationDay to
// callBackDate.getDate. The arrows turn the month and ask for its list through getLeftDate /
// getRightDate (1-based month); the app answers with setList.
package com.john6.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.john6.datepicker.bean.BeanDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePicker extends Dialog {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] FORMATS = {"yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd", "yyyyMMdd"};
    private List<BeanDate> list;
    private final Calendar month = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout grid;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private callBackDate backDate;
    private int showStyle;
    private int colorBgdToday = Color.parseColor("#DDEEFF");
    private int colorFontSelectedDay = Color.WHITE;
    private int colorBgdSelectedDay = Color.parseColor("#1478FF");
    private boolean hasSelection;

    public interface callBackDate {
        void getDate(String date);

        void getLeftDate(int year, int month);

        void getRightDate(int year, int month);
    }

    public DatePicker(Context context, List<BeanDate> list) {
        super(context);
        this.list = list;
        month.set(Calendar.DAY_OF_MONTH, 1);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        cell(bar, "取消", 0).setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v); else dismiss();
        });
        cell(bar, "<", 1).setOnClickListener(v -> turn(-1));
        title = cell(bar, "", 2);
        cell(bar, ">", 1).setOnClickListener(v -> turn(1));
        cell(bar, "确定", 0).setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(v); else dismiss();
        });
        root.addView(bar);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            cell(week, name, 1).setTextColor(Color.GRAY);
        }
        root.addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        render();
    }

    public void setList(List<BeanDate> list) {
        this.list = list;
        render();
    }

    public DatePicker setOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public DatePicker setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public DatePicker setBackDate(callBackDate backDate) {
        this.backDate = backDate;
        return this;
    }

    /** 2 shows whether each day has numbers under the day; other styles show the day only. */
    public DatePicker setDateShowStyle(int style) {
        showStyle = style;
        render();
        return this;
    }

    public DatePicker setColorBgdToday(int color) {
        colorBgdToday = color;
        render();
        return this;
    }

    public DatePicker setColorFontSelectedDay(int color) {
        colorFontSelectedDay = color;
        render();
        return this;
    }

    public DatePicker setColorBgdSelectedDay(int color) {
        colorBgdSelectedDay = color;
        render();
        return this;
    }

    public int getSelectedYear() {
        return selected.get(Calendar.YEAR);
    }

    /** 1-based. */
    public int getSelectedMonth() {
        return selected.get(Calendar.MONTH) + 1;
    }

    public int getSelectedDay() {
        return selected.get(Calendar.DAY_OF_MONTH);
    }

    private void turn(int step) {
        month.add(Calendar.MONTH, step);
        render();
        if (backDate != null) {
            int y = month.get(Calendar.YEAR);
            int m = month.get(Calendar.MONTH) + 1;
            if (step < 0) backDate.getLeftDate(y, m); else backDate.getRightDate(y, m);
        }
    }

    private void render() {
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        grid.removeAllViews();
        Calendar today = Calendar.getInstance();
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            if (i < offset) {
                cell(row, "", 1);
                continue;
            }
            final int day = i - offset + 1;
            final BeanDate entry = find(day);
            TextView view = cell(row, String.valueOf(day), 1);
            if (entry != null && showStyle == 2) {
                view.setText(day + "\n" + (entry.registrationState == 0 ? "无号" : "有号"));
            }
            boolean isSelected = hasSelection && same(selected, day);
            view.setTextColor(isSelected ? colorFontSelectedDay : entry != null ? Color.BLACK : Color.LTGRAY);
            view.setBackgroundColor(isSelected ? colorBgdSelectedDay : same(today, day) ? colorBgdToday : Color.TRANSPARENT);
            if (entry != null) {
                view.setOnClickListener(v -> {
                    selected.setTimeInMillis(month.getTimeInMillis());
                    selected.set(Calendar.DAY_OF_MONTH, day);
                    hasSelection = true;
                    render();
                    if (backDate != null) {
                        backDate.getDate(entry.registrationDay);
                    }
                });
            }
        }
        while (row != null && row.getChildCount() < 7) {
            cell(row, "", 1);
        }
    }

    private boolean same(Calendar calendar, int day) {
        return calendar.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == day;
    }

    /** The entry whose registrationDay is that day of the shown month, or null. */
    private BeanDate find(int day) {
        if (list == null) {
            return null;
        }
        Calendar date = Calendar.getInstance();
        for (BeanDate entry : list) {
            if (entry == null || entry.registrationDay == null || entry.registrationDay.isEmpty()) {
                continue;
            }
            for (String format : FORMATS) {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.CHINA);
                parser.setLenient(false);
                try {
                    date.setTime(parser.parse(entry.registrationDay));
                } catch (ParseException e) {
                    continue;
                }
                if (same(date, day)) {
                    return entry;
                }
                break;
            }
        }
        return null;
    }

    private TextView cell(LinearLayout parent, String text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        parent.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
