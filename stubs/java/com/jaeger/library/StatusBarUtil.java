// Stand-in for jaeger StatusBarUtil (com.jaeger.library), which no registry serves: colours the
// activity's status bar through the window's own status-bar API, with the library's default
// translucent dark veil (alpha 112) over the colour given.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(withVeil(color, DEFAULT_STATUS_BAR_ALPHA));
    }

    /** The colour darkened as if covered by black at the given alpha (0..255). */
    private static int withVeil(int color, int alpha) {
        float keep = 1 - alpha / 255f;
        return Color.rgb((int) (Color.red(color) * keep + 0.5),
                (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5));
    }
}
