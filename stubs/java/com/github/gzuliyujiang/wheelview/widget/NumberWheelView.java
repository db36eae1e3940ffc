// Stand-in for AndroidPicker's NumberWheelView (com.github.gzuliyujiang.wheelview), which no registry
// serves: a WheelView whose items are the Integers of a range.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Items start, start + step, ... up to end (inclusive). */
    public void setRange(int start, int end, int step) {
        List<Integer> items = new ArrayList<>();
        for (int i = start; i <= end; i += Math.max(1, step)) {
            items.add(i);
        }
        setData(items);
    }
}
