// Stand-in for AndroidPicker's BottomDialog (com.github.gzuliyujiang.basepicker), which no registry
// serves. A plain Dialog at the bottom of the screen: the subclass builds its content view when the
// dialog is constructed (so callers may set titles and values before show()), then initData() runs.
package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BottomDialog extends Dialog implements DialogInterface.OnShowListener {
    protected final Activity activity;
    protected View contentView;

    public BottomDialog(Activity activity) {
        this(activity, 0);
    }

    public BottomDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView(activity);
        if (contentView.getBackground() == null) {
            contentView.setBackgroundColor(Color.WHITE);
        }
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        setOnShowListener(this);
        initData();
    }

    protected abstract View createContentView(Activity activity);

    /** Runs once, right after the content view exists. */
    protected void initData() {
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    /** Darkness of the screen behind the dialog, 0 (none) to 1 (black). */
    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
        }
    }
}
