// Stand-in for PickerView 2.x (com.bigkoo.pickerview), which no registry serves: a time picker
// shown at the bottom of the activity over a dimmed screen, built from plain NumberPickers
// (year, month, day, and hour and minute for Type.ALL). "确定" hands the chosen time to the
// OnTimeSelectListener and closes; "取消" (or a tap outside, when cancelable) only closes.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a bottom panel of platform NumberPickers for year, month and day, plus hour and minute
 * for Type.ALL, with cancel and confirm in a bar above them. The panel is added to and removed
 * from the activity content at once, with no animation; PickerView slides it in from the bottom.
 */
public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final FrameLayout rootView;
    private final TextView titleView;
    private final NumberPicker year, month, day, hour, minute;
    private OnTimeSelectListener listener;
    private boolean cancelable;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * density);

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (cancelable) dismiss();
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xfff5f5f5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", pad);
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        titleView.setTextColor(0xff333333);
        TextView submit = button("确定", pad);
        submit.setOnClickListener(v -> {
            Date date = getTime();
            dismiss();
            if (listener != null) listener.onTimeSelect(date);
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, 1900, 2100, "年");
        month = wheel(wheels, 1, 12, "月");
        day = wheel(wheels, 1, 31, "日");
        boolean withTime = type == Type.ALL;
        hour = withTime ? wheel(wheels, 0, 23, "时") : null;
        minute = withTime ? wheel(wheels, 0, 59, "分") : null;
        year.setOnValueChangedListener((p, o, n) -> fitDays());
        month.setOnValueChangedListener((p, o, n) -> fitDays());
        panel.addView(wheels);

        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setTime(new Date());
    }

    private TextView button(String text, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xff057dff);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker);
        TextView label = new TextView(context);
        label.setText(unit);
        label.setTextColor(0xff333333);
        parent.addView(label);
        return picker;
    }

    /** Keeps the day wheel within the chosen month, e.g. 1..29 for February 2024. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue(), 0);
        return c.getTime();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        int y = Math.max(year.getMinValue(), Math.min(year.getMaxValue(), c.get(Calendar.YEAR)));
        year.setValue(y);
        month.setValue(c.get(Calendar.MONTH) + 1);
        fitDays();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        if (hour != null) hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        if (minute != null) minute.setValue(c.get(Calendar.MINUTE));
    }

    /** Years the year wheel offers, both ends included. */
    public void setRange(int startYear, int endYear) {
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        fitDays();
    }

    /** Whether the wheels wrap around from the last value to the first. */
    public void setCyclic(boolean cyclic) {
        year.setWrapSelectorWheel(cyclic);
        month.setWrapSelectorWheel(cyclic);
        day.setWrapSelectorWheel(cyclic);
        if (hour != null) hour.setWrapSelectorWheel(cyclic);
        if (minute != null) minute.setWrapSelectorWheel(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (rootView.getParent() != null) return;
        Activity activity = activityOf(context);
        if (activity == null) return;
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Private here, so only the cancel and confirm buttons and a tap outside can close the picker;
     * in PickerView, dismiss() is public and callers can close it themselves.
     */
    private void dismiss() {
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
