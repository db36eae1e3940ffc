package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 底部弹窗基类：内容为pop_view，宽度铺满，高度为screen_height（&lt;=0时自适应），
 * 子类在initLayout里找控件、设置点击
 */
public abstract class CommentPopUtils extends PopupWindow {

    public CommentPopUtils(View pop_view, Context context, int screen_height) {
        super(pop_view, ViewGroup.LayoutParams.MATCH_PARENT,
                screen_height > 0 ? screen_height : ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(android.R.style.Animation_InputMethod);
        initLayout(pop_view, context);
    }

    public abstract void initLayout(View pop_view, Context context);
}
