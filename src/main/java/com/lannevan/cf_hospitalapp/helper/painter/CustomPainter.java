/*
 * Draws each day cell of a calendar view. A selected date gets a filled, shadowed blue circle with
 * a small dot below it and a white bold day number; an unselected date gets only a dark grey
 * number. Dates outside the shown month or week are drawn the same way but faded, and disabled
 * dates are left blank. The three paints are shared by every cell and changed on each draw, so
 * each draw method sets colour and alpha again before it draws. setData and setDefaultLocalDate
 * ask the calendar to repaint through the ICalendar passed in.
 */
package com.lannevan.cf_hospitalapp.helper.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.hyphenate.util.DensityUtil;
import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;

import java.util.List;

import org.joda.time.LocalDate;

public class CustomPainter implements CalendarPainter {

    private Context mContext;
    protected Paint mTextPaint;
    protected Paint mBgPaint;
    protected Paint mPointPaint;
    private ICalendar mICalendar;
    private int mOffetset;
    private int mPointRadius;
    private int mBgRadius;

    public CustomPainter(Context context, ICalendar iCalendar) {
        mContext = context;
        mICalendar = iCalendar;
        mTextPaint = getPaint();
        mBgPaint = getPaint();
        mPointPaint = getPaint();
        mPointPaint.setColor(Color.parseColor("#1478FF"));
        mBgPaint.setColor(Color.parseColor("#1478FF"));
        mOffetset = DensityUtil.dip2px(mContext, 14) / 2;
        // Both radii are turned from dp into pixels once here, so drawing a cell does no
        // conversion for them: the dot is 3dp and the circle behind a selected day is 15dp.
        mPointRadius = DensityUtil.dip2px(context, 3);
        mBgRadius = DensityUtil.dip2px(context, 15);
        mBgPaint.setShadowLayer(5, 0, 0, Color.parseColor("#3084F5"));
    }

    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the middle of the text, so passing
        // rect.centerX() centres the day number in its cell.
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectList) {
        // Today is drawn exactly like any other date of the current page, so it has no look of its
        // own.
        drawSelectBg(canvas, rect, selectList.contains(date), true);
        drawSolar(canvas, rect, date, selectList.contains(date), true);
    }


    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rect, LocalDate date) {

    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectList) {
        drawSelectBg(canvas, rect, selectList.contains(date), true);
        drawSolar(canvas, rect, date, selectList.contains(date), true);
    }


    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectList) {
        drawSelectBg(canvas, rect, selectList.contains(date), false);
        drawSolar(canvas, rect, date, selectList.contains(date), false);
    }


    private void drawSelectBg(Canvas canvas, RectF rect, boolean isSelect, boolean isCurrentMonthOrWeek) {
        if (!isSelect) {
            return;
        }
        // Only the large circle is faded, to alpha 100 out of 255. mPointPaint never gets an
        // alpha, so the dot stays fully opaque even for dates of another month.
        mBgPaint.setAlpha(isCurrentMonthOrWeek ? 255 : 100);
        //圆形背景
        canvas.drawCircle(rect.centerX(), rect.centerY() - DensityUtil.dip2px(mContext, 6), mBgRadius, mBgPaint);
        //圆形背景下面的小圆点
        canvas.drawCircle(rect.centerX(), rect.bottom - mPointRadius, mPointRadius, mPointPaint);
    }


    private void drawSolar(Canvas canvas, RectF rect, LocalDate date, boolean isSelect, boolean isCurrentMonthOrWeek) {
        mTextPaint.setTextSize(DensityUtil.dip2px(mContext, 14));
        mTextPaint.setColor(isSelect ? Color.WHITE : Color.parseColor("#333333"));
        mTextPaint.setFakeBoldText(true);
        // This must come after setColor, because setColor replaces the whole ARGB value, alpha
        // included, and would undo the fade.
        mTextPaint.setAlpha(isCurrentMonthOrWeek ? 255 : 100);
        // The number is raised by the same 6dp as the circle, so both share one centre and the
        // bottom of the cell is left free for the dot.
        canvas.drawText(date.getDayOfMonth() + "", rect.centerX(), getBaseLineY(rect) - DensityUtil.dip2px(mContext, 6), mTextPaint);

    }


    private int getBaseLineY(RectF rect) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float top = fm.top;//为基线到字体上边框的距离
        float bottom = fm.bottom;//为基线到字体下边框的距离
        // In the font metrics, top is negative and bottom is positive, so subtracting half of each
        // moves the baseline to where the text box is centred. For example, centerY 100, top -40
        // and bottom 10 give 100 + 20 - 5 = 115.
        return (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
    }


    /**
     * Changes no painter state and only asks the calendar to redraw its cells.
     */
    public void setData() {
        mICalendar.notifyCalendar();
    }

    public void setDefaultLocalDate(LocalDate date) {
        defaultLocalDate = date;
        mICalendar.notifyCalendar();//当数据有修改的时候，要主动调用方法通知日历，进行重绘
    }


    private LocalDate defaultLocalDate;
}
