/*
 * Bridges a WebView page to native screens: once registered as a JavaScript interface, its
 * annotated method lets page script open the doctor-choice screen in one of two modes.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.lannevan.cf_hospitalapp.inquiry.activity.ChargeChooseDoctorActivity;

public class myObj {
    //创建Context 传递值
    private Context mContext;
    public myObj(Context context){
        mContext=context;
    }
    /**
     * Shows no toast despite its name. "1" opens the chooser with type "4", "2" opens it with type
     * "2", and any other string does nothing. A null message throws, because equals is called on
     * it.
     */
    @JavascriptInterface
    public void toastMessage(String message) {
            if (message.equals("1")) {
                Intent intent = new Intent(mContext, ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "视频问诊");
                intent.putExtra("type", "4");
                mContext.startActivity(intent);
            } else if (message.equals("2")) {
                Intent intent = new Intent(mContext, ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("type", "2");
                intent.putExtra("title", "问诊开药");
                mContext.startActivity(intent);
            }
    }
}
