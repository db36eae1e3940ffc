// Stand-in for CityPickerView's ToastUtils (com.lljjcoder), which no registry serves: plain toasts,
// shown on the main thread whichever thread asks.
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String msg, final int duration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, duration).show();
            }
        });
    }
}
