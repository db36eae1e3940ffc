package com.lannevan.cf_hospitalapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView 里的 GridView：按全部条目的高度测量，不自己滚动
 */
public class NoGridView extends GridView {

    public NoGridView(Context context) {
        super(context);
    }

    public NoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
