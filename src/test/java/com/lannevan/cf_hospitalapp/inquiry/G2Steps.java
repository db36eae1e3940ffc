/*
 * Shared steps for the inquiry tests. next drains, in order, the intents an activity has started
 * until one names the wanted class, so callers take each screen's intent from the screen before it
 * and build that screen themselves. choosePatient passes through the real-name form and then the
 * patient list, and hands the picked row back to the asking activity as its result. pickTime sets
 * the first NumberPicker found in an open time picker and confirms.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.AuthenticationActivity;
import com.lannevan.cf_hospitalapp.server.BackendServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps of the phone / real-time ask forms and of screens started from others. */
final class G2Steps {
    private G2Steps() {
    }

    /** The next screen the activity started that is of the class (skipping prompts queued app-wide). */
    static Intent next(Activity from, Class<? extends Activity> screen) {
        // seen keeps every other intent drained along the way, only so they can be reported if
        // none matches.
        List<Intent> seen = new ArrayList<>();
        // The one-slot array lets the lambda hand the match out of waitFor.
        Intent[] found = new Intent[1];
        AppHost.waitFor(() -> {
            Intent i;
            // getNextStartedActivity removes each intent it returns, so intents skipped here are
            // gone for later calls, and a second next for the same class needs a second start.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                // Matches on the component's class name; an intent with no component never matches
                // and goes into seen.
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
                seen.add(i);
            }
            return false;
        }, 8000);
        if (found[0] != null) {
            return found[0];
        }
        // On timeout the message lists the intents passed over and the latest toast, to show where
        // the flow went instead.
        throw new AssertionError("no " + screen.getSimpleName() + " started: " + seen + "; last toast: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Taps the patient row: the real-name check first (new user), then the patient list's only row. */
    static void choosePatient(Activity a, int rowId, BackendServer server, String phone, String name) {
        // The first tap on the row is expected to open the real-name form, as for an account with
        // no verified name.
        InquirySteps.click(a.findViewById(rowId));
        try (ActivityController<AuthenticationActivity> ac = Robolectric.buildActivity(AuthenticationActivity.class,
                next(a, AuthenticationActivity.class)).setup()) {
            ((EditText) ac.get().findViewById(R.id.et_name)).setText(name);
            ((EditText) ac.get().findViewById(R.id.et_idCard)).setText("110101199003074530");
            InquirySteps.click(ac.get().findViewById(R.id.btn_save));
            // The form is left only after the backend marks the account with isAuthUserId equal to
            // 1.
            assertTrue(AppHost.waitFor(() -> server.account(phone).isAuthUserId == 1, 8000));
            AppHost.settle(300);
        }
        // Tapping again, now verified, opens the patient list.
        InquirySteps.click(a.findViewById(rowId));
        Intent choose = next(a, AskPeopleActivity.class);
        try (ActivityController<AskPeopleActivity> pc = Robolectric.buildActivity(AskPeopleActivity.class, choose).setup()) {
            RecyclerView people = pc.get().findViewById(R.id.recyclerView);
            // Exactly one patient must be listed before position 0 is taken.
            assertTrue(AppHost.waitFor(() -> people.getAdapter().getItemCount() == 1, 8000));
            AppHost.settle(200);
            people.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Robolectric does not deliver the result back by itself, so the list's result code
            // and intent are passed to the asking activity by hand.
            shadowOf(a).receiveResult(choose, shadowOf(pc.get()).getResultCode(), shadowOf(pc.get()).getResultIntent());
        }
    }

    /** In the open time picker: moves the year wheel by the years, then 确定. */
    static void pickTime(Activity a, int years) {
        View content = a.findViewById(android.R.id.content);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(content, wheels);
        NumberPicker year = wheels.get(0);
        // The value is the current calendar year plus years; for a current year Y and years = -30,
        // the wheel is set to Y - 30.
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + years);
        // The confirm button is found by its text anywhere under the content view.
        InquirySteps.click(ConsultChatTest.withText(content, "确定"));
    }

    private static void collect(View v, List<NumberPicker> out) {
        // The walk is depth-first in child order, so wheels come out in view-tree order and
        // pickTime treats the first one as the year wheel.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

}
