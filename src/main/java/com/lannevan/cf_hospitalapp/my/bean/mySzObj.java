/*
 * Exposes native navigation to WebView script. The constructor takes an Activity rather than a
 * Context because one path closes the current screen.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.lannevan.cf_hospitalapp.home.activity.OpenFaceCamreaActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChargeChooseDoctorActivity;

public class mySzObj {
    //创建Context 传递值
    private Activity mContext;

    public mySzObj(Activity context) {
        mContext = context;
    }

    /**
     * Status 1 opens the face camera screen and finishes this Activity, so going back does not
     * return here. Status 2 opens the doctor chooser with type "1" and departid "96" and keeps
     * this screen open. Any other value does nothing.
     */
    @JavascriptInterface
    public void restartPhoto(int status) {
        if (status == 1) {
            Intent intent = new Intent(mContext, OpenFaceCamreaActivity.class);
            mContext.startActivity(intent);
            mContext.finish();
        } else if (status == 2) {
            Intent intent = new Intent(mContext, ChargeChooseDoctorActivity.class);
            intent.putExtra("askType", "ASK_CHARGE");
            intent.putExtra("title", "找医生");
            intent.putExtra("type", "1");
            intent.putExtra("departid", "96");
            mContext.startActivity(intent);
        }

    }

    @JavascriptInterface
    public void sharedToWechat(String url) {

    }
}
