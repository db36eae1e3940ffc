/*
 * Responds to connectivity broadcasts by reading the active network. With no network, or one that
 * is not connected, it logs and shows a disconnection toast; a mobile network is logged and gets a
 * data-usage toast; any other type is only logged by name.
 */
package com.lannevan.cf_hospitalapp.logUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.utils.Logger;

/**
 * 网络状态变化（ConnectivityManager.CONNECTIVITY_ACTION）：断网或切到移动网络时提示
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager nothing is logged or shown.
        if (cm == null) {
            return;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            Logger.e("网络状态：已断开");
            Toast.makeText(context, "网络连接已断开，请检查网络", Toast.LENGTH_SHORT).show();
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            Logger.e("网络状态：移动网络");
            Toast.makeText(context, "当前为移动网络，请注意流量消耗", Toast.LENGTH_SHORT).show();
        } else {
            Logger.e("网络状态：" + info.getTypeName());
        }
    }
}
