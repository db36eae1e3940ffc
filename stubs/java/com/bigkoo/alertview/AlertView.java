// Stand-in for AlertView (com.bigkoo.alertview), which no registry serves: a dialog drawn over
// the activity's content with a title, a message and a row of buttons. A tap on a button closes
// it and reports the button's position: -1 for cancel, 0.. for the destructive buttons, then the
// others. Tapping outside closes it when cancelable.
package com.bigkoo.alertview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a dimmed full-screen layer over the activity content with a centred box holding the title,
 * message and buttons, and reports taps by position. Here the dialog appears and disappears at
 * once, and onDismiss is called as soon as the view is removed; AlertView animates both. Style
 * offers only Alert, while AlertView also has ActionSheet.
 */
public class AlertView {

    public enum Style {
        Alert
    }

    private static final int CANCELPOSITION = -1;

    private final Context context;
    private final FrameLayout rootView;
    private final OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;
    private boolean cancelable;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        float density = context.getResources().getDisplayMetrics().density;

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (cancelable) dismiss();
        });

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setClickable(true);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        int pad = (int) (16 * density);
        if (title != null) {
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setTextSize(18);
            tv.setTextColor(0xff333333);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, msg == null ? pad : 0);
            box.addView(tv);
        }
        if (msg != null) {
            TextView tv = new TextView(context);
            tv.setText(msg);
            tv.setTextSize(15);
            tv.setTextColor(0xff666666);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad / 2, pad, pad);
            box.addView(tv);
        }

        // Buttons in AlertView order: cancel first, then destructive, then the others.
        List<String> labels = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        if (cancel != null) {
            labels.add(cancel);
            positions.add(CANCELPOSITION);
        }
        int position = 0;
        for (String[] group : new String[][]{destructive, others}) {
            if (group == null) continue;
            for (String label : group) {
                labels.add(label);
                positions.add(position++);
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(labels.size() <= 2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < labels.size(); i++) {
            int pos = positions.get(i);
            TextView button = new TextView(context);
            button.setText(labels.get(i));
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(pos == CANCELPOSITION ? 0xff999999 : pos < lengthOf(destructive) ? 0xffff3b30 : 0xff007aff);
            button.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
            button.setOnClickListener(v -> {
                dismiss();
                if (this.onItemClickListener != null) this.onItemClickListener.onItemClick(this, pos);
            });
            buttons.addView(button, buttons.getOrientation() == LinearLayout.HORIZONTAL
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        box.addView(buttons);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                (int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        rootView.addView(box, lp);
    }

    private static int lengthOf(String[] array) {
        return array == null ? 0 : array.length;
    }

    public AlertView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private boolean isShowing() {
        return rootView.getParent() != null;
    }

    /** Puts the dialog over the content of the activity the context belongs to. */
    public void show() {
        if (isShowing()) return;
        Activity activity = activityOf(context);
        if (activity == null) return;
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (!isShowing()) return;
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
