package com.lannevan.cf_hospitalapp.inquiry;

import android.view.View;

import com.lannevan.cf_hospitalapp.AppHost;

/** Steps shared by the consultation tests. */
final class InquirySteps {
    private InquirySteps() {
    }

    /** A click, then the main looper runs (toasts land, ButterKnife's one-click-per-frame guard resets). */
    static void click(View v) {
        v.performClick();
        AppHost.settle(100);
    }
}
