// Stand-in for NCalendar's BaseCalendar (com.necer), which no registry serves. One month page drawn
// as a 6 x 7 grid (weeks start on Sunday) through the CalendarPainter. A tap selects a day (in
// MULTIPLE mode it toggles, within the allowed number), a tap on a neighbour month's day moves to
// that month, a horizontal fling turns the month; each change calls the listeners.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.MultipleNumModel;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class BaseCalendar extends View implements ICalendar {
    private static final int ROWS = 6;
    private final List<LocalDate> checked = new ArrayList<>();
    private final GestureDetector gestures;
    private final Paint fallbackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    private SelectedModel selectedModel = SelectedModel.SINGLE_SELECTED;
    private int multipleNum = Integer.MAX_VALUE;
    private MultipleNumModel multipleNumModel = MultipleNumModel.FULL_REMOVE_FIRST;
    private CalendarPainter painter;
    private OnCalendarChangedListener changedListener;
    private OnCalendarMultipleChangedListener multipleListener;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fallbackPaint.setTextAlign(Paint.Align.CENTER);
        fallbackPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(dateAt(e.getX(), e.getY()));
                return true;
            }

            // This stub swaps the month at once on a horizontal fling, whereas NCalendar's
            // BaseCalendar is a ViewPager whose month pages slide in with the swipe.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    showMonth(velocityX < 0 ? month.plusMonths(1) : month.minusMonths(1));
                    notifyListeners();
                }
                return true;
            }
        });
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50 * ROWS, getResources().getDisplayMetrics());
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    public void setSelectedMode(SelectedModel model) {
        selectedModel = model;
    }

    public void setMultipleNum(int num, MultipleNumModel model) {
        multipleNum = Math.max(1, num);
        multipleNumModel = model;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        multipleListener = listener;
    }

    /** Shows the month of date ("yyyy-MM-dd"); in single mode the date is also selected. */
    public void setInitializeDate(String date) {
        LocalDate day = new LocalDate(date);
        showMonth(day);
        if (selectedModel == SelectedModel.SINGLE_SELECTED) {
            checked.clear();
            checked.add(day);
        }
    }

    /** Shows the month of date ("yyyy-MM-dd"), selects the date and tells the listeners. */
    public void jumpDate(String date) {
        LocalDate day = new LocalDate(date);
        showMonth(day);
        if (!checked.contains(day)) {
            add(day);
        }
        notifyListeners();
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        LocalDate today = new LocalDate();
        LocalDate first = firstCell();
        for (int i = 0; i < ROWS * 7; i++) {
            LocalDate date = first.plusDays(i);
            RectF rect = new RectF((i % 7) * cellWidth, (i / 7) * cellHeight, (i % 7 + 1) * cellWidth, (i / 7 + 1) * cellHeight);
            boolean inMonth = date.getMonthOfYear() == month.getMonthOfYear();
            // With no painter set, this stub draws bare day numbers, while NCalendar falls back to
            // its own built-in painter. This stub also never calls onDrawDisableDate, because it
            // has no start or end date, whereas NCalendar uses that method for days outside its
            // allowed range.
            if (painter == null) {
                fallbackPaint.setColor(checked.contains(date) ? Color.RED : inMonth ? Color.BLACK : Color.LTGRAY);
                canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY(), fallbackPaint);
            } else if (inMonth && date.equals(today)) {
                painter.onDrawToday(canvas, rect, date, checked);
            } else if (inMonth) {
                painter.onDrawCurrentMonthOrWeek(canvas, rect, date, checked);
            } else {
                painter.onDrawLastOrNextMonth(canvas, rect, date, checked);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** The date shown in the cell at (x, y). */
    public LocalDate dateAt(float x, float y) {
        int column = Math.max(0, Math.min(6, (int) (x / (getWidth() / 7f))));
        int row = Math.max(0, Math.min(ROWS - 1, (int) (y / (getHeight() / (float) ROWS))));
        return firstCell().plusDays(row * 7 + column);
    }

    private void tap(LocalDate date) {
        if (date.getMonthOfYear() != month.getMonthOfYear()) {
            showMonth(date);
        }
        if (selectedModel == SelectedModel.MULTIPLE && checked.contains(date)) {
            checked.remove(date);
        } else {
            add(date);
        }
        invalidate();
        notifyListeners();
    }

    private void add(LocalDate date) {
        if (selectedModel == SelectedModel.SINGLE_SELECTED) {
            checked.clear();
        } else if (checked.size() >= multipleNum) {
            if (multipleNumModel == MultipleNumModel.FULL_REMOVE_FIRST) {
                checked.remove(0);
            } else {
                checked.clear();
            }
        }
        checked.add(date);
        invalidate();
    }

    private void showMonth(LocalDate date) {
        month = date.withDayOfMonth(1);
        invalidate();
    }

    /** The Sunday on or before the first of the shown month. */
    private LocalDate firstCell() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    private void notifyListeners() {
        List<LocalDate> inPage = new ArrayList<>();
        for (LocalDate date : checked) {
            if (date.getYear() == month.getYear() && date.getMonthOfYear() == month.getMonthOfYear()) {
                inPage.add(date);
            }
        }
        if (changedListener != null) {
            changedListener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), inPage.isEmpty() ? null : inPage.get(0));
        }
        if (multipleListener != null) {
            multipleListener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), inPage, new ArrayList<>(checked));
        }
    }
}
