/*
 * Shows a bottom sheet with an hour wheel and a minute wheel bounded by a start and end time, and
 * reports the choice through Callback on confirm. setRange (or setDefaultValue) stores the bounds
 * and fills the hour wheel via changeHour, and changeMinute then narrows the minute wheel to what
 * the chosen hour allows. Selecting a new hour reruns changeMinute and keeps the current minute
 * where it still fits. Because isHour12Mode returns false, hours run 0 to 23. The wheels are found
 * in createContentView, which must run before any range is set.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.lannevan.cf_hospitalapp.R;

import java.util.List;

/**
 * 底部时、分滚轮选择弹窗
 */
public class DialogHelperDurgSelectTime extends BottomDialog {
    NumberWheelView mHourWheelView;
    NumberWheelView mMinuteWheelView;
    TextView mTitleTv;

    public DialogHelperDurgSelectTime(Activity activity) {
        super(activity);
    }



    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    Callback mCallback;

    public interface Callback {
        /**
         * Both arguments are wheel positions, not clock values: with a minute wheel running 30 to
         * 59, choosing 45 delivers 15, so a caller adds the range start to get the minute.
         */
        void onConfirm(int hour,int minut);
    }

    @Override
    protected View createContentView(Activity activity) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_helperdrug_select_time, null);
        mHourWheelView = contentView.findViewById(R.id.wheel_picker_time_hour_wheel);
        mHourWheelView.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                // Pads numeric items to two digits, so 5 shows as 05; items are expected to be
                // integers.
                return String.format("%02d", item);
            }
        });
        mHourWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                selectedHour = mHourWheelView.getItem(position);
                // Keeps the minute the user had so that changeMinute can retain it, clamped to the
                // new hour's bounds.
                Integer minute = mMinuteWheelView.getCurrentItem();
                if (minute != null) {
                    selectedMinute = minute;
                }
                changeMinute(selectedHour);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        });
        mMinuteWheelView = contentView.findViewById(R.id.wheel_picker_time_minute_wheel);
        mMinuteWheelView.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return String.format("%02d", item);
            }
        });
        mTitleTv = contentView.findViewById(R.id.tv_title);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (mCallback != null) {
                    mCallback.onConfirm(mHourWheelView.getCurrentPosition(),mMinuteWheelView.getCurrentPosition());
                }
                dismiss();
            }
        });
        return contentView;
    }

    public void setData(List<String> list, int index) {
    }

    public void setDefaultValue(TimeEntity defaultValue) {
        // Reuses the stored bounds; if none were set yet, setRange falls back to 00:00:00 through
        // 23:59:59.
        setRange(startValue, endValue, defaultValue);
    }
    private TimeEntity startValue;
    private TimeEntity endValue;
    private Integer selectedHour;
    private Integer selectedMinute;
    private boolean isAnteMeridiem;
    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        if (startValue == null) {
            startValue = TimeEntity.target(isHour12Mode() ? 1 : 0, 0, 0);
        }
        if (endValue == null) {
            endValue = TimeEntity.target(isHour12Mode() ? 12 : 23, 59, 59);
        }
        // Bounds are compared as full times, so an equal start and end is allowed and only an end
        // earlier than the start throws.
        if (endValue.toTimeInMillis() < startValue.toTimeInMillis()) {
            throw new IllegalArgumentException("Ensure the start time is less than the time date");
        }
        this.startValue = startValue;
        this.endValue = endValue;
        if (defaultValue != null) {
            this.isAnteMeridiem = defaultValue.getHour() <= 12;
            // Writes the wrapped hour back into the caller's TimeEntity; in 24-hour mode the hour
            // is unchanged.
            defaultValue.setHour(wrapHour(defaultValue.getHour()));
            this.selectedHour = defaultValue.getHour();
            this.selectedMinute = defaultValue.getMinute();
        }
        changeHour();
    }
    private void changeHour() {
        // Orders the two hours and clamps them to 0..23, so a start of 08:30 and an end of 17:15
        // give an hour wheel of 8 to 17.
        int startHour = Math.min(startValue.getHour(), endValue.getHour());
        int endHour = Math.max(startValue.getHour(), endValue.getHour());
        int absStartHour = isHour12Mode() ? 1 : 0;
        int absEndHour = isHour12Mode() ? 12 : 23;
        startHour = Math.max(absStartHour, startHour);
        endHour = Math.min(absEndHour, endHour);
        // Without a default, the earliest hour is preselected.
        if (selectedHour == null) {
            selectedHour = startHour;
        }
        mHourWheelView.setRange(startHour, endHour, 1);
        mHourWheelView.setDefaultValue(selectedHour);
        changeMinute(selectedHour);
    }
    private void changeMinute(int hour) {
        int startMinute = 0;
        int endMinute = 59;
        // Only the boundary hours limit minutes: with 08:30 to 17:15, hour 8 gets 30..59, hour 17
        // gets 0..15 and hour 12 gets the full 0..59; if start and end share an hour, both limits
        // apply.
        if (hour == startValue.getHour() && hour == endValue.getHour()) {
            startMinute = startValue.getMinute();
            endMinute = endValue.getMinute();
        } else if (hour == startValue.getHour()) {
            startMinute = startValue.getMinute();
        } else if (hour == endValue.getHour()) {
            endMinute = endValue.getMinute();
        }
        if (selectedMinute == null) {
            selectedMinute = startMinute;
        }
        // Clamps the kept minute into range, so a minute of 10 becomes 30 when hour 8 is chosen in
        // the example above.
        selectedMinute = Math.max(startMinute, Math.min(endMinute, selectedMinute));
        mMinuteWheelView.setRange(startMinute, endMinute, 1);
        mMinuteWheelView.setDefaultValue(selectedMinute);
    }
    private int wrapHour(int hour) {
        // Subtracts 12 from afternoon hours only in 12-hour mode, turning 15 into 3; here it
        // returns hours as given.
        return isHour12Mode() && hour > 12 ? hour - 12 : hour;
    }
    private boolean isHour12Mode(){
        return false;
    }
    public void setTitle(String text) {
        mTitleTv.setText(text);
    }
}
