package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import cn.kuaishang.util.StringUtil;

import com.lannevan.cf_hospitalapp.utils.IntentTools;

/**
 * Calls IntentTools.startTextView with text when two ACTION_DOWNs arrive less than 1000 ms apart.
 */
public class OnDoubleClickListener  implements View.OnTouchListener {

    private Context context;
    private String text;
    private int count = 0;// 触摸次数，初始为0
    private int firClick = 0;// 第一次点击时间
    private int secClick = 0;// 第二次点击时间

    public OnDoubleClickListener(Context context, String text){
        this.context = context;
        this.text = text;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            count++;
            if (count == 1) {
                firClick = (int) System.currentTimeMillis();// 记录第一次点击时间
            } else if (count == 2) {
                secClick = (int) System.currentTimeMillis();// 记录第二次点击时间
                // Downs at 200 and 900 ms differ by 700, so it fires. At 200 and 1500 ms it does
                // not. When it fires the state resets; otherwise the second down starts a new pair.
                if (secClick - firClick < 1000){
                    //双击完成
                    if (!StringUtil.isEmpty(text)){
                        IntentTools.startTextView(context,text);
                    }
                    count = 0;
                    firClick = 0;
                } else {
                    count = 1;
                    firClick = secClick;
                }
                secClick = 0;
            }

        }
        // Every event is consumed, so later events keep coming to this listener.
        return true;
    }
}
