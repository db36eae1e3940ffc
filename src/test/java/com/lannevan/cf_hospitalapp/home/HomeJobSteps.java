package com.lannevan.cf_hospitalapp.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps of the home tab's screens: a tap, the screen it starts, list rows. */
final class HomeJobSteps {
    private HomeJobSteps() {
    }

    /** A tap, then the main looper runs (ButterKnife's debouncing takes the next tap only after that). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the screen the activity started (skipping others the app queued, such as prompts). */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        AppHost.waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (screen.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, 8000);
        if (found[0] != null) {
            return found[0];
        }
        throw new AssertionError("expected " + screen.getSimpleName() + " to start; last toast: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Builds the screen the activity started, with the intent the app made. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        ActivityController<T> c = Robolectric.buildActivity(screen, started(from, screen)).setup();
        AppHost.settle(300);
        return c;
    }

    /** Lays the list out and returns its shown rows. */
    static ViewGroup laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /** Taps the list's row that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + AppHost.texts(list));
    }

    /** Waits until the view shows the text. */
    static boolean shows(View root, String text) {
        return AppHost.waitFor(() -> AppHost.texts(root).contains(text), 8000);
    }

    /** Waits until the list, laid out, shows the text in a row. */
    static boolean listShows(RecyclerView list, String text) {
        return AppHost.waitFor(() -> AppHost.texts(laidOut(list)).contains(text), 8000);
    }
}
