// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), which no registry
// serves. A plain scrolling column of rows, five rows high: a tap on a row selects it (shown in the
// selected colour on the indicator colour) and scrolls it to the middle.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {
    private static final int VISIBLE_ROWS = 5;
    private final LinearLayout column;
    private final int rowHeight;
    private final List<Object> data = new ArrayList<>();
    private WheelFormatter formatter;
    private int currentPosition;
    private int selectedTextColor = Color.parseColor("#1478FF");
    private int indicatorColor = Color.TRANSPARENT;
    private float textSizePx;
    private Runnable onSelected;
    private OnWheelChangedListener changedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        rebuild();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        rebuild();
    }

    public void setDefaultPosition(int position) {
        select(position);
    }

    /** Selects the item equal to value, if there is one. */
    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            select(index);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item, or null when the wheel is empty. */
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public <T> T getItem(int position) {
        return (T) data.get(position);
    }

    /** Told when the user picks a row; a selection made by code isn't reported. */
    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        changedListener = listener;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        refreshRows();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        refreshRows();
    }

    public void setTextSize(float px) {
        textSizePx = px;
        rebuild();
    }

    /** Run after the user or the code changes the selection (used by the date wheels). */
    public void setOnSelectedRunnable(Runnable runnable) {
        onSelected = runnable;
    }

    protected String formatItem(Object item) {
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    private void select(int position) {
        if (data.isEmpty()) {
            return;
        }
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        refreshRows();
        post(new Runnable() {
            @Override
            public void run() {
                // This scrolls the selected row towards the middle of the five, but the clamp at 0
                // keeps the first two rows at the top. For position 1 the offset is max(0, (1 - 2)
                // * rowHeight) = 0. The end of the column likewise stops the last two rows short
                // of the middle. The library's wheel, by contrast, always settles its selected
                // item at the centre.
                smoothScrollTo(0, Math.max(0, (currentPosition - VISIBLE_ROWS / 2) * rowHeight));
            }
        });
        if (onSelected != null) {
            onSelected.run();
        }
    }

    private void rebuild() {
        column.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            row.setText(formatItem(data.get(i)));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (changedListener != null) {
                        changedListener.onWheelSelected(WheelView.this, position);
                    }
                }
            });
            column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
        refreshRows();
    }

    private void refreshRows() {
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView row = (TextView) column.getChildAt(i);
            boolean selected = i == currentPosition;
            row.setSelected(selected);
            row.setTextColor(selected ? selectedTextColor : Color.parseColor("#999999"));
            // In this stub the indicator colour fills the selected row's background. The library's
            // wheel instead draws its indicator as lines above and below the centre row.
            row.setBackgroundColor(selected ? indicatorColor : Color.TRANSPARENT);
        }
    }
}
